/*
 * Search action whose one image file serves as every icon variant.
 */
package swing.action;

public class SearchAction extends ActionSuperClass
  {
    public SearchAction()
      { super("Search", "Search", "pic_search.gif"); }
  }
