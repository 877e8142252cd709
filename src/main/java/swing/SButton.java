package swing;

import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.border.SoftBevelBorder;

import swing.img.ImgLoader;

/**
 * Un bouton personnalisé avec icônes prises dans l'action et bordure enfoncée au clic
 */
public class SButton extends JButton implements MouseListener
{
    // identifiant au format int
    private int ID;

    // identifiant au format String
    private String stringID;

    // chemins des icones standard, mouseover
    private String icon = null;
    private String iconover = null;

    // constructeur avec img action grande
    public SButton(AbstractAction action)
    {
        this(action, false);
    }

    // constructeur avec choix img action grande ou petite
    public SButton(AbstractAction action, boolean small)
    {
        // The action's own text and icon are applied first; a loaded image below replaces them.
        super(action);

        // small selects the "smallicon"/"smalliconmouseover" keys, otherwise
        // "icon"/"iconmouseover"; both values must be String paths or the cast fails.
        if (small)
        {
            icon = (String) action.getValue("smallicon");
            iconover = (String) action.getValue("smalliconmouseover");
        }
        else
        {
            icon = (String) action.getValue("icon");
            iconover = (String) action.getValue("iconmouseover");
        }

        loadImage();
        formatButton();
    }

    private ImageIcon img = null;

    private ImageIcon imgmouseover = null;
    private int x = 0;
    private int y = 0;
    private int width = 0;
    private int height = 0;

    // load images with specified path
    private void loadImage()
    {
        // Both paths are needed; if either is missing no image is loaded and the button keeps the
        // action's text.
        if ((icon == null) || (iconover == null)) 
            return;

        img = ImgLoader.getLoader().get(icon);
        imgmouseover = ImgLoader.getLoader().get(iconover);
    }

    // format the button (set icon, border, opaque, listeners...)
    private void formatButton()
    {
        // Only with an image: the minimum size becomes the icon size and the text is cleared so
        // the icon alone shows. Without one, width and height stay 0.
        if (img != null)
        {
            width = img.getIconWidth();
            height = img.getIconHeight();
            setMinimumSize(new Dimension(width, height));
            setIcon(img);
            setRolloverIcon(imgmouseover);
            setText("");
        }

        // bord sinon bouton actif
        setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));

        // image d'arrière plan transparente
        setContentAreaFilled(false);
        // Together with setContentAreaFilled(false), lets the parent background show around the
        // icon.
        setOpaque(false);

        // repaint par mouse over, bordure par clic
        addMouseListener(this);
    }


     /**
     * Set an optional parameter with int value (a code others)
     * @param ID code to set
     */
   public void putID(int ID)
   {
       this.ID = ID;
   }

      /**
     * Set an optional parameter with String value (title, others)
     * @param stringID value to set
     */
   public void putID(String stringID)
   {
       this.stringID = stringID;
   }

   /**
     * Get the code of the button (set in parameter)
     */
   public int getID()
   {
       return ID;
   }
   /**
     * Get the String value of the button (set in parameter)
     */
   public String getstringID()
   {
       return stringID;
   }






    // ********************************************************************
    // SWING EVENTS HANDLERS                                              *
    // ********************************************************************

    // variables to keep track over the mouse over and pressed or not
    private boolean mouseover = false;

    private boolean mousepressed = false;

    public void mouseClicked(MouseEvent e)
    {
    }

    // mouse over: mark the state and redraw immediately
    public void mouseEntered(MouseEvent e)
    {
        mouseover = true;
        // Paints at once instead of queueing a repaint.
        update(getGraphics());
    }

    public void mouseExited(MouseEvent e)
    {
        mouseover = false;
        update(getGraphics());
    }

    public void mousePressed(MouseEvent e)
    {
        // The border is replaced, not changed, so any border set from outside is lost after the
        // first press.
        setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
        mousepressed = true;
    }

    public void mouseReleased(MouseEvent e)
    {
        // Restored on release even if the pointer has left the button.
        setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        mousepressed = false;
    }
}
