/*
 * Shows a preview of one font style passed in by SettingsFonts and lets the user make it the app
 * font. onCreate reads the style from the intent extra and finishes at once when it is missing;
 * otherwise bindFontDetails draws the previews and the button state before setupListeners attaches
 * handlers. Choosing the font stores its name in FontSettings, raises the queue-restart flag and
 * offers to restart into the home screen right away.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.ralrefen.openlauncher.activity.Home;
import com.huyanh.base.dao.BaseTypeface;
import com.launcher.launcher2022.R;

import base.BaseActivity;
import app.binding.SettingsFontsDetailBinding;
import app.core.AlertDialogFactory;
import app.core.AppPreferences;

import util.FontSettings;
import util.TimeFormat;

public class SettingsFontsDetail extends BaseActivity {
    private SettingsFontsDetailBinding binding;

    private BaseTypeface.STYLE style;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingsFontsDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            // getExtras() returns null when no extras were sent, and the cast fails on a wrong
            // type; both land in the catch and leave style null, which the check below turns into
            // finish().
            style = (BaseTypeface.STYLE) getIntent().getExtras().get("style");
        } catch (Exception e) {
        }

        if(style == null) {
            // Nothing is bound when the style is missing, so the click handlers never run with a
            // null style.
            finish();
        }else {
            bindFontDetails();
            setupListeners();
        }
    }

    @Override
    public boolean isBannerAdEnabled() {
        return false;
    }

    private void setupListeners() {
        binding.backLayout.setOnClickListener(view -> onBackPressed());

        binding.sourceLayout.setOnClickListener(view -> TimeFormat.openUrl(this, "https://fonts.google.com/"));

        binding.tvUse.setOnClickListener(view -> {
            // Acts only when the style isn't already the current font, so a second tap after
            // choosing does nothing.
            if (!FontSettings.getInstance().getFontName().equals(style.name())) {
                FontSettings.getInstance().setFontName(style.name());
                AppPreferences.getInstance().setQueueRestart(true);

                // The button switches to its in-use look here because bindFontDetails runs only
                // once, from onCreate.
                binding.tvUse.setBackgroundResource(R.drawable.bg_bt_using);
                binding.tvUse.setText(getString(R.string.settings_fonts_detail_using));

                AlertDialog.Builder alertDialogBuilder = AlertDialogFactory.createBuilder(this);
                alertDialogBuilder.setMessage(R.string.settings_fonts_detail_change_done);
                // Cancel only closes the dialog; the new font name and the restart flag stay
                // stored.
                alertDialogBuilder.setNeutralButton(R.string.cancel, (dialog, which) -> {
                });
                alertDialogBuilder.setPositiveButton(R.string.settings_fonts_detail_change_apply, (dialog, which) -> {
                    AppPreferences.getInstance().setQueueRestart(true);
                    Intent intent;
                    // If building the restart intent throws, a plain intent to Home in a new task
                    // without animation is used instead; finish() then closes this screen.
                    try {
                        intent = AlertDialogFactory.createRestartIntent(this);
                    } catch (Exception e) {
                        intent = new Intent(this, Home.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    startActivity(intent);
                    finish();
                });
                // Not cancelable, so one of the two buttons must close it.
                alertDialogBuilder.setCancelable(false);
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        });
    }

    private void bindFontDetails() {
        // Title and button use the style's own typefaces, so the screen is drawn in the font being
        // previewed.
        binding.tvTitle.setText(getString(R.string.settings_fonts_title) + " " + style.getRealName());
        binding.tvTitle.setTypeface(style.getRegular());
        binding.tvUse.setTypeface(style.getMedium());

        // Compares by enum name, the same key that setFontName stores.
        if (FontSettings.getInstance().getFontName().equals(style.name())) {
            binding.tvUse.setBackgroundResource(R.drawable.bg_bt_using);
            binding.tvUse.setText(getString(R.string.settings_fonts_detail_using));
        } else {
            binding.tvUse.setBackgroundResource(R.drawable.bg_bt_ok);
            binding.tvUse.setText(getString(R.string.settings_fonts_detail_use));
        }

        binding.tvSource1.setTypeface(style.getRegular());
        binding.tvSource0.setTypeface(style.getMedium());

        // Each sample view gets one weight of the same style: thin, regular, italic, medium or
        // bold.
        binding.tv0.setText(style.getRealName());
        binding.tv0.setTypeface(style.getMedium());
        binding.tv1.setTypeface(style.getMedium());
        binding.tv2.setTypeface(style.getThin());
        binding.tv3.setTypeface(style.getRegular());
        binding.tv4.setTypeface(style.getItalic());
        binding.tv5.setTypeface(style.getMedium());
        binding.tv6.setTypeface(style.getBold());
        onFontDetailsBound();
    }

    private void onFontDetailsBound() {}
}
