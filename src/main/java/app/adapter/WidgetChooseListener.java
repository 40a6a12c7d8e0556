/*
 * Receives a chosen widget item, plus reset, close and back events.
 */
package app.adapter;

import com.ralrefen.openlauncher.model.WidgetChooseItem;

public interface WidgetChooseListener {
    void onItemSelected(WidgetChooseItem item);
    void onReset();
    void onClose();
    void onBack();
}
