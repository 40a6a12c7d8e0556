/*
 * Builds a HideAppItem for each app from getAllApps, in the same order, each starting from the
 * app's stored hidden state. The grid adapter changes each entry's current state on tap. Nothing
 * is stored until apply walks both lists by index and writes each state as its ordinal.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.HideAppItem;
import com.ralrefen.openlauncher.model.Item;

import java.util.ArrayList;

import app.adapter.HiddenAppAdapter;
import app.binding.HideAppsSelectBinding;
import app.core.AppManager;
import app.core.AppPreferences;
import base.BaseActivity;

/**
 * Every app, each tapped between hidden (Gone) and visible; Apply stores the states, reloads the
 * app list, which leaves the hidden ones out, and has Home rebuild its desktop and dock.
 */
public class SettingsHideAppsSelect extends BaseActivity {
    /**
     * apps and items stay index-aligned: items[i] describes apps[i], and apply relies on that
     * pairing.
     */
    private final ArrayList<App> apps = new ArrayList<>();
    private final ArrayList<HideAppItem> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HideAppsSelectBinding binding = HideAppsSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        apps.addAll(AppManager.getInstance(this).getAllApps());
        for (App app : apps) {
            items.add(new HideAppItem(Item.newAppItem(app), AppPreferences.getInstance().getHiddenAppState(Item.toIntent(app))));
        }
        binding.rcView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rcView.setAdapter(new HiddenAppAdapter(this, items));
        binding.llBack.setOnClickListener(v -> onBackPressed());
        binding.tvApply.setOnClickListener(v -> apply());
    }

    private void apply() {
        for (int i = 0; i < apps.size(); i++) {
            // Every app's state is written, whether or not it was changed.
            AppPreferences.getInstance().setHiddenAppState(Item.toIntent(apps.get(i)), items.get(i).getCurrentState().ordinal());
        }
        AppManager.getInstance(this).reload();
        // The restart flag is set after the reload, before the screen closes.
        AppPreferences.getInstance().setQueueRestart(true);
        finish();
    }
}
