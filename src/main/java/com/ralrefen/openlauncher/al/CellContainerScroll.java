/*
 * Cell grid whose cell height is taken from the Application instance and not from its own
 * measurement. It sets horizontal padding from preferences and, once rows exist, sizes its height
 * to fit every row plus the top inset and a 16dp margin.
 */
package com.ralrefen.openlauncher.al;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.widget.CellGrid;

import app.core.AppPreferences;

import util.FontSettings;
import util.TimeFormat;

public class CellContainerScroll extends CellGrid {
    public CellContainerScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPadding(AppPreferences.getInstance().getHorizontalPadding(),0,AppPreferences.getInstance().getHorizontalPadding(),0);
    }

    @Override
    public int getCellHeight() {
        return Application.getInstance().cellHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Keeps the parent's measurement until both cell height and rowCount are positive. For
        // example, 150 px × 4 rows + 60 inset + 48 (16dp at density 3) = 708 px tall.
        if (this.getCellHeight() > 0 && rowCount > 0) {
            int w = View.getDefaultSize(this.getSuggestedMinimumWidth(), widthMeasureSpec);
            int h = getCellHeight() * this.rowCount +FontSettings.getInstance().getTopInset() + TimeFormat.dpToPx(getContext(), 16);
            this.setMeasuredDimension(w, h);
        }
    }
}
