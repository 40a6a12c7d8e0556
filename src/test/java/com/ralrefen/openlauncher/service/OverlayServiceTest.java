/*
 * Runs the overlay service beside Home and checks what it draws over other apps: the notification
 * and control centres opened from the strip, the lock screen with its PIN, a confirm dialog, and
 * the floating touch button with its panel. Robolectric neither delivers started services nor
 * binds listeners. The tests therefore hand each queued start intent to the running service and
 * call the connect methods of the notification and accessibility services themselves. The drawn
 * views are read from the shadow window manager, and the main looper is idled or advanced wherever
 * drawing or fading happens later.
 */
package com.ralrefen.openlauncher.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.ralrefen.openlauncher.TestHelper.installActivity;
import static com.ralrefen.openlauncher.TestHelper.swipe;
import static com.ralrefen.openlauncher.TestHelper.tap;
import static com.ralrefen.openlauncher.TestHelper.touch;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Process;
import android.provider.AlarmClock;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.Singletons;
import com.ralrefen.openlauncher.activity.AppLockPassActivity;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.settings.SettingsLockScreen;
import com.ralrefen.openlauncher.activity.settings.SettingsNotificationCenter;
import com.ralrefen.openlauncher.activity.settings.SettingsOthers;
import com.ralrefen.openlauncher.activity.settings.SettingsTouch;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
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
import host.WallpaperStandIn;
import overlay.ControlCenter;
import overlay.LockScreen;
import overlay.TouchButton;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperStandIn.class)
public class OverlayServiceTest {
    /**
     * Holds the JVM's default zone, saved when the class loads and restored after each test,
     * because the lock-screen test changes it.
     */
    private static final TimeZone ZONE = TimeZone.getDefault();
    private Application app;
    private ActivityController<Home> home;
    private OverlayService service;

    @Before
    public void setUp() {
        app = (Application) RuntimeEnvironment.getApplication();
        Singletons.forget();
        // The host's part: the user lets the app draw over other apps.
        ShadowSettings.setCanDrawOverlays(true);
        // Home starts the service; the host creates it with Home's intent.
        home = Robolectric.buildActivity(Home.class).setup();
        // Setting up Home queues a start of the service; the test builds the service from that
        // same intent and starts it with start id 1.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(OverlayService.class.getName(), intent.getComponent().getClassName());
        service = Robolectric.buildService(OverlayService.class, intent).create().startCommand(0, 1).get();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(ZONE);
        // Destroys the service, Home, and any listener or accessibility instance still held in
        // their static fields, so the next test starts with none of them.
        service.onDestroy();
        home.pause().stop().destroy();
        if (NotificationServiceCustom.myService != null) NotificationServiceCustom.myService.onDestroy();
        if (AccessibilityServiceExt.instance != null) AccessibilityServiceExt.instance.onDestroy();
    }

    /**
     * The running service gets each intent the code started it with, as Android hands it on.
     */
    private void deliverStarted() {
        Intent intent;
        // Drains the queue; every start must be aimed at this service, or the assertion fails.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            assertEquals(OverlayService.class.getName(), intent.getComponent().getClassName());
            service.onStartCommand(intent, 0, 1);
        }
    }

    /** The views drawn over other apps (the activities' windows left out). */
    private List<View> overlays() {
        // The shadow window manager lists every view added, so the loop keeps only the overlay
        // window types and skips the activities' own windows.
        ShadowWindowManagerImpl windowManager = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        List<View> views = new ArrayList<>();
        for (View view : windowManager.getViews()) {
            int type = ((WindowManager.LayoutParams) view.getLayoutParams()).type;
            if (type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY || type == WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY)
                views.add(view);
        }
        return views;
    }

    private static StatusBarNotification sbn(String pkg, int id, String title, long postTime) {
        // Installs a package labelled "App " plus its name, so group rows can be checked by app
        // name.
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = "App " + pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        // The content intent's action is "open " plus the title, so a test can tell which
        // notification was opened from the started activity's action.
        Intent open = new Intent("open " + title).setPackage(pkg);
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "c")
                .setContentTitle(title).setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentIntent(PendingIntent.getActivity(RuntimeEnvironment.getApplication(), id, open, PendingIntent.FLAG_IMMUTABLE)).build();
        // postTime is the last argument; the tests order their notifications by it.
        return new StatusBarNotification(pkg, pkg, id, null, 0, 0, notification, Process.myUserHandle(), null, postTime);
    }

    /** The host binds the listener service the user gave access to. */
    private static NotificationServiceCustom connectListener() {
        NotificationServiceCustom listener = Robolectric.setupService(NotificationServiceCustom.class);
        // Called by hand, since the listener is created here but no host binds it.
        listener.onListenerConnected();
        return listener;
    }

    /** The host posts a notification to the listener service. */
    private static void post(NotificationServiceCustom listener, StatusBarNotification sbn) {
        // The notification is added to the active list before the callback, so a read of the
        // active notifications during the callback already includes it.
        shadowOf(listener).addActiveNotification(sbn);
        listener.onNotificationPosted(sbn);
    }

    /**
     * The user turned the centres' strip on and the accessibility service on: the host binds it
     * and it draws the strip; its root is given.
     */
    private View connectStrip() {
        // The preference must be on before the service connects. The looper is then idled so that
        // any drawing posted on connect runs, and the strip is the last overlay added.
        AppPreferences.getInstance().setEnableCenterExtAcc(true);
        AccessibilityServiceExt accessibility = Robolectric.setupService(AccessibilityServiceExt.class);
        accessibility.onServiceConnected();
        shadowOf(Looper.getMainLooper()).idle();
        return overlays().get(overlays().size() - 1);
    }

    /** The user taps the strip's left half, which opens the notification centre. */
    private RecyclerView openNotificationCentre() {
        View strip = connectStrip();
        tap(strip.findViewById(R.id.left));
        return service.notificationCenter.binding.rcView;
    }

    /** The titles of the list's rows after the header, as shown. */
    private static List<String> rows(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = new ArrayList<>();
        // Starts at 1 to skip the header row. A row with no title view is a group header and is
        // recorded as its app name in brackets.
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            TextView title = row.findViewById(R.id.tvTitle);
            TextView app = row.findViewById(R.id.tvAppName);
            titles.add(title != null ? title.getText().toString() : "[" + app.getText() + "]");
        }
        return titles;
    }

    private static View row(RecyclerView list, int position) {
        // Idles first so the list has bound its rows after the latest change.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void notificationCentreGroupsByAppNewestFirstCancelsAndOpensByTap() {
        NotificationServiceCustom listener = connectListener();
        RecyclerView list = openNotificationCentre();
        View root = service.notificationCenter.binding.getRoot();
        assertTrue(overlays().contains(root));
        // Without an item animator, changes take effect at once, and no row is still fading out
        // when the rows are read.
        list.setItemAnimator(null);
        long now = System.currentTimeMillis();
        // Times count back from now: A old at -3000 ms, B at -2000, and A new at -1000, so the
        // collapsed groups read A new above B.
        post(listener, sbn("com.a", 1, "A old", now - 3000));
        post(listener, sbn("com.b", 2, "B", now - 2000));
        post(listener, sbn("com.a", 3, "A new", now - 1000));
        StatusBarNotification ongoing = sbn("com.music", 4, "Playing", now);
        // Marked ongoing, this notification is expected to stay out of the list.
        ongoing.getNotification().flags |= Notification.FLAG_ONGOING_EVENT;
        post(listener, ongoing);
        assertEquals(List.of("A new", "B"), rows(list));

        // What the list is told: the tapped row changed and the rows under it came or went.
        List<String> told = new ArrayList<>();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                told.add("changed " + positionStart + "+" + itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                told.add("inserted " + positionStart + "+" + itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                told.add("removed " + positionStart + "+" + itemCount);
            }
        });
        // Tapping a collapsed group turns its row into the app header and inserts its two
        // notifications beneath it, newest first. The show-less button undoes both, as the
        // recorded changes confirm.
        tap(row(list, 1));
        assertEquals(List.of("[App com.a]", "A new", "A old", "B"), rows(list));
        tap(row(list, 1).findViewById(R.id.llShowLess));
        assertEquals(List.of("A new", "B"), rows(list));
        assertEquals(List.of("changed 1+1", "inserted 2+2", "changed 1+1", "removed 2+2"), told);

        // Swiped left, the row shows its menu, whose Clear cancels the group's notifications.
        swipe(row(list, 1), -300, 0);
        tap(row(list, 1).findViewById(R.id.tvClear));
        // Clear cancels both of com.a's notifications, leaving B and the ongoing one active.
        assertEquals(2, listener.getActiveNotifications().length);
        assertEquals(List.of("B"), rows(list));

        tap(row(list, 1));
        // Tapping B sends its content intent and closes the centre, clearing the service's
        // reference and removing its window.
        assertEquals("open B", shadowOf(app).getNextStartedActivity().getAction());
        assertNull(service.notificationCenter);
        assertFalse(overlays().contains(root));
    }

    @Test
    public void controlCentreOpensFromTheStripOnlyWithEnabledItemsInStoredOrderAndBatteryPercent() {
        // The active items are stored in reversed order, so the tiles are expected in that new
        // order.
        ArrayList<ControlCenterItem> items = app.getDatabase().getListControlCenterActive();
        Collections.reverse(items);
        app.getDatabase().updateControlCenter(items);
        // Battery percent is off, and the battery shadow reports a capacity of 73.
        AppPreferences.getInstance().setShowBatteryPercent(false);
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 73);

        // Opening the notification centre's settings asks for a redraw: no centre shows.
        Robolectric.setupActivity(SettingsNotificationCenter.class);
        // Opening these settings queues a start of the service; delivering it while no centre
        // shows draws none.
        deliverStarted();
        assertNull(service.notificationCenter);
        assertNull(service.controlCenter);

        View strip = connectStrip();
        // The strip's right half opens the control centre.
        tap(strip.findViewById(R.id.right));
        ControlCenter controlCenter = service.controlCenter;
        assertTrue(overlays().contains(controlCenter.binding.getRoot()));
        assertEquals(items.get(0).getName(), controlCenter.binding.item0.nameText.getText().toString());
        assertEquals(items.get(1).getName(), controlCenter.binding.item1.nameText.getText().toString());
        assertEquals(View.GONE, controlCenter.binding.statusBarBatteryText.getVisibility());

        SettingsOthers others = Robolectric.setupActivity(SettingsOthers.class);
        // The row toggles the battery-percent setting, and the open centre shows 73% straight
        // away.
        others.findViewById(R.id.rlBatteryPercent).performClick();
        assertEquals(View.VISIBLE, controlCenter.binding.statusBarBatteryText.getVisibility());
        assertEquals("73%", controlCenter.binding.statusBarBatteryText.getText().toString());

        // The showing centre is drawn again on a redraw.
        OverlayService.startServiceExt(app, "ACTION_DRAW_CENTER");
        deliverStarted();
        // The redraw puts a new centre in place of the old one and removes the old window.
        assertNotSame(controlCenter, service.controlCenter);
        View root = service.controlCenter.binding.getRoot();
        assertTrue(overlays().contains(root));
        assertFalse(overlays().contains(controlCenter.binding.getRoot()));

        // A tap below the items fades it out.
        touch(root, root.getWidth() / 2f, root.getHeight() - 1, 0, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(overlays().contains(root));
    }

    @Test
    public void controlCentreTilesTurnOnTheTorchOpenTheAlarmsAndTheVolumeCardSetsTheVolume() {
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        // Camera 0 reports a flash, so the torch tile has a camera to switch on.
        shadowOf(cameras).addCamera("0", flash);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Music volume starts at 0, so a rise past half the maximum shows that dragging the card
        // took effect.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        View strip = connectStrip();
        tap(strip.findViewById(R.id.right));
        ControlCenter controlCenter = service.controlCenter;
        View root = controlCenter.binding.getRoot();

        // The first tiles are Flashlight and Alarm; the volume card is dragged up from its middle.
        tap(controlCenter.binding.item0);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        swipe(controlCenter.binding.volumeCard, 0, -20);
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2);
        // Setting the volume leaves the centre open, while the alarm tile closes it after starting
        // the alarms screen.
        assertTrue(overlays().contains(root));
        tap(controlCenter.binding.item1);
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(app).getNextStartedActivity().getAction());
        assertFalse(overlays().contains(root));
    }

    @Test
    public void lockScreenShowsTimeInTheChosenFormatAndUnlocksOnASwipeUp() {
        // A zone where it is now 15:xx, which the two formats show differently.
        int offset = 15 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+d", offset > 14 ? offset - 24 : offset)));
        // In 12-hour format, 15:xx shows as 03:.
        AppPreferences.getInstance().setUse24hTimeFormat(false);
        // Screen off makes the service draw the lock screen; the idle delivers the broadcast.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        LockScreen lockScreen = service.lockScreen;
        View root = lockScreen.binding.getRoot();
        assertTrue(overlays().contains(root));
        // Position 0 of the lock screen's list is the header with the time and date.
        NHeader header = (NHeader) row(lockScreen.binding.rcView, 0);
        assertTrue(header.timeText.getText().toString().startsWith("03:"));
        assertEquals(AppPreferences.getInstance().getDateText(), header.dateText.getText().toString());

        SettingsOthers others = Robolectric.setupActivity(SettingsOthers.class);
        // The row switches the time format to 24 hours, and the header, read again, shows 15:.
        others.findViewById(R.id.rlTimeFormat).performClick();
        header = (NHeader) row(lockScreen.binding.rcView, 0);
        assertTrue(header.timeText.getText().toString().startsWith("15:"));

        // Up from the bottom, by less than 100 dp and then by more.
        View bottom = lockScreen.binding.lineBottom;
        swipe(bottom, 0, -50);
        assertTrue(overlays().contains(root));
        // The shorter swipe left the lock in place; this longer one unlocks, clearing the
        // service's reference and removing the window.
        swipe(bottom, 0, -200);
        assertNull(service.lockScreen);
        assertFalse(overlays().contains(root));
    }

    /** Taps the keys of the PIN on the keypad, on the window's root. */
    private static void typePin(View keyboard, String pin) {
        // Each key on the keypad carries its digit as its tag.
        for (char c : pin.toCharArray()) tap(keyboard.findViewWithTag(String.valueOf(c)));
    }

    @Test
    public void lockScreenSecurityAsksForThePinSetInItsSettingsAndUnlocksOnlyOnIt() {
        SettingsLockScreen settings = Robolectric.setupActivity(SettingsLockScreen.class);
        // Turning security on starts the PIN screen for a result.
        tap(settings.findViewById(R.id.swSecurity));
        Intent ask = shadowOf(settings).getNextStartedActivityForResult().intent;
        AppLockPassActivity pass = Robolectric.buildActivity(AppLockPassActivity.class, ask).setup().get();
        // The same PIN is typed and Done tapped twice before the result is handed back to the
        // settings screen.
        for (int i = 0; i < 2; i++) {
            typePin(pass.findViewById(R.id.keyBoardPIN), "2580");
            tap(pass.findViewById(R.id.btDone));
        }
        shadowOf(settings).receiveResult(ask, shadowOf(pass).getResultCode(), null);
        // One notification is posted, so the lock screen has a row at position 1 to tap.
        post(connectListener(), sbn("com.a", 1, "A", System.currentTimeMillis()));

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        LockScreen lockScreen = service.lockScreen;
        View root = lockScreen.binding.getRoot();
        // With security on, the swipe that would unlock shows the keypad instead.
        swipe(lockScreen.binding.lineBottom, 0, -200);
        assertEquals(View.VISIBLE, lockScreen.binding.keyboard.getVisibility());
        typePin(lockScreen.binding.keyboard, "1111");
        // A wrong PIN keeps the lock screen and shows the wrong-PIN message.
        assertTrue(overlays().contains(root));
        assertEquals(app.getString(R.string.app_lock_pass_wrong), lockScreen.binding.tvMsg.getText().toString());

        // A notification tapped on the locked screen opens only once the PIN is typed.
        tap(lockScreen.binding.tvCancel);
        // Cancel hides the keypad. Activities started earlier are cleared so that the next check
        // sees only what the row tap starts.
        shadowOf(app).clearNextStartedActivities();
        tap(row(lockScreen.binding.rcView, 1));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(View.VISIBLE, lockScreen.binding.keyboard.getVisibility());
        typePin(lockScreen.binding.keyboard, "2580");
        // The right PIN sends the notification's intent that the tap held back, then removes the
        // lock screen.
        assertEquals("open A", shadowOf(app).getNextStartedActivity().getAction());
        assertNull(service.lockScreen);
        assertFalse(overlays().contains(root));
    }

    @Test
    public void dialogShowsTitleAndMessageAndBackOnHomeTakesItAway() {
        // The dialog start takes a count of 2 and the title and message as key-value pairs; the
        // dialog is then the newest overlay.
        OverlayService.startServiceExt(app, "ACION_DRAW_DIALOG", 2, new String[][]{{"title", "Allow access"}, {"msg", "To open the centres"}});
        deliverStarted();
        View dialog = overlays().get(overlays().size() - 1);
        assertTrue(dialog instanceof ConfirmDialogView);
        assertEquals("Allow access", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("To open the centres", ((TextView) dialog.findViewById(R.id.tvMsg)).getText().toString());

        // Home coming back to the front starts the service again, and delivering that start
        // removes the dialog.
        home.pause().resume();
        deliverStarted();
        assertFalse(overlays().contains(dialog));
    }

    @Test
    public void touchButtonOpensThePanelWithTheChosenApps() {
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Installs an activity that answers the launcher filter, so the slot's app can be
        // launched.
        ComponentName chosen = installActivity("com.chosen", launcher);
        // Slot 0 holds the chosen package and its activity joined by a hyphen; slot 1 is left
        // unset.
        AppPreferences.getInstance().setTouchPackageName(0, "com.chosen-com.chosen.Main");

        OverlayService.startServiceExt(app, "ACTION_DRAW_TOUCH");
        deliverStarted();
        assertTrue(overlays().contains(service.touchButton));
        tap(service.touchButton);
        overlay.TouchPanel panel = service.touchPanel;
        assertTrue(overlays().contains(panel));

        tap(panel.binding.favoritePanel);
        assertEquals(View.VISIBLE, panel.binding.appsLayout.getVisibility());
        // Tapping the unset slot 1 opens the app chooser and closes the panel.
        tap(panel.binding.child1);
        Intent choose = shadowOf(app).getNextStartedActivity();
        assertEquals(TouchChooseAppActivity.class.getName(), choose.getComponent().getClassName());
        assertNull(service.touchPanel);
        // Back from the chooser, the panel opens again a second later.
        Robolectric.buildActivity(TouchChooseAppActivity.class, choose).setup().get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        panel = service.touchPanel;
        assertTrue(overlays().contains(panel));
        tap(panel.binding.favoritePanel);
        // The set slot launches the chosen activity and closes the panel.
        tap(panel.binding.child0);
        assertEquals(chosen, shadowOf(app).getNextStartedActivity().getComponent());
        assertNull(service.touchPanel);

        tap(service.touchButton);
        // The home button sends an intent with the home category and closes the panel.
        tap(service.touchPanel.binding.homePanel);
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertNull(service.touchPanel);
    }

    @Test
    public void aSlotWhoseAppIsGoneClosesThePanelWithoutACrash() {
        AppPreferences.getInstance().setTouchPackageName(0, "com.gone-com.gone.Main");
        // With activity checks on, starting an intent that no installed activity answers throws,
        // as with the missing com.gone app; the tap must still close the panel.
        shadowOf(app).checkActivities(true);
        OverlayService.startServiceExt(app, "ACTION_DRAW_TOUCH");
        deliverStarted();
        tap(service.touchButton);
        tap(service.touchPanel.binding.favoritePanel);
        tap(service.touchPanel.binding.child0);
        assertNull(service.touchPanel);
    }

    @Test
    public void touchButtonTellsADoubleTapFromATap() {
        // With this custom action set, two taps in a row open the control centre and no panel.
        AppPreferences.getInstance().setTouchCustomAction(1, 6);
        OverlayService.startServiceExt(app, "ACTION_DRAW_TOUCH");
        deliverStarted();
        tap(service.touchButton);
        tap(service.touchButton);
        assertTrue(overlays().contains(service.controlCenter.binding.getRoot()));
        assertNull(service.touchPanel);

        // A single tap opens nothing at once; the panel appears only after the double-tap wait,
        // within the second idled.
        tap(service.touchButton);
        assertNull(service.touchPanel);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(overlays().contains(service.touchPanel));
    }

    @Test
    public void touchSwitchDrawsTheButtonWhichSettlesAtTheNearerSideAndKeepsItsPlace() {
        SettingsTouch settings = Robolectric.setupActivity(SettingsTouch.class);
        // The first tap on the switch leaves no button drawn; the second tap draws one.
        tap(settings.findViewById(R.id.swEnable));
        deliverStarted();
        assertNull(service.touchButton);
        tap(settings.findViewById(R.id.swEnable));
        deliverStarted();
        TouchButton button = service.touchButton;
        assertTrue(overlays().contains(button));

        // Dragged from the left side to right of the middle, up 100 px, and let go.
        swipe(button, 200, -100);
        // The button settles against the right edge, so x equals the screen width minus the
        // button's width, and y lands at 300.
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) button.getLayoutParams();
        int width = app.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width - params.width, params.x);
        assertEquals(300, params.y);

        // A redraw replaces the button with a new one at the stored place.
        OverlayService.startServiceExt(app, "ACTION_DRAW_TOUCH");
        deliverStarted();
        assertFalse(overlays().contains(button));
        params = (WindowManager.LayoutParams) service.touchButton.getLayoutParams();
        assertTrue(overlays().contains(service.touchButton));
        assertEquals(width - params.width, params.x);
        assertEquals(300, params.y);
    }

    @Test
    public void nothingIsDrawnWithoutLeaveToDrawOverApps() {
        // Without leave to draw over other apps, neither the touch start nor screen off adds any
        // overlay.
        ShadowSettings.setCanDrawOverlays(false);
        OverlayService.startServiceExt(app, "ACTION_DRAW_TOUCH");
        deliverStarted();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, overlays().size());
    }
}
