/*
 * Callback whose single method, unLock, takes no arguments.
 */
package app.ui.item;

public interface UnlockCallback {
    void unLock();
}
