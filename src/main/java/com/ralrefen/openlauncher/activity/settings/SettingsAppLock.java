/*
 * Lists every app with a lock toggle and writes lock states to AppPreferences, keyed by each app's
 * launch intent. allItems holds one entry per app and is built once. items is the filtered list
 * the adapter shows, refilled from allItems on every search change. Both lists hold the same item
 * objects, so a toggle made while filtered is also seen in allItems. If no lock style exists yet
 * (-1), onCreate starts AppLockPassActivity, and a failed result while the style is still -1
 * closes the screen.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrefen.openlauncher.activity.AppLockPassActivity;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.AppLockItem;
import com.ralrefen.openlauncher.model.Item;

import java.util.ArrayList;

import app.adapter.AppLockAdapter;
import app.binding.ActivitySettingsAppLockBinding;
import app.core.AppManager;
import app.core.AppPreferences;
import base.BaseActivity;

/**
 * Chooses the locked apps, listed by the typed search. With no PIN yet (lock style -1) it first
 * has one set, and closes if none is; the reset icon sets a new one.
 */
public class SettingsAppLock extends BaseActivity {
    /**
     * items is what the adapter displays; allItems is the full set that each search filters from.
     */
    private final ArrayList<AppLockItem> items = new ArrayList<>();
    private final ArrayList<AppLockItem> allItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingsAppLockBinding binding = ActivitySettingsAppLockBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppPreferences prefs = AppPreferences.getInstance();
        for (App app : AppManager.getInstance(this).getApps()) {
            allItems.add(new AppLockItem(app, prefs.isAppLocked(Item.toIntent(app)), app.getPackageName()));
        }
        items.addAll(allItems);
        AppLockAdapter adapter = new AppLockAdapter(this, items);
        // The listener gets no position, so every currently shown item's state is rewritten, not
        // only the one toggled.
        adapter.setListener(() -> {
            for (AppLockItem item : items) {
                prefs.setAppLocked(Item.toIntent(item.getApp()), item.isStatus());
            }
        });
        binding.llBack.setOnClickListener(v -> onBackPressed());
        binding.ivResetPass.setOnClickListener(v -> setPass());
        binding.ivCloseSearch.setOnClickListener(v -> binding.etSearch.setText(""));
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                items.clear();
                for (AppLockItem item : allItems) {
                    // Matching is case-insensitive on the label with the query trimmed: " cam"
                    // keeps "Camera" and "WebCam", and an empty query keeps every app.
                    if (item.getApp().getLabel().toLowerCase().contains(s.toString().trim().toLowerCase())) items.add(item);
                }
                adapter.notifyDataSetChanged();
            }
        });
        binding.rcView.setLayoutManager(new LinearLayoutManager(this));
        binding.rcView.setAdapter(adapter);
        // A style of -1 means no PIN has been set, so the PIN screen opens before anything can be
        // locked.
        if (prefs.getStyleAppLock() == -1) {
            setPass();
        }
    }

    private void setPass() {
        // Request code 1 is what onActivityResult checks for.
        startActivityForResult(new Intent(this, AppLockPassActivity.class), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The screen closes only if the PIN screen did not succeed and no PIN exists yet. A
        // cancelled reset from the icon leaves it open, because the style is no longer -1.
        if (requestCode == 1 && resultCode != RESULT_OK && AppPreferences.getInstance().getStyleAppLock() == -1) {
            finish();
        }
    }
}
