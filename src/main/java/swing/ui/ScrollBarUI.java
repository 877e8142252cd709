package swing.ui;

import javax.swing.plaf.basic.BasicScrollBarUI;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * The scroll bar of this look: thumb and track in the colours of the installed CustomTheme
 * (its primary2 and secondary3)
 */
public class ScrollBarUI extends BasicScrollBarUI
{
    @Override
    protected void configureScrollBarColors()
    {
        super.configureScrollBarColors();

        thumbColor = MetalLookAndFeel.getPrimaryControlShadow();
        trackColor = MetalLookAndFeel.getControl();
    }
}
