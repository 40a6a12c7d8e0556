package com.ralrefen.openlauncher.model;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;

import session.AppContext;

/**
 * A row of the notification list: one app's notifications, newest first (a NOTIFICATION row
 * holding more than one is shown as a GROUP), or a title row (an expanded group's app, or the
 * "older" marker). The row shows its newest notification.
 */
public class SbnExtNew {

    public enum ITEM_TYPE {NOTIFICATION, GROUP, TITLE_GROUP, TITLE_OLD}

    private final ITEM_TYPE type;
    private String packageName = "";
    private final ArrayList<StatusBarNotification> list = new ArrayList<>();

    public SbnExtNew(StatusBarNotification sbn) {
        this(ITEM_TYPE.NOTIFICATION);
        addSbn(sbn);
    }

    public SbnExtNew(ITEM_TYPE type) {
        this.type = type;
    }

    public SbnExtNew(ITEM_TYPE type, String packageName) {
        this.type = type;
        this.packageName = packageName;
    }

    public void addSbn(StatusBarNotification sbn) {
        if (list.isEmpty()) {
            packageName = sbn.getPackageName();
        }
        list.add(sbn);
    }

    public ITEM_TYPE getType() {
        return type == ITEM_TYPE.NOTIFICATION && list.size() > 1 ? ITEM_TYPE.GROUP : type;
    }

    public String getPackageName() {
        return packageName;
    }

    public ArrayList<StatusBarNotification> getList() {
        return list;
    }

    /**
     * One row for each notification held.
     */
    public ArrayList<SbnExtNew> getListSbnExtNew() {
        ArrayList<SbnExtNew> rows = new ArrayList<>();
        for (StatusBarNotification sbn : list) {
            rows.add(new SbnExtNew(sbn));
        }
        return rows;
    }

    public long getPostTime() {
        return list.get(0).getPostTime();
    }

    public CharSequence getTitle() {
        return list.get(0).getNotification().extras.getCharSequence(Notification.EXTRA_TITLE);
    }

    public CharSequence getMsg() {
        return list.get(0).getNotification().extras.getCharSequence(Notification.EXTRA_TEXT);
    }

    /**
     * The app's icon; null when the app is gone.
     */
    public Drawable getIcon() {
        try {
            return AppContext.getInstance().getPackageManager().getApplicationIcon(packageName);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The notification's own small icon; null when it has none that loads.
     */
    public Drawable getIconSmall() {
        Context context = AppContext.getInstance();
        try {
            return list.get(0).getNotification().getSmallIcon().loadDrawable(context);
        } catch (Exception e) {
            return null;
        }
    }
}
