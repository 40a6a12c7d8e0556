/*
 * Relays the system's notification callbacks to the notification centre and lock screen panels
 * that the overlay service shows at that moment. The static myService is set when the system
 * connects this listener and cleared on disconnect or destroy. A disconnect also tells each shown
 * panel to clear its notifications. checkMpController hands the first active media session to
 * mpController.
 */
package com.ralrefen.openlauncher.service;

import android.content.ComponentName;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.List;

import app.ui.item.MpController;
import app.ui.item.NotificationListener;
import util.Logger;

/**
 * The notification listener the user grants access to: it holds the posted notifications and tells
 * the notification centre and the lock screen when they change.
 */
public class NotificationServiceCustom extends NotificationListenerService {
    public static NotificationServiceCustom myService;
    public final MpController mpController = new MpController();

    @Override
    public void onListenerConnected() {
        myService = this;
    }

    @Override
    public void onDestroy() {
        // Cleared only if it still points here, so destroying an older instance does not drop a
        // newer connected one.
        if (myService == this) myService = null;
        super.onDestroy();
    }

    /**
     * The panels shown now, each told of every change.
     */
    private static NotificationListener[] listeners() {
        // Rebuilt on every callback from the current OverlayService, so only panels shown now are
        // reached; entries are null for a centre not drawn, hence the callers' null checks.
        OverlayService service = OverlayService.overlayService;
        if (service == null) return new NotificationListener[0];
        return new NotificationListener[]{
                service.notificationCenter == null ? null : service.notificationCenter.panel,
                service.lockScreen == null ? null : service.lockScreen.panel};
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        for (NotificationListener listener : listeners())
            if (listener != null) listener.onNotificationPosted(sbn);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        for (NotificationListener listener : listeners())
            if (listener != null) listener.onNotificationRemoved(sbn);
    }

    @Override
    public void onListenerDisconnected() {
        if (myService == this) myService = null;
        for (NotificationListener listener : listeners())
            if (listener != null) listener.onNotificationsCleared();
    }

    /**
     * Whether a media session is active; the first one becomes mpController's.
     */
    public boolean checkMpController() {
        try {
            MediaSessionManager manager = (MediaSessionManager) getSystemService(MEDIA_SESSION_SERVICE);
            // Passing this listener's component is what lets the call list sessions; without
            // notification access it throws, and the catch returns false.
            List<MediaController> controllers = manager.getActiveSessions(new ComponentName(this, NotificationServiceCustom.class));
            // With no active session the controller is set to null, dropping the one from an
            // earlier check.
            mpController.setController(controllers.isEmpty() ? null : controllers.get(0));
            return !controllers.isEmpty();
        } catch (Exception e) {
            Logger.error("checkMpController", e);
            return false;
        }
    }
}
