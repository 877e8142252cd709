/*
 * Left-aligned black label that is not opaque, so the parent's background shows through.
 */
package swing;

import java.awt.Color;

import javax.swing.JLabel;

public class SLabel extends JLabel
{
    public SLabel(String content)
    {
        super(content);
        
        setOpaque(false);
        
        setForeground(Color.BLACK);
        
        setHorizontalAlignment(JLabel.LEFT);
    }
}
