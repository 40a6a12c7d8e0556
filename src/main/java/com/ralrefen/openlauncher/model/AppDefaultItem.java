package com.ralrefen.openlauncher.model;

import android.content.Context;

/**
 * A default-app role (its name a string resource) and the app that fills it.
 */
public class AppDefaultItem {
    private final int nameRes;
    private final App app;

    public AppDefaultItem(int nameRes, App app) {
        this.nameRes = nameRes;
        this.app = app;
    }

    public String getName(Context context) {
        return context.getString(nameRes);
    }

    public App getApp() {
        return app;
    }
}
