package com.ralrefen.openlauncher.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.ralrefen.openlauncher.theme.ThemeSettings;

import app.binding.ActivityApplyThemeBinding;
import app.core.AppPreferences;
import util.BackgroundTask;

/**
 * Asks to apply an installed theme pack (extras "packageName", "label") and applies it as the
 * icon pack, as the settings' icon-pack choice does. With "settings" the parts to take from the
 * pack (icon backs, font, layout, wallpaper) can be chosen, preset from the pack's own choice.
 */
public class ApplyThemeActivity extends AppCompatActivity {
    private ActivityApplyThemeBinding binding;
    private String packageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityApplyThemeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        packageName = getIntent().getStringExtra("packageName");
        if (packageName == null) {
            finish();
            return;
        }
        binding.tvMsg.setText(getString(R.string.apply_theme_msg, getIntent().getStringExtra("label")));
        binding.llSettings.setVisibility(getIntent().getBooleanExtra("settings", false) ? View.VISIBLE : View.GONE);
        boolean[] parts = IconPackManager.getConfigApply(packageName);
        if (parts != null) {
            binding.cbLayout.setChecked(parts[0]);
            binding.cbFont.setChecked(parts[1]);
            binding.cbWallpaper.setChecked(parts[2]);
            binding.cbBack.setChecked(parts[3]);
        }
        binding.tvCancel.setOnClickListener(v -> finish());
        binding.tvOk.setOnClickListener(v -> apply());
    }

    private void apply() {
        binding.progressBar.setVisibility(View.VISIBLE);
        boolean layout = binding.cbLayout.isChecked();
        boolean font = binding.cbFont.isChecked();
        boolean wallpaper = binding.cbWallpaper.isChecked();
        boolean back = binding.cbBack.isChecked();
        BackgroundTask.execute(() -> {
            AppPreferences.getInstance().setQueueRestart(true);
            AppPreferences.getInstance().setIconPack(packageName);
            IconPackManager.release(true);
            ThemeSettings.get().usingBack(back);
            IconPackManager.init(layout, font, wallpaper);
            runOnUiThread(() -> {
                OverlayService.startServiceExt(this, "ACTION_DRAW_TOUCH");
                OverlayService.startServiceExt(this, "ACTION_DRAW_CENTER");
                setResult(RESULT_OK);
                finish();
            });
        });
    }
}
