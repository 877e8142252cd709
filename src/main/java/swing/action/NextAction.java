/*
 * Next action whose one image file serves as every icon variant.
 */
package swing.action;

public class NextAction extends ActionSuperClass
  {
    public NextAction()
      { super("Next", "Next", "ARROW.JPG"); }
  }
