package com.ralrefen.openlauncher.model;

/**
 * An app in the App Library's "choose apps" grid, with the category it had when the grid was
 * filled: a deselected app goes back there.
 */
public class AlSelectItem {
    private final App app;
    private final int defaultCategoryId;

    public AlSelectItem(App app) {
        this.app = app;
        this.defaultCategoryId = app.getCategoryId();
    }

    public App getApp() {
        return app;
    }

    public int getDefaultCategoryId() {
        return defaultCategoryId;
    }
}
