/*
 * Print action with separate normal and mouse-over images, which the small variants reuse.
 */
package swing.action;

public class PrintAction extends ActionSuperClass
  {
    public PrintAction()
      { super("Print", "Print", "print.gif", "printover.gif", "print.gif", "printover.gif"); }
  }
