/*
 * Shows a swipeable pager of launcher styles, plus installed theme packages when opened from
 * onboarding, and saves the chosen one when the start button is pressed. onCreate reads the
 * isSettings extra into fromSettings, fills ThemePagerAdapter's list in display order and wires up
 * the pager, the fullscreen checkbox and ThemeItemClickListener. The listener indexes that same
 * list with the pager's current position and writes the choice to AppPreferences and
 * IconPackManager. It then shows an ad and, when the ad closes, calls applyAndFinish and finishes.
 * fromSettings decides which items exist, the button label, the back bar, the back animation and
 * whether a restart is queued.
 */
package com.ralrefen.openlauncher.activity.start;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import app.adapter.ThemePagerAdapter;
import app.ads.AdConfigHelper;
import app.binding.SelectThemeBinding2;
import app.core.AlertDialogFactory;
import app.core.AppPreferences;
import app.core.PermissionHelper;
import com.ralrefen.openlauncher.activity.ThemeActivity;
import com.ralrefen.openlauncher.model.SelectThemeItem;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.ralrefen.openlauncher.theme.ItemIconPack;
import com.ralrefen.openlauncher.theme.ThemeSettings;
import com.huyanh.base.dao.BaseTypeface;
import com.launcher.launcher2022.R;

import session.AppContext;
import util.Logger;
import util.TimeFormat;
import base.BaseActivity;

import java.io.File;
import java.util.ArrayList;

public class SelectThemeActivityV2 extends BaseActivity {
    /**
     * Holds the items in pager order; ThemeItemClickListener looks items up by the pager's current
     * position, so list order must match page order.
     */
    ThemePagerAdapter themeAdapter;
    /**
     * True only when the starting intent carries isSettings=true; otherwise it keeps its default
     * of false.
     */
    boolean fromSettings = false;
    SelectThemeBinding2 binding;

    private void onBackButtonClick(View v) {
        onBackPressed();
    }

    /**
     * Posted from onCreate so page 0 is marked once the pager has run its queued layout; the
     * page-change listener handles later swipes.
     */
    private void selectFirstPage() {
        themeAdapter.updateSelection(0);
    }

    /**
     * Called from the ad-closed callbacks just before finish(); it applies PermissionHelper's
     * state, then asks AlertDialogFactory to restart using this activity.
     */
    final void applyAndFinish() {
        PermissionHelper.getInstance().apply();
        AlertDialogFactory.restart(this);
    }

    @Override public void onBackPressed() {
        // super runs first and finishes the activity; the transition set afterwards gives the
        // settings path its slide-out exit animation.
        super.onBackPressed();
        if (fromSettings) {
            overridePendingTransition(R.anim.popup_in_left, R.anim.popup_out_right);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SelectThemeBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        binding.fullscreenCheck.setTypeface(BaseTypeface.getRegular());
        AdConfigHelper.init();

        // getExtras() is null when the intent has no extras, so the exception is swallowed and
        // fromSettings stays false.
        try { fromSettings = getIntent().getExtras().getBoolean("isSettings", false); }
        catch (Exception ignored) { }
        if (fromSettings) {
            binding.startText.setText(getString(R.string.select_theme_apply));

            binding.actionbarLayout.setVisibility(View.VISIBLE);
            binding.backLayout.setOnClickListener(this::onBackButtonClick);
        }
        themeAdapter = new ThemePagerAdapter(getSupportFragmentManager());
        // Theme packages are listed only on the onboarding path and come before the built-in
        // styles, so page 0 is a theme package there but style "0" from settings.
        if (!fromSettings) {
            ArrayList<ItemIconPack> list = new ArrayList<>();
            // Fills list with packages answering the theme intent action; each one becomes a page
            // whose item id is its package name.
            AlertDialogFactory.addIconPacks(this, list, new Intent("com.launcher.ios11.iphonex.THEME"));
            for (ItemIconPack itemIconPack : list) {
                Typeface typeface = BaseTypeface.STYLE.Roboto.getRegular();
                // res stays null if the package's resources cannot be loaded; the item is still
                // added, with default Roboto and no preview.
                Resources res = null;
                try {
                    res = AppContext.getInstance().getPackageManager().getResourcesForApplication(itemIconPack.getPackageName());
                }
                catch (Exception ignored) {}
                Drawable drawable = null;
                if (res != null) {
                    // Copy the theme's bundled font to a file so it can be loaded as a Typeface
                    try {
                        int idRegular = res.getIdentifier("font_regular", "raw", itemIconPack.getPackageName());
                        new File(AppContext.getInstance().getFilesDir().getPath() + "/fonts/").mkdirs();
                        // For example, package a.b gives files/fonts/regular_a.b.tff under the
                        // app's files directory.
                        String fontPath = AppContext.getInstance().getFilesDir().getPath() + "/fonts/regular_" + itemIconPack.getPackageName() + ".tff";
                        TimeFormat.copyToFile(res.openRawResource(idRegular), fontPath);
                        typeface = Typeface.createFromFile(new File(fontPath));
                    }
                    catch (Exception e) { Logger.log("create typeface theme: " + e.getMessage()); }

                    try {
                        int idImg1 = res.getIdentifier("img_1", "drawable", itemIconPack.getPackageName());

                        // The preview is the package's img_1 drawable; if loading throws, drawable
                        // stays null and only the log records it.
                        drawable = ResourcesCompat.getDrawable(res, idImg1, null);
                    }
                    catch (Exception e) { Logger.log("select theme preview: " + e.getMessage()); }
                }
                // Only the first drawable slot is filled for theme packages; the other three stay
                // null, unlike the built-in styles below.
                themeAdapter.getThemes().add(new SelectThemeItem(itemIconPack.getPackageName(), itemIconPack.getName(),
                        drawable,
                        null, null, null, typeface));
            }
        }
        themeAdapter.getThemes().add(new SelectThemeItem("0", getString(R.string.select_theme_ios_style),
                ResourcesCompat.getDrawable(getResources(), R.drawable.select_theme_ios_unselected_navigation_bar, null),
                ResourcesCompat.getDrawable(getResources(), R.drawable.select_theme_ios_unselect, null),
                ResourcesCompat.getDrawable(getResources(), R.drawable.select_theme_ios_selected_navigation_bar, null),
                ResourcesCompat.getDrawable(getResources(), R.drawable.select_theme_ios_selected, null),
                BaseTypeface.STYLE.Roboto.getRegular()));
        themeAdapter.getThemes().add(new SelectThemeItem("1", getString(R.string.select_theme_android_style),
                ResourcesCompat.getDrawable(getResources(), R.drawable.select_theme_android_unselect_navigation_bar, null),
                ResourcesCompat.getDrawable(getResources(), R.drawable.select_theme_android_unselect, null),
                ResourcesCompat.getDrawable(getResources(), R.drawable.select_theme_android_selected_navigation_bar, null),
                ResourcesCompat.getDrawable(getResources(), R.drawable.select_theme_android_selected, null),
                BaseTypeface.STYLE.Roboto.getRegular()));
        // Id "2" is the add-theme page, present only from settings; onClick turns getIdInt() 2
        // into a jump to ThemeActivity.
        if (fromSettings) themeAdapter.getThemes().add(new SelectThemeItem("2", getString(R.string.select_theme_add_theme),
                ResourcesCompat.getDrawable(getResources(), R.drawable.select_theme_add, null),
                ResourcesCompat.getDrawable(getResources(), R.drawable.select_theme_add, null),
                ResourcesCompat.getDrawable(getResources(), R.drawable.select_theme_add, null),
                ResourcesCompat.getDrawable(getResources(), R.drawable.select_theme_add, null),
                BaseTypeface.STYLE.Roboto.getRegular()));

        binding.viewPager.setAdapter(themeAdapter);
        binding.viewPager.setOffscreenPageLimit(1);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
            public void onPageScrollStateChanged(int i) { }
            public void onPageSelected(int i) { themeAdapter.updateSelection(i); }
        });
        binding.viewPager.post(this::selectFirstPage);
        binding.startText.setOnClickListener(new ThemeItemClickListener(this));
        // The checkbox starts from the saved value, but a change is only saved when the start
        // button is pressed.
        binding.fullscreenCheck.setChecked(AppPreferences.getInstance().isDesktopFullscreen());
        binding.fullscreenCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Sends the new state to the adapter for the page now on screen.
                themeAdapter.setHighlightEnabled(binding.viewPager.getCurrentItem(), isChecked);
            }
        });
    }

    static class ThemeItemClickListener implements View.OnClickListener {
        final SelectThemeActivityV2 activity;

        ThemeItemClickListener(SelectThemeActivityV2 a) { activity = a; }

        /**
         * Delayed path for items whose getIdInt() is -1. It stores the item id as the icon pack
         * and releases the old pack. A non-null getConfigApply array needs at least four entries:
         * index 3 sets usingBack and 0 to 2 go to init. A null array falls back to usingBack(true)
         * and the default init().
         */
        private void applyThemeItem(SelectThemeItem selectThemeItem) {
            AppPreferences.getInstance().setIconPack(selectThemeItem.getId());
            IconPackManager.release(true);
            boolean[] arr = IconPackManager.getConfigApply(selectThemeItem.getId());
            if (arr != null) {
                ThemeSettings.get().usingBack(arr[3]);
                IconPackManager.init(arr[0], arr[1], arr[2]);
            }
            else {
                ThemeSettings.get().usingBack(true);
                IconPackManager.init();
            }
            AdConfigHelper.showAd(activity, new AdConfigHelper.AdCloseCallback() {
                @Override
                public void onAdClosed() {
                    // A restart is queued only on the settings path; exceptions from
                    // applyAndFinish or finish are swallowed.
                    if (activity.fromSettings) AppPreferences.getInstance().setQueueRestart(true);
                    try { activity.applyAndFinish(); activity.finish(); }
                    catch (Exception e){}
                }
            });
        }

        @Override public void onClick(View v) {
            // For example, from settings, position 2 is the add-theme item.
            SelectThemeItem selectThemeItem = (SelectThemeItem) activity.themeAdapter.getThemes().get(activity.binding.viewPager.getCurrentItem());
            if (selectThemeItem.getIdInt() == 2) {
                Intent intent = new Intent(activity, ThemeActivity.class);
                activity.startActivity(intent);
                activity.finish();
                return;
            }

            // Only id "1" selects theme 1; style "0" and every theme package store theme 0.
            if (selectThemeItem.getId().equals("1")) {
                AppPreferences.getInstance().setTheme(1);
            }
            else {
                AppPreferences.getInstance().setTheme(0);
            }
            AppPreferences.getInstance().setDesktopFullscreen(activity.binding.fullscreenCheck.isChecked());
            // Shows the progress bar, and applyThemeItem runs 1000 ms later through a Handler on
            // this thread; the return skips the built-in path below.
            if (selectThemeItem.getIdInt() == -1) {
                activity.binding.progressBar.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> applyThemeItem(selectThemeItem), 1000);
                return;
            }
            // Built-in styles use the launcher's own package name as the icon pack and skip the
            // getConfigApply lookup.
            AppPreferences.getInstance().setIconPack(activity.getPackageName());
            IconPackManager.release(true);
            AdConfigHelper.showAd(activity, new AdConfigHelper.AdCloseCallback() {
                @Override
                public void onAdClosed() {
                    if (activity.fromSettings) AppPreferences.getInstance().setQueueRestart(true);
                    try { activity.applyAndFinish(); activity.finish();}
                    catch (Exception e){}
                }
            });
        }
    }
}
