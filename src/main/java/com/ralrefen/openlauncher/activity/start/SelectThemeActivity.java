/*
 * Shows the theme choices in a ViewPager and applies the one on the current page when startText is
 * tapped, through ThemeItemClickListener. The isSettings extra picks the mode. On first run,
 * installed theme packages are listed before the two built-in styles. When opened from settings,
 * an action bar with a back button is shown and an Add Theme entry is appended. The listener and
 * the ad-close callbacks in this package read pagerAdapter, binding and fromSettings and call
 * exitToMain, so these members are package-visible.
 */
package com.ralrefen.openlauncher.activity.start;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import com.ralrefen.openlauncher.model.SelectThemeItem;
import com.ralrefen.openlauncher.theme.ItemIconPack;
import com.huyanh.base.dao.BaseTypeface;
import com.launcher.launcher2022.R;

import app.ads.AdConfigHelper;
import app.adapter.ThemePagerAdapter;
import app.binding.SelectThemeBinding;
import app.core.AlertDialogFactory;
import app.core.AppPreferences;
import app.core.PermissionHelper;

import session.AppContext;

import util.Logger;
import util.TimeFormat;

import base.BaseActivity;

import java.io.File;
import java.util.ArrayList;

public class SelectThemeActivity extends BaseActivity {

    /**
     * Holds the SelectThemeItem list, whose index matches the pager position;
     * ThemeItemClickListener reads the item at the pager's current index.
     */
    ThemePagerAdapter pagerAdapter;

    SelectThemeBinding binding;
    /**
     * Set from the isSettings extra in onCreate; the ad-close callbacks read it to decide whether
     * to queue a restart.
     */
    boolean fromSettings = false;

    /**
     * Routed through onBackPressed so the settings-mode slide transition also applies to the
     * on-screen back button.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Marks index 0 as selected in the adapter. It is posted after setup, because ViewPager does
     * not call onPageSelected for the initial page.
     */
    private void scrollToCurrentPage() {
        this.pagerAdapter.updateSelection(0);
    }

    /**
     * The slide-out transition is applied after super.onBackPressed, and only in settings mode.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (fromSettings) {
            overridePendingTransition(R.anim.popup_in_left, R.anim.popup_out_right);
        }
    }

    /**
     * Same sequence as PermissionActivity.openMainScreen; the ad-close callbacks call it and then
     * finish this activity.
     */
    final void exitToMain() {
        PermissionHelper.getInstance().prepare();
        AlertDialogFactory.openHome(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = SelectThemeBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());


        binding.fullscreenCheck.setTypeface(BaseTypeface.getRegular());
        AdConfigHelper.init();

        // getExtras returns null when the activity starts without extras; the resulting exception
        // is caught and fromSettings stays false.
        try {
            this.fromSettings = getIntent().getExtras().getBoolean("isSettings", false);
        } catch (Exception ignored) {
        }
        // Settings mode changes the start label to the apply text and shows the action bar instead
        // of the swipe title.
        if (fromSettings) {
            binding.startText.setText(getString(R.string.select_theme_apply));
            binding.actionBarLayout.setVisibility(View.VISIBLE);
            binding.swipeTitleText.setVisibility(View.GONE);
            binding.backLayout.setOnClickListener(this::onBackClicked);
        } else {
            binding.actionBarLayout.setVisibility(View.GONE);
            binding.swipeTitleText.setVisibility(View.VISIBLE);
        }
        pagerAdapter = new ThemePagerAdapter(this.getSupportFragmentManager());
        // Installed theme packages are listed only on first run, not in settings mode.
        if (!fromSettings) {
            ArrayList<ItemIconPack> arrayList = new ArrayList<ItemIconPack>();
            // Fills the list with the icon packs found for the theme intent action.
            AlertDialogFactory.addIconPacks(this, arrayList, new Intent("com.launcher.ios11.iphonex.THEME"));

            // Add installed theme packages
            for (ItemIconPack icon : arrayList) {
                // Each pack starts with the Roboto regular font and no preview; both are replaced
                // only if the pack's resources load.
                BaseTypeface.STYLE roboto = BaseTypeface.STYLE.Roboto;
                Typeface fontRegular = roboto.getRegular();
                Resources resLoad = null;
                // If the package's resources cannot be loaded, the item is still added with the
                // default font and a null preview.
                try {
                    resLoad = AppContext.getInstance().getPackageManager().getResourcesForApplication(icon.getPackageName());
                } catch (Exception ignored) {
                }
                Drawable preview = null;
                if (resLoad != null) {
                    try {
                        // The pack's raw font_regular resource is copied to files/fonts/ under a
                        // per-package name and loaded from there. If the resource is missing,
                        // getIdentifier returns 0 and openRawResource throws, so the failure is
                        // logged and the default font is kept.
                        int res = resLoad.getIdentifier("font_regular", "raw", icon.getPackageName());
                        File dirFont = new File(AppContext.getInstance().getFilesDir().getPath() + "/fonts/");
                        // Creates the fonts directory before the copy writes into it.
                        dirFont.mkdirs();
                        String pathFontRegular = AppContext.getInstance().getFilesDir().getPath() + "/fonts/regular_" + icon.getPackageName() + ".tff";
                        TimeFormat.copyToFile(resLoad.openRawResource(res), pathFontRegular);
                        fontRegular = Typeface.createFromFile(new File(pathFontRegular));
                    } catch (Exception ex) {
                        Logger.log("create typeface theme: " + ex.getMessage());
                    }
                    try {
                        // The preview is the pack's img_1 drawable; a failure is logged and the
                        // preview stays null.
                        preview = ResourcesCompat.getDrawable(resLoad, resLoad.getIdentifier("img_1", "drawable", icon.getPackageName()), null);
                    } catch (Exception ex) {
                        Logger.log("select theme preview: " + ex.getMessage());
                    }
                }
                // The item id is the package name, and the three remaining drawables are null,
                // unlike the built-in entries, which supply four drawables.
                this.pagerAdapter.getThemes().add(new SelectThemeItem(icon.getPackageName(), icon.getName(), preview, null, null,null, fontRegular));
            }
        }
        // Add the built-in theme options
        this.pagerAdapter.getThemes().add(new SelectThemeItem("0", getString(R.string.select_theme_ios_style), ResourcesCompat.getDrawable(this.getResources(), R.drawable.select_theme_ios_unselected_navigation_bar, null),
                ResourcesCompat.getDrawable(this.getResources(), R.drawable.select_theme_ios_unselect, null),
                ResourcesCompat.getDrawable(this.getResources(), R.drawable.select_theme_ios_selected_navigation_bar, null), ResourcesCompat.getDrawable(this.getResources(), R.drawable.select_theme_ios_selected, null),
                BaseTypeface.STYLE.Roboto.getRegular()));
        // Built-in ids are "0" for the iOS style and "1" for the Android style;
        // ThemeItemClickListener stores theme 1 only for id "1".
        this.pagerAdapter.getThemes().add(new SelectThemeItem("1", getString(R.string.select_theme_android_style), ResourcesCompat.getDrawable(this.getResources(), R.drawable.select_theme_android_unselect_navigation_bar, null),
                ResourcesCompat.getDrawable(this.getResources(), R.drawable.select_theme_android_unselect, null),
                ResourcesCompat.getDrawable(this.getResources(), R.drawable.select_theme_android_selected_navigation_bar, null), ResourcesCompat.getDrawable(this.getResources(), R.drawable.select_theme_android_selected, null),
                 BaseTypeface.STYLE.Roboto.getRegular()));
        // If opened from settings, add "Add Theme" option
        if (fromSettings) {
            // The Add Theme entry has id "2" and uses the same drawable in all four slots;
            // ThemeItemClickListener opens ThemeActivity when getIdInt returns 2.
            this.pagerAdapter.getThemes().add(new SelectThemeItem("2", getString(R.string.select_theme_add_theme),
                    ResourcesCompat.getDrawable(this.getResources(), R.drawable.select_theme_add, null), ResourcesCompat.getDrawable(this.getResources(), R.drawable.select_theme_add, null),
                    ResourcesCompat.getDrawable(this.getResources(), R.drawable.select_theme_add, null), ResourcesCompat.getDrawable(this.getResources(), R.drawable.select_theme_add, null),
                    BaseTypeface.STYLE.Roboto.getRegular()));
        }
        // Setup ViewPager
        this.binding.pager.setAdapter(pagerAdapter);
        // With clipToPadding off, the 150 px left and 180 px right padding let neighbouring pages
        // show at the edges, with a 30 px gap between pages and one page kept alive on each side.
        binding.pager.setClipToPadding(false);
        binding.pager.setPadding(150, 0, 180, 0);
        binding.pager.setPageMargin(30);
        binding.pager.setOffscreenPageLimit(1);
        // Only onPageSelected does anything; it moves the adapter's selection to the new page.
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
                // state not handled
            }
            @Override
            public void onPageSelected(int position) {
                SelectThemeActivity.this.pagerAdapter.updateSelection(position);
            }
        });
        // Posted so it runs after the pager has attached its adapter and laid out.
        this.binding.pager.post(this::scrollToCurrentPage);

        binding.startText.setOnClickListener(new ThemeItemClickListener(this));

        // The checkbox starts from the saved fullscreen preference. Toggling it only changes the
        // adapter's highlight for the current page; the preference is written when a theme is
        // applied.
        binding.fullscreenCheck.setChecked(AppPreferences.getInstance().isDesktopFullscreen());
        binding.fullscreenCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean et) {
                SelectThemeActivity.this.pagerAdapter.setHighlightEnabled(SelectThemeActivity.this.binding.pager.getCurrentItem(), et);
            }
        });
    }
}
