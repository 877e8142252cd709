/*
 * Lays out a form panel whose labelled controls fill a grid left to right, each logical column
 * taking two grid columns (label, then control), with a save and close button pair pinned under
 * the last logical column. Actions from both buttons go to a listener handed in through
 * loadParent, which must run before the buttons report to anyone.
 */
package swing.panel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.util.HashMap;

import javax.swing.JComponent;

import swing.GUIConstants;
import swing.SButton;
import swing.SLabel;
import swing.SPanel;
import swing.SScrollPane;
import swing.action.CloseAction;
import swing.action.SaveAction;
import swing.datalist;
import swing.frame.FrameEdit;

public class PanelEdit extends SPanel
  {
    protected GridBagLayout canvas = new GridBagLayout();
    protected Insets borderspace = GUIConstants.borderspace;
    protected Insets listborderspace = GUIConstants.listborderspace;
    
    protected datalist datavector;
    private boolean readonly=false;
    
    ActionListener parent;

    public PanelEdit( int columns )
      {
        super(false);
        init(columns);
      }
    public PanelEdit( int columns, boolean readonly )
      { 
        this(columns);
        // init already ran while readonly was still false, so the save button's enabled state has
        // to be set again here.
        this.readonly=readonly;
        save.setEnabled(!readonly);
      }
    public void loadParent(ActionListener parent)
      {
        this.parent=parent;
        // The listener is stored first because initevents passes it on to both button actions.
        initevents();
      }
      
    protected int columns = 1;
    private int currentcolumn=0;
    private int currentrow=0;
    protected HashMap labels;

    private SScrollPane scrolllist = new SScrollPane();
    
    protected CloseAction closerow = new CloseAction();
    protected SButton close = new SButton( closerow, true );
    protected SaveAction saverow = new SaveAction();
    protected SButton save = new SButton( saverow, true );
    
    private void init( int columns )
      {
        setLayout(canvas);
        
        this.columns=columns;
        
        save.setEnabled(!readonly);
        // Save sits at grid x (columns-1)*2 and close one cell to its right, e.g. columns=2 gives
        // x=2 and x=3, under the last label/control pair; grid row 50 keeps them below any control
        // row numbered under 50, since GridBagLayout skips empty rows.
        add( save,
          new GridBagConstraints( (columns-1)*2, 50, 1, 1, .5, 1, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, listborderspace,
          0, 0) );
        add( close,
          new GridBagConstraints( (columns-1)*2+1, 50, 1, 1, .5, 1, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, listborderspace,
          0, 0) );
      }
    private void initevents()
      {
        close.setActionCommand("close");
        save.setActionCommand("save");
        
        saverow.SetButtonOwner(parent);
        closerow.SetButtonOwner(parent);
      }
    protected void addControl(String labeltext, JComponent component)
      {
         if (labeltext!=null)
           {
             SLabel label = new SLabel( labeltext );
             add( label,
              new GridBagConstraints( currentcolumn*2, currentrow, 1, 1, .5, 1, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, listborderspace,
              0, 0) );
           }
          if (component!=null)
            add( component,
              new GridBagConstraints( currentcolumn*2+1, currentrow, 1, 1, 1, 1, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, listborderspace,
              0, 0) );
          
          // The position advances even when both arguments are null, leaving an empty pair of
          // cells; with columns=2 the third call wraps to column 0 of row 1.
          currentcolumn++;
          if (currentcolumn>=columns) { currentcolumn=0; currentrow++; }
      }
    /**
     * Disposes the enclosing frame, which must be a FrameEdit or the cast throws
     * ClassCastException.
     */
    public void closeParent()
      {
        ((FrameEdit)this.getParentFrame()).dispose();
      }
  }
