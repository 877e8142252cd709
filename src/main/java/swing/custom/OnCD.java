/*
 * Toggle icon built from two images loaded through the shared ImgLoader, then given the text array
 * and an initial selected state taken from isON.
 */
package swing.custom;

import swing.SToggleIcon;
import swing.img.ImgLoader;

public class OnCD extends SToggleIcon
  {
    private static final String isonCD="CD.GIF";
    private static final String isnotonCD="CDBLACK.GIF";
    
    public OnCD(boolean isON, String[] text)
      {
        super( ImgLoader.getLoader().get(isonCD), ImgLoader.getLoader().get(isnotonCD));
        setText(text);
        setSelected(isON);
      }
  }
