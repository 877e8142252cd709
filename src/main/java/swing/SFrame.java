package swing;

import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

/**
 * A personalized swing frame loading a picture background
 */
public class SFrame
extends JFrame
{
    /**
     * @param title le titre de la frame
     */
    public SFrame(String title)
    {
        // set frame title
        setTitle(title);
    }

    // background "skeleton"
    private final String name_background = "filmbackground.jpg";
    // resource paths always use '/', whatever the platform
    private final URL url_background = getClass().getResource("img/" + name_background);
    private final ImageIcon background = SwingTools.loadImageIcon(url_background);
}
