/*
 * Base Swing action that stores a name, a tooltip description and four icon resource names as
 * action values. It forwards each action event to a button owner and then, if one is set, to a
 * data-list owner. SetButtonOwner must be called before the action fires.
 */
package swing.action;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;

public class ActionSuperClass extends AbstractAction
  {
    protected ActionListener ButtonOwner;
    protected ActionListener DataListOwner;
    protected String tabpanel=null;
    
    public ActionSuperClass( String Name, String Description )
      { this(Name, Description, null, null, null, null);}
    /**
     * With one icon, the same name fills all four icon keys; the two-icon form below reuses the
     * normal and mouse-over names for the small variants.
     */
    public ActionSuperClass( String Name, String Description, String icon )
      { this(Name, Description, icon, icon, icon, icon);}
    public ActionSuperClass( String Name, String Description, String icon, String iconmouseover )
      { this(Name, Description, icon, iconmouseover, icon, iconmouseover);}
    public ActionSuperClass( String Name, String Description, String icon, String iconmouseover, String smallicon, String smalliconmouseover )
      {
        putValue(AbstractAction.NAME, Name);
        putValue(AbstractAction.SHORT_DESCRIPTION, Description);
        putValue("icon", icon);
        putValue("iconmouseover", iconmouseover);
        putValue("smallicon", smallicon);
        putValue("smalliconmouseover", smalliconmouseover);
      }
    public void setTabpanel(String tabpanel)
      { this.tabpanel=tabpanel; }
    public String getTabpanel()
      { return tabpanel; }
    public void SetButtonOwner(ActionListener ButtonOwner)
      { this.ButtonOwner=ButtonOwner; }
    public void SetDataListOwner(ActionListener DataListOwner)
      { this.DataListOwner=DataListOwner; }
    public void actionPerformed(ActionEvent ae)
      {
        // ButtonOwner is used without a null check, so it must already be set. DataListOwner is
        // optional and runs after the button owner.
        ButtonOwner.actionPerformed(ae);
        if (DataListOwner!=null) DataListOwner.actionPerformed(ae);
      }
  }
