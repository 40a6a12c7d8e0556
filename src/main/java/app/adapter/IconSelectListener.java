/*
 * Callback that receives the list index of a tapped icon.
 */
package app.adapter;

public interface IconSelectListener {
    void onIconSelected(int index);
}
