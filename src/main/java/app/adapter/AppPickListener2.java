/*
 * Callback with no arguments, fired after a suggested app is launched.
 */
package app.adapter;

public interface AppPickListener2 {
    void onAppPicked();
}
