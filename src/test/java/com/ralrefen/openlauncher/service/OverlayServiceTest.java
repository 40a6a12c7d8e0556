package com.ralrefen.openlauncher.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.ralrefen.openlauncher.TestHelper.installActivity;
import static com.ralrefen.openlauncher.TestHelper.layOut;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.Singletons;
import com.ralrefen.openlauncher.activity.settings.SettingsOthers;
import com.ralrefen.openlauncher.activity.settings.TouchChooseAppActivity;
import com.ralrefen.openlauncher.model.ControlCenterItem;
import com.ralrefen.openlauncher.widget.NHeader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.core.AppPreferences;
import app.ui.item.ConfirmDialogView;
import app.ui.item.DefaultAppStepView;
import overlay.ControlCenter;
import overlay.LockScreen;

@RunWith(RobolectricTestRunner.class)
public class OverlayServiceTest {
    private static final TimeZone ZONE = TimeZone.getDefault();
    private Application app;
    private OverlayService service;

    @Before
    public void setUp() {
        app = (Application) RuntimeEnvironment.getApplication();
        Singletons.forget();
        // The host's part: the user lets the app draw over other apps.
        ShadowSettings.setCanDrawOverlays(true);
        service = Robolectric.setupService(OverlayService.class);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(ZONE);
        service.onDestroy();
        if (NotificationServiceCustom.myService != null) NotificationServiceCustom.myService.onDestroy();
    }

    /**
     * The running service gets each intent the code started it with, as Android hands it on.
     */
    private void deliverStarted() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            assertEquals(OverlayService.class.getName(), intent.getComponent().getClassName());
            service.onStartCommand(intent, 0, 1);
        }
    }

    private List<View> overlays() {
        ShadowWindowManagerImpl windowManager = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        return windowManager.getViews();
    }

    private static StatusBarNotification sbn(String pkg, int id, String title, long postTime) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = "App " + pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "c")
                .setContentTitle(title).setSmallIcon(android.R.drawable.ic_dialog_info).build();
        return new StatusBarNotification(pkg, pkg, id, null, 0, 0, notification, Process.myUserHandle(), null, postTime);
    }

    /** The host binds the listener service the user gave access to. */
    private static NotificationServiceCustom connectListener() {
        NotificationServiceCustom listener = Robolectric.setupService(NotificationServiceCustom.class);
        listener.onListenerConnected();
        return listener;
    }

    /** The host posts a notification to the listener service. */
    private static void post(NotificationServiceCustom listener, StatusBarNotification sbn) {
        shadowOf(listener).addActiveNotification(sbn);
        listener.onNotificationPosted(sbn);
    }

    /** The titles of the list's rows after the header, as shown. */
    private static List<String> rows(RecyclerView list) {
        layOut(list, 1080, 4000);
        List<String> titles = new ArrayList<>();
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            TextView title = row.findViewById(R.id.tvTitle);
            TextView app = row.findViewById(R.id.tvAppName);
            titles.add(title != null ? title.getText().toString() : "[" + app.getText() + "]");
        }
        return titles;
    }

    private static void click(RecyclerView list, int position, int id) {
        layOut(list, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    /** The user swipes the row to the left, to show its menu. */
    private static void swipeLeft(RecyclerView list, int position) {
        layOut(list, 1080, 4000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x - 300, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x - 300, y, 0));
    }

    @Test
    public void notificationCentreGroupsByAppNewestFirstAndCancelsThroughTheService() {
        NotificationServiceCustom listener = connectListener();
        service.showNC();
        RecyclerView list = service.notificationCenter.binding.rcView;
        list.setItemAnimator(null);
        long now = System.currentTimeMillis();
        post(listener, sbn("com.a", 1, "A old", now - 3000));
        post(listener, sbn("com.b", 2, "B", now - 2000));
        post(listener, sbn("com.a", 3, "A new", now - 1000));
        assertTrue(overlays().contains(service.notificationCenter.binding.getRoot()));
        assertEquals(List.of("A new", "B"), rows(list));

        click(list, 1, R.id.rlAll);
        assertEquals(List.of("[App com.a]", "A new", "A old", "B"), rows(list));
        click(list, 1, R.id.llShowLess);
        assertEquals(List.of("A new", "B"), rows(list));

        swipeLeft(list, 1);
        click(list, 1, R.id.tvClear);
        assertEquals(1, listener.getActiveNotifications().length);
        assertEquals("com.b", listener.getActiveNotifications()[0].getPackageName());
        swipeLeft(list, 1);
        click(list, 1, R.id.tvClear);
        assertEquals(0, listener.getActiveNotifications().length);
        assertEquals(List.of(), rows(list));
    }

    @Test
    public void controlCentreShowsEnabledItemsInStoredOrderAndBatteryPercent() {
        ArrayList<ControlCenterItem> items = app.getDatabase().getListControlCenterActive();
        Collections.reverse(items);
        app.getDatabase().updateControlCenter(items);
        AppPreferences.getInstance().setShowBatteryPercent(false);
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 73);

        OverlayService.startServiceExt(app, "ACTION_DRAW_CENTER");
        deliverStarted();
        ControlCenter controlCenter = service.controlCenter;
        assertTrue(overlays().contains(controlCenter.binding.getRoot()));
        assertEquals(items.get(0).getName(), controlCenter.binding.item0.nameText.getText().toString());
        assertEquals(items.get(1).getName(), controlCenter.binding.item1.nameText.getText().toString());
        assertEquals(View.GONE, controlCenter.binding.statusBarBatteryText.getVisibility());

        SettingsOthers others = Robolectric.setupActivity(SettingsOthers.class);
        others.findViewById(R.id.rlBatteryPercent).performClick();
        assertEquals(View.VISIBLE, controlCenter.binding.statusBarBatteryText.getVisibility());
        assertEquals("73%", controlCenter.binding.statusBarBatteryText.getText().toString());

        controlCenter.hide(false);
        assertFalse(overlays().contains(controlCenter.binding.getRoot()));
    }

    @Test
    public void lockScreenShowsTimeInTheChosenFormatAndUnlocks() {
        // A zone where it is now 15:xx, which the two formats show differently.
        int offset = 15 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+d", offset > 14 ? offset - 24 : offset)));
        AppPreferences.getInstance().setUse24hTimeFormat(false);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        LockScreen lockScreen = service.lockScreen;
        assertTrue(overlays().contains(lockScreen.binding.getRoot()));
        layOut(lockScreen.binding.rcView, 1080, 4000);
        NHeader header = (NHeader) lockScreen.binding.rcView.getChildAt(0);
        assertTrue(header.timeText.getText().toString().startsWith("03:"));
        assertEquals(AppPreferences.getInstance().getDateText(), header.dateText.getText().toString());

        SettingsOthers others = Robolectric.setupActivity(SettingsOthers.class);
        others.findViewById(R.id.rlTimeFormat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        layOut(lockScreen.binding.rcView, 1080, 4000);
        header = (NHeader) lockScreen.binding.rcView.getChildAt(0);
        assertTrue(header.timeText.getText().toString().startsWith("15:"));

        View root = lockScreen.binding.getRoot();
        View bottom = lockScreen.binding.viewBottom;
        bottom.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 1500, 0));
        bottom.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 500, 300, 0));
        assertNull(service.lockScreen);
        assertFalse(overlays().contains(root));
    }

    @Test
    public void dialogShowsTitleAndMessageAndRemoveAllExtTakesItAway() {
        OverlayService.startServiceExt(app, "ACION_DRAW_DIALOG", 2, new String[][]{{"title", "Allow access"}, {"msg", "To open the centres"}});
        deliverStarted();
        View dialog = overlays().get(overlays().size() - 1);
        assertTrue(dialog instanceof ConfirmDialogView);
        assertEquals("Allow access", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("To open the centres", ((TextView) dialog.findViewById(R.id.tvMsg)).getText().toString());

        new DefaultAppStepView(service).performClick();
        deliverStarted();
        assertFalse(overlays().contains(dialog));
    }

    @Test
    public void touchButtonOpensThePanelWithTheChosenApps() {
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        ComponentName chosen = installActivity("com.chosen", launcher);
        AppPreferences.getInstance().setTouchPackageName(0, "com.chosen-com.chosen.Main");

        OverlayService.startServiceExt(app, "ACTION_DRAW_TOUCH");
        deliverStarted();
        assertTrue(overlays().contains(service.touchButton));
        service.touchButton.performClick();
        assertTrue(overlays().contains(service.touchPanel));

        service.touchPanel.binding.favoritePanel.performClick();
        assertEquals(View.VISIBLE, service.touchPanel.binding.appsLayout.getVisibility());
        service.touchPanel.binding.child1.performClick();
        Intent choose = shadowOf(app).getNextStartedActivity();
        assertEquals(TouchChooseAppActivity.class.getName(), choose.getComponent().getClassName());
        assertNull(service.touchPanel);
        // Back from the chooser, the panel opens again a second later.
        Robolectric.buildActivity(TouchChooseAppActivity.class, choose).setup().get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(overlays().contains(service.touchPanel));
        service.touchPanel.binding.child0.performClick();
        assertEquals(chosen, shadowOf(app).getNextStartedActivity().getComponent());
        assertNull(service.touchPanel);
    }

    @Test
    public void touchButtonTellsADoubleTapFromATap() {
        AppPreferences.getInstance().setTouchCustomAction(1, 6);
        OverlayService.startServiceExt(app, "ACTION_DRAW_TOUCH");
        deliverStarted();
        service.touchButton.performClick();
        service.touchButton.performClick();
        assertTrue(overlays().contains(service.controlCenter.binding.getRoot()));
        assertNull(service.touchPanel);

        service.touchButton.performClick();
        assertNull(service.touchPanel);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(overlays().contains(service.touchPanel));
    }

    @Test
    public void nothingIsDrawnWithoutLeaveToDrawOverApps() {
        ShadowSettings.setCanDrawOverlays(false);
        OverlayService.startServiceExt(app, "ACTION_DRAW_TOUCH");
        OverlayService.startServiceExt(app, "ACTION_DRAW_CENTER");
        deliverStarted();
        assertEquals(0, overlays().size());
    }

    @Test
    public void ongoingNotificationsStayOutOfTheCentre() {
        NotificationServiceCustom listener = connectListener();
        service.showNC();
        StatusBarNotification ongoing = sbn("com.music", 1, "Playing", System.currentTimeMillis());
        ongoing.getNotification().flags |= Notification.FLAG_ONGOING_EVENT;
        post(listener, ongoing);
        post(listener, sbn("com.mail", 2, "Mail", System.currentTimeMillis()));
        assertEquals(List.of("Mail"), rows(service.notificationCenter.binding.rcView));
    }
}
