/*
 * Shows bundled wallpapers as thumbnails in a two-column grid. When the remote base config has a
 * wallpaper referral entry, an extra button labelled from that entry is also shown. The button
 * opens the referred app if AppManager finds it installed, and otherwise opens MoreAppActivity
 * with the entry passed as the "more_app" extra.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ralrefen.openlauncher.activity.MoreAppActivity;
import com.ralrefen.openlauncher.model.App;

import app.adapter.WallpaperThumbAdapter;
import app.binding.WallpaperActivityBinding;
import app.core.AlertDialogFactory;
import app.core.AppManager;

import session.AppContext;

import base.BaseActivity;

public class WallpaperActivity extends BaseActivity {
    private WallpaperActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WallpaperActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        WallpaperThumbAdapter wallpaperThumbAdapter = new WallpaperThumbAdapter(this);
        binding.recyclerView.setAdapter(wallpaperThumbAdapter);
        binding.back.setOnClickListener(view -> onBackPressed());
        // The button is shown and labelled only when the referral entry exists, and hidden
        // otherwise. openWallpaperApp reads the same entry again, so it relies on that entry still
        // being present.
        if (AppContext.getInstance().getBaseConfig().getReferer_link().getWallpaper() != null) {
            binding.getFree.setVisibility(View.VISIBLE);
            binding.getFree.setText(AppContext.getInstance().getBaseConfig().getReferer_link().getWallpaper().getButton_name());
            binding.getFree.setOnClickListener(this::openWallpaperApp);
        } else {
            binding.getFree.setVisibility(View.GONE);
        }
    }

    private void openWallpaperApp(View view) {
        App app = AppManager.getInstance(this).findApp(AppContext.getInstance().getBaseConfig().getReferer_link().getWallpaper().getPackagename());
        if (app != null) {
            // Installed app found by package name: launch it directly instead of showing the
            // referral page.
            AlertDialogFactory.launchApp(this, app);
        } else {
            Intent intent = new Intent(this,MoreAppActivity.class);
            intent.putExtra("more_app",AppContext.getInstance().getBaseConfig().getReferer_link().getWallpaper());
            startActivity(intent);
        }

    }

    @Override
    public void applyTheme() {
        super.applyTheme();
    }

    /**
     * Reports theming as off for this screen; applyTheme above adds nothing beyond the base
     * behaviour.
     */
    @Override
    public boolean isThemeEnabled() {
        return false;
    }
}
