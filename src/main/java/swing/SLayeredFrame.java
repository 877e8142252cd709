/*
 * Builds a frame that layers a transparent top panel over a tiled, scrollable background image in
 * one GridBagLayout cell, with add and setLayout redirected to the top panel so callers lay out
 * content above the background.
 */
package swing;

import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;

import swing.img.ImgLoader;

public class SLayeredFrame extends JFrame
{
    // background "skeleton"
    private ImageIcon background = ImgLoader.getLoader().get(ImgLoader.background);

    private GridBagLayout canvas = new GridBagLayout();

    private JPanel picturepanel = new JPanel()
    {
        @Override
        protected void paintComponent(Graphics g)
        {
            // One tile more than fits plus one more loop step: height 300 with a 100 pixel image
            // gives 4, so rows are drawn at y 0, 100, 200, 300 and 400.
            int horizontal = (this.getWidth() / background.getIconWidth()) + 1;
            int vertical = (this.getHeight() / background.getIconHeight()) + 1;

            for (int x = 0; x < horizontal + 1; x++)
            {
                for (int y = 0; y < vertical + 1; y++)
                {
                    g.drawImage(background.getImage(), (x * background.getIconWidth()), (y * background.getIconHeight()), null);
                }
            }

            super.paintComponents(g);
        }
    };

    private SScrollPane scrollbackground = new SScrollPane(picturepanel);

    private SPanel toppanel = new SPanel(false);

    public SLayeredFrame(String title)
    {
        super();

        setTitle(title);

        scrollbackground.setBorder(null);

        // top panel and tiled background share the same cell
        super.setLayout(canvas);

        // Added before the background so it sits at index 0 and is painted on top of it.
        super.add(toppanel, new GridBagConstraints(0, 0, 1, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        super.add(scrollbackground,     new GridBagConstraints(0, 0, 1, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    public void add(JComponent component, GridBagConstraints constraint)
    {
        toppanel.add(component, constraint);
    }

    @Override
    public void setLayout(LayoutManager lm)
    {
        // Null only while the superclass constructor runs, before field initializers; such calls
        // set the frame's own layout, later ones the top panel's.
        if (toppanel == null)
        {
            super.setLayout(lm);
        }
        else
        {
            toppanel.setLayout(lm);
        }
    }

    public void maximize()
    {
        SwingTools.putScreen(this, SwingTools.MAXIMIZE);
    }
}
