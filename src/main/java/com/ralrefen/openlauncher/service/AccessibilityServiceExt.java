package com.ralrefen.openlauncher.service;

import android.accessibilityservice.AccessibilityService;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import app.binding.CenterExtAccBinding;
import app.core.AppPreferences;
import util.Logger;
import util.TimeFormat;

/**
 * The accessibility service the user may turn on: it runs the touch actions only the system can
 * (back, recent apps, power, screenshot) and, when the setting is on, draws a strip along the top
 * of the screen whose left part opens the notification centre and right part the control centre.
 */
public class AccessibilityServiceExt extends AccessibilityService {
    public static AccessibilityServiceExt instance;
    private CenterExtAccBinding centerExt;

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        instance = this;
        drawCenterExtAcc();
    }

    @Override
    public void onDestroy() {
        removeCenterExt();
        if (instance == this) instance = null;
        super.onDestroy();
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }

    private void removeCenterExt() {
        if (centerExt == null) return;
        ((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(centerExt.getRoot());
        centerExt = null;
    }

    public void drawCenterExtAcc() {
        removeCenterExt();
        if (!AppPreferences.getInstance().isEnableCenterExtAcc()) return;
        centerExt = CenterExtAccBinding.inflate(LayoutInflater.from(this));
        centerExt.left.setOnClickListener(v -> {
            if (OverlayService.overlayService != null) OverlayService.overlayService.showNC();
        });
        centerExt.right.setOnClickListener(v -> {
            if (OverlayService.overlayService != null) OverlayService.overlayService.drawCC();
        });
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                TimeFormat.dpToPx(this, 24), WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP;
        try {
            ((WindowManager) getSystemService(WINDOW_SERVICE)).addView(centerExt.getRoot(), params);
        } catch (Exception e) {
            Logger.error("drawCenterExtAcc", e);
            centerExt = null;
        }
    }
}
