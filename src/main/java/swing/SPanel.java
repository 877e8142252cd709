/*
 * A non-opaque panel that can tile an image from ImgLoader across its whole area before normal
 * Swing painting. It can also walk up the container chain to find the enclosing window.
 */
package swing;

import java.awt.Container;
import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

import swing.img.ImgLoader;

public class SPanel extends JPanel {

	private boolean hasbackground = false;


	protected ImageIcon background = ImgLoader.getLoader().get("background1.png");

	
	
	public SPanel(boolean hasbackground) {
		super();
		this.hasbackground=hasbackground;
		// Non-opaque, so Swing's default painting does not fill the background over the tiles, and
		// the parent shows through when tiling is off.
		this.setOpaque(false);
	}


	private int border = 0;
	private int radius = 10;

	
	
	@Override
	public void paintComponent(Graphics g) {
			  
		// Tiles from the top-left corner outward. For example, a 250-pixel-wide panel with a
		// 100-pixel image gives 250/100+1 = 3, and the loop runs x from 0 to 3, drawing at 0, 100,
		// 200 and 300, so the panel edge is always covered.
		if (this.hasbackground) {
			// riempie il pannello ripetendo l'immagine di sfondo
			int horizontal = this.getWidth()/background.getIconWidth() + 1;
			int vertical = this.getHeight()/background.getIconHeight() + 1;
			for (int x=0;x<horizontal +1;x++) {
			for (int y=0;y<vertical +1;y++) {
				g.drawImage(background.getImage(),x*background.getIconWidth(), y*background.getIconHeight(),null);
			}
			}

		}
		super.paintComponent(g);
	}	
	
	
	/**
	 * Returns the nearest ancestor whose runtime class name contains Frame or Dialog, or null if
	 * the chain ends first. The panel itself is never tested.
	 */
	public Container getParentFrame() {
		Container object = this.getParent();
		
		while	(
				object != null &&
				!object.getClass().getName().contains("Frame") &&
				!object.getClass().getName().contains("Dialog")
				) {
			object = object.getParent();
		}
		
		return object;
	}
	
}
