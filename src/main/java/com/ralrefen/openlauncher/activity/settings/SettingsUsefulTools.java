/*
 * Adds one MoreAppDetailView per entry of the remote config's more-tools list to llMoreToolsItem,
 * in list order, below a back button that is wired first.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.os.Bundle;

import com.huyanh.base.dao.BaseConfig;
import com.ralrefen.openlauncher.Application;

import app.binding.UsefulToolsSettingsBinding;
import app.ui.item.MoreAppDetailView;
import base.BaseActivity;
import util.Logger;

/**
 * The more-tools list of the remote config, which the hub shows to premium users here instead of
 * on its own page.
 */
public class SettingsUsefulTools extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UsefulToolsSettingsBinding binding = UsefulToolsSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.llBack.setOnClickListener(v -> onBackPressed());
        // An exception while reading the config or building a row is logged and stops the loop.
        // Rows already added stay, the rest are skipped, and the back button still works.
        try {
            for (BaseConfig.more_apps tool : Application.getInstance().getBaseConfig().getMore_tool()) {
                MoreAppDetailView view = new MoreAppDetailView(this);
                view.setItem(tool);
                binding.llMoreToolsItem.addView(view);
            }
        } catch (Exception e) {
            Logger.error("useful tools", e);
        }
    }
}
