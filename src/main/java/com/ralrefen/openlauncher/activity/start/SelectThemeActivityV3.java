/*
 * Lets the user pick a launcher style, plus installed theme packages on the onboarding path, from
 * a pager that shows the edges of neighbouring pages. onCreate reads isSettings into fromSettings,
 * builds ThemePagerAdapter's item list in page order and wires up the pager, the fullscreen
 * checkbox and ThemeItemClickListener. A press on the start button reads the item at the pager's
 * current position and saves the theme, fullscreen flag and icon pack. It then waits for the
 * ad-closed callback before calling applyAndFinish and finishing. fromSettings, shared with the
 * listener, controls the item set, the labels, the back animation and the queued restart.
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

public class SelectThemeActivityV3 extends BaseActivity {
    /**
     * Its item list is indexed by pager position in onClick, so items must be added in the order
     * the pages appear.
     */
    ThemePagerAdapter themeAdapter;
    /**
     * Stays false unless the intent carries isSettings=true; the listener reads it again when the
     * ad closes.
     */
    boolean fromSettings = false;
    SelectThemeBinding2 binding;

    private void onBackButtonClick(View v) {
        onBackPressed();
    }

    /**
     * Runs after the pager's queued layout so the first page gets its selected state; later pages
     * are marked by onPageSelected.
     */
    private void selectFirstPage() {
        themeAdapter.updateSelection(0);
    }

    /**
     * Both ad-closed callbacks call this and then finish(); it applies PermissionHelper's state
     * and hands this activity to AlertDialogFactory.restart.
     */
    final void applyAndFinish() {
        PermissionHelper.getInstance().apply();
        AlertDialogFactory.restart(this);
    }

    @Override public void onBackPressed() {
        // The activity is finished by super first; the transition override then sets the exit
        // animation only for the settings path.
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

        // With no extras, getExtras() returns null; the resulting exception is ignored, leaving
        // the default.
        try { fromSettings = getIntent().getExtras().getBoolean("isSettings", false); }
        catch (Exception ignored) { }
        if (fromSettings) {
            binding.startText.setText(getString(R.string.select_theme_apply));

            binding.actionbarLayout.setVisibility(View.VISIBLE);
            binding.backLayout.setOnClickListener(this::onBackButtonClick);
        }
        themeAdapter = new ThemePagerAdapter(getSupportFragmentManager());
        // On onboarding, theme packages fill the first pages and there is no add-theme page, so
        // the same position can mean different items on each path.
        if (!fromSettings) {
            ArrayList<ItemIconPack> list = new ArrayList<>();
            // Collects packages answering the theme intent action; each becomes a page keyed by
            // its package name.
            AlertDialogFactory.addIconPacks(this, list, new Intent("com.launcher.ios11.iphonex.THEME"));
            for (ItemIconPack itemIconPack : list) {
                Typeface typeface = BaseTypeface.STYLE.Roboto.getRegular();
                // If the package's resources cannot be read, res stays null and the page keeps
                // Roboto with no preview image.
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
                        // For package a.b this gives files/fonts/regulara.b.tff, with nothing
                        // between the prefix and the package name.
                        String fontPath = AppContext.getInstance().getFilesDir().getPath() + "/fonts/regular" + itemIconPack.getPackageName() + ".tff";
                        TimeFormat.copyToFile(res.openRawResource(idRegular), fontPath);
                        typeface = Typeface.createFromFile(new File(fontPath));
                    }
                    catch (Exception e) { Logger.log("create typeface theme: " + e.getMessage()); }

                    try {
                        int idImg1 = res.getIdentifier("img_1", "drawable", itemIconPack.getPackageName());

                        // The img_1 drawable of the theme package is used as the preview; any
                        // exception leaves it null and is only logged.
                        drawable = ResourcesCompat.getDrawable(res, idImg1, null);
                    }
                    catch (Exception e) { Logger.log("select theme preview: " + e.getMessage()); }
                }
                // Theme-package items fill only the first drawable slot; the built-in items below
                // fill all four.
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
        // The add-theme item (id "2") exists only from settings; onClick opens ThemeActivity for
        // it instead of applying a theme.
        if (fromSettings) themeAdapter.getThemes().add(new SelectThemeItem("2", getString(R.string.select_theme_add_theme),
                ResourcesCompat.getDrawable(getResources(), R.drawable.select_theme_add, null),
                ResourcesCompat.getDrawable(getResources(), R.drawable.select_theme_add, null),
                ResourcesCompat.getDrawable(getResources(), R.drawable.select_theme_add, null),
                ResourcesCompat.getDrawable(getResources(), R.drawable.select_theme_add, null),
                BaseTypeface.STYLE.Roboto.getRegular()));

        binding.viewPager.setAdapter(themeAdapter);
        binding.viewPager.setClipToPadding(false);
        // The 150 px left and 180 px right padding, together with the earlier
        // setClipToPadding(false), let neighbouring pages show at the edges; setPageMargin(30)
        // puts 30 px between pages.
        binding.viewPager.setPadding(150, 0, 180, 0);
        binding.viewPager.setPageMargin(30);
        // Keeps one page on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(1);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
            public void onPageScrollStateChanged(int i) { }
            public void onPageSelected(int i) { themeAdapter.updateSelection(i); }
        });
        binding.viewPager.post(this::selectFirstPage);
        binding.startText.setOnClickListener(new ThemeItemClickListener(this));
        // The checkbox starts from the saved value; toggling it only updates the adapter until the
        // start button saves it.
        binding.fullscreenCheck.setChecked(AppPreferences.getInstance().isDesktopFullscreen());
        binding.fullscreenCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Applies the toggle to whichever page is showing now.
                themeAdapter.setHighlightEnabled(binding.viewPager.getCurrentItem(), isChecked);
            }
        });
    }

    static class ThemeItemClickListener implements View.OnClickListener {
        final SelectThemeActivityV3 activity;

        ThemeItemClickListener(SelectThemeActivityV3 a) { activity = a; }

        /**
         * Used for items whose getIdInt() is -1. It saves the item id as the icon pack, releases
         * the old pack and reads getConfigApply. When that array is non-null, entry 3 sets
         * usingBack and entries 0 to 2 are passed to init, so it must have four or more entries.
         * When it is null, the defaults usingBack(true) and init() are used.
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
                    // Only the settings path sets the queued-restart flag; errors thrown by
                    // applyAndFinish or finish are caught and dropped.
                    if (activity.fromSettings) AppPreferences.getInstance().setQueueRestart(true);
                    try { activity.applyAndFinish(); activity.finish(); }
                    catch (Exception e){}
                }
            });
        }

        @Override public void onClick(View v) {
            // For example, on onboarding with two theme packages, position 2 is built-in style
            // "0".
            SelectThemeItem selectThemeItem = (SelectThemeItem) activity.themeAdapter.getThemes().get(activity.binding.viewPager.getCurrentItem());
            if (selectThemeItem.getIdInt() == 2) {
                Intent intent = new Intent(activity, ThemeActivity.class);
                activity.startActivity(intent);
                activity.finish();
                return;
            }

            // Theme 1 is stored only for id "1"; all other ids, including theme packages, store 0.
            if (selectThemeItem.getId().equals("1")) {
                AppPreferences.getInstance().setTheme(1);
            }
            else {
                AppPreferences.getInstance().setTheme(0);
            }
            AppPreferences.getInstance().setDesktopFullscreen(activity.binding.fullscreenCheck.isChecked());
            // The progress bar appears and applyThemeItem runs 1000 ms later on this thread's
            // Handler; the return keeps the built-in path from also running.
            if (selectThemeItem.getIdInt() == -1) {
                activity.binding.progressBar.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> applyThemeItem(selectThemeItem), 1000);
                return;
            }
            // The built-in styles store the launcher's own package name as the icon pack, with no
            // getConfigApply step.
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
