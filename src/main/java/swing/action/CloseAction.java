/*
 * Close action with a Dutch label and one icon reused for all variants.
 */
package swing.action;

public class CloseAction extends ActionSuperClass
  {
    public CloseAction()
      { super("Sluiten", "Sluiten", "buttons/close.png"); }
  }
