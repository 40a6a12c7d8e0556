/*
 * Stores the dark-mode choice and applies it immediately. Every control goes through setMode,
 * which saves the mode, sets the pending-restart flag, redraws the controls through refresh and
 * calls applyTheme.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.os.Bundle;

import app.binding.DarkModeSettingsBinding;
import app.core.AppPreferences;
import base.BaseActivity;

/**
 * The dark-mode choice: light (0), dark (1), or following the system (2, the auto switch).
 */
public class SettingsDarkMode extends BaseActivity {
    private DarkModeSettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DarkModeSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        refresh();
        binding.backLayout.setOnClickListener(v -> onBackPressed());
        binding.lightLayout.setOnClickListener(v -> setMode(0));
        binding.lightCheckBox.setOnClickListener(v -> setMode(0));
        binding.darkLayout.setOnClickListener(v -> setMode(1));
        binding.darkCheckBox.setOnClickListener(v -> setMode(1));
        // Turning auto off keeps the mode that shows now.
        binding.autoSwitch.setOnClickListener(v -> setMode(binding.autoSwitch.isChecked() ? 2
                : AppPreferences.getInstance().isDarkMode() ? 1 : 0));
    }

    private void setMode(int mode) {
        AppPreferences.getInstance().setDarkMode(mode);
        // Sets the pending-restart flag kept in AppPreferences, alongside the mode itself.
        AppPreferences.getInstance().setQueueRestart(true);
        refresh();
        applyTheme();
    }

    private void refresh() {
        // The check boxes follow isDarkMode, not the stored number. With mode 2 one of them is
        // still checked, and that is the value the auto switch falls back to when turned off.
        binding.autoSwitch.setChecked(AppPreferences.getInstance().getDarkMode() == 2);
        boolean dark = AppPreferences.getInstance().isDarkMode();
        binding.darkCheckBox.setChecked(dark);
        binding.lightCheckBox.setChecked(!dark);
    }
}
