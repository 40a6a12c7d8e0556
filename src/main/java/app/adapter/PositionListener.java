/*
 * Callback that receives the adapter position of a tapped row.
 */
package app.adapter;

public interface PositionListener {
    void onPositionSelected(int index);
}
