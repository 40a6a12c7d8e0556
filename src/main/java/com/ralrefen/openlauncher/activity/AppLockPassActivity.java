package com.ralrefen.openlauncher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.launcher.launcher2022.R;

import app.binding.AppLockPassBinding;
import app.core.AppPreferences;
import base.BaseActivity;

/**
 * The app-lock PIN. With the extras "packageName" and "className" it asks for the stored PIN and,
 * once it is typed right, opens that activity; without them it sets a new PIN, typed twice, and
 * ends with RESULT_OK.
 */
public class AppLockPassActivity extends BaseActivity {
    private AppLockPassBinding binding;
    private String pin = "";
    /**
     * When setting: the first entry, waiting for the same one again.
     */
    private String firstPin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AppLockPassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.patternLockView.setVisibility(View.GONE);
        binding.msgText.setText(isVerify() ? R.string.app_lock_pass_enter : R.string.app_lock_pass_new);
        binding.keyBoardPin.setListener(p -> pin = p);
        binding.backButton.setOnClickListener(v -> onBackPressed());
        binding.resetButton.setOnClickListener(v -> binding.keyBoardPin.clear());
        binding.doneButton.setOnClickListener(v -> onDone());
    }

    private boolean isVerify() {
        return getIntent().hasExtra("className");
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
            AppPreferences.getInstance().setPassAppLock(pin);
            AppPreferences.getInstance().setStyleAppLock(0);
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
