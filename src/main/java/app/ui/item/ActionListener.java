/*
 * Callback with no arguments, fired when some action takes place.
 */
package app.ui.item;

public interface ActionListener {
    void onAction();
}
