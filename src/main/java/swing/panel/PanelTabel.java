/*
 * Shows the rows of a datalist as a grid of text fields under a header of column names, each row
 * followed by save, open and delete buttons, all inside a scroll pane with a new button below it.
 * loadData stores the data and listener and builds every control; the other methods read those
 * controls, so they need loadData first. Each button's action goes to that listener, and the row
 * buttons carry their row index as ID so the listener can tell rows apart.
 */
package swing.panel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.SwingConstants;

import swing.GUIConstants;
import swing.SButton;
import swing.SLabel;
import swing.SPanel;
import swing.SScrollPane;
import swing.STextField;
import swing.action.CreateAction;
import swing.action.DeleteAction;
import swing.action.OpenAction;
import swing.action.SaveAction;
import swing.datalist;

public class PanelTabel extends SPanel
  {
    private GridBagLayout canvas = new GridBagLayout();
    private Insets borderspace=GUIConstants.borderspace;
    private Insets listborderspace=GUIConstants.listborderspace;
    
    protected datalist datavector;

    ActionListener parent;

    /**
     * Indexed by data column, each list holds that column's text fields in row order, hidden
     * columns included.
     */
    protected Vector[] dataControls;
    /**
     * Each list holds one button per row in row order; removeRow keeps them aligned with
     * dataControls.
     */
    protected Vector[] buttonControls;

    public PanelTabel()
      { super(false); }
    public void loadData( datalist datavector, ActionListener parent )
      {
        this.datavector=datavector;
        this.parent=parent;
        init();
      }
    private SPanel panelcanvas = new SPanel(false);
    private SScrollPane scrolllist = new SScrollPane();
    
    protected CreateAction createrow = new CreateAction();
    protected SButton create = new SButton( createrow, true );
    private SLabel[] label;
    private void init()
      {
        // Clears earlier headers and fields so a repeated loadData rebuilds the grid instead of
        // stacking onto it.
        panelcanvas.removeAll();

        setLayout(canvas);
        // The same GridBagLayout instance serves both this panel and the inner grid.
        panelcanvas.setLayout(canvas);
        
        initLabels();
        initDataFields();
      }
    private void initDataFields()
      {
        int rows = datavector.getRowCount();
        int columns = datavector.getColumnCount();

        int row; int col; STextField control;
        dataControls = new Vector[columns];
        for (col=0 ; col<columns ; col++)
          {
            dataControls[col] = new Vector();
            for ( row=0 ; row<rows ; row++ )
              {
                control = new STextField( "" + datavector.getValueAt(row, col) );

                control.setHorizontalAlignment( SwingConstants.LEFT );
                // Editability follows the column's enabled flag.
                control.setEditable( datavector.getEnabled(col) );

                dataControls[col].add( control );
                // Fields of hidden columns are still created and listed, only not added to the
                // grid, so dataControls indices always match data column numbers; grid row row+1
                // leaves row 0 for the headers.
                if ( datavector.getVisible(col) )
                  panelcanvas.add( control,
                    new GridBagConstraints( col, row+1, 1, 1, 1, 1, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, listborderspace,
                    0, 0) );
              }
          }
          
        SaveAction savedata; SButton save;
        OpenAction openrow; SButton open;
        DeleteAction deleterow; SButton delete;

        // one list per button kind: save, open, delete
        buttonControls = new Vector[3];
        
        buttonControls[0] = new Vector();
        buttonControls[1] = new Vector();
        buttonControls[2] = new Vector();
        for (row=0; row<rows; row++)
          {
            savedata = new SaveAction();
            save = new SButton( savedata );
            save.setActionCommand("save");
            // The row index tags the button so the listener knows which row was clicked; removeRow
            // renumbers it when rows shift.
            save.putID(row);
            
            openrow = new OpenAction();
            open = new SButton( openrow, true );
            open.setActionCommand("open");
            open.putID(row);
            
            deleterow = new DeleteAction();
            delete = new SButton( deleterow, true );
            delete.setActionCommand("del");
            delete.putID(row);

            save.setHorizontalAlignment( SwingConstants.LEFT );
            open.setHorizontalAlignment( SwingConstants.LEFT );
            delete.setHorizontalAlignment( SwingConstants.LEFT );
            
            buttonControls[0].add(save);
            buttonControls[1].add(open);
            buttonControls[2].add(delete);
            
            // Buttons go right of every data column index, hidden ones included: with 3 columns,
            // save, open and delete sit at grid x 3, 4 and 5.
            panelcanvas.add( save,
              new GridBagConstraints( columns, row+1, 1, 1, 1, 1, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, listborderspace,
              0, 0) );
            panelcanvas.add( open,
              new GridBagConstraints( columns+1, row+1, 1, 1, 1, 1, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, listborderspace,
              0, 0) );
            panelcanvas.add( delete,
              new GridBagConstraints( columns+2, row+1, 1, 1, 1, 1, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, listborderspace,
              0, 0) );
              
            savedata.SetButtonOwner(parent);
            openrow.SetButtonOwner(parent);
            deleterow.SetButtonOwner(parent);
          }
          
        // Only the inner grid scrolls; the new button stays outside the scroll pane, in row 1 of
        // this panel.
        scrolllist.getViewport().add(panelcanvas);
        
        add( scrolllist,
          new GridBagConstraints( 0, 0, 1, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, borderspace,
          0, 0) );
        create.setActionCommand("new");
        add ( create,
          new GridBagConstraints( 0, 1, 1, 1, 1, 1, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, borderspace,
          0, 0) );

        createrow.SetButtonOwner(parent);
      }
    /**
     * Gives a column's header and each of its fields the same preferred size and alignment; needs
     * loadData first, and column must be a valid data column index.
     */
    protected void setdimension( int column, Dimension labeldimension, int alignment )
      {
        int rows = datavector.getRowCount();

        label[column].setPreferredSize( labeldimension );
        label[column].setHorizontalAlignment( alignment );
        STextField tf;
        for (int r=0; r<rows ; r++)
          {
            tf = (STextField) dataControls[column].get(r);
            tf.setPreferredSize( labeldimension );
            tf.setHorizontalAlignment( alignment );
          }
      }
    private void initLabels()
      {
        int x; int cols = datavector.getColumnCount();
        label = new SLabel[cols];
        
        for (x=0 ; x<cols ; x++)
          {
            label[x] = new SLabel( datavector.getColumnName(x) );
            if ( datavector.getVisible(x) )
              panelcanvas.add(label[x],
                new GridBagConstraints( x, 0, 1, 1, 1, 1, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, listborderspace,
                0, 0) );
          }
      }
    /**
     * Reads the model value, not what the user typed; getCStringat reads the field's current text
     * instead.
     */
    public String getStringat(int row, int col)
      { return ""+datavector.getValueAt(row, col); }
    /**
     * Long.valueOf throws NumberFormatException when the text is not a whole number, e.g. empty
     * text.
     */
    public Long getLongat(int row, int col)
      { return Long.valueOf(getStringat(row, col)); }
    public String getCStringat(int row, int col)
      { return ""+((STextField)dataControls[col].get(row)).getText(); }
    public Long getCLongat(int row, int col)
      { return Long.valueOf(getCStringat(row, col)); }
    /**
     * Removes one row's fields and buttons from the grid and from the control lists, then
     * renumbers the later buttons so each ID equals its new list index; removing row 1 of 4 turns
     * IDs 2 and 3 into 1 and 2.
     */
    public void removeRow(int row)
      {
        int columns = datavector.getColumnCount();
        for (int col=0 ; col<columns ; col++)
          { panelcanvas.remove((Component) dataControls[col].get(row)); dataControls[col].remove(row); }
        for (int i=0; i<3; i++)
          { panelcanvas.remove((Component) buttonControls[i].get(row)); buttonControls[i].remove(row);
            for (int r=row; r<buttonControls[i].size(); r++) ((SButton) buttonControls[i].get(r)).putID(r); }
      }
  }
