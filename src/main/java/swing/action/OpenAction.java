/*
 * Open action with a Dutch description and one icon reused for all variants.
 */
package swing.action;

public class OpenAction extends ActionSuperClass
  {
    public OpenAction()
      { super("Open", "Open scherm", "buttons/open.png"); }
  }
