package app.adapter;

import android.service.notification.StatusBarNotification;

/**
 * Receives the taps on the rows of NotificationAdapter.
 */
public interface NotificationListener {
    void onNotificationClick(StatusBarNotification sbn);
    void onNotificationOptions(StatusBarNotification sbn);
    void onGroupExpanded();
}
