package com.ralrefen.openlauncher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.widget.KeyBoardPIN;

import app.binding.AppLockPassBinding;
import app.core.AppPreferences;
import base.BaseActivity;

/**
 * The app-lock PIN or pattern. With the extras "packageName" and "className" it asks for the stored
 * one, in its stored style, and once it is entered right opens that activity; without them it sets a
 * new PIN (style 0) or, after tvChange, a pattern (style 1), entered twice, and ends with RESULT_OK.
 * With the extra "lockScreenStyle" it sets the lock screen's passcode in that style instead.
 */
public class AppLockPassActivity extends BaseActivity {
    private AppLockPassBinding binding;
    private String pin = "";
    /**
     * When setting: the first entry, waiting for the same one again.
     */
    private String firstPin;
    /**
     * 0: PIN on the keypad, 1: pattern.
     */
    private int style;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AppLockPassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showStyle(isVerify() ? AppPreferences.getInstance().getStyleAppLock() : getIntent().getIntExtra("lockScreenStyle", 0));
        binding.changeText.setOnClickListener(v -> showStyle(1 - style));
        binding.patternLockView.addPatternLockListener(KeyBoardPIN.patternListener(binding.patternLockView, p -> {
            pin = p;
            binding.patternLockView.clearPattern();
            onDone();
        }));
        binding.msgText.setText(isVerify() ? R.string.app_lock_pass_enter : R.string.app_lock_pass_new);
        binding.keyBoardPin.setListener(p -> pin = p);
        binding.backButton.setOnClickListener(v -> onBackPressed());
        binding.resetButton.setOnClickListener(v -> binding.keyBoardPin.clear());
        binding.doneButton.setOnClickListener(v -> onDone());
    }

    private void showStyle(int style) {
        this.style = style;
        firstPin = null;
        binding.keyBoardPin.clear();
        binding.changeText.setVisibility(isVerify() || isLockScreen() ? View.GONE : View.VISIBLE);
        binding.changeText.setText(style == 1 ? R.string.app_lock_pass_use_pin : R.string.app_lock_pass_use_pattern);
        binding.patternLockView.setVisibility(style == 1 ? View.VISIBLE : View.GONE);
        binding.keyBoardPin.setVisibility(style == 1 ? View.GONE : View.VISIBLE);
        binding.doneButton.setVisibility(style == 1 ? View.GONE : View.VISIBLE);
        binding.resetButton.setVisibility(style == 1 ? View.GONE : View.VISIBLE);
    }

    private boolean isVerify() {
        return getIntent().hasExtra("className");
    }

    private boolean isLockScreen() {
        return getIntent().hasExtra("lockScreenStyle");
    }

    private void onDone() {
        if (pin.length() < 4) {
            binding.msgText.setText(R.string.app_lock_pass_short);
        } else if (isVerify()) {
            if (pin.equals(AppPreferences.getInstance().getPassAppLock())) {
                startActivity(new Intent().setClassName(getIntent().getStringExtra("packageName"),
                        getIntent().getStringExtra("className")));
                finish();
                return;
            }
            binding.msgText.setText(R.string.app_lock_pass_wrong);
        } else if (firstPin == null) {
            firstPin = pin;
            binding.msgText.setText(R.string.app_lock_pass_confirm);
        } else if (firstPin.equals(pin)) {
            if (isLockScreen()) {
                AppPreferences.getInstance().setContentPasscode(pin);
                AppPreferences.getInstance().setLockScreenSecurityStyle(style);
            } else {
                AppPreferences.getInstance().setPassAppLock(pin);
                AppPreferences.getInstance().setStyleAppLock(style);
            }
            setResult(RESULT_OK);
            finish();
            return;
        } else {
            firstPin = null;
            binding.msgText.setText(R.string.app_lock_pass_mismatch);
        }
        binding.keyBoardPin.clear();
    }
}
