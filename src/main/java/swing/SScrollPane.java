/*
 * Scroll pane with no border and a transparent viewport, whose scroll bars are always FScrollBar
 * instances; these take the custom ScrollBarUI only when the boolean constructor was given true.
 */
package swing;

import java.awt.Container;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

import swing.ui.ScrollBarUI;

public class SScrollPane extends JScrollPane {

	public SScrollPane() {
		init();
		this.setAutoscrolls(true);
	}

	private boolean loadcustomScrollBar = false;
		
	public SScrollPane(boolean loadcustomScrollBar) {
		// Must be assigned before init(), because each FScrollBar reads this flag while it is
		// being built.
		this.loadcustomScrollBar = loadcustomScrollBar;
		init();
		this.setAutoscrolls(true);
	}

	public SScrollPane(Container c) {
		super(c);
		init();
	}


	private void init () {
		this.setBorder(null);
		this.setOpaque(false);
		this.getViewport().setOpaque(false);
		this.setAutoscrolls(true);
		
		this.setHorizontalScrollBar(new FScrollBar(JScrollBar.HORIZONTAL));
		this.setVerticalScrollBar(new FScrollBar(JScrollBar.VERTICAL));

	}


	public class FScrollBar extends JScrollBar {
		public FScrollBar(int orientation) {
			super(orientation);
	
			if (loadcustomScrollBar)
			this.setUI(new ScrollBarUI());
		}
	}
}
