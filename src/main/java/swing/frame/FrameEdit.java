/*
 * Dialog that shows a PanelEdit filling its single grid cell, sizes itself to the panel and opens
 * at once. While it is being built, the owner frame shows a wait cursor. Closing the window or
 * calling dispose re-enables the owner frame and asks the InterfaceFrameOwner to reload before the
 * dialog is released.
 */
package swing.frame;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowEvent;

import swing.GUIConstants;
import swing.SLayeredDialog;
import swing.interfaces.InterfaceFrameOwner;
import swing.panel.PanelEdit;

public class FrameEdit extends SLayeredDialog
  {
    private Frame owner;
    private InterfaceFrameOwner frameowner;
    private GridBagLayout canvas = new GridBagLayout();
    private Insets borderspace=GUIConstants.borderspace;
    
    public FrameEdit(Frame owner, InterfaceFrameOwner frameowner, String title, PanelEdit paneledit)
      {
        super(owner, frameowner, title);
        this.owner=owner;
        this.frameowner=frameowner;
        
        owner.setCursor(Cursor.WAIT_CURSOR);
        
        setLayout(canvas);
        
        // Weights of 1 in both directions and the BOTH fill let the panel grow with the dialog,
        // inside the shared border insets.
        this.add(paneledit, new GridBagConstraints( 0, 0, 1, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH, borderspace, 0, 0) );
        
        paneledit.setVisible( true );
        this.pack();
        this.setVisible(true);
        
        owner.setCursor(Cursor.DEFAULT_CURSOR);
      }

    public void processWindowEvent(WindowEvent e)
      {
        // Calling dispose on WINDOW_CLOSING makes the window's close button reach the owner
        // re-enable and reload steps as well.
        if (e.getID() == WindowEvent.WINDOW_CLOSING)
          dispose();
        super.processWindowEvent(e);
      }
    public void dispose()
      {
        owner.setEnabled(true);
        
        frameowner.reload();
        
        super.dispose();
        super.setVisible(false);
      }
  }
