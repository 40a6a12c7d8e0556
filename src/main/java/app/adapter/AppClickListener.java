/*
 * Callback for a tap on an app row, passing that row's app.
 */
package app.adapter;

import com.ralrefen.openlauncher.model.App;

public interface AppClickListener {
    void onAppClick(App app);
}
