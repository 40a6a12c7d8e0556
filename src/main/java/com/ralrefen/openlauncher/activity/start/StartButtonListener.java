/*
 * Click handler for the splash start button. A tap does nothing until the policy box is checked,
 * and then it only animates the box as a hint. With the wallpaper box checked, it sets the
 * wallpaper chosen in the pager on a background task and then shows an ad whose close callback
 * opens the permission screen. With the box unchecked, it shows an ad straight away with
 * SkipWallpaperCallback. Both paths end by opening the permission screen and finishing the splash
 * activity.
 */
package com.ralrefen.openlauncher.activity.start;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.View;

import com.ralrefen.openlauncher.Application;

import app.ads.AdConfigHelper;
import app.core.AlertDialogFactory;
import app.core.PermissionHelper;
import app.core.SettingItem;

import util.BackgroundTask;
import util.Logger;

class StartButtonListener implements View.OnClickListener {
    final SplashActivity activity;

    StartButtonListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    private void askAndStart() {
        // StartPermissionCallback starts the permission screen and finishes the activity once the
        // ad closes.
        AdConfigHelper.showAd(activity, new StartPermissionCallback(this));
    }

    /**
     * Runs on a BackgroundTask thread; the wallpaper index comes from the pager's current item in
     * SettingItem.wallpapers, and on N and above only the system wallpaper is set. Failures are
     * logged and the flow continues to askAndStart in every case.
     */
    private void setDefaultWallpaper() {
        try {
            WallpaperManager manager = WallpaperManager.getInstance(activity);
            manager.setWallpaperOffsetSteps(1, 1);
            manager.suggestDesiredDimensions(Application.getInstance().getScreenWidth(), Application.getInstance().getScreenHeight());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                manager.setResource(SettingItem.wallpapers[activity.viewPager.getCurrentItem()], WallpaperManager.FLAG_SYSTEM);
            } else {
                manager.setResource(SettingItem.wallpapers[activity.viewPager.getCurrentItem()]);
            }
        } catch (Exception e) {
            Logger.error("set background default", e);
        }
        // On TIRAMISU and above the same resource is also decoded to a bitmap and saved as a file;
        // failure here only logs a warning.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), SettingItem.wallpapers[activity.viewPager.getCurrentItem()]);
                AlertDialogFactory.saveWallpaperFile(activity, bitmap);
            } catch (Exception e) {
                Logger.warn("save file wallpaper shuffle " + e.getMessage());
            }
        }
        // The ad must be shown from the UI thread, but this method runs in the background.
        activity.runOnUiThread(() -> StartButtonListener.this.askAndStart());
    }

    @Override
    public void onClick(View view) {
        if (!activity.policyCheckBox.isChecked()) {
            // the policy must be accepted first: draw attention to the checkbox
            activity.policyCheckBox.animate().scaleX(1.2f).scaleY(1.2f).setListener(new PolicyHintAnimatorListener(this)).start();
            return;
        }
        if (activity.wallpaperCheckBox.isChecked()) {
            // The progress bar stays visible while the wallpaper is applied in the background.
            PermissionHelper.getInstance().requestPermissions();
            activity.wallpaperProgress.setVisibility(View.VISIBLE);
            BackgroundTask.execute(this::setDefaultWallpaper);
            // Replaces this listener, so later taps go to PendingStartClickListener while the
            // wallpaper task is running.
            activity.startButton.setOnClickListener(new PendingStartClickListener(this));
        } else {
            AdConfigHelper.showAd(activity, new SkipWallpaperCallback(this));
        }
    }
}
