package overlay;

import android.app.PendingIntent;
import android.content.Intent;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.service.NotificationServiceCustom;

import app.adapter.NotificationAdapter;
import util.Logger;

import java.util.function.Consumer;

/**
 * The notification list of the notification centre and of the lock screen: the notifications the
 * listener service holds, kept up to date as they are posted and removed.
 */
public class NotificationPanel implements app.ui.item.NotificationListener, app.adapter.NotificationListener {
    private final RecyclerView list;
    private final NotificationAdapter adapter;
    private final boolean splitRecent;
    private final Consumer<Runnable> open;

    /**
     * splitRecent: the last 15 minutes one by one, older ones by app (the lock screen); else all by
     * app. open is handed a tapped notification's action, or its options' screen, to run when
     * allowed, and closes the panel.
     */
    public NotificationPanel(RecyclerView list, boolean splitRecent, Consumer<Runnable> open) {
        this.list = list;
        this.splitRecent = splitRecent;
        this.open = open;
        adapter = new NotificationAdapter(list.getContext(), this, true);
        if (NotificationServiceCustom.myService != null)
            adapter.setMpController(NotificationServiceCustom.myService.mpController);
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        refresh();
    }

    public void refresh() {
        NotificationServiceCustom service = NotificationServiceCustom.myService;
        show(service == null ? new StatusBarNotification[0] : service.getActiveNotifications());
    }

    public void show(StatusBarNotification[] sbns) {
        adapter.items = splitRecent ? NotificationAdapter.groupRecentNotifications(sbns) : NotificationAdapter.groupNotifications(sbns);
        adapter.notifyDataSetChanged();
    }

    /**
     * The rows are made again, so they take the stored colours, under the given time and date.
     */
    public void applyColors(String time, String date) {
        list.setAdapter(adapter);
        adapter.setHeaderText(time, date);
    }

    /**
     * The header's clock, on each minute.
     */
    public void refreshClock() {
        adapter.postRefreshHeader();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        refresh();
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        refresh();
    }

    @Override
    public void onNotificationsCleared() {
        show(new StatusBarNotification[0]);
    }

    @Override
    public void onNotificationClick(StatusBarNotification sbn) {
        PendingIntent intent = sbn.getNotification().contentIntent;
        open.accept(() -> {
            try {
                if (intent != null) intent.send();
            } catch (PendingIntent.CanceledException e) {
                Logger.error("onNotificationClick", e);
            }
        });
    }

    @Override
    public void onNotificationOptions(StatusBarNotification sbn) {
        open.accept(() -> list.getContext().startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, sbn.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
    }

    @Override
    public void onGroupExpanded() {
        // The adapter inserts the group's rows itself; the list keeps its place.
    }
}
