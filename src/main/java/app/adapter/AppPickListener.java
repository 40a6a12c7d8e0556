package app.adapter;

import com.ralrefen.openlauncher.model.App;

/**
 * Receives taps from AppPickerAdapter, either on an app row or on the trailing "Add" row.
 */
public interface AppPickListener {
    // Callback method for when an app is selected
    void onAppSelected(App app);

    // Callback method for when the "Add" option is clicked
    void onAddClick();
}
