/*
 * Handles the confirm button of a theme dialog. It shows the spinner, then on a worker thread
 * stores the host activity's own package as the icon pack and rebuilds IconPackManager. Finally it
 * returns to the UI thread to restart two overlay service actions and reset the apply button. It
 * writes the activity's binding directly, so the activity's views must already be inflated.
 */
package com.ralrefen.openlauncher.activity;

import android.content.DialogInterface;
import android.view.View;

import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.ralrefen.openlauncher.theme.ThemeSettings;
import com.launcher.launcher2022.R;

import app.core.AppPreferences;

import util.BackgroundTask;

class ThemeApplyListener implements DialogInterface.OnClickListener {
    final ThemeDetailActivity activity;

    ThemeApplyListener(ThemeDetailActivity activity) {
        this.activity = activity;
    }

    private void onThemeApplied() {
        OverlayService.startServiceExt(activity, "ACTION_DRAW_TOUCH");
        OverlayService.startServiceExt(activity, "ACTION_DRAW_CENTER");
        activity.binding.applyLabel.setText(R.string.theme_apply);
        activity.binding.downloadIcon.setVisibility(View.GONE);
        activity.binding.progress.setVisibility(View.GONE);
    }

    private void applyThemeInBackground() {
        // Queue a restart first, then replace the stored icon pack with the activity's own package
        // name.
        AppPreferences.getInstance().setQueueRestart(true);
        AppPreferences.getInstance().setIconPack(activity.getPackageName());

        // Release the current pack before init so the rebuild starts from the newly stored
        // package.
        IconPackManager.release(true);
        ThemeSettings.get().usingBack(false);
        IconPackManager.init(true, false, false);
        try {
            // Holds the worker for one second before the UI update. An interrupt is swallowed and
            // the update still runs.
            Thread.sleep(1000);
        } catch (Exception ignored) {
        }
        activity.runOnUiThread(() -> ThemeApplyListener.this.onThemeApplied());
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.binding.progress.setVisibility(View.VISIBLE);
        BackgroundTask.execute(() -> ThemeApplyListener.this.applyThemeInBackground());
    }
}
