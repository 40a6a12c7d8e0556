/*
 * Edits the lock-screen clock's colour and typeface as a draft. color and font hold the choice,
 * the header preview shows it, and only Done writes both to AppPreferences; Cancel leaves them
 * unchanged. Each of the eight font rows shows the current time in the face from STYLES paired
 * with the weight at the same index in WEIGHTS. The row matching the stored face and weight
 * becomes the starting choice.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.os.Bundle;
import android.widget.TextView;

import com.huyanh.base.dao.BaseTypeface;
import com.skydoves.colorpickerview.listeners.ColorListener;

import app.binding.ActivitySettingsLsLayoutBinding;
import app.core.AppPreferences;
import base.BaseActivity;

/**
 * The lock screen's clock: its colour and face, previewed on the header and stored by Done.
 */
public class SettingsLsLayout extends BaseActivity {
    /**
     * Each font row's face and weight code (0 regular, 1 medium, 2 thin, 5 bold, 6 italic).
     */
    private static final BaseTypeface.STYLE[] STYLES = {BaseTypeface.STYLE.Roboto, BaseTypeface.STYLE.Roboto,
            BaseTypeface.STYLE.Roboto, BaseTypeface.STYLE.Roboto, BaseTypeface.STYLE.Roboto,
            BaseTypeface.STYLE.Serif, BaseTypeface.STYLE.Serif, BaseTypeface.STYLE.Mono};
    /**
     * Must match STYLES and the font rows in length; index i of each array describes row i.
     */
    private static final int[] WEIGHTS = {0, 1, 2, 5, 6, 0, 5, 0};

    private ActivitySettingsLsLayoutBinding binding;
    private int color;
    /**
     * Index into STYLES and WEIGHTS; it stays 0 (Roboto, weight 0) if no row matches the stored
     * face.
     */
    private int font;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsLsLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppPreferences prefs = AppPreferences.getInstance();
        binding.header.timeText.setText(prefs.getCurrentTimeText());
        binding.header.dateText.setText(prefs.getDateText());
        binding.header.timeText.setTypeface(prefs.getLsCustomHeaderTypeface());
        // The stored colour fills the draft and the preview before the picker's listener is
        // attached.
        setColor(prefs.getLsCustomHeaderColor());
        TextView[] fonts = {binding.tvFont0, binding.tvFont1, binding.tvFont2, binding.tvFont3, binding.tvFont4,
                binding.tvFont5, binding.tvFont6, binding.tvFont7};
        for (int i = 0; i < fonts.length; i++) {
            final int index = i;
            fonts[i].setText(prefs.getCurrentTimeText());
            fonts[i].setTypeface(STYLES[i].get(WEIGHTS[i]));
            fonts[i].setOnClickListener(v -> {
                font = index;
                binding.header.timeText.setTypeface(STYLES[index].get(WEIGHTS[index]));
            });
            // The eight face and weight pairs are all distinct, so at most one row matches.
            if (STYLES[i] == prefs.getLsCustomHeaderTypefaceStyle() && WEIGHTS[i] == prefs.getLsCustomHeaderTypefaceInt()) {
                font = i;
            }
        }
        binding.colorPickerView.attachBrightnessSlider(binding.brightnessSlide);
        binding.colorPickerView.setColorListener((ColorListener) (picked, fromUser) -> {
            // Only changes made by the user update the draft, so callbacks from the picker itself
            // do not overwrite the stored colour loaded above.
            if (fromUser) setColor(picked);
        });
        binding.tvCancel.setOnClickListener(v -> finish());
        binding.tvDone.setOnClickListener(v -> {
            prefs.setLsCustomHeaderColor(color);
            prefs.setLsCustomHeaderTypeface(STYLES[font], WEIGHTS[font]);
            finish();
        });
    }

    private void setColor(int color) {
        this.color = color;
        binding.header.timeText.setTextColor(color);
        binding.header.dateText.setTextColor(color);
    }
}
