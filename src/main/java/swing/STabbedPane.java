/*
 * Tabbed pane that only sets its background to CustomTheme.secondary3.
 */
package swing;

import javax.swing.JTabbedPane;

public class STabbedPane extends JTabbedPane {

	public STabbedPane() {
		this.setBackground(CustomTheme.secondary3);
	}
	
}
