/*
 * Action listener that also offers a reload callback.
 */
package swing.interfaces;

import java.awt.event.ActionListener;

public interface tabpanelactionlistener extends ActionListener
  {
    public void reload();
  }
