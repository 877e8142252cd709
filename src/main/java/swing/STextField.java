/*
 * Text field whose minimum size comes from GUIConstants.textdimension unless a dimension is passed
 * in.
 */
package swing;

import java.awt.Dimension;

import javax.swing.JTextField;

public class STextField extends JTextField {
	
	private Dimension textDimension = GUIConstants.textdimension;
	
	public STextField() {
		this.init();
	}	
	
	public STextField(String text) {
		super(text);
		this.init();
	}


	public STextField(String text, Dimension textDimension) {
		super(text);
		this.textDimension=textDimension;
		this.init();
	}


	private void init () {
		this.setMinimumSize(textDimension);
	}



	/**
	 * True for null or zero-length text; text made only of spaces counts as not empty.
	 */
	public boolean isEmpty () {
		return this.getText()==null || (""+this.getText()).equals("");
	}
}
