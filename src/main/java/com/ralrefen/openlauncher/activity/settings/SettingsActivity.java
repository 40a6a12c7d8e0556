/*
 * Runs the launcher's main settings screen. It inflates the settings layout and wires each row and
 * button to an action. On every resume it rebuilds the parts that depend on preferences, premium
 * status and the remote config, such as the share, battery, restart and promotional sections. Most
 * setting rows go through openSettingItem, which first offers the event to EventBus and otherwise
 * shows an ad and then opens the matching screen through openTargetActivity. On create it may
 * request consent and then poll for an open-app ad on a background thread in waitForOpenAppAd.
 * Whatever the outcome, onAdsFinished hides the loading overlay and starts the banner, and the
 * fields adLoadStopped and pollGeneration let a stopped or superseded poller end without touching
 * the UI.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.AppLockPassActivity;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.ProAdsActivity;
import com.ralrefen.openlauncher.activity.start.SelectThemeActivityV3;
import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.ralrefen.openlauncher.theme.ThemeSettings;
import com.fb.up;
import com.huyanh.base.adsnew.BannerAdsLayout;
import com.huyanh.base.dao.BaseConfig;
import com.launcher.launcher2022.R;

import app.ads.AdConfigHelper;
import app.ads.AdConfigHelper.AdCloseCallback;
import app.ads.AdmobAds;
import app.ads.BannerAds;
import app.ads.ConsentManager;
import app.ads.ConsentManager.ConsentCallback;
import app.ads.MaxAds;
import app.binding.SettingsBinding;
import app.core.AlertDialogFactory;
import app.core.AppManager;
import app.core.AppPreferences;
import app.core.ControlCenterHelper;
import app.core.DatabaseHelper;
import app.core.DefaultLauncherHelper;
import app.core.SettingItem;
import app.core.TimeStore;
import database.AppDatabase;
import app.ui.item.GameItemView;
import app.ui.item.MoreAppDetailView;
import app.ui.item.MoreAppView;

import session.AppContext;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import security.guard.SecurityGuard;

import app.events.EventBus;
import app.events.EventListener;

import base.BaseActivity;

import util.FontSettings;
import util.Logger;
import util.TimeFormat;

public class SettingsActivity extends BaseActivity {
    /**
     * Set in onCreate after the consent block runs. onAdsFinished and applyTheme dereference it,
     * so any path that reaches them before inflation will fail.
     */
    private SettingsBinding binding;
    /**
     * Volatile because the UI thread writes it (onCreate, the consent callback, onDestroy) and the
     * poller thread in waitForOpenAppAd reads it on every iteration. When true, the poller exits
     * without calling onAdsFinished.
     */
    private volatile boolean adLoadStopped = false;
    /**
     * Raised each time waitForOpenAppAd starts, so an older poller exits once a newer one runs.
     */
    private final AtomicInteger pollGeneration = new AtomicInteger();
    /**
     * Request code matched in onActivityResult. That branch acts only when the result is
     * RESULT_OK.
     */
    private final int overlayRequestCode = 2219;

    private void onDarkModeClick(View view) {
        openSettingItem(SettingItem.Type.DARKMODE);
    }

    private void onPolicyClick(View view) {
        TimeFormat.openUrl(this, "https://app.example/privacy");
    }

    private void onWebsiteClick(View view) {
        TimeFormat.openUrl(this, "https://app.example/");
    }

    /**
     * Asks the system to exempt this package from battery optimizations. The call uses request
     * code 124, so onActivityResult can re-check the exemption and hide the battery block once it
     * is granted. Any exception is swallowed, so a device without a handler simply does nothing.
     */
    private void onBatteryClick(View view) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Intent intent;
                String packageName = this.getPackageName();
                PowerManager pm = (PowerManager) this.getSystemService(POWER_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Already exempt means there is nothing to ask for. refreshUi normally hides
                    // this block in that case anyway.
                    if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                        intent = new Intent();
                        intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                        intent.setData(Uri.parse("package:" + packageName));
                        // Without this check, startActivityForResult would throw on builds that
                        // have no screen for this settings action.
                        if (intent.resolveActivity(this.getPackageManager()) != null) {
                            this.startActivityForResult(intent, 124);
                        }
                    }
                }
            }
        } catch (Exception exception) {
        }
    }

    private void onTiktokClick(View view) {
        TimeFormat.openUrl(this, AppContext.getInstance().getBaseConfig().getReferer_link().getTiktok_page().getUrl_follow());
    }

    private void onTiktokFollowClick(View view) {
        TimeFormat.openUrl(this, AppContext.getInstance().getBaseConfig().getReferer_link().getTiktok_page().getUrl_follow());
    }

    /**
     * The preference is persisted because refreshUi re-shows the block whenever the config marks
     * the page active. It then applies this flag afterwards to keep the block hidden.
     */
    private void onHideTiktokClick(View view) {
        binding.tiktokBlock.setVisibility(View.GONE);
        AppPreferences.getInstance().setGoneTiktok(true);
    }

    private void onYoutubeClick(View view) {
        TimeFormat.openUrl(this, AppContext.getInstance().getBaseConfig().getReferer_link().getYoutube_page().getUrl_follow());
    }

    private void onToolsClick(View view) {
        startActivity(new Intent(this, SettingsUsefulTools.class));
    }

    /**
     * Shows the full-screen loading overlay first, so the settings are covered until onAdsFinished
     * hides it. It then starts loading ads and polls up to 100 times for one to be ready.
     */
    private void showSplashAd() {
        binding.getRoot().findViewById(R.id.ads_loading_splash_openapp).setVisibility(View.VISIBLE);
        AdConfigHelper.loadAds();
        waitForOpenAppAd(100);
    }

    /**
     * If EventBus.handle returns true, the bus has taken the event and nothing more happens here.
     * Otherwise an ad is shown, and the target screen opens only from the ad's close callback. So
     * a slow ad delays navigation, but no click is lost.
     */
    private void openSettingItem(SettingItem.Type settingItem) {
        final Object event = settingItem;
        if (!EventBus.getInstance().handle(this, event)) {
            AdConfigHelper.showAd(SettingsActivity.this, new AdConfigHelper.AdCloseCallback() {
                @Override
                public void onAdClosed() {
                    openTargetActivity(event);
                }
            });
        }
    }

    /**
     * Can be called from the poller thread or from ad callbacks, so all view work is posted to the
     * UI thread. The banner was created with auto-load off in onCreate, so the banner only starts
     * loading here, after the splash phase. AdConfigHelper.loadAds then reloads ads for later use.
     */
    private void onAdsFinished() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.getRoot().findViewById(R.id.ads_loading_splash_openapp).setVisibility(View.GONE);
                ((BannerAdsLayout) binding.getRoot().findViewById(R.id.rootAdBanner)).setAutoLoad(true);
                ((BannerAdsLayout) binding.getRoot().findViewById(R.id.rootAdBanner)).loadAd(SettingsActivity.this);
                AdConfigHelper.loadAds();
            }
        });
        // Runs on the calling thread right away, not inside the posted Runnable. The open-app ad
        // is therefore cleared before the UI update executes.
        AdmobAds.clearOpenAppAd();
    }

    /**
     * Polls on a plain background thread every 80 ms for up to the given number of attempts. With
     * 100 attempts it gives up after about 8 seconds plus check time. It ends in one of three
     * ways: it shows an ad whose close callback calls onAdsFinished, it calls onAdsFinished
     * directly when an open-app ad is not allowed or time runs out, or it exits silently when
     * stopped or superseded.
     */
    private void waitForOpenAppAd(final int attempts) {
        // Each call takes a new generation number. An earlier poller sees that its number no
        // longer matches and breaks on its next check, so only the latest poller can show an ad.
        final int generation = pollGeneration.incrementAndGet();
        new Thread() {
            @Override
            public void run() {
                // The counter only advances on iterations that neither broke nor showed an ad. If
                // the loop ends with i below the limit, the poller was stopped or succeeded, and
                // the fallback below is skipped.
                int i = 0;
                while (i < attempts) {
                    try {
                        // Sleeps before the first check, so even an ad that is already loaded
                        // waits at least 80 ms. An interrupt is ignored, and the loop simply goes
                        // on to the check.
                        Thread.sleep(80);
                    } catch (Exception e) {
                    }
                    // A stopped or superseded poller leaves with i below the limit and so does not
                    // call onAdsFinished. The overlay is left to whatever stopped it or to the
                    // newer poller.
                    if (adLoadStopped || generation != pollGeneration.get()) {
                        break;
                    } else {
                        // The Admob branch is preferred whenever its SDK is initialized and
                        // enabled. The Max branch is tried only otherwise. If neither SDK is ready
                        // yet, the iteration just counts and the poll continues.
                        if (AdmobAds.isSdkInitialized() && AdConfigHelper.isAdmobEnabled()) {
                            // When an open-app ad is not allowed right now, the poll ends at once
                            // through onAdsFinished instead of waiting out all attempts.
                            if (AdConfigHelper.canShowOpenAppAd(SettingsActivity.this)) {
                                if (AdmobAds.hasOpenAppAd()) {
                                    AdConfigHelper.showAd(SettingsActivity.this, new AdCloseCallback() {
                                        @Override
                                        public void onAdClosed() {
                                            onAdsFinished();
                                        }
                                    });
                                    break;
                                } else if (MaxAds.isMaxAdReady()) {
                                    MaxAds.showMaxAd(SettingsActivity.this, new AdCloseCallback() {
                                        @Override
                                        public void onAdClosed() {
                                            onAdsFinished();
                                        }
                                    });
                                    break;
                                }
                            } else {
                                Log.e("Admob Applovin Ads", "Admob nextMainActivity    NOT  ConditionOpenAppAds");
                                try {
                                    onAdsFinished();
                                    break;
                                } catch (Exception exception) {
                                }
                            }
                        } else if (MaxAds.isMaxSdkInitialized() && AdConfigHelper.isMaxEnabled()) {
                            // Same shape as the Admob branch: show a ready Max ad and break,
                            // finish immediately if an open-app ad is not allowed, or otherwise
                            // keep waiting.
                            if (AdConfigHelper.canShowOpenAppAd(SettingsActivity.this)) {
                                if (MaxAds.isMaxAdReady()) {
                                    AdConfigHelper.showAd(SettingsActivity.this, new AdCloseCallback() {
                                        @Override
                                        public void onAdClosed() {
                                            onAdsFinished();
                                        }
                                    });
                                    break;
                                }
                            } else {
                                Log.e("Admob Applovin Ads", "Applovin nextMainActivity    NOT  ConditionOpenAppAds");
                                try {
                                    onAdsFinished();
                                    break;
                                } catch (Exception exception) {
                                }
                            }
                        }
                        // Reached only when no ad was ready and no early finish happened.
                        i = i + 1;
                    }
                }
                // Timeout fallback. With attempts 100 and no ad ever ready, i reaches 100 after
                // about 8 seconds, and onAdsFinished removes the overlay so the screen is not left
                // covered.
                if (i >= attempts) {
                    Log.e("Admob Applovin Ads", "nextMainActivity    i >= " + "100");
                    try {
                        onAdsFinished();
                    } catch (Exception exception) {
                    }
                }
            }
        }.start();
    }

    /**
     * Called from onResume, so it runs on first display and after returning from any sub-screen.
     * It rebuilds the dynamic sections each time. The premium block at the end runs last and
     * overrides the visibility the promotional sections were given earlier.
     */
    private void refreshUi() {
        binding.shareBlock.setVisibility(AppPreferences.getInstance().isSettingsShareEnabled() ? View.VISIBLE : View.GONE);
        // The result may arrive off the UI thread, so the visibility change is posted back to it.
        // A size of 0 hides the default-launcher prompt, and any other value shows it.
        DefaultLauncherHelper.check(this, new DefaultLauncherHelper.DefaultLauncherCallback() {
            @Override
            public void onResult(final int size) {
                SettingsActivity.this.runOnUiThread(() -> {
                    if (size == 0) {
                        binding.defaultLauncherBlock.setVisibility(View.GONE);
                    } else {
                        binding.defaultLauncherBlock.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PowerManager pm = (PowerManager) this.getSystemService(POWER_SERVICE);
            if (pm.isIgnoringBatteryOptimizations(this.getPackageName())) {
                binding.batteryBlock.setVisibility(View.GONE);
            } else {
                binding.batteryBlock.setVisibility(View.VISIBLE);
            }
        } else {
            binding.batteryBlock.setVisibility(View.GONE);
        }

        // The restart button only appears once a restart has been queued, for example by the reset
        // dialog's "Yes" choice.
        if (AppPreferences.getInstance().isQueueRestart()) {
            binding.restartButton.setVisibility(View.VISIBLE);
        } else {
            binding.restartButton.setVisibility(View.GONE);
        }
        try {
            // Missing pieces of the remote config throw, and the catch leaves the current
            // visibility unchanged. The YouTube block below follows the same pattern.
            if (AppContext.getInstance().getBaseConfig().getReferer_link().getTiktok_page().isActive()) {
                binding.tiktokItem.setVisibility(View.VISIBLE);
                binding.tiktokBlock.setVisibility(View.VISIBLE);
                binding.tiktokTitle.setText(AppContext.getInstance().getBaseConfig().getReferer_link().getTiktok_page().getTitle_1());
                binding.tiktokSubtitle.setText(AppContext.getInstance().getBaseConfig().getReferer_link().getTiktok_page().getTitle_2());
            } else {
                binding.tiktokItem.setVisibility(View.GONE);
                binding.tiktokBlock.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        // A user dismissal wins over the config. It is checked after the config branch so it can
        // hide a block that was just made visible.
        if (AppPreferences.getInstance().isGoneTiktok()) {
            binding.tiktokBlock.setVisibility(View.GONE);
        }
        try {
            if (AppContext.getInstance().getBaseConfig().getReferer_link().getYoutube_page().isActive()) {
                binding.youtubeItem.setVisibility(View.VISIBLE);
            } else {
                binding.youtubeItem.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        try {
            // The more-apps list is refreshed before it is read, and each section is wrapped in
            // its own try. A failure in one section is logged and does not stop the others.
            Application.getInstance().getBaseConfig().initMoreApps(this);
            // Cleared first because this runs on every resume. Without it, each return to the
            // screen would append another copy of every row.
            binding.moreAppsContainer.removeAllViews();
            if (Application.getInstance().getBaseConfig().getMore_apps().size() > 0) {
                binding.moreAppsSection.setVisibility(View.VISIBLE);
                for (int i = 0; i < Application.getInstance().getBaseConfig().getMore_apps().size(); i++) {
                    final BaseConfig.more_apps more_apps = Application.getInstance().getBaseConfig().getMore_apps().get(i);
                    final MoreAppView more_app_view = new MoreAppView(this);
                    more_app_view.setItem(more_apps);
                    binding.moreAppsContainer.addView(more_app_view);
                    // Hides the divider under the last row only. With 3 apps, only the row at
                    // index 2 loses its line.
                    if (i == Application.getInstance().getBaseConfig().getMore_apps().size() - 1) {
                        more_app_view.binding.line.setVisibility(View.GONE);
                    }
                }
            } else {
                binding.moreAppsSection.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.error("more apps settings", e);
        }
        try {
            // Rebuilt the same way as the more-apps list, with one detail row per tool and no
            // divider on the last one.
            binding.moreToolsContainer.removeAllViews();
            if (Application.getInstance().getBaseConfig().getMore_tool().size() > 0) {
                binding.moreToolsSection.setVisibility(View.VISIBLE);
                for (int i = 0; i < Application.getInstance().getBaseConfig().getMore_tool().size(); i++) {
                    final BaseConfig.more_apps more_apps = Application.getInstance().getBaseConfig().getMore_tool().get(i);
                    final MoreAppDetailView more_app_view = new MoreAppDetailView(this);
                    more_app_view.setItem(more_apps);
                    binding.moreToolsContainer.addView(more_app_view);
                    if (i == Application.getInstance().getBaseConfig().getMore_tool().size() - 1) {
                        more_app_view.binding.line.setVisibility(View.GONE);
                    }
                }
            } else {
                binding.moreToolsSection.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.error("more tool settings", e);
        }
        try {
            binding.gamesContainer.removeAllViews();
            // Games rows have no divider handling. The header is shown and hidden together with
            // the section.
            if (Application.getInstance().getBaseConfig().getList_ig_games().size() > 0) {
                binding.gamesSection.setVisibility(View.VISIBLE);
                binding.gamesHeader.setVisibility(View.VISIBLE);
                for (int i = 0; i < Application.getInstance().getBaseConfig().getList_ig_games().size(); i++) {
                    final BaseConfig.ig_games more_apps = Application.getInstance().getBaseConfig().getList_ig_games().get(i);
                    final GameItemView item = new GameItemView(this);
                    item.setItem(more_apps);
                    binding.gamesContainer.addView(item);
                }
            } else {
                binding.gamesSection.setVisibility(View.GONE);
                binding.gamesHeader.setVisibility(View.GONE);
                binding.gamesHeader.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.error("ig games settings", e);
        }

        // Premium users lose the more-apps, tools and games sections, even if they were just
        // populated above. The tools stay reachable through the useful-tools row, but only when
        // the config lists at least one tool.
        if (FontSettings.getInstance().isPremium()) {
            binding.chatSupportText.setText(getString(R.string.settings_new_more_chat_support_pro));
            binding.upgradeButton.setVisibility(View.GONE);
            binding.proBadge.setVisibility(View.VISIBLE);
            binding.drawerTitle.setText(R.string.app_name_pre);
            binding.drawerHeader.setBackgroundResource(R.drawable.premium_drawer_banner_bg);
            binding.gamesHeader.setVisibility(View.GONE);
            binding.gamesSection.setVisibility(View.GONE);
            binding.moreAppsSection.setVisibility(View.GONE);
            binding.moreToolsSection.setVisibility(View.GONE);
            if (Application.getInstance().getBaseConfig().getMore_tool().size() > 0) {
                binding.usefulToolsItem.setVisibility(View.VISIBLE);
            } else {
                binding.usefulToolsItem.setVisibility(View.GONE);
            }
            binding.header.setBackgroundResource(R.drawable.premium_header_bg);
            binding.title.setText(R.string.app_name_pre);
            binding.proIcon.setVisibility(View.VISIBLE);
            // The icon is picked by the dark-mode flag: the plain icon in dark mode and the
            // "_dark" variant otherwise.
            if (AppPreferences.getInstance().isDarkMode())
                binding.proIcon.setImageResource(R.drawable.premium_header_ic_pro);
            else
                binding.proIcon.setImageResource(R.drawable.premium_header_ic_pro_dark);
        } else {
            binding.chatSupportText.setText(getString(R.string.settings_new_more_chat_support));
            binding.upgradeButton.setVisibility(View.VISIBLE);
            binding.proBadge.setVisibility(View.GONE);
            binding.drawerTitle.setText(R.string.app_name);
            binding.drawerHeader.setBackgroundResource(R.drawable.settings_new_actionbar_bg_header);
            binding.usefulToolsItem.setVisibility(View.GONE);
            binding.header.setBackgroundColor(getBackgroundColorPrimary());
            binding.title.setText(R.string.app_name);
            binding.proIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Called once from onCreate after the binding is inflated, so every findViewById here resolves
     * against the settings layout. Rows that change settings mostly funnel into openSettingItem.
     * Links, sharing, support and reset act directly.
     */
    private void bindClickListeners() {
        // Sử dụng method reference để rút gọn các click listener đơn giản
        findViewById(R.id.activity_settings_al).setOnClickListener(this::onAlClick);
        findViewById(R.id.activity_settings_darkmode).setOnClickListener(this::onDarkModeClick);
        findViewById(R.id.activity_settings_policy).setOnClickListener(this::onPolicyClick);
        findViewById(R.id.activity_settings_web).setOnClickListener(this::onWebsiteClick);

        binding.menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 3 = Gravity.LEFT
                binding.drawerLayout.openDrawer(3);
            }
        });

        // Default Launcher
        findViewById(R.id.activity_settings_new_rlDefault_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DefaultLauncherHelper.requestDefault(SettingsActivity.this, false);
            }
        });

        // Share actions
        findViewById(R.id.activity_settings_new_actionbar_ivShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimeFormat.share(SettingsActivity.this, "Best launcher application\nhttps://play.google.com/store/apps/details?id=" + getPackageName(), "", "Choosen Application");
            }
        });

        findViewById(R.id.activity_settings_new_rlShare_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimeFormat.share(SettingsActivity.this, "Best launcher application\nhttps://play.google.com/store/apps/details?id=" + getPackageName(), "", "Choosen Application");
            }
        });

        findViewById(R.id.battery_tvAgree).setOnClickListener(this::onBatteryClick);

        findViewById(R.id.activity_settings_new_rlShare_ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Persists the dismissal so refreshUi keeps the share block hidden on later
                // resumes.
                AppPreferences.getInstance().disableSettingsShare();
                binding.shareBlock.setVisibility(View.GONE);
            }
        });

        // Queue restart actions
        binding.restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the flag and closes the screen. The restart itself is not started in this
                // class.
                AppPreferences.getInstance().setQueueRestart(true);
                finish();
            }
        });

        // Settings navigation - SettingItem-based actions
        binding.desktopItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSettingItem(SettingItem.Type.DESKTOP);
            }
        });

        binding.scrollItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSettingItem(SettingItem.Type.SCROLL);
            }
        });

        binding.dockItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSettingItem(SettingItem.Type.DOCK);
            }
        });

        findViewById(R.id.activity_settings_fonts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSettingItem(SettingItem.Type.FONT_STYLE);
            }
        });

        binding.notificationCenterItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSettingItem(SettingItem.Type.NC);
            }
        });

        binding.controlCenterItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSettingItem(SettingItem.Type.CC);
            }
        });

        binding.othersItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSettingItem(SettingItem.Type.OTHER);
            }
        });

        findViewById(R.id.activity_settings_home_bar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSettingItem(SettingItem.Type.XHOMEBAR);
            }
        });

        findViewById(R.id.activity_settings_theme).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSettingItem(SettingItem.Type.THEME);
            }
        });

        binding.touchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSettingItem(SettingItem.Type.ASS_TOUCH);
            }
        });

        findViewById(R.id.activity_settings_weather).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSettingItem(SettingItem.Type.WEATHER);
            }
        });

        binding.wallpaperItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSettingItem(SettingItem.Type.WALLPAPER);
            }
        });

        binding.appLockItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Decides by the stored style. -1 means no lock is configured, so the lock
                // settings open through the normal ad flow. Styles 0 and 1 need a stored password.
                // Style 2 goes straight to the pass screen. Any other value does nothing.
                int styleApplot = AppPreferences.getInstance().getStyleAppLock();
                if (styleApplot != -1) {
                    if (styleApplot == 0 ||
                            styleApplot == 1) {
                        // Example: style 1 with an empty password cannot be unlocked. The style is
                        // reset to -1 and the user is sent to set the lock up again rather than to
                        // a pass screen they could not pass.
                        if (TextUtils.isEmpty(AppPreferences.getInstance().getPassAppLock())) {
                            AppPreferences.getInstance().setStyleAppLock(-1);
                            openSettingItem(SettingItem.Type.APP_LOCK);
                            return;
                        }
                    } else if (styleApplot != 2) {
                        return;
                    }
                    // Reached for style 0 or 1 with a password, or for style 2. The extras name
                    // this package and SettingsAppLock as the screen to show after the pass is
                    // entered.
                    Intent intent = new Intent(SettingsActivity.this, AppLockPassActivity.class);
                    intent.putExtra("packageName", getPackageName());
                    intent.putExtra("className", SettingsAppLock.class.getName());
                    startActivity(intent);
                } else {
                    openSettingItem(SettingItem.Type.APP_LOCK);
                }
            }
        });

        binding.hideAppsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSettingItem(SettingItem.Type.HIDE_APP);
            }
        });

        binding.systemLockScreenItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSettingItem(SettingItem.Type.SYSTEM_LS);
            }
        });

        binding.lockScreenItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSettingItem(SettingItem.Type.LS);
            }
        });

        binding.faqItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimeFormat.openUrl(SettingsActivity.this, "https://app.example/faq.php");
            }
        });


        binding.feedbackItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ControlCenterHelper.show(SettingsActivity.this, true);
            }
        });

        binding.shareItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimeFormat.share(SettingsActivity.this, "Best launcher application\nhttps://play.google.com/store/apps/details?id=" + getPackageName(), "", "Choosen App");
            }
        });

        binding.resetItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog offers three outcomes: cancel, which does nothing; a full data reset
                // followed by a queued restart; or only a queued restart.
                androidx.appcompat.app.AlertDialog.Builder build = AlertDialogFactory.createBuilder(SettingsActivity.this);
                build.setTitle(getString(R.string.settings_new_more_reset));
                build.setMessage(getString(R.string.settings_new_more_reset_msg));
                build.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                // The full reset clears the databases and then the files and preferences. It then
                // queues a restart, reloads the app list and closes the screen.
                build.setNegativeButton("Yes, And clear all data", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        binding.loadingView.setVisibility(View.VISIBLE);
                        // The database reset and the file and preference reset sit in separate try
                        // blocks. A database failure is logged and the preferences are still
                        // reset.
                        try {
                            Application.getInstance().getDatabase().clearData();
                            DatabaseHelper.getInstance().reset();
                            new AppDatabase(SettingsActivity.this).deleteAll();
                        } catch (Exception e) {
                            Logger.error("reset data db", e);
                        }

                        try {
                            // Only the files directly inside the icons folder are deleted here.
                            // The shuffle wallpaper folder is handed to
                            // AlertDialogFactory.deleteFile.
                            File pathIconFolder = new File(getFilesDir() + "/" + "icons/");
                            if (pathIconFolder.exists() && pathIconFolder.isDirectory()) {
                                File fileAllIcon[] = pathIconFolder.listFiles();
                                for (File deleteIcon : fileAllIcon) {
                                    deleteIcon.delete();
                                }
                            }
                            File pathImageFolder = new File(AppContext.getInstance().getFilesDir() + "/" + "wallpaper/shuffle/");
                            AlertDialogFactory.deleteFile(pathImageFolder);

                            // After clearing, the icon pack is set back to this package and the
                            // icon pack manager is released and re-initialized. The install time
                            // is also set to now, so the app starts again from a fresh state.
                            AppPreferences.getInstance().clear();
                            AppPreferences.getInstance().setIconPack(getPackageName());
                            IconPackManager.release(true);
                            ThemeSettings.get().usingBack(false);
                            IconPackManager.init(true, false, false);
                            FontSettings.getInstance().setInstallTime(System.currentTimeMillis());
                            // The widget host is static on Home and may be null when Home has not
                            // created it. The check avoids a crash in that case.
                            if (Home.appWidgetHost != null) {
                                Home.appWidgetHost.deleteHost();
                            }
                        } catch (Exception e) {
                            Logger.error("reset data pref", e);
                        }
                        AppPreferences.getInstance().setQueueRestart(true);
                        // The callback is cleared before reload so the reload does not report back
                        // to a listener that may belong to a screen about to close.
                        AppManager.getInstance(Application.getInstance()).setCallback(null);
                        AppManager.getInstance(Application.getInstance()).reload();
                        finish();
                    }
                });
                // "Yes" keeps all data and only asks for a restart.
                build.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        AppPreferences.getInstance().setQueueRestart(true);
                        finish();
                    }
                });
                // Non-cancelable, so the dialog can only be closed through one of its three
                // buttons.
                build.setCancelable(false);
                build.create().show();
            }
        });

        binding.defaultLauncherItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DefaultLauncherHelper.requestDefault(SettingsActivity.this, true);
            }
        });

        findViewById(R.id.activity_settings_app_default).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSettingItem(SettingItem.Type.DEFAULT_APP);
            }
        });

        binding.supportItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty mailto data limits matching apps to email clients. The address and
                // subject travel as extras.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));

                // Set up the recipients.
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@app.example"});

                // Set up the subject.
                intent.putExtra(Intent.EXTRA_SUBJECT, "Support " + getString(R.string.app_name));

                // Check for an application to handle the intent before starting the activity.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        });

        findViewById(R.id.activity_settings_fanPage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty fan-page value from the config leaves the row inactive. A value with no
                // app to open it is also ignored.
                if (!TextUtils.isEmpty(AppContext.getInstance().getBaseConfig().getConfig_apps().getFanpage())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(AppContext.getInstance().getBaseConfig().getConfig_apps().getFanpage()));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
            }
        });

        findViewById(R.id.activity_settings_manager_subs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any failure to open the store's subscription page, for example no handler, is
                // swallowed.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")));
                } catch (Exception e) {
                }
            }
        });

        binding.tiktokItem.setOnClickListener(this::onTiktokClick);
        binding.tiktokFollowButton.setOnClickListener(this::onTiktokFollowClick);
        binding.tiktokCloseButton.setOnClickListener(this::onHideTiktokClick);
        binding.youtubeItem.setOnClickListener(this::onYoutubeClick);

        binding.upgradeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingsActivity.this, ProAdsActivity.class);
                startActivity(intent);
            }
        });

        binding.usefulToolsItem.setOnClickListener(this::onToolsClick);
    }

    private void onAlClick(View view) {
        openSettingItem(SettingItem.Type.AL);
    }

    /**
     * Public because the EventBus listener registered in onCreate also calls it. Events that are
     * not SettingItem.Type are ignored. A type with no case here, such as SYSTEM_LS's sibling
     * values outside the switch, leaves the intent null, so nothing opens.
     */
    public void openTargetActivity(Object event) {
        Intent intent = null;
        Logger.log("onClose Settings " + event);
        if (event instanceof SettingItem.Type) {
            switch ((SettingItem.Type) event) {
                case DARKMODE:
                    intent = new Intent(SettingsActivity.this, SettingsDarkMode.class);
                    break;
                case CC:
                    intent = new Intent(SettingsActivity.this, SettingsControlCenter.class);
                    break;
                case NC:
                    intent = new Intent(SettingsActivity.this, SettingsNotificationCenter.class);
                    break;
                case ASS_TOUCH:
                    intent = new Intent(SettingsActivity.this, SettingsTouch.class);
                    break;
                case XHOMEBAR:
                    intent = new Intent(SettingsActivity.this, SettingsHomeBar.class);
                    break;
                case THEME:
                    // Only the theme picker is opened with the isSettings extra. That extra lets
                    // it tell this entry point from its other callers.
                    intent = new Intent(SettingsActivity.this, SelectThemeActivityV3.class);
                    intent.putExtra("isSettings", true);
                    break;
                case DESKTOP:
                    intent = new Intent(SettingsActivity.this, SettingsDesktop.class);
                    break;
                case DOCK:
                    intent = new Intent(SettingsActivity.this, SettingsDock.class);
                    break;
                case SCROLL:
                    intent = new Intent(SettingsActivity.this, SettingsTransformer.class);
                    break;
                case FONT_STYLE:
                    intent = new Intent(SettingsActivity.this, SettingsFonts.class);
                    break;
                case OTHER:
                    intent = new Intent(SettingsActivity.this, SettingsOthers.class);
                    break;
                case WEATHER:
                    intent = new Intent(SettingsActivity.this, SettingsWeather.class);
                    break;
                case DEFAULT_APP:
                    intent = new Intent(SettingsActivity.this, SettingsAppDefault.class);
                    break;
                case WALLPAPER:
                    intent = new Intent(SettingsActivity.this, WallpaperActivity.class);
                    break;
                case APP_LOCK:
                    intent = new Intent(SettingsActivity.this, SettingsAppLock.class);
                    break;
                case HIDE_APP:
                    intent = new Intent(SettingsActivity.this, SettingsHideApps.class);
                    break;
                case LS:
                    intent = new Intent(SettingsActivity.this, SettingsLockScreen.class);
                    break;
                case SYSTEM_LS:
                    intent = new Intent(SettingsActivity.this, SettingsHelpDisableLS.class);
                    break;
                case AL:
                    intent = new Intent(SettingsActivity.this, SettingsAL.class);
                    break;
            }
            // The resolveActivity check means an intent for an activity missing from the manifest
            // is dropped instead of throwing.
            if (intent != null && intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }
    }

    @Override
    public void applyTheme() {
        // The base theme runs first. This override then only restyles the views specific to this
        // screen.
        super.applyTheme();
        // Dark mode swaps the settings blocks to the dark block background and sets colors from
        // the base class. Light mode only tells the background view to switch.
        if (AppPreferences.getInstance().isDarkMode()) {
            binding.menuButton.setColorFilter(this.getIconColor());
            binding.defaultLauncherBlock.setBackgroundColor(getBackgroundColorPrimary());
            binding.shareBlock.setBackgroundColor(getBackgroundColorPrimary());

            findViewById(R.id.llBlock0).setBackgroundResource(R.drawable.settings_new_bg_block_dark);
            findViewById(R.id.llBlock1).setBackgroundResource(R.drawable.settings_new_bg_block_dark);
            binding.moreAppsContainer.setBackgroundResource(R.drawable.settings_new_bg_block_dark);
            binding.moreToolsContainer.setBackgroundResource(R.drawable.settings_new_bg_block_dark);
            binding.usefulToolsItem.setBackgroundResource(R.drawable.settings_new_bg_block_dark);
            binding.tiktokBlock.setBackgroundResource(R.drawable.settings_new_bg_block_dark);
            findViewById(R.id.svLeft).setBackgroundColor(getBackgroundColorSecondary());
            ((ImageView) findViewById(R.id.activity_settings_new_ig_games_ivIcon)).setImageResource(R.drawable.settings_new_actionbar_ic_ads_dark);
        } else {
            binding.backgroundView.applyLightTheme();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1221 is passed on to EventBus, and any code that started the request there
        // gets the result.
        if (requestCode == 1221) {
            EventBus.getInstance().onResult();
        }

        // After the overlay request returns OK, a premium user's banner is hidden and destroyed.
        if (requestCode == overlayRequestCode && resultCode == RESULT_OK) {
            if (getBannerAds() != null && FontSettings.getInstance().isPremium()) {
                getBannerAds().hide();
                BannerAds.destroyBanner(binding.getRoot());
            }
        }
        // Matches the battery request made in onBatteryClick. It re-checks the exemption because
        // the result code does not reliably say whether the user granted it. Before Android M the
        // block is always hidden.
        if (requestCode == 124) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PowerManager pm = (PowerManager) this.getSystemService(POWER_SERVICE);
                if (pm.isIgnoringBatteryOptimizations(this.getPackageName())) {
                    binding.batteryBlock.setVisibility(View.GONE);
                } else {
                    binding.batteryBlock.setVisibility(View.VISIBLE);
                }
            } else {
                binding.batteryBlock.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        up.process(this);
        SecurityGuard.init(this);
        super.onCreate(savedInstanceState);
        // All ad layers are initialized before any consent or ad decision below reads their state.
        AdConfigHelper.initAds(this);
        AdConfigHelper.init();
        MaxAds.initMaxSdk(this);
        AdmobAds.checkExpiration();
        // The consent flow runs only for non-premium users who are online, when the current
        // provider is "admob" and both config flags equal 1.
        if (!FontSettings.getInstance().isPremium()
                && DefaultLauncherHelper.isOnline(getApplicationContext())
                && AdConfigHelper.currentProvider.equals("admob")
                && BaseConfig.GetConfigAds().getAds_admob_enable() == 1
                && BaseConfig.GetConfigAds().getAds_new_enable() == 1) {

            // adLoadStopped is raised first so any poller started before consent resolves exits
            // without showing an ad. showSplashAd later in this method starts one. Because of
            // pollGeneration, only the most recently started poller goes on.
            if ((AdConfigHelper.canShowOpenAppAd(SettingsActivity.this) || AdConfigHelper.canShowInterstitial(this))) {
                adLoadStopped = true;

                // Consent is requested again at most once a day
                boolean MORE_TIME_OPEN_GDPR = (Math.abs(DefaultLauncherHelper.getCurrentTime() - TimeStore.getLong(this, "TIME_CHECK_GDPR")) > DateUtils.DAY_IN_MILLIS);
                // Example: if the last successful consent was stored 25 hours ago, the difference
                // exceeds a day and consent is requested again. The absolute value also triggers a
                // new request if the clock moved backwards by more than a day.
                if (MORE_TIME_OPEN_GDPR) {

                    ConsentCallback callback = new ConsentCallback() {
                        @Override
                        public void onConsentResult(boolean canRequestAds) {
                            // On consent, the time is stored, Admob is initialized and the stop
                            // flag is lowered. A fresh 100-attempt poll then starts, which
                            // supersedes any earlier one.
                            if (canRequestAds) {
                                TimeStore.putLong(getApplicationContext(), "TIME_CHECK_GDPR", DefaultLauncherHelper.getCurrentTime());
                                //Init Ads
                                AdmobAds.initAds(getApplicationContext());
                                adLoadStopped = false;
                                AdConfigHelper.loadAds();
                                waitForOpenAppAd(100);
                            } else {
                                // Refused or failed consent skips ads but still calls
                                // onAdsFinished, so the overlay is removed and the banner path
                                // runs.
                                onAdsFinished();
                            }
                        }

                        @Override
                        public void onConsentFailed() {
                            onAdsFinished();
                        }
                    };
                    boolean FIRST_START = true;
                    ConsentManager.getInstance().requestConsent(activity, callback, FIRST_START);
                } else {
                    // Within a day of the last consent, Admob is initialized without asking again
                    // and the stop flag is lowered, so the splash poller started below can
                    // proceed.
                    AdmobAds.initAds(getApplicationContext());
                    adLoadStopped = false;
                }
            }
        }

        Application.getInstance().scheduleRefresh(null, 30L);

        binding = SettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ((BannerAdsLayout) binding.getRoot().findViewById(R.id.rootAdBanner)).setAutoLoad(false);
        // The splash ad is attempted only for non-premium online users with the new-ads flag on.
        // Otherwise onAdsFinished runs at once to load the banner. The banner was set to not
        // auto-load just above, so this is the only place it starts.
        if (!FontSettings.getInstance().isPremium() && DefaultLauncherHelper.isOnline(getApplicationContext()) && BaseConfig.GetConfigAds().getAds_new_enable() != 0) {
            showSplashAd();
        } else {
            onAdsFinished();
        }

        // Listeners are bound before the EventBus registration, so the screen is fully interactive
        // by the time bus events can open sub-screens.
        bindClickListeners();

        // Bus events are routed to openTargetActivity, the same method the ad-close path uses.
        // onDestroy clears this listener.
        EventBus.getInstance().register(this, new EventListener() {
            @Override
            public void onEvent(Object objEvent) {
                openTargetActivity(objEvent);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.info("onDestroy settings activity");
        // Raising the flag makes a running poller exit on its next check without touching the
        // destroyed activity's views.
        adLoadStopped = true;
        // The bus listener is cleared so bus events no longer reach this finished activity.
        EventBus.getInstance().setListener(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the resume call in onResume, so the background view is paused while the
        // screen is hidden.
        binding.backgroundView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on every resume, so changes made in sub-screens, such as premium status, a
        // dismissed block or a queued restart, show up on return.
        refreshUi();
        // Sends the overlay service an action string meant to remove overlays while this screen is
        // showing. Control center handling is then re-enabled.
        OverlayService.startServiceExt(this, "ACION_REMOVE_ALL_EXT");
        ControlCenterHelper.setEnabled(true);
        // The service instance is static and may be null if the service is not running. The log
        // lines are skipped in that case.
        if(OverlayService.overlayService != null) {
            Logger.log("cc " + OverlayService.overlayService.controlCenter);
            Logger.log("nc " + OverlayService.overlayService.notificationCenter);
            Logger.log("ls " + OverlayService.overlayService.lockScreen);
            Logger.log("touchButton " + OverlayService.overlayService.touchButton);
            Logger.log("touchPanel " + OverlayService.overlayService.touchPanel);
            Logger.log("homeBar " + OverlayService.overlayService.homeBar);
        }
        // Resumed and updated after refreshUi, mirroring the pause in onPause.
        binding.backgroundView.resume();
        binding.backgroundView.update();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Ads are requested on every start, not only on create, so returning to the screen has ads
        // loading for the next openSettingItem.
        AdConfigHelper.loadAds();
    }
}
