package swing;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * checkbox cree sur mesure
 */
public class SCheckBox extends JCheckBox implements ChangeListener
{

// identifiant au format String
  private String ID;

  public SCheckBox(String text, boolean selected)
  {
      super(text, selected);
      init();
      initevents();
  }
 
  /**
  * Constructeur avec une image (non standard check)
  */
 public SCheckBox(String label, Icon icon)
 {
     super(label, icon);
     if (label==null)
     {
         setPreferredSize(new Dimension(icon.getIconWidth(), icon.getIconHeight()));
     }
     init();
     initevents();
 }

  /**
  * Constructeur avec deux images (non standard check)
  */
 public SCheckBox(String label, Icon iconselected, Icon icon)
 {
     super(label, icon);
     setSelectedIcon(iconselected);
     init();
     initevents();
 }

 public void setChangeListener(ChangeListener changelistener)
 {
     addChangeListener(changelistener);
 }

   /**
     * Set an optional parameter with String value (a code others)
     * @param ID code to set
     */
   public void setID(String ID)
   {
       this.ID = ID;
   }

   /**
     * Get the code of the checkbox (set in parameter)
     */
   public String getID()
   {
       return ID;
   }

    /**
     * set the checkbox font and transparent look
     */
    private void init()
    {
        setFont(GUIConstants.titlebarfont);

        setContentAreaFilled(false);
        setOpaque(false);
        setState();
    }

  /**
  * Add change listener
  */
 public void initevents()
 {
    addChangeListener(this);
 }


// ********************************************************************
// IMAGES                                                             *
// ********************************************************************

    private void setState()
    {

    }

// ********************************************************************
// SWING EVENTS HANDLERS (CHECKBOX)                                   *
// ********************************************************************

   public void stateChanged(ChangeEvent e)
   {
   }
}
