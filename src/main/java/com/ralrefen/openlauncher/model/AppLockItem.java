package com.ralrefen.openlauncher.model;

/**
 * An app in the app-lock list: whether it is locked, and the line shown under its name.
 */
public class AppLockItem {
    private final App app;
    private boolean status;
    private final String msg;

    public AppLockItem(App app, boolean status, String msg) {
        this.app = app;
        this.status = status;
        this.msg = msg;
    }

    public App getApp() {
        return app;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }
}
