package com.ralrefen.openlauncher.activity.settings;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.CheckableOptionAdapter;
import app.adapter.ForecastPagerAdapter;
import app.binding.SettingsTransformerBinding;
import app.core.AppPreferences;
import app.core.HiddenAppItem;
import base.BaseActivity;

/**
 * The desktop's page-turn effect: the list stores the choice, and the two demo pages above it turn
 * with the effect chosen.
 */
public class SettingsTransformer extends BaseActivity {
    private SettingsTransformerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingsTransformerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.llBack.setOnClickListener(v -> onBackPressed());
        binding.viewPager.setAdapter(new ForecastPagerAdapter(this));
        binding.viewPager.setPageTransformer(false, HiddenAppItem.items[AppPreferences.getInstance().getEffectDesktop()].getEffect());
        binding.rcView.setLayoutManager(new LinearLayoutManager(this));
        binding.rcView.setAdapter(new CheckableOptionAdapter(this, effect -> {
            // The desktop reads the effect when it is refreshed.
            AppPreferences.getInstance().setQueueRestart(true);
            binding.viewPager.setPageTransformer(false, effect);
            binding.viewPager.setCurrentItem(1 - binding.viewPager.getCurrentItem(), true);
        }));
    }
}
