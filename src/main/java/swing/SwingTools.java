/*
 * Static helpers for Swing code: finding an ancestor by simple class name, truncating a float to
 * two decimals as text, loading an icon from a URL, and placing windows on the screen or around
 * another window. The int constants pick the placement in both putScreen overloads. MAXIMIZE,
 * HORIZONTAL and VERTICAL also resize the window, and only the screen overload handles them.
 */
package swing;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Window;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * classe che esegua operazioni generiche per lo Swing
 */

public final class SwingTools {

	public static final int NORTH = 11;
	public static final int NORTHEAST = 12;
	public static final int EAST = 13;
	public static final int SOUTHEAST = 14;
	public static final int SOUTH = 15;
	public static final int SOUTHWEST = 16;
	public static final int WEST = 17;
	public static final int NORTHWEST = 18;
	public static final int CENTER = 10;
	public static final int HORIZONTAL = 2;
	public static final int VERTICAL = 3;
	public static final int MAXIMIZE = 1;
	
	

	
	
	
	/*
	 * cerca un componente genitore con un nome di classe specifico
	 */
	
	public static Component searchParent(Component object, String classname) {
		// Starts at the direct parent, never the object itself, and stops at the first simple-name
		// match or at the root. When no ancestor matches, the root container is returned, not
		// null. The object must have a parent.
		Component parent = object;
		boolean found = false;
		
		do {
				parent = parent.getParent();				
				found = parent.getClass().getSimpleName().equals(classname);
		} while 	(!found && 
					parent.getParent()!=null);
		
		return parent;
	}
	
	
	public static String formatDecimals_00(float floatnumber) {

		// Float.toString gives the short decimal form, so binary noise is not carried over. DOWN
		// truncates toward zero: 3.14159f gives 3.14, -1.239f gives -1.23, and 2.5f gives 2.50.
		BigDecimal f = new BigDecimal(Float.toString(floatnumber)).setScale(2, RoundingMode.DOWN);
		return ""+f;
	}

	
	
	
	/**
	 * Richiama un ImageIcon da un url
	 */

	public static ImageIcon loadImageIcon(URL url_image) {
		ImageIcon img = null;		 
		// A null URL gives null. Any exception from the ImageIcon constructor is printed and null
		// is returned.
		if (url_image != null) {
			try {
				img = new ImageIcon(url_image);
			} catch (Exception ioe) {
				ioe.printStackTrace();
			}
		}
		return img;
	}	
	
	
	/**
	 * Posiziona la finestra passata sullo schermo secondo la posizione indicata
	 * @param window
	 */

	public static void putScreen(Window window, int gbc) {

		int x = 0;
		int y = 0;
		// Positions are computed against the full screen size from the toolkit, with the origin at
		// the screen's top-left.
		Dimension screenDimension = window.getToolkit().getScreenSize();
		int width = (int)screenDimension.getWidth();
		int height = (int)screenDimension.getHeight();
		int windowwidth = window.getWidth();
		int windowheight = window.getHeight();
		
		
		
		// Example: CENTER on a 1920x1080 screen with an 800x600 window gives x = (1920-800)/2 =
		// 560 and y = (1080-600)/2 = 240. A code not listed leaves x and y at 0 and keeps the
		// size.
		switch (gbc) {
		
		case MAXIMIZE :
			x=0;
			y=0;
			windowwidth=width;
			windowheight=height;
			break;
			
		case CENTER :
			x=(width-window.getWidth())/2;
			y=(height-window.getHeight())/2;
			break;
			
		case NORTH :
			x=(width-window.getWidth())/2;
			y=0;			
			break;
			
		case NORTHEAST :
			x=width-window.getWidth();
			y=0;		
			break;
			
		case EAST :
			x=width-window.getWidth();
			y=(height-window.getHeight())/2;
			break;
			
		case SOUTHEAST :
			x=width-window.getWidth();
			y=height-window.getHeight();
			break;
			
		case SOUTH :
			x=(width-window.getWidth())/2;
			y=height-window.getHeight();
			break;
			
		case SOUTHWEST :
			x=0;
			y=height-window.getHeight();
			break;
			
		case WEST :
			x=0;
			y=(height-window.getHeight())/2;
			break;
			
		case NORTHWEST :
			x=0;
			y=0;
			break;
			
		// HORIZONTAL stretches the window to screen width and centres it vertically. VERTICAL
		// stretches it to screen height and centres it horizontally.
		case HORIZONTAL :
			x=0;
			y=(height-window.getHeight())/2;
			windowwidth=width;
			break;
		case VERTICAL :
			x=(width-window.getWidth())/2;
			y=0;
			windowheight=height;
			break;
		}
		
		window.setBounds(x,y,windowwidth,windowheight);
	}

	
	
	/**
	 * Places the window just outside an edge of the parent, aligned with the parent's left or top
	 * coordinate rather than centred on it. CENTER only matches the top-left corners. The size is
	 * kept, and codes not listed, including MAXIMIZE, put the window at 0,0.
	 */
	public static void putScreen(Window parentwindow, Window window, int gbc) {

		int x = 0;
		int y = 0;
		
		int parentx = parentwindow.getX();
		int parenty = parentwindow.getY();
		int parentwidth = parentwindow.getWidth();
		int parentheight = parentwindow.getHeight();
				
		switch (gbc) {
				
		case CENTER :
			x=parentx;
			y=parenty;
			break;
			
		case NORTH :
			x=parentx;
			y=parenty-window.getHeight();			
			break;
			
		case NORTHEAST :
			// Example: a parent at 100,100 sized 400x300 with a 200x150 window gives x = 100+400 =
			// 500 and y = 100-150 = -50, so the result can fall off screen.
			x=parentx+parentwidth;
			y=parenty-window.getHeight();		
			break;
			
		case EAST :
			x=parentx+parentwidth;
			y=parenty;
			break;
			
		case SOUTHEAST :
			x=parentx+parentwidth;
			y=parenty+parentheight;
			break;
			
		case SOUTH :
			x=parentx;
			y=parenty+parentheight;
			break;
			
		case SOUTHWEST :
			x=parentx-window.getWidth();
			y=parenty+parentheight;
			break;			
			
		case WEST :
			x=parentx-window.getWidth();
			y=parenty;
			break;
			
		case NORTHWEST :
			x=parentx-window.getWidth();
			y=parenty-window.getHeight();
			break;
		}
		
		window.setBounds(x,y,window.getWidth(),window.getHeight());
	}
	
	
}
