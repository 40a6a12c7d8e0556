/*
 * Passes ItemTouchHelper gestures to WeatherLocationAdapter: dragging a row up or down calls
 * moveItem with the dragged and target holders, and swiping it either way calls removeItem.
 */
package app.core;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.WeatherLocationAdapter;

/**
 * Reorders the weather locations by dragging a row up or down and removes one swiped sideways.
 */
public class LocationItemTouchCallback extends ItemTouchHelper.Callback {
    private final WeatherLocationAdapter adapter;

    public LocationItemTouchCallback(WeatherLocationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Every row allows the same gestures; START and END follow the layout direction, so
        // swiping works the same way in right-to-left layouts.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        adapter.moveItem(viewHolder, target);
        // Returning true reports the move as done, so the drag carries on from the row's new
        // place.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.removeItem(viewHolder);
    }
}
