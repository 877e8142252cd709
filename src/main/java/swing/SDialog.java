/*
 * Provides a modal dialog that cannot be resized, lays its content out with a GridBagLayout, and
 * can ask its InterfaceFrameOwner to reload under a wait cursor.
 */
package swing;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagLayout;

import javax.swing.JDialog;

import swing.interfaces.InterfaceFrameOwner;

/**
 * A modal, non resizable dialog using a grid bag layout, able to reload its frame owner
 */
public class SDialog extends JDialog
{

    private GridBagLayout canvas = new GridBagLayout();

    private InterfaceFrameOwner frameowner;

    public SDialog(Frame owner, InterfaceFrameOwner frameowner, String title)
    {
        super(owner, title, true);
        
        setTitle(title);

        this.frameowner = frameowner;

        setResizable(false);

        super.setLayout(canvas);
    }

    public void maximize()
    {
        SwingTools.putScreen(this, SwingTools.MAXIMIZE);
    }
    
    public void reloadFrameOwner()
    {
        // The wait cursor shows only while frameowner.reload runs on the calling thread; if reload
        // throws, the default cursor is not restored.
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        frameowner.reload();
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
}
