package app.core;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;
import java.util.List;

/**
 * Fixed lists: the desktop page-turn effects the settings offer (by index, as stored in
 * preferences), the packages that get the launcher's own icon or category, and the states of an
 * app in the hidden-apps list.
 */
public class HiddenAppItem {

    public enum HiddenAppState {Visible, Gone}

    /**
     * Indexes matter: 0 this launcher, 6 calendar, 7 camera, 8 clock, 9 maps, 12 photos.
     */
    public static final List<String> packageNames = Arrays.asList(
            "com.launcher.launcher2022",
            "com.android.settings",
            "com.google.android.dialer",
            "com.google.android.apps.messaging",
            "com.android.chrome",
            "com.google.android.gm",
            "com.google.android.calendar",
            "com.google.android.GoogleCamera",
            "com.google.android.deskclock",
            "com.google.android.apps.maps",
            "com.android.vending",
            "com.google.android.contacts",
            "com.google.android.apps.photos");

    public static final HiddenAppItem[] items = {
            new HiddenAppItem("Default", null),
            new HiddenAppItem("Fade", (page, position) -> {
                page.setTranslationX(-position * page.getWidth());
                page.setAlpha(1 - Math.min(1f, Math.abs(position)));
            }),
            new HiddenAppItem("Zoom", (page, position) -> {
                float scale = Math.max(0.85f, 1 - Math.abs(position) * 0.15f);
                page.setScaleX(scale);
                page.setScaleY(scale);
            }),
            new HiddenAppItem("Cube", (page, position) -> {
                page.setPivotX(position < 0 ? page.getWidth() : 0);
                page.setPivotY(page.getHeight() * 0.5f);
                page.setRotationY(90f * position);
            }),
    };

    private final String name;
    private final ViewPager.PageTransformer effect;

    private HiddenAppItem(String name, ViewPager.PageTransformer effect) {
        this.name = name;
        this.effect = effect;
    }

    public String getName() {
        return name;
    }

    public ViewPager.PageTransformer getEffect() {
        return effect;
    }
}
