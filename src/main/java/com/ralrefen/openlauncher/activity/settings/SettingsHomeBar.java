/*
 * Mirrors the home bar preferences onto switches and check boxes and writes each change straight
 * back. refresh reads every value from AppPreferences and redraws the controls. It runs again
 * after each style or time change, so the three style boxes match the stored style. Each row
 * layout toggles its check box, which fires that box's listener, so tapping either the row or the
 * box stores the value.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.os.Bundle;

import com.launcher.launcher2022.R;

import app.binding.SettingsHomeBarBinding;
import app.core.AlertDialogFactory;
import app.core.AppPreferences;
import base.BaseActivity;

/**
 * The home bar: shown or not, its style (0 to 2), shadow, vibration and how long it shows.
 */
public class SettingsHomeBar extends BaseActivity {
    private SettingsHomeBarBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingsHomeBarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Shown before the listeners are set, so that setChecked writes nothing.
        refresh();
        AppPreferences prefs = AppPreferences.getInstance();
        binding.backLayout.setOnClickListener(v -> onBackPressed());
        binding.enableSwitch.setOnCheckedChangeListener((b, checked) -> prefs.setEnableHomeBar(checked));
        binding.shadowCheckBox.setOnCheckedChangeListener((b, checked) -> prefs.setHomeBarShadow(checked));
        // toggle fires the check box's listener, which does the storing.
        binding.shadowLayout.setOnClickListener(v -> binding.shadowCheckBox.toggle());
        binding.vibrateCheckBox.setOnCheckedChangeListener((b, checked) -> prefs.setHomeBarVibrate(checked));
        binding.vibrateLayout.setOnClickListener(v -> binding.vibrateCheckBox.toggle());
        binding.style0Layout.setOnClickListener(v -> setStyle(0));
        // A click has already toggled the box, so tapping the checked style would clear it; the
        // refresh in setStyle sets it back.
        binding.style0CheckBox.setOnClickListener(v -> setStyle(0));
        binding.style1Layout.setOnClickListener(v -> setStyle(1));
        binding.style1CheckBox.setOnClickListener(v -> setStyle(1));
        binding.style2Layout.setOnClickListener(v -> setStyle(2));
        binding.style2CheckBox.setOnClickListener(v -> setStyle(2));
        // The number picker runs from 0 to 10 and starts at the stored value; the number chosen is
        // stored and the label redrawn.
        binding.homeBarShow.setOnClickListener(v -> AlertDialogFactory.showNumberPicker(this,
                getString(R.string.settings_home_bar_time_show), 0, 10, prefs.getHomeBarTimeShow(), n -> {
                    prefs.setHomeBarTimeShow(n);
                    refresh();
                }));
    }

    private void setStyle(int style) {
        AppPreferences.getInstance().setStyleHomeBar(style);
        refresh();
    }

    private void refresh() {
        AppPreferences prefs = AppPreferences.getInstance();
        binding.enableSwitch.setChecked(prefs.isEnableHomeBar());
        binding.shadowCheckBox.setChecked(prefs.isHomeBarShadow());
        binding.vibrateCheckBox.setChecked(prefs.isHomeBarVibrate());
        // Once the listeners are attached, these calls can fire them, but only with the value just
        // read, so nothing stored changes.
        binding.style0CheckBox.setChecked(prefs.getStyleHomeBar() == 0);
        binding.style1CheckBox.setChecked(prefs.getStyleHomeBar() == 1);
        binding.style2CheckBox.setChecked(prefs.getStyleHomeBar() == 2);
        // The label is the setting's name followed by the value, e.g. the title then ": 3".
        binding.timeShowTv.setText(getString(R.string.settings_home_bar_time_show) + ": " + prefs.getHomeBarTimeShow());
    }
}
