package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.TimeFormat;

/**
 * Even 8 dp gaps in a grid of spanCount columns, between cells and at the grid's sides; a cell
 * that spans several columns is placed as the columns it covers.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int gap;
    private final int spanCount;

    public SpacingItemDecoration(Context context, int spanCount) {
        this.gap = TimeFormat.dpToPx(context, 8);
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int column = params.getSpanIndex();
        outRect.set(gap - column * gap / spanCount, gap / 2,
                (column + params.getSpanSize()) * gap / spanCount, gap / 2);
    }
}
