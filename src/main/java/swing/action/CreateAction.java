/*
 * Create action that, when a data-list owner is set, calls the button owner a second time with a
 * null event after the data list has handled the event.
 */
package swing.action;

import java.awt.event.ActionEvent;

public class CreateAction extends ActionSuperClass
  {
    public CreateAction()
      { super("Nieuw", "Nieuwe lijn", "buttons/create.png"); }
    public void actionPerformed(ActionEvent ae)
      {
        ButtonOwner.actionPerformed(ae);
        if (DataListOwner!=null) { DataListOwner.actionPerformed(ae); ButtonOwner.actionPerformed(null); }
      }
  }
