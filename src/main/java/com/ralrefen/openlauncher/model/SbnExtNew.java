package com.ralrefen.openlauncher.model;

import android.app.Notification;
import android.graphics.drawable.Drawable;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.List;

import session.AppContext;

/**
 * One row of the notification list: a notification, the notifications of one app folded into a
 * group (newest first), or a title row.
 */
public class SbnExtNew {
    public enum ITEM_TYPE {NOTIFICATION, GROUP, TITLE_GROUP, TITLE_OLD}

    private final ITEM_TYPE type;
    private String packageName;
    private final ArrayList<StatusBarNotification> list = new ArrayList<>();

    public SbnExtNew(StatusBarNotification sbn) {
        this(ITEM_TYPE.NOTIFICATION, sbn.getPackageName());
        list.add(sbn);
    }

    public SbnExtNew(ITEM_TYPE type) {
        this(type, "");
    }

    public SbnExtNew(ITEM_TYPE type, String packageName) {
        this.type = type;
        this.packageName = packageName;
    }

    /**
     * A notification row holding more than one notification is a group.
     */
    public ITEM_TYPE getType() {
        if (type == ITEM_TYPE.NOTIFICATION && list.size() > 1) return ITEM_TYPE.GROUP;
        return type;
    }

    public String getPackageName() {
        return packageName;
    }

    public List<StatusBarNotification> getList() {
        return list;
    }

    public void addSbn(StatusBarNotification sbn) {
        if (list.isEmpty()) packageName = sbn.getPackageName();
        list.add(sbn);
    }

    public ArrayList<SbnExtNew> getListSbnExtNew() {
        ArrayList<SbnExtNew> items = new ArrayList<>();
        for (StatusBarNotification sbn : list) items.add(new SbnExtNew(sbn));
        return items;
    }

    public long getPostTime() {
        return list.get(0).getPostTime();
    }

    public String getTitle() {
        return text(Notification.EXTRA_TITLE);
    }

    public String getMsg() {
        return text(Notification.EXTRA_TEXT);
    }

    private String text(String key) {
        CharSequence text = list.get(0).getNotification().extras.getCharSequence(key);
        return text == null ? null : text.toString();
    }

    /**
     * The icon of the app that posted it.
     */
    public Drawable getIcon() {
        try {
            return AppContext.getInstance().getPackageManager().getApplicationIcon(packageName);
        } catch (Exception e) {
            return null;
        }
    }

    public Drawable getIconSmall() {
        Notification notification = list.get(0).getNotification();
        return notification.getSmallIcon() == null ? null : notification.getSmallIcon().loadDrawable(AppContext.getInstance());
    }
}
