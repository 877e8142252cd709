/*
 * Component that paints one of two icons depending on a selected flag, with optional lines of text
 * to the right of it; setSelected also switches between a lowered and a raised bevel border, which
 * super.paint draws over the image.
 */
package swing;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.border.SoftBevelBorder;

public class SToggleIcon extends JComponent {

	private ImageIcon icon;
	private ImageIcon iconselected;
	private String[] text = null;
	private boolean selected = false;
	
	
	public SToggleIcon(ImageIcon iconselected, ImageIcon icon) {
		super();
		this.iconselected = iconselected;
		this.icon = icon;
	}

	
	
	public void setSelected (boolean selected) {
		this.selected = selected;
		if (selected) {
			this.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		} else {
			this.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		}
	}
	
	
	public void setText (String[] text) {
		this.text = text;		
	}
	
	
	@Override
	public void paint(Graphics g) {

		int iconwidth = 3;

		if (selected) {
			g.drawImage(iconselected.getImage(), 1, 1, null);
			iconwidth += iconselected.getIconWidth();
		} else {
			g.drawImage(icon.getImage(), 1, 1, null);
			iconwidth += icon.getIconWidth();
		}	
			
		if (text!=null) {
			// la prima riga in grassetto blu, le successive in nero
			g.setColor(Color.BLUE);
			Font togglefont = new Font(CustomTheme.userFont.getName(),Font.BOLD,CustomTheme.userFont.getSize()); 
			g.setFont(togglefont);
			int fontheight=g.getFont().getSize();
			// Text starts 2 px right of the icon; each later baseline adds one font size plus the
			// line index and 1, so with size 12 the baselines are 13, 26 and 39.
			g.drawString(text[0],iconwidth, fontheight+1);
			g.setColor(Color.BLACK);
			for (int t=1; t < text.length; t++) {
				fontheight += g.getFont().getSize();
				g.drawString(text[t], iconwidth, fontheight + t + 1);
			}
		}
	
		super.paint(g);

	}
		
	
	
}
