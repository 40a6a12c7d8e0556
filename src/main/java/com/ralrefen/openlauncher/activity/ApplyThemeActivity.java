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
 * icon pack, as the settings' icon-pack choice does: the parts its config asks for (icons, layout
 * config, fonts, icon backs), or all when it does not say. With "settings" the last three can be
 * chosen; IconPackManager takes no wallpaper from a pack, so that box stays hidden.
 */
public class ApplyThemeActivity extends AppCompatActivity {
    private ActivityApplyThemeBinding binding;
    private String packageName;
    private boolean icons;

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
        icons = parts == null || parts[0];
        binding.cbLayout.setChecked(parts == null || parts[1]);
        binding.cbFont.setChecked(parts == null || parts[2]);
        binding.cbBack.setChecked(parts == null || parts[3]);
        binding.tvCancel.setOnClickListener(v -> finish());
        binding.tvOk.setOnClickListener(v -> apply());
    }

    private void apply() {
        binding.progressBar.setVisibility(View.VISIBLE);
        boolean layout = binding.cbLayout.isChecked();
        boolean font = binding.cbFont.isChecked();
        boolean back = binding.cbBack.isChecked();
        BackgroundTask.execute(() -> {
            AppPreferences.getInstance().setQueueRestart(true);
            AppPreferences.getInstance().setIconPack(packageName);
            IconPackManager.release(true);
            ThemeSettings.get().usingBack(back);
            IconPackManager.init(icons, layout, font);
            runOnUiThread(() -> {
                OverlayService.startServiceExt(this, "ACTION_DRAW_TOUCH");
                OverlayService.startServiceExt(this, "ACTION_DRAW_CENTER");
                setResult(RESULT_OK);
                finish();
            });
        });
    }
}
