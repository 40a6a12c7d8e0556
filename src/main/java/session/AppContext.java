package session;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.huyanh.base.dao.BaseConfig;

import okhttp3.OkHttpClient;

/**
 * The application context every part reaches through getInstance(): screen size, the remote
 * config, the one HTTP client all requests go through, and the activity in front.
 */
public class AppContext extends android.app.Application {
    private static AppContext instance;
    private OkHttpClient httpClient;
    private BaseConfig baseConfig;
    public final ActivityTracker activityTracker = new ActivityTracker();
    public int leftInset;
    public int rightInset;
    private boolean showingFullScreenAd;

    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(activityTracker);
    }

    public int getScreenWidth() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The screen width less the side insets (cut-outs, navigation bar in landscape).
     */
    public int getContentWidth() {
        return getScreenWidth() - leftInset - rightInset;
    }

    public synchronized BaseConfig getBaseConfig() {
        if (baseConfig == null) {
            baseConfig = BaseConfig.load(this);
        }
        return baseConfig;
    }

    /**
     * Reads the config again after delayMs, then runs onDone (may be null) on the main thread.
     */
    public void scheduleRefresh(Runnable onDone, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            synchronized (this) {
                baseConfig = BaseConfig.load(this);
            }
            if (onDone != null) {
                onDone.run();
            }
        }, delayMs);
    }

    public synchronized OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient();
        }
        return httpClient;
    }

    public void setShowingFullScreenAd(boolean showing) {
        showingFullScreenAd = showing;
    }

    /**
     * Knows the activity last resumed, until it pauses.
     */
    public static class ActivityTracker implements ActivityLifecycleCallbacks {
        private Activity current;

        public Activity getCurrentActivity() {
            return current;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            current = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (current == activity) {
                current = null;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
