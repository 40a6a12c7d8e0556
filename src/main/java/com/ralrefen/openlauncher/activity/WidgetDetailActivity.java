/*
 * Collects image URLs from the intent's "bg" extras in numeric order and shows one per page of a
 * ViewPager. An inline PagerAdapter uses each inflated preview view as its own page key. The apply
 * button opens the "link" extra. backgrounds is filled before the adapter is set and is not
 * changed afterwards, so getCount matches the pages shown.
 */
package com.ralrefen.openlauncher.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.launcher.launcher2022.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.binding.WidgetChooseBinding;
import app.binding.WidgetPreviewBinding;
import util.TimeFormat;

/**
 * A widget from the store: its pictures in each size the store has it in (extras "bg0", "bg1"...,
 * by size category), one page each, and a button that opens its download link (extra "link").
 */
public class WidgetDetailActivity extends AppCompatActivity {
    final ArrayList<String> backgrounds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WidgetChooseBinding binding = WidgetChooseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Bundle extras = getIntent().getExtras();
        // Categories the widget is not in are skipped, so the keys need not follow each other.
        List<String> keys = new ArrayList<>();
        if (extras != null) for (String key : extras.keySet()) if (key.startsWith("bg")) keys.add(key);
        // Sorting by number puts "bg10" after "bg2", where string order would put it after "bg1";
        // each key starting with "bg" must end in an integer, or parseInt throws.
        keys.sort(Comparator.comparingInt(key -> Integer.parseInt(key.substring(2))));
        for (String key : keys) {
            // getString gives null for a non-string value, so such a key adds no page.
            if (extras.getString(key) != null) backgrounds.add(extras.getString(key));
        }
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return backgrounds.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page's root view as its key, so identity finds the
                // match.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                WidgetPreviewBinding page = WidgetPreviewBinding.inflate(getLayoutInflater(), container, false);
                page.label.setVisibility(View.GONE);
                Glide.with(WidgetDetailActivity.this).load(backgrounds.get(position))
                        .placeholder(R.drawable.place_holder_more_app_thumbnail).into(page.preview);
                container.addView(page.getRoot());
                return page.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The key object is the page's root view, so it can be removed directly.
                container.removeView((View) object);
            }
        });

        String link = getIntent().getStringExtra("link");
        binding.applyLabelTv.setText(R.string.theme_download);
        binding.applyButton.setOnClickListener(v -> TimeFormat.openUrl(this, link));
        binding.applyClose.setOnClickListener(v -> finish());
    }
}
