package app.ads;

import android.view.View;
import android.view.ViewGroup;

import com.launcher.launcher2022.R;

/**
 * Banner ads of the settings screens.
 */
public abstract class BannerAds {

    /**
     * Takes the banner off a screen whose user no longer gets ads.
     */
    public static void destroyBanner(View root) {
        View banner = root.findViewById(R.id.rootAdBanner);
        if (banner != null && banner.getParent() instanceof ViewGroup) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
    }
}
