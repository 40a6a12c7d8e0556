/*
 * Shows a catalog screen with three modes (theme categories, widget categories and a wallpaper
 * thumbnail grid), switched by tab buttons that swap which pager adapter the single view pager
 * uses. On create it sets up the ad SDKs, may request ad consent, and shows a loading overlay
 * while a background thread polls for an open-app ad; nextMainActivity hides the overlay and
 * reloads themes when that wait ends. After creation, onPostCreate starts fetchCategories on a
 * background thread, which downloads both category lists and hands them to the UI thread, where
 * showView picks the starting mode from the "widgets" intent extra. Selecting a theme or widget
 * goes through AdConfigHelper.showAd and opens the matching detail screen from its close callback.
 */
package com.ralrefen.openlauncher.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import app.core.AlertDialogFactory;
import app.core.AppManager;
import app.core.AppPreferences;
import app.core.DefaultLauncherHelper;
import app.core.TimeStore;
import app.ads.AdConfigHelper;
import app.ads.AdmobAds;
import app.ads.ConsentManager;
import app.ads.MaxAds;
import app.ads.NativeAds;
import app.adapter.ThemeActionListener;
import app.adapter.ThemePagerAdapter2;
import app.adapter.WallpaperThumbAdapter;
import app.adapter.WidgetCategoryPagerAdapter;
import app.binding.ThemeActivityBinding;
import app.ui.item.ActionListener;
import app.widget.ThemeListFragment;
import session.AppContext;
import session.NativeAdCallback;
import util.BackgroundTask;
import util.FontSettings;
import util.Logger;
import util.TimeFormat;
import app.events.EventBus;
import app.events.EventListener;

import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.theme.ThemeCategory;
import com.ralrefen.openlauncher.theme.WidgetCategory;
import com.google.android.material.tabs.TabLayout;
import com.huyanh.base.dao.BaseConfig;
import com.launcher.launcher2022.R;

import okhttp3.Request;
import okhttp3.Response;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import base.BaseActivity;

public class ThemeActivity extends BaseActivity {

    /**
     * Set while an ad-consent request is pending; a polling thread started by waitForAds returns
     * on its next check while this is true, and the consent callback clears it and starts a new
     * poll.
     */
    private boolean waitingForAds = false;
    /**
     * Activity-owned lists written only inside the runnable that fetchCategories posts to the UI
     * thread, and copied into the adapters by switchMode; an empty list means that download failed
     * or returned nothing.
     */
    private ArrayList<ThemeCategory> categories = new ArrayList<>();
    private ArrayList<WidgetCategory> widgetCategories = new ArrayList<>();

    private ThemeActivityBinding binding;

    private ThemePagerAdapter2 themesAdapter;
    private WidgetCategoryPagerAdapter widgetsAdapter;

    /**
     * Values other than 0 and 1 fall into the wallpaper branch of switchMode; pauseCurrentFragment
     * acts only in mode 0.
     */
    private int mode = 0; // 0:theme 1:widget 2:wallpaper

    private void onClickTheme(View view) {
        switchMode(0);
    }

    private void onClickWidget(View view) {
        switchMode(1);
    }

    private void onClickWallpaper(View view) {
        switchMode(2);
    }

    /**
     * If the referred package is installed, it is launched; otherwise MoreAppActivity
     * opens with the referral config as its extra.
     */
    private void onClickGetWallpaper(View view) {
        // The installed-app lookup uses the wallpaper referral's package name; this click listener
        // is set only when that referral exists in the base config.
        App app = AppManager.getInstance(this).findApp(AppContext.getInstance().getBaseConfig().getReferer_link().getWallpaper().getPackagename());
        if (app!=null){
            AlertDialogFactory.launchApp(ThemeActivity.this, app);

        }else{
            Intent mainIntent = new Intent(this, MoreAppActivity.class);
            mainIntent.putExtra("more_app", AppContext.getInstance().getBaseConfig().getReferer_link().getWallpaper());
            startActivity(mainIntent);
        }
    }
    /**
     * Resets the status views before the fetch starts; skipLoading is passed through, and when
     * true it only adds a one-second delay on the worker thread.
     */
    private void loadView(boolean skipLoading) {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.retry.setVisibility(View.GONE);
        binding.tvMessage.setVisibility(View.GONE);
        BackgroundTask.execute(() -> {
            fetchCategories(skipLoading);
        });
    }

    /**
     * Each mode highlights its own tab icon and label and greys the other two. Modes 0 and 1 copy
     * the activity's list into their adapter rather than sharing it, attach that adapter to the
     * single pager and rewire the tab layout; mode 2 hides tabs and pager and shows the wallpaper
     * grid. Any exception is swallowed, which can leave the screen partly updated.
     */
    private void switchMode(int newMode ){
        try {
            mode = newMode;
            if (mode== 0) { // list theme
                binding.iconTheme.setImageResource(R.drawable.theme_ic_theme_select);
                binding.tvTheme.setTextColor(ContextCompat.getColor(this,R.color.colorPrimary));
                binding.iconWidget.setImageResource(R.drawable.theme_ic_widget);
                binding.tvWidget.setTextColor(Color.parseColor("#666666"));
                binding.iconWallpaper.setImageResource(R.drawable.theme_ic_wallpaper);
                binding.tvWallpaper.setTextColor(Color.parseColor("#666666"));
                themesAdapter.categories.clear();
                themesAdapter.categories.addAll(categories);
                themesAdapter.notifyDataSetChanged();
                binding.viewpager.setAdapter(themesAdapter);
                // Listeners from the previously attached adapter are cleared first so that
                // repeated mode switches do not pile up page and tab listeners on the shared pager
                // and tab layout.
                binding.viewpager.clearOnPageChangeListeners();
                binding.tabLayout.clearOnTabSelectedListeners();
                binding.tabLayout.setupWithViewPager(binding.viewpager);
                binding.viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
                binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }
                });
                binding.tabLayout.setVisibility(View.VISIBLE);
                binding.viewpager.setVisibility(View.VISIBLE);
                binding.wallpaperContainer.setVisibility(View.GONE);

            } else if (mode ==1) {
                binding.iconTheme.setImageResource(R.drawable.theme_ic_theme);
                binding.tvTheme.setTextColor(Color.parseColor("#666666"));
                binding.iconWidget.setImageResource(R.drawable.theme_ic_widget_select);
                binding.tvWidget.setTextColor(ContextCompat.getColor(this,R.color.colorPrimary));
                binding.iconWallpaper.setImageResource(R.drawable.theme_ic_wallpaper);
                binding.tvWallpaper.setTextColor(Color.parseColor("#666666"));
                widgetsAdapter.categories.clear();
                widgetsAdapter.categories.addAll(widgetCategories);
                widgetsAdapter.notifyDataSetChanged();
                binding.viewpager.setAdapter(widgetsAdapter);
                binding.viewpager.clearOnPageChangeListeners();
                binding.tabLayout.clearOnTabSelectedListeners();
                binding.tabLayout.setupWithViewPager(binding.viewpager);
                binding.viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
                binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }
                });
                binding.tabLayout.setVisibility(View.VISIBLE);
                binding.viewpager.setVisibility(View.VISIBLE);
                binding.wallpaperContainer.setVisibility(View.GONE);
            }else{
                binding.iconTheme.setImageResource(R.drawable.theme_ic_theme);
                binding.tvTheme.setTextColor(Color.parseColor("#666666"));
                binding.iconWidget.setImageResource(R.drawable.theme_ic_widget);
                binding.tvWidget.setTextColor(Color.parseColor("#666666"));
                binding.iconWallpaper.setImageResource(R.drawable.theme_ic_wallpaper_select);
                binding.tvWallpaper.setTextColor(ContextCompat.getColor(this,R.color.colorPrimary));
                binding.tabLayout.setVisibility(View.GONE);
                binding.viewpager.setVisibility(View.GONE);
                binding.wallpaperContainer.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Ends the ad wait. On the UI thread it hides the loading overlay, which is the condition
     * refreshThemes checks before reloading, reloads themes, and reloads them again once native
     * ads arrive. The open-app ad is cleared on the calling thread right after posting, not after
     * the runnable runs. It is reached from ad close callbacks, consent results and the polling
     * thread.
     */
    private void nextMainActivity() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                binding.getRoot().findViewById(R.id.ads_loading_splash_openapp).setVisibility(View.GONE);
                ThemeActivity.this.refreshThemes();
                AdConfigHelper.showSplashAd(ThemeActivity.this);
                NativeAds.loadNativeAds(ThemeActivity.this, new NativeAdCallback() {
                    @Override
                    public void onNativeAdsLoaded() {
                       ThemeActivity.this.refreshThemes();
                    }
                });
            }
        });
        AdmobAds.clearOpenAppAd();
    }

    /**
     * Polls every 80 ms for up to iLoop rounds; with the 100 that callers pass, that is about 8
     * seconds before falling back to nextMainActivity. Each round takes the Admob path when its
     * SDK is initialized and enabled, otherwise the Max path. If an open-app ad may be shown and
     * one is ready, it is displayed and nextMainActivity runs from its close callback; if it may
     * not be shown, nextMainActivity runs at once. Either way the loop breaks, so the timeout
     * fallback is skipped.
     */
    private void waitForAds(int iLoop) {
        new Thread() {
            public void run() {
                int i = 0;
                while (i < iLoop) {
                    try {
                        Thread.sleep(80);
                    } catch (Exception ignored) {
                    }
                    // Returning here also skips the timeout fallback, so this thread never calls
                    // nextMainActivity; the consent callback then carries on instead.
                    if (waitingForAds) return;
                    if (AdmobAds.isSdkInitialized() && AdConfigHelper.isAdmobEnabled()) {
                        if (AdConfigHelper.canShowOpenAppAd(ThemeActivity.this)) {
                            // On the Admob path, a ready Max ad is used when no Admob open-app ad
                            // is loaded; if neither is ready, the round just counts up and polls
                            // again.
                            if (AdmobAds.hasOpenAppAd()) {
                                AdConfigHelper.showAd(ThemeActivity.this, new AdConfigHelper.AdCloseCallback() {
                                    @Override
                                    public void onAdClosed() {
                                        nextMainActivity();
                                    }
                                });
                                break;
                            } else if (MaxAds.isMaxAdReady()) {
                                MaxAds.showMaxAd(ThemeActivity.this, new AdConfigHelper.AdCloseCallback() {
                                    @Override
                                    public void onAdClosed() {
                                        nextMainActivity();
                                    }
                                });
                                break;
                            }
                        } else {
                            Log.e("Admob Applovin Ads", "Admob nextMainActivity    NOT  ConditionOpenAppAds");
                            try {
                                nextMainActivity();
                                break;
                            } catch (Exception ignored) {
                            }
                        }
                    } else if (MaxAds.isMaxSdkInitialized() && AdConfigHelper.isMaxEnabled()) {
                        if (AdConfigHelper.canShowOpenAppAd(ThemeActivity.this)) {
                            if (MaxAds.isMaxAdReady()) {
                                AdConfigHelper.showAd(ThemeActivity.this, new AdConfigHelper.AdCloseCallback() {
                                    @Override
                                    public void onAdClosed() {
                                        nextMainActivity();
                                    }
                                });
                                break;
                            }
                        } else {
                            Log.e("Admob Applovin Ads", "Applovin nextMainActivity    NOT  ConditionOpenAppAds");
                            try {
                                nextMainActivity();
                                break;
                            } catch (Exception ignored) {
                            }
                        }

                    }
                    i++;
                }
                // i reaches iLoop only when no branch broke out, that is, when no ad became ready
                // within the allowed rounds.
                if (i >= iLoop) {
                    Log.e("Admob Applovin Ads", "nextMainActivity    i >= 100");
                    try {
                        nextMainActivity();
                    } catch (Exception ignored) {
                    }
                }
            }
        }.start();
    }

    /**
     * Asks the theme fragment currently shown in the pager to refresh its list; nothing happens in
     * widget or wallpaper mode, or when the adapter holds no cached fragment for that position.
     */
    private void pauseCurrentFragment(){
        try {
            if (mode ==0) {
                ThemeListFragment fragment = themesAdapter.getCachedFragment(binding.viewpager.getCurrentItem());
                if (fragment != null) fragment.refreshList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the UI thread after each fetch. If either list is empty, the retry button and
     * message are shown, but the mode below is still applied.
     */
    private void showView() {
        binding.progressBar.setVisibility(View.GONE);
        if (categories.size() == 0||widgetCategories.size()==0) {
            binding.retry.setVisibility(View.VISIBLE);
            binding.tvMessage.setVisibility(View.VISIBLE);
        } else {
            binding.retry.setVisibility(View.GONE);
            binding.tvMessage.setVisibility(View.GONE);
            // The tutorial bubble points at the widget tab icon with a 20 dp size; the icon's
            // on-screen y is made relative to the top of viewpager2, e.g. an icon at y=1800 with
            // viewpager2 at y=200 gives position y=1600.
            if (AppPreferences.getInstance().shouldShowTutorial("tutorial_id_theme_widget")) {
                Drawable drawable = getResources().getDrawable(R.drawable.theme_ic_widget);
                int[] size = new int[]{TimeFormat.dpToPx(ThemeActivity.this, 20), TimeFormat.dpToPx(ThemeActivity.this, 20)};
                int[] position = new int[2];
                binding.viewpager2.getLocationOnScreen(position);
                int yTop = position[1];
                binding.iconWidget.getLocationOnScreen(position);
                position[1]-=yTop;
                binding.bubbleContainer.showTutorial(drawable, getString(R.string.help_tutorial_theme_widget), "tutorial_id_theme_widget", size, position, new ActionListener() {
                    @Override
                    public void onAction() {
                    }
                });
            }
        }
        // The "widgets" extra selects the widget tab; any failure while reading it falls back to
        // the theme tab.
        try {
            if (getIntent().getBooleanExtra("widgets", false)) switchMode(1);
            else switchMode(0);

        } catch (Exception e) {
            switchMode(0);
        }
    }

    /**
     * Runs on the background thread started by loadView. The two downloads are independent: a
     * failure, an unsuccessful response or a malformed entry in one is logged and keeps only the
     * entries parsed before it, without affecting the other list.
     */
    private void fetchCategories(boolean skipLoading) {
        // When true, which is the retry path, the thread waits one second before sending any
        // request.
        if (skipLoading) {
            try {
                Thread.sleep(1000);
            } catch (Exception ignored) {

            }
        }
        ArrayList<ThemeCategory> loadedCategories = new ArrayList<>();
        ArrayList<WidgetCategory> loadedWidgetCategories = new ArrayList<>();
        try {
            Logger.log("url theme: " + "https://sdk.launcher.example/android/apps/launcher_themes.php");
            Request request = new Request.Builder().url("https://sdk.launcher.example/android/apps/launcher_themes.php").build();
            Response response = AppContext.getInstance().getHttpClient().newCall(request).execute();
            if (response.isSuccessful()) {
                String json = response.body().string();
                // The theme response is a top-level JSON array; each element's "category" value is
                // read as text and parsed by Gson into a ThemeCategory.
                JSONArray jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String category = jsonObject.getString("category");
                    ThemeCategory themeCategory = new Gson().fromJson(category, ThemeCategory.class);
                    loadedCategories.add(themeCategory);
                }
            } else {
                response.close();
            }
        }
        catch (Exception ex){
            Logger.error("theme api "+ ex.getMessage());
        }
        try {
            Logger.log("url widget: " + "https://sdk.launcher.example/android/apps/launcher_themes_plus.php?os=2&type=3");
            Request request = new Request.Builder().url("https://sdk.launcher.example/android/apps/launcher_themes_plus.php?os=2&type=3").build();
            Response response = AppContext.getInstance().getHttpClient().newCall(request).execute();
            if (response.isSuccessful()) {
                String json = response.body().string();
                // The widget response is an object whose "list_all_widgets" array holds entries
                // shaped like the theme ones, each parsed into a WidgetCategory.
                JSONObject obj = new JSONObject(json);
                JSONArray jsonArray = obj.getJSONArray("list_all_widgets");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String category = jsonObject.getString("category");
                    WidgetCategory widgetCategory = new Gson().fromJson(category, WidgetCategory.class);
                    loadedWidgetCategories.add(widgetCategory);
                }
            } else {
                response.close();
            }
        }
        catch (Exception ex){
            Logger.error("widget api "+ ex.getMessage());
        }
        // The lists are filled on the background thread and copied into the activity's lists on
        // the UI thread, where they are read.
        ThemeActivity.this.runOnUiThread(() -> {
            categories.clear();
            categories.addAll(loadedCategories);
            widgetCategories.clear();
            widgetCategories.addAll(loadedWidgetCategories);
            showView();
        });
    }

    private void onClickRetry(View view) {
        loadView(true);
    }

    /**
     * Posts to the UI thread through the base class's activity reference. The reload is skipped
     * while the ad loading overlay is visible, so themes first reload once nextMainActivity hides
     * it; any error is swallowed.
     */
    public void refreshThemes() {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (binding.getRoot().findViewById(R.id.ads_loading_splash_openapp).getVisibility() == View.GONE) {
                            themesAdapter.reloadAll();
                        }
                    } catch (Exception ignored) {
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }
    /**
     * In light mode the status bar gets a fixed color; in dark mode the tab strip takes the base
     * class's primary background color instead.
     */
    @Override
    public void applyTheme(){
        super.applyTheme();
        if (!AppPreferences.getInstance().isDarkMode()) getWindow().setStatusBarColor(Color.parseColor("#28a8ea"));
        else binding.tabLayout.setBackgroundColor(this.getBackgroundColorPrimary());
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    /**
     * Results for request code 1221 are forwarded to EventBus.onResult; other codes are only
     * passed to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1221) {
            EventBus.getInstance().onResult();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdConfigHelper.init();
        AdConfigHelper.loadAds();
        MaxAds.initMaxSdk(this);
        AdmobAds.checkExpiration();

        // Ask for ad consent again once the last check is older than a day
        if (!FontSettings.getInstance().isPremium()) {
            // Consent is only considered for non-premium online users with the "admob" provider
            // and both admob and new-ads config flags equal to 1, and only when an open-app or
            // interstitial ad could be shown.
            if (DefaultLauncherHelper.isOnline(getApplicationContext()) && AdConfigHelper.currentProvider.equals("admob")
                    && BaseConfig.GetConfigAds().getAds_admob_enable() == 1
                    && BaseConfig.GetConfigAds().getAds_new_enable() == 1) {
                if (AdConfigHelper.canShowOpenAppAd(this)
                        || AdConfigHelper.canShowInterstitial(this)) {
                    waitingForAds = true;

                    // The threshold is 24 * 3600 * 1000 = 86,400,000 ms; because the difference is
                    // absolute, a stored time more than a day ahead of the current time also
                    // triggers a new request.
                    if (Math.abs(DefaultLauncherHelper.getCurrentTime() - TimeStore.getLong(this, "TIME_CHECK_GDPR")) > 24 * 3600L * 1000) {
                        ConsentManager.ConsentCallback consentCallback = new ConsentManager.ConsentCallback() {
                            @Override
                            public void onConsentResult(boolean canRequestAds) {
                                // With consent, the check time is stored, Admob is initialized,
                                // the flag is cleared and a fresh 100-round poll starts; the poll
                                // started below in onCreate stops on the flag while consent is
                                // pending, so this one takes over.
                                if (canRequestAds) {
                                    TimeStore.putLong(getApplicationContext(), "TIME_CHECK_GDPR",
                                            DefaultLauncherHelper.getCurrentTime());
                                    AdmobAds.initAds(ThemeActivity.this.getApplicationContext());
                                    waitingForAds = false;
                                    AdConfigHelper.loadAds();
                                    AdConfigHelper.showSplashAd(ThemeActivity.this.activity);
                                    waitForAds(100);
                                } else {
                                    nextMainActivity();
                                }
                            }

                            @Override
                            public void onConsentFailed() {
                                nextMainActivity();
                            }
                        };

                        ConsentManager.getInstance().requestConsent(activity, consentCallback, true);
                    } else {
                        // When consent was checked within the last day, Admob is initialized
                        // directly and the flag is cleared before the poll below is started.
                        AdmobAds.initAds(getApplicationContext());
                        waitingForAds = false;
                    }
                }
            }
        }
        binding = ThemeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Premium or offline users, or a config with new ads disabled, skip the overlay and go
        // straight to nextMainActivity.
        if (!FontSettings.getInstance().isPremium() && DefaultLauncherHelper.isOnline(getApplicationContext()) && BaseConfig.GetConfigAds().getAds_new_enable() != 0) {
            binding.getRoot().findViewById(R.id.ads_loading_splash_openapp).setVisibility(View.VISIBLE);
            AdConfigHelper.loadAds();
            waitForAds(100);
        } else {
            nextMainActivity();
        }
        // Both adapters are built here, before onPostCreate starts the fetch, but only switchMode
        // attaches them to the pager once the lists have arrived.
        themesAdapter = new ThemePagerAdapter2(getSupportFragmentManager());
        themesAdapter.setListener(new ThemeActionListener() {
            @Override
            public void onThemesChanged() {

            }
            @Override
            public void onThemeSelected(int id) {
                // Navigation waits for the ad close callback, while the loading state is cleared
                // and the current theme fragment refreshed right away, without waiting for the ad.
                AdConfigHelper.showAd(ThemeActivity.this, new AdConfigHelper.AdCloseCallback() {
                    @Override
                    public void onAdClosed() {
                        Intent i = new Intent(ThemeActivity.this, ThemeDetailActivity.class);
                        i.putExtra("id", id);
                        ThemeActivity.this.startActivity(i);

                    }
                });

                setLoading(false);
                ThemeActivity.this.pauseCurrentFragment();
            }
        });

        widgetsAdapter = new WidgetCategoryPagerAdapter(getSupportFragmentManager());
        widgetsAdapter.setListener(new ThemeActionListener() {
            @Override
            public void onThemesChanged() {

            }
            @Override
            public void onThemeSelected(int id) {
                // The download link is the first non-empty link_dl among items whose id_theme
                // matches, searching all categories in list order. Each matching item adds a "bg"
                // extra suffixed with its category index: matches in categories 0 and 2 yield bg0
                // and bg2, and a later match in the same category overwrites that key. If nothing
                // matches, the link stays empty.
                AdConfigHelper.showAd(ThemeActivity.this, new AdConfigHelper.AdCloseCallback() {
                    @Override
                    public void onAdClosed() {
                        Intent i = new Intent(ThemeActivity.this, WidgetDetailActivity.class);
                        String link = "";
                        for (int a = 0; a< widgetCategories.size();a++) {
                            List<WidgetCategory.WidgetItem> listWidgetCategory = widgetCategories.get(a).getList_widgets();
                            for (WidgetCategory.WidgetItem item : listWidgetCategory) {
                                if (item.getId_theme() == id) {
                                    if (TextUtils.isEmpty(link)) link = item.getLink_dl();
                                    i.putExtra("bg"+a,item.getBg());
                                }
                            }
                        }
                        i.putExtra("link",link);
                        ThemeActivity.this.startActivity(i);
                    }
                });
                setLoading(false);
                ThemeActivity.this.pauseCurrentFragment();
            }
        });



        // Two-column grid for the wallpaper thumbnails that switchMode shows in mode 2.
        final GridLayoutManager layoutManager = new GridLayoutManager(this,2);
        binding.wallpaperList.setHasFixedSize(true);
        binding.wallpaperList.setLayoutManager(layoutManager);
        WallpaperThumbAdapter wallpaperThumbAdapter = new WallpaperThumbAdapter(this);
        binding.wallpaperList.setAdapter(wallpaperThumbAdapter);
        binding.retry.setOnClickListener(this::onClickRetry);
        // Integer events from the bus open the theme detail screen for that id, the same
        // destination as selecting a theme, but without the ad step.
        EventBus.getInstance().register(this, new EventListener() {
            @Override
            public void onEvent(Object object) {
                if (object instanceof Integer) {
                    Intent i = new Intent(ThemeActivity.this, ThemeDetailActivity.class);
                    i.putExtra("id", (int) object);
                    ThemeActivity.this.startActivity(i);
                }
            }
        });
        binding.tabTheme.setOnClickListener(this::onClickTheme);
        binding.tabWidget.setOnClickListener(this::onClickWidget);
        binding.tabWallpaper.setOnClickListener(this::onClickWallpaper);
        // The referral button appears only when the base config carries a wallpaper referral, and
        // its label comes from that config.
        if (AppContext.getInstance().getBaseConfig().getReferer_link().getWallpaper()!=null) {
            binding.tvGetWallpaper.setVisibility(View.VISIBLE);
            binding.tvGetWallpaper.setText(AppContext.getInstance().getBaseConfig().getReferer_link().getWallpaper().getButton_name());
            binding.tvGetWallpaper.setOnClickListener(this::onClickGetWallpaper);
        }
        else
            binding.tvGetWallpaper.setVisibility(View.GONE);
    }

    /**
     * Native ads are released before the base teardown, and the bus listener is cleared after it.
     */
    @Override
    protected void onDestroy() {
        NativeAds.destroyAds();
        super.onDestroy();
        EventBus.getInstance().setListener(null);
    }

    /**
     * A new intent reapplies the mode from its own "widgets" extra, using the same rule as
     * showView.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            if (intent.getBooleanExtra("widgets", false)) switchMode(1);
            else switchMode(0);
        } catch (Exception e) {
            switchMode(0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseCurrentFragment();
    }

    /**
     * The first fetch starts here, after onCreate has inflated the binding and built both adapters
     * that showView and switchMode rely on.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        loadView(false);
    }

    /**
     * Each resume retries the splash ad and the native ad load, reloading themes when native ads
     * arrive. After 500 ms it refreshes the visible theme fragment if the activity is still
     * active.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AdConfigHelper.showSplashAd(this);
        NativeAds.loadNativeAds(this, new NativeAdCallback() {
            @Override
            public void onNativeAdsLoaded() {
               refreshThemes();
            }
        });
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (ThemeActivity.this.isActive()) {
                        pauseCurrentFragment();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        },500);
    }
}
