/*
 * Receives the new horizontal and vertical offsets as floats.
 */
package app.ui.item;

public interface OffsetListener {
    void onOffsetChanged(float xOffset, float yOffset);
}
