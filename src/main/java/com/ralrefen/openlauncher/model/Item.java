package com.ralrefen.openlauncher.model;

import android.content.Intent;
import android.graphics.drawable.Drawable;

/**
 * Something placed on the desktop or dock; an app item holds the launch intent of its app, its
 * label and its cell.
 */
public class Item {
    private final App app;
    private final Intent intent;
    private int x;
    private int y;

    private Item(App app) {
        this.app = app;
        this.intent = toIntent(app);
    }

    public static Item newAppItem(App app) {
        return new Item(app);
    }

    /**
     * The launcher intent that starts the app's activity.
     */
    public static Intent toIntent(App app) {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app.getPackageName(), app.getClassName());
    }

    public Intent getIntent() {
        return intent;
    }

    public String getLabel() {
        return app.getLabel();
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
