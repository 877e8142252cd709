package swing;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.ImageIcon;

public class SImagePanel extends SPanel
{
    private ImageIcon image;

    // identifiant au format int
    private int ID;

    // identifiant au format String
    private String stringID;


    public SImagePanel(ImageIcon image)
    {
        super(true);
        setImage(image);
    }
    
    public ImageIcon getImage()
    {
        return this.image;
    }

    public void setImage(ImageIcon image)
    {
        this.image=image;

        this.setPreferredSize(new Dimension(image.getIconWidth(),image.getIconHeight()));
    }


    /**
     * Set an optional parameter with int value (a code others)
     *
     * @param ID code to set
     */
   public void putID(int ID)
   {
       this.ID = ID;
   }

   /**
     * Set an optional parameter with String value (title, others)
     *
     * @param ID value to set
     */
   public void putID(String ID)
   {
       this.stringID = ID;
   }

   /**
     * Get the code of the panel (set in parameter)
     */
   public int getID()
   {
       return ID;
   }
   /**
     * Get the String value of the panel (set in parameter)
     */
   public String getstringID()
   {
       return stringID;
   }

    @Override
     public void paintComponent(Graphics g)
    {
        super.paintComponent(g);

        // draw the image centered in the panel
        int horizontal = (this.getWidth()-image.getIconWidth())/2;
        int vertical = (this.getHeight()-image.getIconHeight())/2;

            g.drawImage(image.getImage(), horizontal, vertical, null);
    }

}
