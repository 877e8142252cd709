/*
 * Main-menu action with only a name and a description, so every icon value is null.
 */
package swing.action;

public class MainmenuAction extends ActionSuperClass
  {
    public MainmenuAction()
      { super("Menu", "Onderwerpen"); }
  }
