/*
 * Callbacks for choosing a found location and for any touch on a result row.
 */
package app.adapter;

import com.ralrefen.openlauncher.model.SearchLocation;

public interface SearchListener {
    void onLocationSelected(SearchLocation location);
    void onSearchTouched();
}
