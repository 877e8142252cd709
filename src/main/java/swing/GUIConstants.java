/*
 * Shared spacing insets, component sizes and a bold serif title font, kept as constants;
 * mainscreen is the only field that can change.
 */
package swing;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;

public final class GUIConstants
{
    public static final Insets borderspace = new Insets(3, 3, 3, 3);
    public static final Insets listborderspace = new Insets(0, 3, 1, 3);

    public static final Dimension codetabledimension = new Dimension(100, 100);
    public static final Dimension textdimension = new Dimension(150, 20);
    public static final Dimension textareadimension = new Dimension(500, 80);
    public static final Dimension listtextareadimension = new Dimension(500, 20);

    public static final Font titlebarfont = new Font("Serif", Font.BOLD, 16);
    
    /**
     * Starts as null and is public, static and not final, so any code may assign it and readers
     * must allow for null.
     */
    public static Frame mainscreen = null;
}
