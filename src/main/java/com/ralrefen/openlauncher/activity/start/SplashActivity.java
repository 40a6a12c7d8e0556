/*
 * First-run splash screen that gates entry behind a privacy-policy checkbox and lets the user pick
 * a bundled wallpaper. onCreate first handles a premium-check intent or sets up ads and possibly
 * consent, then starts ad loading. Without the needed permissions it jumps straight to the
 * permission screen and finishes. Otherwise it builds a wallpaper pager and the policy and
 * wallpaper checkboxes, and hands the start button to StartButtonListener, which reads these
 * package-private views. A loading overlay is hidden by any EventBus event, or by a background
 * thread that waits for the ads flag and then posts that event itself.
 */
package com.ralrefen.openlauncher.activity.start;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.huyanh.base.dao.BaseConfig;
import com.huyanh.base.dao.BaseTypeface;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import app.ads.AdConfigHelper;
import app.ads.ConsentManager;
import app.adapter.WallpaperTypePagerAdapter;
import base.BaseActivity;
import app.core.AppPreferences;
import app.core.DefaultLauncherHelper;
import app.core.PermissionHelper;
import app.events.EventBus;
import app.events.EventListener;

import util.FontSettings;
import util.Logger;
import util.TimeFormat;

public class SplashActivity extends BaseActivity {
    /**
     * Views bound in onCreate and read by StartButtonListener and its callbacks; they stay null
     * when onCreate returns early for missing permissions.
     */
    ImageView splashImage;
    TextViewExt loadingText;
    ProgressBar loadingProgress;
    TextViewExt startButton;
    ViewPager viewPager;
    ProgressBar wallpaperProgress;
    AppCompatCheckBox wallpaperCheckBox;
    TextViewExt policyLinkText;
    TextViewExt policyText;
    AppCompatCheckBox policyCheckBox;
    /**
     * Created only after the permission check passes, so onStop must null-check it.
     */
    private Handler handler;

    /**
     * Shared by onCreate and both ad-close callbacks; exceptions are logged and swallowed, and
     * each caller finishes the activity separately.
     */
    final void startPermission() {
        try {
            PermissionHelper.getInstance().requestPermissions();
            startActivity(new Intent(this, PermissionActivity.class));
        } catch (Exception e) {
            Logger.error("startPermission", e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.log("onCreate SplashActivity " + getIntent().getAction());
        super.onCreate(savedInstanceState);
        // TextUtils.isEmpty guards the equals call against a null action; a matching action sets
        // the pre_version flag and skips all ad and consent setup.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getAction()) && getIntent().getAction().equals("com.os.premium.CHECK")) {
            FontSettings.getInstance().setBoolean("pre_version", true);
            Toast.makeText(this, R.string.pre_welcom, Toast.LENGTH_LONG).show();
        } else {
            AdConfigHelper.initAds(SplashActivity.this);
            // Consent is requested only when the user is not premium, this app is the default
            // launcher, the provider is admob, and both the admob and new-ads flags equal 1.
            if (!FontSettings.getInstance().isPremium()) {
                if (DefaultLauncherHelper.isDefaultLauncher(getApplicationContext())) {
                    if (AdConfigHelper.currentProvider.equals("admob")) {
                        if (BaseConfig.GetConfigAds().getAds_admob_enable() == 1 && BaseConfig.GetConfigAds().getAds_new_enable() == 1) {
                            //1.init consent
                            ConsentManager.getInstance().requestConsent(SplashActivity.this, null, false);
                        }
                    }
                }
            }
        }

        // Runs on both branches and before the permission check, so ad loading starts even when
        // the activity is about to finish.
        AdConfigHelper.loadAds();
        // Returning here skips setContentView, so every view field and the handler remain null.
        if (!PermissionHelper.getInstance().hasPermissions()) {
            startPermission();
            finish();
            return;
        }
        handler = new Handler();
        setContentView(R.layout.activity_splash_v3);
        splashImage = findViewById(R.id.ivSplash);
        loadingText = findViewById(R.id.tvLoading);
        loadingProgress = findViewById(R.id.pbLoading);
        startButton = findViewById(R.id.tvStart);
        viewPager = findViewById(R.id.vp);
        wallpaperProgress = findViewById(R.id.pb);
        wallpaperCheckBox = findViewById(R.id.cbUseWallpaper);
        policyLinkText = findViewById(R.id.tvPolicyLink);
        policyText = findViewById(R.id.tvPolicy);
        policyCheckBox = findViewById(R.id.cbPolicyAgree);

        String s = getString(R.string.policy);
        // The policy string carries an xxxxxx placeholder that is replaced with the start title
        // before display.
        s = s.replace("xxxxxx", getString(R.string.splash_start_title));
        policyText.setText(s);

        // The policy checkbox is null-checked here and again before its listener is attached.
        if (policyCheckBox != null) {
            //acept policy
            policyCheckBox.setText(getString(R.string.policyAgree) + " " + getString(R.string.policyLink));
        }
        loadingText.setText(getString(R.string.app_name) + " " + getString(R.string.splash_loading));


        wallpaperCheckBox.setTypeface(BaseTypeface.getRegular());
        s = getString(R.string.splash_start_use_wallpaper);
        s = s.replace("xxxxxx", getString(R.string.app_name));
        wallpaperCheckBox.setText(s);
        // Pre-checked only when the stored icon pack equals this app's own package name.
        wallpaperCheckBox.setChecked(AppPreferences.getInstance().getIconPack().equals(this.getPackageName())

        );

        final WallpaperTypePagerAdapter adapter = new WallpaperTypePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setClipToPadding(false);
        // 78dp side padding with clipToPadding off lets neighbouring wallpapers peek in at the
        // edges; the 31dp margin separates pages, and the offscreen limit keeps one page alive on
        // each side.
        viewPager.setPadding(
                TimeFormat.dpToPx(this, 78),
                0,
                TimeFormat.dpToPx(this, 78),
                0);
        viewPager.setPageMargin(TimeFormat.dpToPx(this, 31));
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The adapter is told which page is selected, while StartButtonListener reads
                // getCurrentItem to choose the wallpaper resource.
                adapter.setSelectedPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        SpannableString spannableString = new SpannableString(getString(R.string.policyLink));
        URLSpan urlSpan = new URLSpan("https://launcher.example/privacy-policy");
        // The span covers the whole text, from 0 to its length; the click listener below opens the
        // same address through TimeFormat.openUrl.
        spannableString.setSpan(urlSpan, 0, spannableString.length(), 0);
        policyLinkText.setText(spannableString);
        policyLinkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimeFormat.openUrl(SplashActivity.this, "https://launcher.example/privacy-policy");
            }
        });

        if (policyCheckBox != null) {
            policyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Only the button's colour and background change here; clicks are not
                    // disabled, so StartButtonListener checks the checkbox itself.
                    if (b == true) {
                        startButton.setTextColor(ContextCompat.getColor(SplashActivity.this, R.color.green));
                        startButton.setBackgroundResource(R.drawable.splash_v3_bg_bt_ok);
                    } else {
                        startButton.setTextColor(ContextCompat.getColor(SplashActivity.this, R.color.black));
                        startButton.setBackgroundResource(R.drawable.splash_bg_bt_ok_disable);
                    }
                }

            });
        }//policyCheckBox

        startButton.setOnClickListener(new StartButtonListener(this));
        // Any posted event hides the loading overlay, whatever data it carries.
        EventBus.getInstance().register(this, new EventListener() {
            @Override
            public void onEvent(Object data) {
                if (loadingText != null) {
                    loadingText.setVisibility(View.GONE);
                }
                if (loadingProgress != null) {
                    loadingProgress.setVisibility(View.GONE);
                }
                if (splashImage != null) {
                    splashImage.setVisibility(View.GONE);
                }
            }
        });
        new Thread() {
            @Override
            public void run() {
                // Polls every 100 ms for up to 100 rounds, about 10 seconds, and breaks once
                // ads_new_enable is 1. If the flag turns 1 after 2.5 s, the loop exits on roughly
                // its 25th round; exceptions are printed and polling continues.
                for (int i = 0; i < 100; i++) {
                    try {
                        Thread.sleep(100);
                        if (BaseConfig.GetConfigAds().getAds_new_enable() == 1) {
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // UI work is posted back to the main thread; posting null on the bus tells every
                // registered listener that the wait is over.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Logger.info("hết thời gian chờ popupSplash");
                        if (loadingText != null) {
                            loadingText.setVisibility(View.GONE);
                        }
                        if (loadingProgress != null) {
                            loadingProgress.setVisibility(View.GONE);
                        }
                        if (splashImage != null) {
                            splashImage.setVisibility(View.GONE);
                        }
                        EventBus.getInstance().post(null);
                    }
                });
            }
        }.start();

        // The button starts in the disabled style and switches to green only when the policy box
        // is checked.
        startButton.setTextColor(ContextCompat.getColor(this, R.color.black));
        startButton.setBackgroundResource(R.drawable.splash_bg_bt_ok_disable);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (splashImage != null && splashImage.getVisibility() == View.VISIBLE) {
            splashImage.setVisibility(View.GONE);
        }
        if (loadingText != null) {
            loadingText.setVisibility(View.GONE);
        }
        if (loadingProgress != null) {
            loadingProgress.setVisibility(View.GONE);
        }
    }
}
