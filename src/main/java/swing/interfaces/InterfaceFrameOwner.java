/*
 * Callback that a FrameEdit invokes through reload when its dialog is disposed.
 */
package swing.interfaces;

public interface InterfaceFrameOwner
  {
    public void reload();
  }
