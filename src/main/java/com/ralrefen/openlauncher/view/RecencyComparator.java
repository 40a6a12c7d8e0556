/*
 * Orders apps so the one opened most recently comes first, reading each package's last-opened time
 * from the application database.
 */
package com.ralrefen.openlauncher.view;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.App;

import java.util.Comparator;

class RecencyComparator implements Comparator {

    final SearchTextWatcher searchTextWatcher;

    RecencyComparator(SearchTextWatcher searchTextWatcher) {
        this.searchTextWatcher = searchTextWatcher;
    }

    /**
     * Sorts by last-opened time, newest first: a later time1 gives -1. Equal times, or any failure
     * in either lookup, give 0, so under a stable sort such apps keep their incoming order.
     */
    public int compareByUsage(App app1, App app2) {
        try {
            final long time1 = Application.getInstance().getDatabase().getLastOpened(app1.getPackageName());
            final long time2 = Application.getInstance().getDatabase().getLastOpened(app2.getPackageName());
            if (time1 > time2) {
                return -1;
            } else if (time1 < time2) {
                return 1;
            }
        } catch (Exception ignored) {
        }

        return 0;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareByUsage((App) o1, (App) o2);
    }
}
