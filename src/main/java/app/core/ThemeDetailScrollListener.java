package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import util.TimeFormat;

/**
 * The gap between the thumbnails of a theme's detail screen, which scroll sideways: each one is
 * kept 8 dp from the next, and the first from the start of the list.
 */
public class ThemeDetailScrollListener extends RecyclerView.ItemDecoration {
    private final int gap;

    public ThemeDetailScrollListener(Context context) {
        gap = TimeFormat.dpToPx(context, 8);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(parent.getChildAdapterPosition(view) == 0 ? gap : 0, 0, gap, 0);
    }
}
