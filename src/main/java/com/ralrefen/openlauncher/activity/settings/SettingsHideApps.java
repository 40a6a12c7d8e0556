/*
 * Shows the apps currently hidden in a four-column grid, with an add entry that opens
 * SettingsHideAppsSelect. The list is rebuilt in onResume, not onCreate, so returning from the
 * selection screen shows the updated set.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.Item;

import java.util.ArrayList;

import app.adapter.HiddenAppsAdapter;
import app.binding.HideAppsBinding;
import app.core.AppManager;
import app.core.AppPreferences;
import app.core.HiddenAppItem;
import base.BaseActivity;

/**
 * The hidden apps, and the add row that opens SettingsHideAppsSelect to choose them.
 */
public class SettingsHideApps extends BaseActivity {
    private final ArrayList<App> hidden = new ArrayList<>();
    private HiddenAppsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HideAppsBinding binding = HideAppsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new HiddenAppsAdapter(this, hidden, () -> startActivity(new Intent(this, SettingsHideAppsSelect.class)));
        binding.back.setOnClickListener(v -> onBackPressed());
        binding.list.setLayoutManager(new GridLayoutManager(this, 4));
        binding.list.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        hidden.clear();
        // getAllApps is read here because the reloaded app list leaves hidden apps out. An app
        // counts as hidden only when its stored state equals the Gone ordinal.
        for (App app : AppManager.getInstance(this).getAllApps()) {
            if (AppPreferences.getInstance().getHiddenAppState(Item.toIntent(app)) == HiddenAppItem.HiddenAppState.Gone.ordinal()) {
                hidden.add(app);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
