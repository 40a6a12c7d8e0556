package com.ralrefen.openlauncher.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;

import app.binding.CcExtBinding;
import app.core.AppPreferences;
import app.events.EventBus;
import app.ui.item.ConfirmDialogView;
import app.ui.item.DefaultLauncherPromptView;
import app.ui.item.DialogActionListener;
import core.TouchPanelEvent;
import overlay.ControlCenter;
import overlay.LockScreen;
import overlay.NotificationCenter;
import overlay.TouchButton;
import overlay.TouchPanel;
import util.Logger;
import util.TimeFormat;

/**
 * Draws the launcher's panels over other apps: control and notification centres, lock screen,
 * touch button and panel, the notch, and the dialogs and help views ("ext" views) that
 * ACION_REMOVE_ALL_EXT takes away. The code sends it the actions below, spelt as it spells them.
 */
public class OverlayService extends Service implements DialogActionListener {
    public static OverlayService overlayService;

    public ControlCenter controlCenter;
    public NotificationCenter notificationCenter;
    public LockScreen lockScreen;
    public TouchButton touchButton;
    public TouchPanel touchPanel;
    public View homeBar;
    private View taiTho;
    private CcExtBinding ccExt;
    private final ArrayList<View> extViews = new ArrayList<>();
    private int dialogType;
    private WindowManager windowManager;

    private final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                if (AppPreferences.getInstance().isLockScreenEnable()) drawLockScreen();
            } else {
                if (notificationCenter != null) notificationCenter.panel.refreshClock();
                if (lockScreen != null) lockScreen.panel.refreshClock();
            }
        }
    };

    public static void startServiceExt(Context context, String action) {
        startServiceExt(context, action, 0, new String[0][]);
    }

    /**
     * extras: {key, value} pairs put on the intent, with type under "type".
     */
    public static void startServiceExt(Context context, String action, int type, String[][] extras) {
        Intent intent = new Intent(context, OverlayService.class).setAction(action).putExtra("type", type);
        for (String[] extra : extras) intent.putExtra(extra[0], extra[1]);
        try {
            context.startService(intent);
        } catch (Exception e) {
            Logger.error("startServiceExt " + action, e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        overlayService = this;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_TIME_TICK);
        registerReceiver(screenReceiver, filter);
        EventBus.getInstance().setServiceListener(this::onEvent);
        drawTouch();
    }

    /**
     * A screen the touch panel opened (the app chooser) closed: the panel opens again after the
     * event's delay.
     */
    private void onEvent(Object event) {
        if (event instanceof TouchPanelEvent && ((TouchPanelEvent) event).show)
            new Handler(Looper.getMainLooper()).postDelayed(() -> TouchPanel.runAction(this, 1), ((TouchPanelEvent) event).delay);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(screenReceiver);
        EventBus.getInstance().setServiceListener(null);
        removeAllExt();
        if (controlCenter != null) controlCenter.hide(false);
        hideNC();
        unLockScreen();
        removeOverlay(touchButton);
        removeOverlay(touchPanel);
        removeOverlay(taiTho);
        if (ccExt != null) removeOverlay(ccExt.getRoot());
        overlayService = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if ("ACION_REMOVE_ALL_EXT".equals(action)) {
            removeAllExt();
        } else if ("ACION_DRAW_DIALOG".equals(action)) {
            removeAllExt();
            dialogType = intent.getIntExtra("type", 0);
            ConfirmDialogView dialog = new ConfirmDialogView(this, dialogType);
            dialog.setTitleAndMessage(intent.getStringExtra("title"), intent.getStringExtra("msg"));
            dialog.setDialogTextListener(this);
            if (addOverlay(dialog, layoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)))
                extViews.add(dialog);
        } else if ("ACTION_DRAW_TOUCH".equals(action)) {
            drawTouch();
        } else if ("ACTION_DRAW_CENTER".equals(action)) {
            if (controlCenter != null && controlCenter.binding.getRoot().getParent() != null) drawCC();
            drawNC(null);
        } else if ("ACTION_DRAW_TAI_THO".equals(action)) {
            drawTaiTho();
        } else if ("ACTION_DRAW_REQUEST_DEFAULT".equals(action)) {
            removeAllExt();
            DefaultLauncherPromptView prompt = new DefaultLauncherPromptView(this);
            if (addOverlay(prompt, layoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)))
                extViews.add(prompt);
        } else if ("ACTION_DRAW_CC_EXT".equals(action)) {
            drawCcExt(intent.getIntExtra("type", 0) == 1);
        }
        return START_STICKY;
    }

    /**
     * Full-screen by default; the caller may change size, gravity and place.
     */
    public static WindowManager.LayoutParams layoutParams(int width, int height) {
        return new WindowManager.LayoutParams(width, height,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
    }

    /**
     * Nothing is drawn until the user lets the app draw over other apps.
     */
    public boolean addOverlay(View view, WindowManager.LayoutParams params) {
        if (!Settings.canDrawOverlays(this)) return false;
        try {
            windowManager.addView(view, params);
            return true;
        } catch (Exception e) {
            Logger.error("addOverlay", e);
            return false;
        }
    }

    public void removeOverlay(View view) {
        if (view == null || view.getParent() == null) return;
        try {
            windowManager.removeView(view);
        } catch (Exception e) {
            Logger.error("removeOverlay", e);
        }
    }

    public void removeAllExt() {
        for (View view : extViews) removeOverlay(view);
        extViews.clear();
    }

    public void drawCC() {
        drawCC(false);
    }

    /**
     * The control centre with the items enabled in its settings, unless it is turned off and not
     * forced open.
     */
    public void drawCC(boolean force) {
        if (controlCenter != null) controlCenter.hide(false);
        controlCenter = force || AppPreferences.getInstance().isEnableControlCenter() ? new ControlCenter(this) : null;
        if (controlCenter != null) controlCenter.show();
    }

    /**
     * Opens the notification centre, unless it is turned off.
     */
    public void showNC() {
        hideNC();
        if (!AppPreferences.getInstance().isEnableNotificationCenter()) return;
        notificationCenter = new NotificationCenter(this);
        addOverlay(notificationCenter.binding.getRoot(), layoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
    }

    /**
     * Draws the open notification centre again (new settings), with sbns in place of the
     * notifications the listener service holds when given.
     */
    public void drawNC(StatusBarNotification[] sbns) {
        if (notificationCenter == null) return;
        showNC();
        if (notificationCenter != null && sbns != null) notificationCenter.panel.show(sbns);
    }

    public void hideNC() {
        if (notificationCenter != null) removeOverlay(notificationCenter.binding.getRoot());
        notificationCenter = null;
    }

    public void drawLockScreen() {
        if (lockScreen != null) return;
        lockScreen = new LockScreen(this);
        addOverlay(lockScreen.binding.getRoot(), layoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
    }

    public void unLockScreen() {
        if (lockScreen != null) removeOverlay(lockScreen.binding.getRoot());
        lockScreen = null;
    }

    /**
     * Draws the touch button again, or only removes it while it is turned off.
     */
    private void drawTouch() {
        removeOverlay(touchButton);
        touchButton = null;
        if (!AppPreferences.getInstance().isEnableTouch()) return;
        touchButton = new TouchButton(this);
        touchButton.show();
    }

    /**
     * The handle on the right edge whose tap opens the control centre, while it is turned on; over
     * Home (onHome, as Home tells when it comes to the front) only when its Home setting is on too.
     */
    private void drawCcExt(boolean onHome) {
        if (ccExt != null) removeOverlay(ccExt.getRoot());
        ccExt = null;
        AppPreferences prefs = AppPreferences.getInstance();
        if (!prefs.isEnableCcExt() || onHome && !prefs.isCcExtHome()) return;
        ccExt = CcExtBinding.inflate(LayoutInflater.from(this));
        ccExt.getRoot().setOnClickListener(v -> drawCC());
        WindowManager.LayoutParams params = layoutParams(TimeFormat.dpToPx(this, 16), TimeFormat.dpToPx(this, 96));
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        params.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        addOverlay(ccExt.getRoot(), params);
    }

    /**
     * A black notch at the top of the screen while the notch setting is on.
     */
    private void drawTaiTho() {
        removeOverlay(taiTho);
        taiTho = null;
        if (!AppPreferences.getInstance().isOnOffAnnoying()) return;
        taiTho = new View(this);
        taiTho.setBackgroundColor(Color.BLACK);
        WindowManager.LayoutParams params = layoutParams(getResources().getDisplayMetrics().widthPixels / 2, TimeFormat.dpToPx(this, 28));
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        params.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        addOverlay(taiTho, params);
    }

    /**
     * Type 2 asks for the accessibility service: yes opens its settings.
     */
    @Override
    public void onPositive() {
        removeAllExt();
        if (dialogType == 2)
            startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void onNegative() {
        removeAllExt();
    }

    @Override
    public void onNeutral() {
        removeAllExt();
    }
}
