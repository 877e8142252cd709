/*
 * Paints an array of strings as stacked lines of bold black text, using the name and size of
 * CustomTheme.userFont, which must already be set.
 */
package swing;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JComponent;

public class SLabelxline extends JComponent
{
    private String[] text;

    public SLabelxline(String[] text)
    {
        this.text=text;
    }

    public void setText(String[] text)
    {
        this.text=text;
    }

    @Override
    public void paint(Graphics g)
    {
        g.setColor(Color.BLACK);

        Font labelfont = new Font( CustomTheme.userFont.getName(), Font.BOLD, 
                                   CustomTheme.userFont.getSize());
        g.setFont(labelfont);

        int fontheight = 0;
        if (text != null)
        {
            for (int t = 0; t < text.length; t++)
            {
                fontheight += g.getFont().getSize();
                // Baselines step by the font size plus one pixel per line: at size 15 the lines
                // sit at y 16, 32 and 48; a null entry is skipped but still takes its row.
                if (text[t] != null) g.drawString(text[t], 1, fontheight + t+1);
            }
        }

        super.paint(g);
    }
}
