/*
 * Keeps the desktop and dock items in one SQLite table named item, through a single helper made on
 * first use from the application context. read() rebuilds an action or app item from a row.
 * saveItem writes the same columns, inserting a new row or updating an existing one. getPageItems
 * groups the rows of the dock or of the desktop into one list per page, and the delete methods
 * remove rows by id or all at once.
 */
package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.Item;

import java.util.ArrayList;

/**
 * The items of the desktop pages and of the dock: what each is, and where it sits.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static DatabaseHelper instance;

    /**
     * synchronized so that two threads calling at once cannot build two helpers over the same
     * file.
     */
    public static synchronized DatabaseHelper getInstance() {
        if (instance == null) instance = new DatabaseHelper(Application.getInstance());
        return instance;
    }

    private DatabaseHelper(Context context) {
        super(context, "desktop.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // type holds the ordinal of Item.Type and dock holds 0 or 1, so reordering that enum
        // changes the meaning of rows already stored.
        db.execSQL("CREATE TABLE item (id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER, package TEXT, class TEXT,"
                + " label TEXT, action INTEGER, x INTEGER, y INTEGER, page INTEGER, dock INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The stored items of the dock or of the desktop, one list per page, each in reading order.
     */
    public ArrayList<ArrayList<Item>> getPageItems(boolean dock) {
        ArrayList<ArrayList<Item>> pages = new ArrayList<>();
        // Sorting by page, then y, then x gives reading order: row by row, left to right within
        // each row.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT * FROM item WHERE dock = ? ORDER BY page, y, x",
                new String[]{dock ? "1" : "0"})) {
            while (c.moveToNext()) {
                // The outer list is padded with empty pages up to item.page, so rows on pages 0
                // and 2 give three lists, the middle one empty; an empty table gives an empty
                // list.
                Item item = read(c);
                while (pages.size() <= item.page) pages.add(new ArrayList<>());
                pages.get(item.page).add(item);
            }
        }
        return pages;
    }

    public Item getItemByIntent(String component) {
        // Matches "package/class" against component; in SQLite a NULL package or class makes the
        // joined text NULL, so such rows never match. Dock and desktop rows are searched alike,
        // and null is returned when none fits.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT * FROM item WHERE package || '/' || class = ? LIMIT 1",
                new String[]{component})) {
            return c.moveToFirst() ? read(c) : null;
        }
    }

    public void saveItem(Item item) {
        ContentValues values = new ContentValues();
        values.put("type", item.getType().ordinal());
        values.put("package", item.getPackageName());
        values.put("class", item.getClassName());
        values.put("label", item.getLabel());
        values.put("action", item.action);
        values.put("x", item.getX());
        values.put("y", item.getY());
        values.put("page", item.page);
        values.put("dock", item.dock ? 1 : 0);
        // An id of 0 marks an item never stored; after the insert it holds the new row id, so
        // saving it again updates that row instead of adding a second one.
        if (item.id == 0) {
            item.id = getWritableDatabase().insert("item", null, values);
        } else {
            getWritableDatabase().update("item", values, "id = ?", new String[]{String.valueOf(item.id)});
        }
    }

    public void deleteItem(Item item, boolean dock) {
        // Both the id and the dock flag must match, so passing the wrong dock flag deletes
        // nothing.
        getWritableDatabase().delete("item", "id = ? AND dock = ?", new String[]{String.valueOf(item.id), dock ? "1" : "0"});
    }

    public void reset() {
        getWritableDatabase().delete("item", null, null);
    }

    private Item read(Cursor c) {
        // The stored ordinal indexes Item.Type.values(). ACTION rows are rebuilt from the action
        // column alone, and any other type is rebuilt as an app item from label, package and
        // class.
        Item item = Item.Type.values()[c.getInt(c.getColumnIndexOrThrow("type"))] == Item.Type.ACTION
                ? Item.newActionItem(c.getInt(c.getColumnIndexOrThrow("action")))
                : Item.newAppItem(new App(c.getString(c.getColumnIndexOrThrow("label")),
                c.getString(c.getColumnIndexOrThrow("package")), c.getString(c.getColumnIndexOrThrow("class"))));
        item.id = c.getLong(c.getColumnIndexOrThrow("id"));
        item.setX(c.getInt(c.getColumnIndexOrThrow("x")));
        item.setY(c.getInt(c.getColumnIndexOrThrow("y")));
        item.page = c.getInt(c.getColumnIndexOrThrow("page"));
        // Only a stored 1 counts as dock; any other value reads as desktop.
        item.dock = c.getInt(c.getColumnIndexOrThrow("dock")) == 1;
        return item;
    }
}
