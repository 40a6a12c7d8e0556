/*
 * Callback for a contact action; it takes no arguments.
 */
package app.adapter;

public interface Callback {
    void onContactAction();
}
