/*
 * Lists one row per default role with the app stored for it, and lets the user replace that app.
 * Tapping a role row records its index in role and reveals the rlChoose panel of installed apps.
 * Tapping an app there stores its package under that index, hides the panel and rebuilds the rows
 * through refresh. The role field links the two listeners, so the app picked is saved for the role
 * tapped last, and Back closes an open panel before leaving.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.AppDefaultItem;

import java.util.ArrayList;

import app.adapter.AppDefaultAdapter;
import app.adapter.AppListAdapter;
import app.binding.AppDefaultSettingsBinding;
import app.core.AppManager;
import app.core.AppPreferences;
import base.BaseActivity;

/**
 * The app chosen for each default role, stored by role index; a tapped role opens the list of
 * apps to choose from.
 */
public class SettingsAppDefault extends BaseActivity {
    /**
     * Index i here is the key under which role i's package is stored, so reordering this array
     * would attach stored choices to different roles.
     */
    private static final int[] ROLES = {R.string.settings_app_default_phone, R.string.settings_app_default_messages,
            R.string.settings_app_default_browser, R.string.settings_app_default_camera};

    private AppDefaultSettingsBinding binding;
    private final ArrayList<AppDefaultItem> items = new ArrayList<>();
    private AppDefaultAdapter adapter;
    /**
     * Index into ROLES of the row tapped last; only read when an app in the chooser is picked.
     */
    private int role;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AppDefaultSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new AppDefaultAdapter(this, items);
        adapter.setListener(position -> {
            role = position;
            binding.rlChoose.setVisibility(View.VISIBLE);
        });
        // refresh needs the adapter to exist because it ends by notifying it, so it runs after the
        // adapter is built.
        refresh();
        binding.rcView.setLayoutManager(new LinearLayoutManager(this));
        binding.rcView.setAdapter(adapter);

        ArrayList<App> apps = AppManager.getInstance(this).getApps();
        AppListAdapter appListAdapter = new AppListAdapter(this, apps);
        appListAdapter.setListener(position -> {
            // apps is the same list the chooser adapter shows, so position maps directly to the
            // app tapped.
            AppPreferences.getInstance().setDefaultAppPackage(role, apps.get(position).getPackageName());
            binding.rlChoose.setVisibility(View.GONE);
            refresh();
        });
        binding.rcChoose.setLayoutManager(new LinearLayoutManager(this));
        binding.rcChoose.setAdapter(appListAdapter);
        // The chooser starts hidden and only appears once a role row is tapped.
        binding.rlChoose.setVisibility(View.GONE);
        binding.llBack.setOnClickListener(v -> onBackPressed());
    }

    /**
     * A role with no app stored, or whose app is gone, shows "none".
     */
    private void refresh() {
        items.clear();
        for (int i = 0; i < ROLES.length; i++) {
            App app = AppManager.getInstance(this).findApp(AppPreferences.getInstance().getDefaultAppPackage(i));
            // The placeholder App carries the "none" label and empty package and class, so the row
            // still has an app to show.
            items.add(new AppDefaultItem(ROLES[i], app != null ? app : new App(getString(R.string.settings_touch_custom_action_none), "", "")));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        if (binding.rlChoose.getVisibility() == View.VISIBLE) {
            binding.rlChoose.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }
}
