/*
 * Lets an ItemTouchHelper move rows vertically and hands each step to a move function, by default
 * the adapter's moveItem. Long-press dragging is off, so a drag begins only when code starts one
 * on the helper, and rows get no swipe directions.
 */
package core;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BiConsumer;

import app.adapter.ReorderableIconAdapter;

/**
 * Drags rows up and down, each move handed to the adapter's moveItem; a drag starts from the row's
 * handle only.
 */
public class ReorderCallback extends ItemTouchHelper.Callback {
    private final BiConsumer<RecyclerView.ViewHolder, RecyclerView.ViewHolder> moveItem;

    public ReorderCallback(ReorderableIconAdapter adapter) {
        this(adapter::moveItem);
    }

    public ReorderCallback(BiConsumer<RecyclerView.ViewHolder, RecyclerView.ViewHolder> moveItem) {
        this.moveItem = moveItem;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        moveItem.accept(viewHolder, target);
        // Returning true tells the helper the move is done, so the drag carries on from the
        // target's place and the function runs again for each further row passed.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
