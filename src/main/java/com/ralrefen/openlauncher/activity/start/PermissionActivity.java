/*
 * Walks the user through the permissions the launcher needs, one step at a time: runtime
 * permissions first, then overlay drawing, then notification access. checkPermissionState picks
 * the first missing step. onResume schedules refreshState one second later. refreshState either
 * leaves the screen once all are granted, or fades the root layout and swaps its content through
 * proceedWithConsent and updatePermissionView, which may show an open-app ad first. Settings
 * screens opened from the buttons are watched, by an AppOps listener or a one-second poll, so a
 * fresh instance starts when access is granted. The static skipAllowed flag, shared across
 * instances, decides whether onCreate may leave at once.
 */
package com.ralrefen.openlauncher.activity.start;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.huyanh.base.dao.BaseConfig;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import app.ads.AdConfigHelper;
import app.ads.AdmobAds;
import app.ads.ConsentManager;
import app.ads.MaxAds;
import app.core.AlertDialogFactory;
import app.core.AppPreferences;
import app.core.DefaultLauncherHelper;
import app.core.NotificationAccess;
import app.core.PermissionHelper;
import app.core.TimeStore;

import util.FontSettings;
import util.Logger;

import base.BaseActivity;

public class PermissionActivity extends BaseActivity {
    /**
     * View fields are bound only at the end of onCreate; they stay null when onCreate leaves
     * early, which is why onResume and onDestroy test progressBar for null.
     */
    RelativeLayout rootLayout;
    LinearLayout runtimeLayout;
    TextViewExt runtimeMessage;
    RelativeLayout phoneLayout;
    View dividerLine;
    RelativeLayout othersLayout;
    TextViewExt titleText;
    ImageView helpImage;
    ImageView helpImageSecondary;
    TextViewExt messageText;
    TextViewExt okButton;
    ProgressBar progressBar;
    TextViewExt skipButton;
    /**
     * Created in onCreate and set back to null in onDestroy; the notification runnables test it
     * for null, so polling stops once the activity is destroyed.
     */
    private Handler uiHandler;
    /**
     * Holds the one AppOps listener registered for the overlay step, so it can be unregistered
     * before a new one is added and again in onDestroy.
     */
    private AppOpsManager.OnOpChangedListener overlayWatcher;
    /**
     * Posted on progressBar with a one-second delay from every onResume and removed in onDestroy.
     */
    private final Runnable refreshRunnable = this::refreshState;
    /**
     * Starts at -1 so that the first refreshState with any missing step counts as a change and
     * triggers the animation.
     */
    private int currentState = -1; // 0=proceed, 1=draw overlay, 2=notification, 3=runtime perms
    /**
     * Static, so it keeps its value across instances within the process; each failing check in
     * checkPermissionState clears it, and it is set again only when everything is granted or the
     * notification step is skipped.
     */
    private static boolean skipAllowed = true;
    /**
     * Fade duration in milliseconds for both directions; FadeOutEndListener uses its own 600 ms
     * literal for the fade back in.
     */
    private final int animDuration = 600;
    // Recheck notification access while on screen
    private Runnable recheckRunnable = new Runnable() {
        @Override
        public void run() {
            // Checks once per second. When access is granted, a new PermissionActivity is started
            // and its onResume works out the next step; otherwise the runnable reposts itself.
            if (NotificationAccess.isGranted(PermissionActivity.this)) {
                try {
                    Intent relaunch = new Intent(PermissionActivity.this, PermissionActivity.class);
                    PermissionActivity.this.startActivity(relaunch);
                } catch (Exception ignored) {}
            } else if (PermissionActivity.this.uiHandler != null) {
                // Reposting only while uiHandler is set lets onDestroy end the loop, both by
                // clearing messages and by setting the handler to null.
                PermissionActivity.this.uiHandler.postDelayed(PermissionActivity.this.recheckRunnable, 1000);
            }
        }
    };

    /**
     * Returns the first missing step in the fixed order 3, 1, 2, or 0 when nothing is missing,
     * clearing skipAllowed on every non-zero result but never setting it. The runtime set depends
     * on the API level: 33+ checks the three media permissions, camera, phone state and
     * notifications; 31–32 checks both storage permissions, camera and phone state; 23–30 checks
     * storage and camera. For example, on API 30 with camera denied and overlay also missing, it
     * returns 3, because the overlay check is never reached.
     */
    private int checkPermissionState() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Android 13+: use new, fine-grained media permissions
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    skipAllowed = false;
                    return 3;
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    skipAllowed = false;
                    return 3;
                }
            } else {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    skipAllowed = false;
                    return 3;
                }
            }
        }
        // Overlay permission is only checked from API 23, so older devices go straight to the
        // notification check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            skipAllowed = false;
            return 1;
        }
        if (!NotificationAccess.isGranted(this)) {
            skipAllowed = false;
            return 2;
        }
        // Returning 0 leaves skipAllowed as it was, so an earlier failure in the same process
        // still blocks the instant skip in onCreate.
        return 0;
    }

    /**
     * Runs while the root layout is transparent, either from FadeOutEndListener after a fade-out
     * or from refreshState when the layout is already at alpha 0. If an open-app ad is shown,
     * updatePermissionView runs from its close callback and the method returns early. Otherwise
     * the view is updated at the end.
     */
    final void proceedWithConsent() {
        try {
            if (AdmobAds.isSdkInitialized() && AdConfigHelper.isAdmobEnabled()) {
                if (AdConfigHelper.canShowOpenAppAd(this)) {
                    // A held Admob open-app ad is preferred; clearOpenAppAd is called after it
                    // closes.
                    if (AdmobAds.hasOpenAppAd()) {
                        AdConfigHelper.showAd(this, new AdConfigHelper.AdCloseCallback() {
                            @Override
                            public void onAdClosed() {
                                PermissionActivity.this.updatePermissionView();
                                AdmobAds.clearOpenAppAd();
                            }
                        });
                        return;
                    }
                    // Inside the Admob branch, a ready MaxAds ad is the fallback when no Admob
                    // open-app ad is held.
                    if (MaxAds.isMaxAdReady()) {
                        MaxAds.showMaxAd(this, new AdConfigHelper.AdCloseCallback() {
                            @Override
                            public void onAdClosed() {
                                PermissionActivity.this.updatePermissionView();
                            }
                        });
                        return;
                    }
                }
            } else if (MaxAds.isMaxSdkInitialized() && AdConfigHelper.isMaxEnabled() && AdConfigHelper.canShowOpenAppAd(this)) {
                // Reached only when the Admob branch did not apply; here the ready Max ad goes
                // through AdConfigHelper.showAd rather than MaxAds.showMaxAd.
                if (MaxAds.isMaxAdReady()) {
                    AdConfigHelper.showAd(this, new AdConfigHelper.AdCloseCallback() {
                        @Override
                        public void onAdClosed() {
                            PermissionActivity.this.updatePermissionView();
                        }
                    });
                    return;
                }
            }
        } catch (Exception e) { e.printStackTrace(); }
        // Reached when no ad branch returned, including when canShowOpenAppAd is false, no ad is
        // ready, or any ad call threw.
        this.updatePermissionView();
    }


    /**
     * Reconfigures the shared widgets for currentState. Each call replaces the click listeners on
     * okButton and skipButton, so only the current step's handlers stay active. Case 0 changes
     * nothing, because refreshState leaves the screen when every permission is granted.
     */
    private void updatePermissionView() {
        switch (currentState) {
            case 0:
                break;
            // Overlay step: the skip button is invisible and its handler does nothing, so the user
            // cannot pass this step without granting.
            case 1: // Draw overlay
                runtimeLayout.setVisibility(View.GONE);
                othersLayout.setVisibility(View.VISIBLE);
                skipButton.setVisibility(View.INVISIBLE);
                skipButton.setOnClickListener(v -> onDrawSkipClicked(v));
                titleText.setText(getString(R.string.permision_activity_draw_title));
                helpImage.setImageResource(R.drawable.permission_draw);
                helpImageSecondary.setImageResource(R.drawable.permission_draw_1);
                messageText.setText(getString(R.string.permision_activity_draw_msg));
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // The package URI opens this app's own overlay settings page, and it
                            // is started only if some activity can handle the intent.
                            Intent overlaySettings = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + PermissionActivity.this.getPackageName()));
                            if (overlaySettings.resolveActivity(PermissionActivity.this.getPackageManager()) != null) {
                                PermissionActivity.this.startActivityForResult(overlaySettings, 1252);
                            }
                            // Any earlier watcher is unregistered first, so repeated taps leave
                            // exactly one listener registered.
                            if (PermissionActivity.this.overlayWatcher != null) {
                                ((AppOpsManager) PermissionActivity.this.getSystemService(Context.APP_OPS_SERVICE)).stopWatchingMode(PermissionActivity.this.overlayWatcher);
                            }
                            ((AppOpsManager) PermissionActivity.this.getSystemService(Context.APP_OPS_SERVICE)).startWatchingMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, PermissionActivity.this.getPackageName(), PermissionActivity.this.overlayWatcher = new AppOpsManager.OnOpChangedListener() {
                                @Override
                                public void onOpChanged(String op, String packageName) {
                                    // The listener fires on changes to the overlay op, but a new
                                    // instance is started only once drawing over other apps is
                                    // actually allowed.
                                    if (Settings.canDrawOverlays(PermissionActivity.this)) {
                                        Intent mainIntent = new Intent(PermissionActivity.this, PermissionActivity.class);
                                        PermissionActivity.this.startActivity(mainIntent);
                                    }
                                }
                            });
                        }
                    }
                });
                break;
            // Notification step: this is the only step whose skip button is visible.
            case 2: // Notification access
                runtimeLayout.setVisibility(View.GONE);
                othersLayout.setVisibility(View.VISIBLE);
                skipButton.setVisibility(View.VISIBLE);
                skipButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Skipping routes the same way refreshState does when everything is
                        // granted: theme selection when the stored icon pack equals this app's
                        // package name, otherwise the main screen, and then finish.
                        PermissionActivity.skipAllowed = true;
                        if (AppPreferences.getInstance().getIconPack().equals(PermissionActivity.this.getPackageName())) {
                            Intent themeIntent = new Intent(PermissionActivity.this, SelectThemeActivityV3.class);
                            PermissionActivity.this.startActivity(themeIntent);
                        } else {
                            PermissionActivity.this.openMainScreen();
                        }
                        PermissionActivity.this.finish();
                    }
                });
                titleText.setText(getString(R.string.permision_activity_notification_title));
                helpImage.setImageResource(R.drawable.permission_notification);
                helpImageSecondary.setImageResource(R.drawable.permission_notification_1);
                messageText.setText(getString(R.string.permision_activity_notification_msg));
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After opening notification settings, the poll is restarted;
                        // removeCallbacks before post keeps a single recheck chain running even
                        // after repeated taps.
                        NotificationAccess.openSettings(PermissionActivity.this);
                        if (PermissionActivity.this.uiHandler != null) {
                            PermissionActivity.this.uiHandler.removeCallbacks(PermissionActivity.this.recheckRunnable);
                            PermissionActivity.this.uiHandler.post(PermissionActivity.this.recheckRunnable);
                        }
                    }
                });
                break;
            // Runtime step: the skip button is invisible and its handler does nothing.
            case 3: // Runtime permissions
                runtimeLayout.setVisibility(View.VISIBLE);
                othersLayout.setVisibility(View.GONE);
                skipButton.setVisibility(View.INVISIBLE);
                skipButton.setOnClickListener(v -> onRuntimeSkipClicked(v));
                // The runtime message contains the placeholder xxxxxx, which is replaced by the
                // app name.
                runtimeMessage.setText(getString(R.string.permision_activity_runtime_msg).replace("xxxxxx", getString(R.string.app_name)));
                // Below API 31 the phone-state permission is neither checked nor requested, so its
                // row and divider are hidden.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    phoneLayout.setVisibility(View.GONE);
                    dividerLine.setVisibility(View.GONE);
                }
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // Each branch asks for the same set checkPermissionState tests at
                                // that API level, plus the MEDIA_CONTENT_CONTROL string, under
                                // request code 1251. When the system dialog closes, onResume runs
                                // again and schedules refreshState, which moves to the next step.
                                PermissionActivity.this.requestPermissions(new String[]{
                                    Manifest.permission.READ_MEDIA_IMAGES,
                                    Manifest.permission.READ_MEDIA_AUDIO,
                                    Manifest.permission.READ_MEDIA_VIDEO,
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.READ_PHONE_STATE,
                                    "android.permission.MEDIA_CONTENT_CONTROL",
                                    Manifest.permission.POST_NOTIFICATIONS
                                }, 1251);
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                PermissionActivity.this.requestPermissions(new String[]{
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.READ_PHONE_STATE,
                                    "android.permission.MEDIA_CONTENT_CONTROL"
                                }, 1251);
                            } else {
                                PermissionActivity.this.requestPermissions(new String[]{
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA,
                                    "android.permission.MEDIA_CONTENT_CONTROL"
                                }, 1251);
                            }
                        }
                    }
                });
                break;
        }
    }

    /**
     * When all steps are granted, it sets skipAllowed, routes to theme selection or the main
     * screen by the same icon-pack test as the skip button, and finishes. Otherwise it hides the
     * spinner and animates only if the step changed, so returning from settings without granting
     * leaves the screen as it is. For example, with currentState -1 and a check result of 3,
     * currentState becomes 3; if the root is at alpha 0, the content is set and then faded in over
     * 600 ms. Otherwise the root fades out and FadeOutEndListener swaps the content and fades it
     * back in.
     */
    private void refreshState() {
        if (checkPermissionState() == 0) {
            PermissionActivity.skipAllowed = true;
            if (!AppPreferences.getInstance().getIconPack().equals(this.getPackageName())) {
                openMainScreen();
            } else {
                Intent themeIntent = new Intent(this, SelectThemeActivityV3.class);
                startActivity(themeIntent);
            }
            finish();
        } else {
            try {
                progressBar.setVisibility(View.GONE);
                if (currentState != checkPermissionState()) {
                    currentState = checkPermissionState();
                    if (rootLayout.getAlpha() == 0.0f) {
                        proceedWithConsent();
                        rootLayout.animate().setDuration(animDuration).alpha(1.0f).setListener(null).start();
                    } else {
                        rootLayout.animate().setDuration(animDuration).alpha(0.0f).setListener(new FadeOutEndListener(this)).start();
                    }
                }
            } catch (Exception e) { Logger.error("onResume", e); }
        }
    }

    /**
     * Shared exit to the launcher's home, used by the instant skip in onCreate, by refreshState
     * and by the notification skip; it prepares PermissionHelper before AlertDialogFactory opens
     * home.
     */
    private void openMainScreen() {
        PermissionHelper.getInstance().prepare();
        AlertDialogFactory.openHome(this);
    }

    /**
     * Leaves immediately when nothing is missing and skipping is allowed. Otherwise it sets up the
     * ad SDKs, asks for consent when the Admob provider and both ad flags are enabled, and loads
     * ads for non-premium users who are online. Binding the views comes last; the first step is
     * shown only after onResume's delayed refreshState.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ad configuration is initialised even on the instant-skip path, before the permission
        // check.
        AdConfigHelper.init();
        // If all permissions satisfied and allowed to skip, skip this screen
        boolean allPermissionsOk = checkPermissionState() == 0;
        // Both conditions must hold. A failing check earlier in this process keeps skipAllowed
        // false, so the screen is shown even if the permissions were granted since then.
        if (allPermissionsOk && PermissionActivity.skipAllowed) {
            try {
                openMainScreen();
                finish();
            } catch (Exception ignored) {}
            // Returning before setContentView leaves every view field null, which onResume and
            // onDestroy rely on.
            return;
        }
        // Initialize ads and consent if needed
        AdConfigHelper.init();
        MaxAds.initMaxSdk(this);
        // Consent and ad loading are attempted only for non-premium users who are online.
        if (!FontSettings.getInstance().isPremium() && DefaultLauncherHelper.isOnline(this.getApplicationContext())) {
            // If AdMob is the ad network and ads are enabled, request GDPR consent
            if (AdConfigHelper.currentProvider.equals("admob") && BaseConfig.GetConfigAds().getAds_admob_enable() == 1 && BaseConfig.GetConfigAds().getAds_new_enable() == 1) {
                // On success, the current time is stored under TIME_CHECK_GDPR, then Admob is
                // initialised and ads are loaded; a failed consent request is ignored.
                ConsentManager.ConsentCallback consentCallback = new ConsentManager.ConsentCallback() {
                    @Override
                    public void onConsentResult(boolean success) {
                        if (success) {
                            TimeStore.putLong(PermissionActivity.this.getApplicationContext(), "TIME_CHECK_GDPR", DefaultLauncherHelper.getCurrentTime());
                            // Initialize ads SDK after consent
                            AdmobAds.initAds(PermissionActivity.this);
                            AdConfigHelper.loadAds();
                        }
                    }
                    @Override
                    public void onConsentFailed() { }
                };
                ConsentManager.getInstance().requestConsent(this, consentCallback, true);
            }
        }
        // This load does not depend on the consent result; it runs whenever the new-ads flag is 1.
        if (!FontSettings.getInstance().isPremium() && DefaultLauncherHelper.isOnline(this.getApplicationContext())) {
            if (BaseConfig.GetConfigAds().getAds_new_enable() == 1) {
                AdConfigHelper.loadAds();
            }
        }
        // The no-argument Handler binds to the looper of the calling thread, which is the main
        // thread in onCreate; the notification recheck loop runs on it.
        uiHandler = new Handler();
        setContentView(R.layout.activity_permission_v3);
        rootLayout = findViewById(R.id.activity_permission_rlAll);
        runtimeLayout = findViewById(R.id.llRuntime);
        runtimeMessage = findViewById(R.id.runTime_tvMsg);
        phoneLayout = findViewById(R.id.rlPhone);
        dividerLine = findViewById(R.id.line1);
        othersLayout = findViewById(R.id.rlOthers);
        titleText = findViewById(R.id.activity_permission_tvTitle);
        helpImage = findViewById(R.id.activity_permission_ivHelp);
        helpImageSecondary = findViewById(R.id.activity_permission_ivHelp1);
        messageText = findViewById(R.id.activity_permission_tvMsg);
        okButton = findViewById(R.id.activity_permission_tvOk);
        progressBar = findViewById(R.id.activity_permission_pb);
        skipButton = findViewById(R.id.activity_permission_tvSkip);

    }

    /**
     * Stops the overlay watcher so it cannot start a new instance after this one is gone. It also
     * removes the pending refresh and every handler message, including the recheck loop, then
     * clears the handler so a running recheck will not repost.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (overlayWatcher != null) {
            ((AppOpsManager) getSystemService(Context.APP_OPS_SERVICE)).stopWatchingMode(overlayWatcher);
            overlayWatcher = null;
        }
        if (progressBar != null) progressBar.removeCallbacks(refreshRunnable);
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
    }

    /**
     * Runs on each return to the screen, including coming back from settings or the permission
     * dialog. It shows the spinner and re-evaluates the steps after 1000 ms; progressBar is null
     * only when onCreate took the instant-skip path.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (progressBar == null) return;
        progressBar.setVisibility(View.VISIBLE);
        progressBar.postDelayed(refreshRunnable, 1000);
    }

    // Skip is hidden on this step and does nothing
    private static void onDrawSkipClicked(View view) {
    }

    // Skip is hidden on this step and does nothing
    private static void onRuntimeSkipClicked(View view) {
    }

}
