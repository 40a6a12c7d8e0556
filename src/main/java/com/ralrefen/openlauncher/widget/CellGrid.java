package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of equal cells. Each child is placed at the cell x, y it was added with and spans w by h
 * cells; the cell size follows from the measured size and the column and row counts.
 */
public class CellGrid extends ViewGroup {
    protected int columnCount = 1;
    protected int rowCount = 1;

    public CellGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGridSize(int columns, int rows) {
        columnCount = Math.max(1, columns);
        rowCount = Math.max(1, rows);
        requestLayout();
    }

    public int getColumnCount() {
        return columnCount;
    }

    public int getRowCount() {
        return rowCount;
    }

    public int getCellWidth() {
        return (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / columnCount;
    }

    public int getCellHeight() {
        return (getMeasuredHeight() - getPaddingTop() - getPaddingBottom()) / rowCount;
    }

    public void addViewToGrid(View view, int x, int y, int w, int h) {
        addView(view, new Cell(x, y, w, h));
    }

    public List<View> getAllCells() {
        List<View> cells = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) cells.add(getChildAt(i));
        return cells;
    }

    /**
     * The child at cell x, y, or null when the cell is free.
     */
    public View getCellView(int x, int y) {
        for (View v : getAllCells()) {
            Cell c = (Cell) v.getLayoutParams();
            if (x >= c.x && x < c.x + c.w && y >= c.y && y < c.y + c.h) return v;
        }
        return null;
    }

    /**
     * The cell under a point in this view's coordinates, clamped to the grid: {x, y}.
     */
    public int[] cellAt(float px, float py) {
        int x = (int) ((px - getPaddingLeft()) / Math.max(1, getCellWidth()));
        int y = (int) ((py - getPaddingTop()) / Math.max(1, getCellHeight()));
        return new int[]{Math.max(0, Math.min(columnCount - 1, x)), Math.max(0, Math.min(rowCount - 1, y))};
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Cell c = (Cell) child.getLayoutParams();
            child.measure(MeasureSpec.makeMeasureSpec(c.w * getCellWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(c.h * getCellHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cw = getCellWidth(), ch = getCellHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Cell c = (Cell) child.getLayoutParams();
            int left = getPaddingLeft() + c.x * cw, top = getPaddingTop() + c.y * ch;
            child.layout(left, top, left + c.w * cw, top + c.h * ch);
        }
    }

    public static class Cell extends ViewGroup.LayoutParams {
        public final int x, y, w, h;

        public Cell(int x, int y, int w, int h) {
            super(MATCH_PARENT, MATCH_PARENT);
            this.x = x;
            this.y = y;
            this.w = w;
            this.h = h;
        }
    }
}
