package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import app.adapter.LoopPagerAdapter;
import app.binding.ViewBannerThemeBinding;

/**
 * The theme banner at the top of the slide menu: a looping pager of the banners.
 */
public class BannerTheme extends RelativeLayout {
    private final ViewBannerThemeBinding binding;

    public BannerTheme(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewBannerThemeBinding.inflate(LayoutInflater.from(context), this, true);
        refresh();
    }

    /**
     * Loads the banners again and shows the first.
     */
    public void refresh() {
        binding.vpBanner.setAdapter(new LoopPagerAdapter(getContext()));
        binding.vpBanner.setCurrentItem(1, false);
    }

    public void destroy() {
        binding.vpBanner.setAdapter(null);
    }
}
