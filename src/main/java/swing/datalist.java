/*
 * A table model holding rows as String arrays in a Vector, filled from a JDBC ResultSet or from a
 * ready Vector, with column labels and per-column visible and enabled flags. Each load replaces
 * the rows, notifies listeners of a full change and resets every flag to true. When the new-row
 * option is on, one extra row is reported whose cells read "*". Helpers find a row by exact cell
 * value and read cells by column index or by label.
 */
package swing;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Objects;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

public class datalist extends AbstractTableModel {

    protected String[] columnNames = new String[0];  
    protected boolean[] columnVisible; 
    protected boolean[] columnEnabled;
    protected Vector dataRows = new Vector();
	protected Vector filterdataRows = new Vector();
    
    protected boolean hasnewline = false;

    public datalist() {}
    
    
	/**
	 * Expects the cursor to be on the first row already, because the do-while reads the current
	 * row before calling next. An empty result set or a SQLException ends the load silently and
	 * skips the change event, but setTableProperties still runs.
	 */
	public void loadResultSet(ResultSet results) { 
	    try { 
	    	ResultSetMetaData metadata = results.getMetaData(); 
	    	int columns = metadata.getColumnCount();
	    	columnNames = new String[columns]; 
	    	
	    	for (int i = 0; i < columns; i++) {
	    		// JDBC columns are 1-based; model columns are 0-based.
	    		columnNames[i] = metadata.getColumnLabel(i + 1); 
	    	}
	    	
	      	dataRows = new Vector();
	    	do {
	    		String[] rowData = new String[columns];
	    		for (int i = 0; i < columns; i++) { 
	    			rowData[i] = results.getString(i + 1); 
	    		}
	    		dataRows.addElement(rowData); 
			} while (results.next()); 
	    	fireTableChanged(new TableModelEvent(this));
		} catch (SQLException sqle) {
		} catch (NullPointerException e) {}
		setTableProperties();
	}


	
	
	
	/*
	 * indica se inserire una riga vuota nella tabella 
	 */

	public void setNewRow(boolean hasnewline) {
		this.hasnewline=hasnewline;
	}



	public void loadResultSet(ResultSet results, String[] columnNames, String[] columnLabels) {
		this.loadResultSet(results,columnNames,columnLabels,false);
	}	

	
	
	/**
	 * Reads only the named columns, in the given order, and shows columnLabels as headers, so the
	 * two arrays must line up. A SQL null becomes the text "null" through the concatenation. Like
	 * the other loader, it starts from the current row.
	 */
	public void loadResultSet(ResultSet results, String[] columnNames, String[] columnLabels, boolean filterdoubles) {
	    try { 	    	
	    	int columns = columnNames.length;	    	
	    	this.columnNames=columnLabels;
	      	dataRows = new Vector();
	    	do {
	    		String[] rowData = new String[columns];
	    		for (int i = 0; i < columns; i++) {
	    			rowData[i] = ""+results.getString(columnNames[i]);
	    		}

	    		// se richiesto, scarta la riga identica alla precedente
	    		boolean canInsert = true;
	    		boolean isEqual = true;
    			// Compares only with the last kept row, so only adjacent repeats are dropped: rows
    			// A, A, B, A keep A, B, A.
    			if (filterdoubles && dataRows.size()>0) {
    				int lastrow = dataRows.size()-1;
    				for (int i = 0; i < columns; i++) { 	    				
    			  		isEqual = isEqual
    			  					  && 
    			  					  rowData[i]
    			  					    .equals(getValueAt(lastrow, i));		    	    			  
   			  		}
    				
    			  	canInsert = !isEqual;
    			}
    			if (canInsert) {
    				dataRows.addElement(rowData);
    			}
	    		
			} while (results.next()); 
		} catch (SQLException sqle) {
		} catch (NullPointerException ne) {}
		fireTableChanged(new TableModelEvent(this));
		setTableProperties();
	
	}


	
	/**
	 * Returns the first data row whose cell equals value, with null matching null, or -1 if none
	 * does. The new-row slot is not searched.
	 */
	public int searchRowNumber(int column, String value) {
		for (int row=0;row<dataRows.size();row++) {
			if 	(
				Objects.equals(((String[])dataRows.elementAt(row))[column], value)
				) {
				return row;
			}
		}
		return -1;
	}

	
	public String search(String searchkey, int searchcolumn, int resultcolumn) {
		int row = searchRowNumber(searchcolumn,searchkey);
		String resultvalue=null;
		if (row!=-1) {
			resultvalue = (String)getValueAt(row,resultcolumn);
		}
		return resultvalue;
	}
	
	
	/**
	 * Uses the first column whose label equals columnname; an unknown name gives null.
	 */
	public Object getValueAt(int row, String columnname) {
		int column = -1;
		for (int i=0; i < getColumnCount(); i++) {
			if (getColumnName(i).equals(columnname)) {
				column = i;
				break;
			}
		}
		if (column>-1) {
			return getValueAt(row,column);
		}
		return null;
	}
	
	
    public int getColumnCount() {
		return columnNames.length; 
    }
    
    
    public int getRowCount() {
    	int rowcount = 0;
    	if (dataRows!=null) {
    		rowcount=dataRows.size();
    	}
    	// The new-row slot comes after the data. With 3 rows and the flag on, rows 0 to 2 are data
    	// and row 3 reads "*".
    	if (hasnewline) rowcount++;
    	return rowcount;
    }
    
    
    public Object getValueAt(int row, int column) {
    	// Any row past the data, not only the new-row slot, reads "*". Row -1 reads null when
    	// there is data, and a bad column index reads an empty string.
    	try {
    		// la riga oltre i dati è la riga nuova
    		if (row > dataRows.size()-1) return "*";
    		if (row == -1) return null;
			return ((String[])dataRows.elementAt(row))[column];
		} catch (ArrayIndexOutOfBoundsException e) {
			return "";
		}
	}
    
    
	@Override
	public String getColumnName(int column) {
		String columnname = "Undefined";
		// A null label is shown as Undefined.
		if (columnNames[column]!=null) {
			columnname = columnNames[column];
		}
		return columnname;
    }

	
	/**
	 * Keeps the given Vector itself as the row store; its elements must be String arrays for
	 * getValueAt to work.
	 */
	public void setData(Vector dataRows, String[] columnLabels) {
		this.dataRows = dataRows;
		this.columnNames = columnLabels;
		this.setTableProperties();
        fireTableChanged(new TableModelEvent(this));
        
        // settaggi dei visibili e degli enabled
        columnVisible = new boolean[columnLabels.length];
        columnEnabled = new boolean[columnLabels.length];
        for (int i=0;i<columnLabels.length;i++) {
        	columnVisible[i] = true;
        	columnEnabled[i] = true;
        }
		
	}
	
	
	/**
	 * Replaces the whole flag array. The next load or setData resets every flag to true.
	 */
	public void setVisible(boolean[] visible) {
		columnVisible = visible;
	}
	
	public void setEnabled(boolean[] enabled) {
		columnEnabled = enabled;
	}
	
	/**
	 * Sizes both flag arrays to the current column count and sets every flag true. A null label
	 * array gives empty arrays.
	 */
	protected void setTableProperties() {
		int columns = columnNames == null ? 0 : columnNames.length;
		columnVisible = new boolean[columns];
		columnEnabled = new boolean[columns];
		for (int i=0;i<columnVisible.length;i++) {
			columnEnabled[i] = columnVisible[i] = true;
		}
	}

	
	public boolean getVisible(int column) {
		return columnVisible[column];
	}


	public boolean getEnabled(int column) {
		return columnEnabled[column];
	}
	
	
	
}
