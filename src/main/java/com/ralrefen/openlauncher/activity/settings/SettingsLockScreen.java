/*
 * Keeps the security switch and the style check boxes in step with AppPreferences, with one path
 * for turning security on. setPasscode starts AppLockPassActivity with the wanted style under
 * request code 1, and only a RESULT_OK reply turns security on. onActivityResult then resets the
 * switch and check boxes from the stored values whatever the result, which is what undoes a switch
 * that was flipped on and then cancelled.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.content.Intent;
import android.os.Bundle;

import com.ralrefen.openlauncher.activity.AppLockPassActivity;

import app.binding.LockScreenSettingsBinding;
import app.core.AppPreferences;
import base.BaseActivity;

/**
 * The lock screen: on or off, its security and that security's style (PIN 0, pattern 1), and the
 * way to its layout (SettingsLsLayout) and wallpapers (SettingsLsWallpaper). Turning security on, or
 * changing its style while it is on, first has the passcode set (AppLockPassActivity); without one
 * nothing changes.
 */
public class SettingsLockScreen extends BaseActivity {
    private LockScreenSettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LockScreenSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppPreferences prefs = AppPreferences.getInstance();
        // Values are set before the listeners are attached, so loading the screen writes nothing.
        binding.enableSwitch.setChecked(prefs.isLockScreenEnable());
        binding.securitySwitch.setChecked(prefs.isLockScreenSecurityEnabled());
        refreshStyle();
        binding.backLayout.setOnClickListener(v -> onBackPressed());
        binding.enableSwitch.setOnCheckedChangeListener((b, checked) -> prefs.setLockScreenEnable(checked));
        binding.securitySwitch.setOnCheckedChangeListener((b, checked) -> {
            if (!checked) prefs.setLockScreenSecurityEnable(false);
            else if (!prefs.isLockScreenSecurityEnabled()) setPasscode(Math.max(prefs.getLockScreenSecurityStyle(), 0));
        });
        binding.pinLayout.setOnClickListener(v -> setStyle(0));
        binding.pinCheck.setOnClickListener(v -> setStyle(0));
        binding.patternLayout.setOnClickListener(v -> setStyle(1));
        binding.patternCheck.setOnClickListener(v -> setStyle(1));
        binding.customLayoutText.setOnClickListener(v -> startActivity(new Intent(this, SettingsLsLayout.class)));
        binding.changeWallpaperText.setOnClickListener(v -> startActivity(new Intent(this, SettingsLsWallpaper.class)));
    }

    private void setStyle(int style) {
        // With security off the style is stored directly. With it on, a different style first
        // needs a new passcode, and choosing the current style does nothing.
        if (!AppPreferences.getInstance().isLockScreenSecurityEnabled()) {
            AppPreferences.getInstance().setLockScreenSecurityStyle(style);
        } else if (style != AppPreferences.getInstance().getLockScreenSecurityStyle()) {
            setPasscode(style);
        }
        // This runs at once, so a check box the tap toggled shows the stored style again while the
        // passcode screen is open.
        refreshStyle();
    }

    private void setPasscode(int style) {
        startActivityForResult(new Intent(this, AppLockPassActivity.class).putExtra("lockScreenStyle", style), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) AppPreferences.getInstance().setLockScreenSecurityEnable(true);
        // After a cancel, the switch the user turned on is set back to false; that fires its
        // listener, which just stores false again.
        binding.securitySwitch.setChecked(AppPreferences.getInstance().isLockScreenSecurityEnabled());
        refreshStyle();
    }

    private void refreshStyle() {
        binding.pinCheck.setChecked(AppPreferences.getInstance().getLockScreenSecurityStyle() == 0);
        binding.patternCheck.setChecked(AppPreferences.getInstance().getLockScreenSecurityStyle() == 1);
    }
}
