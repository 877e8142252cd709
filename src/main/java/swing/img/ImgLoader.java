/*
 * Shared singleton that loads ImageIcons through SwingTools.loadImageIcon, either from a given URL
 * or from a resource name resolved relative to this class's package.
 */
package swing.img;

import java.net.URL;

import javax.swing.ImageIcon;

import swing.SwingTools;

public class ImgLoader
  {
    private static ImgLoader loader = new ImgLoader();
    
    public static ImgLoader getLoader()
      {
        return loader;
      }
    
    public static final String background="background2.png";
    
    public ImageIcon get(String image)
      {
        // If the resource name is not found, getResource returns null and that null URL is passed
        // on unchanged.
        URL localurl=getClass().getResource(image);
        return SwingTools.loadImageIcon(localurl);
      }
    public ImageIcon get(URL imageurl)
      {
        return SwingTools.loadImageIcon(imageurl);
      }
  }
