package base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.huyanh.base.adsnew.BannerAdsLayout;
import com.launcher.launcher2022.R;

import app.core.AppPreferences;
import util.FontSettings;

/**
 * The app's screens: light or dark after the dark-mode setting, painted once their views exist
 * (applyTheme, which screens extend), closed by a swipe from the left edge, and with a banner
 * (R.id.rootAdBanner) that only shows where a screen allows it and the user is not premium.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Activity activity;
    private boolean active;
    private float swipeStartX = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(AppPreferences.getInstance().isDarkMode() ? R.style.SwipeTheme_Dark : R.style.SwipeTheme);
        super.onCreate(savedInstanceState);
        activity = this;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        applyTheme();
        BannerAdsLayout banner = getBannerAds();
        if (banner != null && (!isBannerAdEnabled() || !canShowAds())) {
            banner.hide();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        active = true;
    }

    @Override
    protected void onPause() {
        active = false;
        super.onPause();
    }

    /**
     * True between onResume and onPause.
     */
    public boolean isActive() {
        return active;
    }

    /**
     * Paints the window's background and status bar for the mode; screens add their own colours.
     */
    public void applyTheme() {
        if (!isThemeEnabled()) {
            return;
        }
        getWindow().getDecorView().setBackgroundColor(getBackgroundColor());
        getWindow().setStatusBarColor(getBackgroundColor());
        getWindow().getDecorView().setSystemUiVisibility(isDark() ? 0 : View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * False keeps the window as the screen's own layout paints it.
     */
    public boolean isThemeEnabled() {
        return true;
    }

    public boolean isSwipeBackEnabled() {
        return true;
    }

    public boolean isBannerAdEnabled() {
        return true;
    }

    public boolean canShowAds() {
        return !FontSettings.getInstance().isPremium();
    }

    public BannerAdsLayout getBannerAds() {
        return findViewById(R.id.rootAdBanner);
    }

    /**
     * Shows or hides the screen's loading overlay, if it has one.
     */
    public void setLoading(boolean loading) {
        View overlay = findViewById(R.id.ads_loading_splash_openapp);
        if (overlay != null) {
            overlay.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    private boolean isDark() {
        return AppPreferences.getInstance().isDarkMode();
    }

    public int getBackgroundColor() {
        return isDark() ? Color.BLACK : Color.parseColor("#f2f2f7");
    }

    /**
     * Headers and bars.
     */
    public int getBackgroundColorPrimary() {
        return isDark() ? Color.parseColor("#1c1c1e") : Color.WHITE;
    }

    /**
     * Side panels.
     */
    public int getBackgroundColorSecondary() {
        return isDark() ? Color.parseColor("#2c2c2e") : Color.parseColor("#e5e5ea");
    }

    public int getCardColor() {
        return isDark() ? Color.parseColor("#2c2c2e") : Color.WHITE;
    }

    public int getIconColor() {
        return isDark() ? Color.WHITE : Color.BLACK;
    }

    /**
     * A swipe that starts at the left edge (the first 5% of the width) and ends a third of the
     * width to the right closes the screen.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isSwipeBackEnabled()) {
            int width = getWindow().getDecorView().getWidth();
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                swipeStartX = ev.getX() < width / 20f ? ev.getX() : -1;
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && swipeStartX >= 0) {
                boolean swiped = ev.getX() - swipeStartX > width / 3f;
                swipeStartX = -1;
                if (swiped) {
                    finish();
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
