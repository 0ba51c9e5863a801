/*
 * Declares one callback, onDismiss, which takes no arguments and returns nothing.
 */
package app.addedit;

public interface DismissListener {

  public void onDismiss();

}
