/*
 * Lists extra apps and tools from the application's BaseConfig, each in its own card. onCreate
 * adds one MoreAppCompactView per config entry, hides a card when its list is empty, and hides the
 * divider line on the last row of each card. applyTheme overrides the base theming: light mode
 * gets a fixed status bar colour, and dark mode tints both cards with the base card colour.
 */
package com.ralrefen.openlauncher.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.ralrefen.openlauncher.Application;
import com.huyanh.base.dao.BaseConfig;

import app.core.AppPreferences;

import app.binding.ThemeGiftBinding;

import app.ui.item.MoreAppCompactView;

import base.BaseActivity;

public class ThemeGiftActivity extends BaseActivity {
    private ThemeGiftBinding binding;

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public boolean isThemeEnabled() {
        // Returns false to switch off the base class's theming for this screen. applyTheme still
        // adjusts colours.
        return false;
    }

    @Override
    public void applyTheme() {
        super.applyTheme();
        if (!AppPreferences.getInstance().isDarkMode()) {
            getWindow().setStatusBarColor(Color.parseColor("#28a8ea"));
        } else {
            // Reads binding, so this branch needs onCreate to have inflated the layout first.
            binding.moreToolsCard.setCardBackgroundColor(getCardColor());
            binding.moreAppsCard.setCardBackgroundColor(getCardColor());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ThemeGiftBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(v -> ThemeGiftActivity.this.onBackClicked(v));

        // An empty more_apps list hides the whole card instead of showing an empty one.
        if (Application.getInstance().getBaseConfig().getMore_apps().size() > 0) {
            binding.moreAppsCard.setVisibility(View.VISIBLE);
            for (int i = 0; i < Application.getInstance().getBaseConfig().getMore_apps().size(); i++) {
                BaseConfig.more_apps info = Application.getInstance().getBaseConfig().getMore_apps().get(i);
                MoreAppCompactView moreAppView = new MoreAppCompactView(this);
                moreAppView.setItem(info);
                binding.moreAppsContainer.addView(moreAppView);
                // With three entries, only the row at i == 2 loses its divider, so dividers appear
                // only between rows.
                if (i == Application.getInstance().getBaseConfig().getMore_apps().size() - 1) {
                    moreAppView.binding.line.setVisibility(View.GONE);
                }
            }
        } else {
            binding.moreAppsCard.setVisibility(View.GONE);
        }

        // Same layout rule as more_apps, applied to more_tool. Its entries reuse the more_apps
        // item type.
        if (Application.getInstance().getBaseConfig().getMore_tool().size() > 0) {
            binding.moreToolsCard.setVisibility(View.VISIBLE);
            for (int i = 0; i < Application.getInstance().getBaseConfig().getMore_tool().size(); i++) {
                BaseConfig.more_apps info = Application.getInstance().getBaseConfig().getMore_tool().get(i);
                MoreAppCompactView moreAppView = new MoreAppCompactView(this);
                moreAppView.setItem(info);
                binding.moreToolsContainer.addView(moreAppView);

                if (i == Application.getInstance().getBaseConfig().getMore_tool().size() - 1) {
                    moreAppView.binding.line.setVisibility(View.GONE);
                }
            }
        } else {
            binding.moreToolsCard.setVisibility(View.GONE);
        }
    }
}
