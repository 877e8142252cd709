/*
 * Fills a combo box from the rows of a datalist. Each item is a comboline that shows the value
 * column and carries the key column, and a blank entry with a null key comes first. A key-to-item
 * map lets setInput select an item by its key, and getInputKey reads the key back. Item events go
 * to one optional listener. An action event rebuilds the list from the stored datalist and
 * columns, so initComboboxData must have run first.
 */
package swing;

import java.awt.Color;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;

import javax.swing.JComboBox;

public class SComboBox extends JComboBox implements ActionListener, ItemListener
{
    private static final Insets borderspace = GUIConstants.borderspace;

    /**
     * Maps each row key to its item, and the blank entry is left out; with duplicate keys the
     * later row wins.
     */
    private HashMap combomap;

    private datalist combodatalist;
    private String KeyColumn;
    private String ValueColumn;

    public SComboBox(datalist   rs,
                    String      ColumnName) // use the value (and not the key has label)
    {
        init();
        initComboboxData(rs,ColumnName,ColumnName);
    }

    public SComboBox(datalist   rs,
                    String      KeyColumn,
                    String      ValueColumn)
    {
        init();
        initComboboxData(rs,KeyColumn,ValueColumn);
    }

    public void init()
    {
        // JComboBox sends a deselect event and a select event on each change, and reloading the
        // items also fires events, so the catcher receives all of these.
        this.addItemListener(this);
    }

    public void initComboboxData(datalist   rs,
                                 String      ColumnName) // use the value (and not the key has label)
    {
        initComboboxData(rs,ColumnName,ColumnName);
    }

    public void initComboboxData(datalist   rs,
                                 String      KeyColumn,
                                 String      ValueColumn)
    {
        setBackground(Color.WHITE);
        
        combodatalist = rs;

        this.KeyColumn = KeyColumn;
        this.ValueColumn = ValueColumn;

        // A new map is built on each reload so that keys from the earlier data are dropped.
        combomap = new HashMap();

        comboline cl= new comboline (null," ");
        removeAllItems();

        addItem(cl);
        
        for (int row=0;row<rs.getRowCount();row++)
        {
            cl= new comboline (  rs.getValueAt(row,KeyColumn),
                                 rs.getValueAt(row,ValueColumn));
            addItem(cl);
            combomap.put(rs.getValueAt(row,KeyColumn), cl);
        }
    }

    public String getInput()
    {
        // Returns the label, not the key; for the blank entry this is a single space.
        Object Selection = this.getSelectedItem();
        if (Selection==null)return null;
        return Selection.toString();
    }

    public String getInputKey()
    {
        comboline selection = (comboline)this.getSelectedItem();
        if (selection==null)return null;
        // The blank entry has a null key, so this returns null both for no selection and for the
        // blank entry.
        return selection.Key;
    }

    public void setInput(String input)
    {
        // For an unknown or null key the lookup gives null, which clears the selection.
        comboline cl= (comboline)combomap.get(input);
        this.setSelectedItem(cl);
    }

    @Override
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
    }

    /**
     * Only one catcher is held; setting a new one replaces the old one, and null stops forwarding.
     */
    ItemListener EventCatcher = null;

    public void setEventCatcher(ItemListener EventCatcher)
    {
        this.EventCatcher = EventCatcher;
    }

    public void itemStateChanged(ItemEvent e)
    {
        if (EventCatcher != null) EventCatcher.itemStateChanged(e);
    }

    @Override
    public void actionPerformed(ActionEvent ae)
    {
        initComboboxData(combodatalist, KeyColumn, ValueColumn);
    }

    public class comboline
    {
        public String Key;
        public String Value;
        public comboline(String Key,String Value)
        {
            this.Key=Key;
            this.Value=Value;
        }
        /**
         * Casts each argument to String, so a non-null value that is not a String throws
         * ClassCastException.
         */
        public comboline(Object Key,Object Value)
        {
            this.Key=(String)Key;
            this.Value=(String)Value;
        }
        
        @Override
        public String toString()
        {
            return Value;
        }
    }
}
