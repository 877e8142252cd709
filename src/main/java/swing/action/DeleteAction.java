/*
 * Delete action with a Dutch label and one icon reused for all variants.
 */
package swing.action;

public class DeleteAction extends ActionSuperClass
  {
    public DeleteAction()
      { super("Wis", "Wissen", "buttons/delete.png"); }
  }
