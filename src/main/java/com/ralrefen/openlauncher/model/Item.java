package com.ralrefen.openlauncher.model;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;

/**
 * Something placed on the desktop or dock: an app (its launch intent, label and icon) or an action
 * (its code), with its cell, its page and whether it is in the dock; id is its database row (0
 * until saved).
 */
public class Item {
    public enum Type {APP, ACTION}

    private final App app;
    private final Type type;
    public long id;
    public int page;
    public boolean dock;
    public int action;
    public int x;
    public int y;

    private Item(App app, Type type) {
        this.app = app;
        this.type = type;
    }

    public static Item newAppItem(App app) {
        return new Item(app, Type.APP);
    }

    public static Item newActionItem(int action) {
        Item item = new Item(null, Type.ACTION);
        item.action = action;
        return item;
    }

    /**
     * The app's component as "package/class", the key its item is stored under.
     */
    public static String toIntent(App app) {
        return new ComponentName(app.getPackageName(), app.getClassName()).flattenToString();
    }

    public Type getType() {
        return type;
    }

    /**
     * The launcher intent that starts the app's activity; null for an action.
     */
    public Intent getIntent() {
        return app == null ? null : new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app.getPackageName(), app.getClassName());
    }

    public String getPackageName() {
        return app == null ? "" : app.getPackageName();
    }

    public String getClassName() {
        return app == null ? "" : app.getClassName();
    }

    public String getLabel() {
        return app == null ? "" : app.getLabel();
    }

    public Drawable getIcon() {
        return app.getIcon();
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }
}
