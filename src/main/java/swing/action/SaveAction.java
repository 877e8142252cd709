/*
 * Save action with a Dutch description and one icon reused for all variants.
 */
package swing.action;

public class SaveAction extends ActionSuperClass
  {
    public SaveAction()
      { super("Save", "Wegschrijven", "buttons/save.png"); }
  }
