/*
 * Builds one list row per label in ACTIONS, in array order, and shows them in a vertical
 * RecyclerView. The chosen value is stored for the slot the caller passed. The screen then closes,
 * and the calling screen reloads its labels on resume.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.model.CustomActionItem;

import java.util.ArrayList;

import app.adapter.CustomActionAdapter;
import app.binding.ActivitySettingsTouchSelectActionBinding;
import app.core.AppPreferences;
import base.BaseActivity;

/**
 * Chooses the action of one touch-button slot (extra "position"); the row index is the action
 * code that AppPreferences.getTouchCustomActionLabel names.
 */
public class SettingsTouchSelectAction extends BaseActivity {
    /**
     * The order is significant because a row's index becomes the stored action code. For example,
     * index 3 is the back label. Inserting or reordering entries would change the meaning of codes
     * already saved.
     */
    private static final int[] ACTIONS = {R.string.settings_touch_custom_action_none,
            R.string.settings_touch_custom_action_open_menu, R.string.touch_panel_home,
            R.string.settings_touch_custom_action_back, R.string.touch_panel_recent,
            R.string.touch_panel_notification, R.string.settings_title_cc, R.string.touch_panel_devices_power,
            R.string.touch_panel_devices_screenshot, R.string.touch_panel_devices_lock};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingsTouchSelectActionBinding binding = ActivitySettingsTouchSelectActionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // When the extra is missing, the choice is saved for slot 0, the single tap.
        int position = getIntent().getIntExtra("position", 0);
        ArrayList<CustomActionItem> items = new ArrayList<>();
        for (int action : ACTIONS) {
            items.add(new CustomActionItem(getString(action)));
        }
        CustomActionAdapter adapter = new CustomActionAdapter(this, items, position);
        adapter.setListener(action -> {
            // The value given by the adapter is saved before finish(), so the label refresh in
            // SettingsTouch's onResume already sees it.
            AppPreferences.getInstance().setTouchCustomAction(position, action);
            finish();
        });
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.rcView.setLayoutManager(new LinearLayoutManager(this));
        binding.rcView.setAdapter(adapter);
    }
}
