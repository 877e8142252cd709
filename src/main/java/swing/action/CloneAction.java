/*
 * Action named Clone, with one icon resource reused for every icon variant.
 */
package swing.action;

public class CloneAction extends ActionSuperClass
  {
    public CloneAction()
      { super("Clone", "Clone", "close.png"); }
  }
