/*
 * Callbacks for a notification posted, a notification removed, and all notifications cleared.
 */
package app.ui.item;

import android.service.notification.StatusBarNotification;

public interface NotificationListener {
    void onNotificationPosted(StatusBarNotification sbn);
    void onNotificationRemoved(StatusBarNotification sbn);
    void onNotificationsCleared();
}
