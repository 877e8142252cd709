/*
 * Installs a Metal-based look and feel whose defaults are built after CustomTheme is made the
 * current Metal theme. loadUI applies the single static instance. An
 * UnsupportedLookAndFeelException is swallowed, leaving the previous look and feel in place.
 */
package swing;

import javax.swing.LookAndFeel;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * Classe che carica il nuovo UI nell'applicazione
 * 
 */
public class UILoader {

    private static LookAndFeel laf=new customLookAndFeel();
    
    /**
     * Prefix used by setUIDefault to map a UI key to a class of the same name under swing.ui; for
     * example, ButtonUI maps to swing.ui.ButtonUI.
     */
    private final static String classname="swing.ui.";


    /**
     * inizializzazione della libreria grafica
     */
    public static void loadUI() {
		try {
			UIManager.setLookAndFeel(laf);
		} catch (UnsupportedLookAndFeelException e) {}
	}



    private static void setUIDefault(String ui) {
    	UIManager.put(ui, classname+ui);
    }


 
    // This class contains information about the look and feel.
    public static class customLookAndFeel extends MetalLookAndFeel {
    	private final String description = "Template Look and Feel";
    	private final String name = "TemplateLAF";
    	private final String id = "TLAF";
    	private UIDefaults defaults;

    	@Override
    	protected void initClassDefaults(UIDefaults defaults) {
    		super.initClassDefaults(defaults);        
    	}

    	@Override
    	public UIDefaults getDefaults() { 
    		// The theme is set on every call, before super builds the table, so the returned
    		// defaults take their values from CustomTheme.
    		MetalLookAndFeel.setCurrentTheme(new CustomTheme());
    		return super.getDefaults(); 
    	}
    	
    }
    
}
