package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.Item;

import java.util.ArrayList;

import app.core.AppPreferences;
import app.core.DatabaseHelper;

/**
 * The dock: one row of as many cells as the dock size setting, under the desktop pages.
 */
public class Dock extends CellGrid {
    public Dock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void refresh() {
        removeAllViews();
        setGridSize(AppPreferences.getInstance().getDockSize(), 1);
        ArrayList<ArrayList<Item>> pages = DatabaseHelper.getInstance().getPageItems(true);
        if (!pages.isEmpty()) {
            for (Item item : pages.get(0)) {
                // An item beyond a dock made smaller moves to the desktop.
                if (item.getX() < getColumnCount()) Desktop.addItemView(this, item);
                else Home.instance.binding.desktop.addToFirstFreeCell(item);
            }
        }
    }

    public void addItemToDock(Item item, int position) {
        item.dock = true;
        item.page = 0;
        item.setX(position);
        item.setY(0);
        DatabaseHelper.getInstance().saveItem(item);
        refresh();
    }
}
