package com.ralrefen.openlauncher.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.huyanh.base.dao.BaseConfig;
import com.squareup.picasso.Picasso;

import app.binding.MoreAppDialogBinding;
import util.TimeFormat;

/**
 * A promoted app ("more_app") or game ("ig_game") from the config, as a card: icon, title and
 * description; Download opens the app's store page, the close button leaves.
 */
public class MoreAppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoreAppDialogBinding binding = MoreAppDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.searchIvClose.setOnClickListener(v -> finish());
        binding.tvInstall.setVisibility(View.GONE);

        String title;
        String icon;
        BaseConfig.more_apps app = (BaseConfig.more_apps) getIntent().getSerializableExtra("more_app");
        BaseConfig.ig_games game = (BaseConfig.ig_games) getIntent().getSerializableExtra("ig_game");
        if (app != null) {
            title = app.getTitle();
            icon = app.getIcon();
            binding.tvDes.setText(app.getDescription());
            binding.tvDownload.setOnClickListener(v -> TimeFormat.openAppStore(this, app.getPackagename()));
        } else if (game != null) {
            title = game.getTitle();
            icon = game.getIcon();
            // A game entry names no package, so there is no store page to open.
            binding.tvDownload.setVisibility(View.GONE);
        } else {
            finish();
            return;
        }
        binding.tvLabel.setText(title);
        if (!TextUtils.isEmpty(icon)) {
            Picasso.get().load(icon).into(binding.ivIcon);
        }
    }
}
