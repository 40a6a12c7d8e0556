package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import items.CategoryItem;

// Interface to handle reorder events in the adapter
public interface ReorderListener {
    // Callback method for starting a drag operation on a ViewHolder
    void onStartDrag(RecyclerView.ViewHolder viewHolder);

    // Callback method for handling item click events
    void onItemClick(CategoryItem item);

    /**
     * Called when the row itself is tapped, while onItemClick is for the edit icon.
     */
    void onItemAction(CategoryItem item);
}
