package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.model.ControlCenterItem;

/**
 * Callbacks from ControlCenterAdapter for drag start, action tap and reorder.
 */
public interface ControlCenterListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
    void onItemClick(ControlCenterItem item);
    void onOrderChanged();
}
