/*
 * Supplies a Metal look-and-feel theme whose colors and fonts live in static fields, so every
 * CustomTheme instance reads the same values. The constructor resets those fields to fixed colors
 * and rebuilds the fonts from defaultFONT and FONTSIZE. The static setTheme methods then overwrite
 * most of them with another MetalTheme's values. Because construction resets what setTheme copied,
 * setTheme must run after the last construction for the copied values to be seen. The Metal
 * getters return the current static fields, and each font getter builds a default font whenever
 * its field is null.
 */
package swing;

import java.awt.Color;
import java.awt.Font;

import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.metal.MetalTheme;

import sun.awt.AppContext;

public class CustomTheme  extends MetalTheme
{
    private static final String      name     = "customTheme";

    /**
     * Static, not per instance: any constructor call or setTheme call changes the colors seen
     * through every CustomTheme instance.
     */
    protected static ColorUIResource primary0;
    protected static ColorUIResource primary1;
    protected static ColorUIResource primary2;
    protected static ColorUIResource primary3;

    protected static ColorUIResource secondary0;
    protected static ColorUIResource secondary1;
    protected static ColorUIResource secondary2;
    protected static ColorUIResource secondary3;
    protected static ColorUIResource secondary4;

    protected static ColorUIResource black;
    protected static ColorUIResource white;

    protected static ColorUIResource mandatory;
    protected static ColorUIResource error;
    protected static ColorUIResource inactive;
    protected static ColorUIResource info;
    protected static ColorUIResource txt_ok;
    protected static ColorUIResource txt_error;
    
    /**
     * Each font field is filled lazily by its matching set...Font method, which builds a font only
     * while the field is null.
     */
    protected static FontUIResource  controlFont;
    protected static FontUIResource  systemFont;
    protected static FontUIResource  userFont;
    protected static FontUIResource  smallFont;
    protected static FontUIResource  windowFont;
    protected static FontUIResource  menuFont;

    /**
     * Read only when a font field is null; with FONTSIZE 15 the control, system, user and menu
     * fonts are 15 points, the window title 17 and the sub text 13.
     */
    public static String defaultFONT = "Dialog";
    public static int FONTSIZE = 15;
    
    public static final boolean flat = false;

    public CustomTheme()
    {
        primary0 = new ColorUIResource(0,0,0);
        primary1 = new ColorUIResource(0,0,0);
        primary2 = new ColorUIResource(100,100,150);
        primary3 = new ColorUIResource( 255,255,255);

        secondary0 = new ColorUIResource(0,0,0);
        secondary1 = new ColorUIResource(0,0,0);
        secondary2 = new ColorUIResource(0,0,0);
        secondary3 = new ColorUIResource(200,200,210);

        secondary4 = new ColorUIResource(0,0,0);

        black = new ColorUIResource(Color.black);
        white = new ColorUIResource(Color.white);
        
        mandatory = new ColorUIResource(0,0,0);
        error     = new ColorUIResource(0,0,0);
        inactive  = new ColorUIResource(0,0,0);
        info      = new ColorUIResource(0,0,0);
        txt_ok    = new ColorUIResource(0,0,0);
        txt_error = new ColorUIResource(0,0,0);

        // Each font is nulled before its initializer runs, so a new instance rebuilds it from the
        // current defaultFONT and FONTSIZE instead of keeping a font left by an earlier instance
        // or by setTheme.
        controlFont = null;
        setControlTextFont(); // initialise
        systemFont = null;
        setSystemTextFont(); // initialise
        userFont = null;
        setUserTextFont(); // initialise
        smallFont = null;
        setSubTextFont(); // initialise
        windowFont = null;
        setWindowTitleFont(); // initialise
        menuFont = null;
        setMenuTextFont(); // initialise
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public String toString()
    {
        return name;
    }

    protected void setDefault()
    {

    }

    public static void setTheme()
    {
        // Reads whatever MetalTheme is stored under the key currentMetalTheme in the caller's
        // AppContext; a missing entry gives null, which the overload ignores.
        AppContext c = AppContext.getAppContext();
        MetalTheme currentTheme = (MetalTheme) c.get("currentMetalTheme");
        
        setTheme(currentTheme, false);
    }
 
    public static void setTheme(MetalTheme copyTheme, boolean flat)
    {
        // Nothing is copied from a null theme or from a CustomTheme, whose values already are
        // these static fields.
        if ((copyTheme == null) || (copyTheme instanceof CustomTheme)) return;

        // Only primary 1 to 3, secondary 1 to 3, black, white and the six fonts are copied;
        // primary0, secondary0, secondary4 and the status colors keep their constructor values.
        primary1 = copyTheme.getPrimaryControlDarkShadow();
        primary2 = copyTheme.getPrimaryControlShadow();
        primary3 = copyTheme.getPrimaryControl();

        secondary1 = copyTheme.getControlDarkShadow();
        secondary2 = copyTheme.getControlShadow();
        secondary3 = copyTheme.getControl();

        // White takes the source's primary control highlight and black its primary control info,
        // not the source's own white and black.
        white =  copyTheme.getPrimaryControlHighlight();
        black =  copyTheme.getPrimaryControlInfo();

        // A null font returned by the source is later replaced by a default font, since the
        // getters rebuild any null field.
        controlFont = copyTheme.getControlTextFont();
        systemFont = copyTheme.getSystemTextFont();
        userFont = copyTheme.getUserTextFont();
        smallFont = copyTheme.getSubTextFont();
        menuFont = copyTheme.getMenuTextFont();
        windowFont = copyTheme.getWindowTitleFont();
    }

    @Override
    public ColorUIResource getPrimary1()
    {
        return primary1;
    }

    @Override
    public ColorUIResource getPrimary2()
    {
        return primary2;
    }

    @Override
    public ColorUIResource getPrimary3()
    {
        return primary3;
    }

    /**
     * Not part of MetalTheme, so only callers holding a CustomTheme reach this and getSecondary4.
     */
    public ColorUIResource getSecondary0()
    {
        return secondary0;
    }

    @Override
    public ColorUIResource getSecondary1()
    {
        return secondary1;
    }

    @Override
    public ColorUIResource getSecondary2()
    {
        return secondary2;
    }

    @Override
    public ColorUIResource getSecondary3()
    {
        return secondary3;
    }

    public ColorUIResource getSecondary4()
    {
        return secondary4;
    }

    @Override
    public ColorUIResource getBlack()
    {
        return black;
    }

    @Override
    public ColorUIResource getWhite()
    {
        return white;
    }

    protected static FontUIResource setControlTextFont()
    {
        // Once set, the font stays until the field is reset, so later changes to defaultFONT or
        // FONTSIZE take effect only after a new construction.
        if (controlFont==null)controlFont = new FontUIResource(defaultFONT, Font.BOLD, FONTSIZE);
        return controlFont;
    }

    @Override
    public FontUIResource getControlTextFont()
    {
        return setControlTextFont();
    }
    
    
    protected static FontUIResource setSystemTextFont()
    {
        if (systemFont==null)systemFont = new FontUIResource(defaultFONT, Font.PLAIN, FONTSIZE);
        return systemFont;
    }

    @Override
    public FontUIResource getSystemTextFont()
    {
        return setSystemTextFont();
    }
    

    protected static FontUIResource setUserTextFont()
    {
        if (userFont==null)userFont = new FontUIResource(defaultFONT, Font.PLAIN, FONTSIZE);
        return userFont;
    }

    @Override
    public FontUIResource getUserTextFont()
    {
        return setUserTextFont();
    }
    

    protected static FontUIResource setMenuTextFont()
    {
        if (menuFont==null)menuFont = new FontUIResource(defaultFONT, Font.PLAIN, FONTSIZE);
        return menuFont;
    }

    @Override
    public FontUIResource getMenuTextFont()
    {
        return setMenuTextFont();
    }
    

    protected static FontUIResource setWindowTitleFont()
    {
        if (windowFont==null)windowFont = new FontUIResource(defaultFONT, Font.BOLD, FONTSIZE+2);
        return windowFont;
    }

    @Override
    public FontUIResource getWindowTitleFont()
    {
        return setWindowTitleFont();
    }
    

    protected static FontUIResource setSubTextFont()
    {
        if (smallFont==null)smallFont = new FontUIResource(defaultFONT, Font.PLAIN, FONTSIZE-2);
        return smallFont;
    }

    @Override
    public FontUIResource getSubTextFont()
    {
        return setSubTextFont();
    }

}
