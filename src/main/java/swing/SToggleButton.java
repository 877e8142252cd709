/*
 * Toggle button that paints no content area and shows its selection as a bevel border, lowered
 * when selected and raised otherwise. It listens to its own change events, so the border is
 * recomputed from isSelected whenever the button model changes, and an optional string ID tags the
 * button for the caller.
 */
package swing;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JToggleButton;
import javax.swing.border.SoftBevelBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SToggleButton extends JToggleButton implements ChangeListener {
	
	private String ID;
	
	public SToggleButton(String text, boolean selected) {
		super(text, selected);		
		this.setPreferredSize(new Dimension(60,20));
		this.init();
		this.initevents();
	}
	
	
	public SToggleButton(String label, Icon icon) {
		super(label,icon);
		// Without a label, the preferred size is exactly the icon's size, so icon must then be
		// non-null.
		if (label==null) {			
			this.setPreferredSize(new Dimension(icon.getIconWidth(),icon.getIconHeight()));
		}
		init();
		this.initevents();
	}

	public SToggleButton(String label, Icon iconselected, Icon icon) {
		super(label,icon);
		this.setSelectedIcon(iconselected);
		if (label==null) {	
			this.setPreferredSize(new Dimension(icon.getIconWidth(),icon.getIconHeight()));
		}
		init();
		this.initevents();
	}
	
	
	
	/**
	 * Adds rather than replaces, so repeated calls stack listeners beside the button's own.
	 */
	public void setChangeListener(ChangeListener changelistener) {
		this.addChangeListener(changelistener);
	}
	
	
	
	
	public void setID(String ID) {
		this.ID=ID;
	}
	public String getID() {
		return ID;
	}
	

	
	
	private void init () {
		this.setFont(GUIConstants.titlebarfont);
		this.setContentAreaFilled(false);
		this.setOpaque(false);
		setState ();
	}

	public void initevents () {
		this.addChangeListener(this);

	}

	
	private void setState () {
		if (this.isSelected()) {
			this.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		} else {
			this.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		}
		update (getGraphics());
	}


	@Override
	public void stateChanged(ChangeEvent e) {
		setState ();
	}	
	
	
}
