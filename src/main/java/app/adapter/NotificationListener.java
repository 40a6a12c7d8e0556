package app.adapter;

import android.service.notification.StatusBarNotification;

/**
 * Receives notification posts, removals and listener-connection events.
 */
public interface NotificationListener {
    void onNotificationPosted(StatusBarNotification sbn);
    void onNotificationRemoved(StatusBarNotification sbn);
    void onListenerConnected();
}
