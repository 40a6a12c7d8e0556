/*
 * Drag listener that holds the app row's view holder for a drag started from the app list.
 */
package com.ralrefen.openlauncher.al;

import app.core.DragDropHelper;

class AppDropCallback extends DragDropHelper.DragListener {
    final AppListAdapter.AppViewHolder viewHolder;

    AppDropCallback(AppListAdapter.AppViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
