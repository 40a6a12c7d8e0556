/*
 * Handles the apply button by acting on the item at the pager's current page. The Add Theme entry
 * opens ThemeActivity. Every other choice first saves the theme style and the fullscreen flag.
 * Items whose getIdInt is -1 show a spinner and are applied one second later through
 * applyThemeItem; the rest set the icon pack to this app's package. Both paths end in an ad whose
 * close callback leaves for home.
 */
package com.ralrefen.openlauncher.activity.start;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.ralrefen.openlauncher.activity.ThemeActivity;
import com.ralrefen.openlauncher.model.SelectThemeItem;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.ralrefen.openlauncher.theme.ThemeSettings;

import app.ads.AdConfigHelper;
import app.core.AppPreferences;

class ThemeItemClickListener implements View.OnClickListener {
    final SelectThemeActivity activity;

    ThemeItemClickListener(SelectThemeActivity activity) {
        this.activity = activity;
    }

    /**
     * Stores the item id as the icon pack and rebuilds IconPackManager. Config entries 0 to 2 are
     * passed to init and entry 3 to usingBack; a null config means usingBack(true) and the default
     * init.
     */
    private void applyThemeItem(SelectThemeItem themeItem) {
        AppPreferences.getInstance().setIconPack(themeItem.getId());
        IconPackManager.release(true);
        boolean[] config = IconPackManager.getConfigApply(themeItem.getId());
        if (config != null) {
            ThemeSettings.get().usingBack(config[3]);
            IconPackManager.init(config[0], config[1], config[2]);
        } else {
            ThemeSettings.get().usingBack(true);
            IconPackManager.init();
        }
        // Show an ad, then leave the screen
        AdConfigHelper.showAd(activity, new ThemeApplyCallback(this));
    }

    @Override
    public void onClick(View view) {
        final SelectThemeItem themeItem = (SelectThemeItem) activity.pagerAdapter.getThemes().get(activity.binding.pager.getCurrentItem());
        if (themeItem.getIdInt() == 2) { // "Add Theme" option
            activity.startActivity(new Intent(activity, ThemeActivity.class));
            activity.finish();
            return;
        }
        if (themeItem.getId().equals("1")) {
            AppPreferences.getInstance().setTheme(1);
        } else {
            AppPreferences.getInstance().setTheme(0);
        }
        AppPreferences.getInstance().setDesktopFullscreen(activity.binding.fullscreenCheck.isChecked());
        if (themeItem.getIdInt() == -1) {
            activity.binding.pb.setVisibility(View.VISIBLE);
            // Delay applying custom theme slightly
            new Handler().postDelayed(() -> applyThemeItem(themeItem), 1000L);
            return;
        }
        // Storing this app's own package name as the icon pack marks a built-in theme;
        // PermissionActivity compares against the same value to decide whether to show theme
        // selection.
        AppPreferences.getInstance().setIconPack(activity.getPackageName());
        IconPackManager.release(true);
        AdConfigHelper.showAd(activity, new DefaultApplyCallback(this));
    }
}
