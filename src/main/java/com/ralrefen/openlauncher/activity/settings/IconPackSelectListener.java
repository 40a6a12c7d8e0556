/*
 * Handles a tap in the icon-pack list dialog. Choosing a pack other than the stored one shows its
 * name and a progress bar. A background thread then saves the pack, queues a restart and rebuilds
 * IconPackManager from the pack's config flags. After a one-second pause it returns to the UI
 * thread to ask OverlayService to redraw the touch and center overlays and to hide the progress
 * bar.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.content.DialogInterface;
import android.view.View;

import app.core.AppPreferences;

import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.ralrefen.openlauncher.theme.ItemIconPack;
import com.ralrefen.openlauncher.theme.ThemeSettings;

import util.BackgroundTask;

import java.util.ArrayList;

class IconPackSelectListener implements DialogInterface.OnClickListener {
    private final SettingsOthers settings;
    /**
     * Raw list built by SettingsOthers.chooseIconPack, in the same order as the dialog rows, so
     * the dialog's which index selects the matching ItemIconPack.
     */
    private final ArrayList mPacks;

    IconPackSelectListener(SettingsOthers activity, ArrayList packs) {
        settings = activity;
        mPacks = packs;
    }

    private void refreshOverlays() {
        OverlayService.startServiceExt(settings, "ACTION_DRAW_TOUCH");
        OverlayService.startServiceExt(settings, "ACTION_DRAW_CENTER");
        settings.binding.progressBar.setVisibility(View.GONE);
    }

    // Runs on a background thread
    private void applyIconPack(ArrayList mPacks, int which) {
        AppPreferences.getInstance().setQueueRestart(true);
        AppPreferences.getInstance().setIconPack(((ItemIconPack) mPacks.get(which)).getPackageName());
        // The manager is released before init so the new pack's icons replace the old ones. A
        // non-null config passes flags 0 to 2 to init and flag 3 to usingBack. A null config falls
        // back to defaults with the background on.
        IconPackManager.release(true);
        boolean[] boxes = IconPackManager.getConfigApply(((ItemIconPack) mPacks.get(which)).getPackageName());
        if (boxes != null) {
            ThemeSettings.get().usingBack(boxes[3]);
            IconPackManager.init(boxes[0], boxes[1], boxes[2]);
        } else {
            ThemeSettings.get().usingBack(true);
            IconPackManager.init();
        }
        try {
            // Interruptions are ignored; the overlays are redrawn in every case.
            Thread.sleep(1000);
        } catch (Exception e) {
        }
        settings.runOnUiThread(this::refreshOverlays);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Tapping the pack that is already stored does nothing.
        if (!AppPreferences.getInstance().getIconPack().equals(((ItemIconPack) mPacks.get(which)).getPackageName())) {
            settings.binding.iconPackValue.setText(((ItemIconPack) mPacks.get(which)).getName());
            settings.binding.progressBar.setVisibility(View.VISIBLE);
            BackgroundTask.execute(() -> applyIconPack(mPacks, which));
        }
    }
}
