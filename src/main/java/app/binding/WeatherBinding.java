/*
 * Binds the activity_weather layout, giving typed access to its background image, location and
 * settings icons, view pager with its page indicator, bottom bar, and the Banner, bannerBottom and
 * rootAdBanner views. bind looks up nine child views by id in a fixed order, then casts the root
 * to FrameLayout and constructs the binding only after all of them are found. The first missing id
 * is named in the thrown exception. The inflate overloads create the view and delegate to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.ralrefen.openlauncher.widget.PagerIndicatorWeather;
import com.huyanh.base.ads.Banner;
import com.huyanh.base.adsnew.BannerAdsLayout;
import com.launcher.launcher2022.R;

import androidx.viewbinding.ViewBindings;

public final class WeatherBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Banner banner;

    /**
     * Found under R.id.banner_bottom, the only id here written with an underscore, so it differs
     * from the field name.
     */
    @NonNull
    public final RelativeLayout bannerBottom;

    /**
     * Found under R.id.ivBg. The constructor receives it as ivBg and stores it here, so if it is
     * missing the error reports ivBg.
     */
    @NonNull
    public final ImageView background;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivSettings;

    /**
     * Found under R.id.pagerIndicator and cast to PagerIndicatorWeather, then stored under this
     * shorter field name.
     */
    @NonNull
    public final PagerIndicatorWeather indicator;

    @NonNull
    public final RelativeLayout rlBottomBar;

    @NonNull
    public final BannerAdsLayout rootAdBanner;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Several parameters share a type (three ImageView, two RelativeLayout), so the argument order
     * in bind must follow this list; a swap would compile and misassign views.
     */
    private WeatherBinding(
            @NonNull final FrameLayout rootView,
            @NonNull final Banner banner,
            @NonNull final RelativeLayout bannerBottom,
            @NonNull final ImageView ivBg,
            @NonNull final ImageView ivLocation,
            @NonNull final ImageView ivSettings,
            @NonNull final PagerIndicatorWeather pagerIndicator,
            @NonNull final RelativeLayout rlBottomBar,
            @NonNull final BannerAdsLayout rootAdBanner,
            @NonNull final ViewPager viewPager
    ) {
        this.rootView = rootView;
        this.banner = banner;
        this.bannerBottom = bannerBottom;
        this.background = ivBg;
        this.ivLocation = ivLocation;
        this.ivSettings = ivSettings;
        this.indicator = pagerIndicator;
        this.rlBottomBar = rlBottomBar;
        this.rootAdBanner = rootAdBanner;
        this.viewPager = viewPager;
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WeatherBinding inflate(@NonNull final LayoutInflater inflater) {
        // Null parent and no attachment, so the view is returned detached, without parent-derived
        // layout params.
        return WeatherBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static WeatherBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // The inflater never attaches; with attachToRoot true, root must be non-null for addView.
        final View view = inflater.inflate(R.layout.activity_weather, root, false);
        if (attachToRoot) root.addView(view);
        return WeatherBinding.bind(view);
    }

    @NonNull
    public static WeatherBinding bind(@NonNull final View root) {
        int id;
        // id names the lookup in progress. For example, if banner and banner_bottom are found but
        // ivBg is not, the message reports ivBg.
        missingId: {
            id = R.id.banner;
            final Banner banner = (Banner) ViewBindings.findChildViewById(root, id);
            if (banner != null) {
                id = R.id.banner_bottom;
                final RelativeLayout bannerBottom = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                if (bannerBottom != null) {
                    id = R.id.ivBg;
                    final ImageView ivBg = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (ivBg != null) {
                        id = R.id.ivLocation;
                        final ImageView ivLocation = (ImageView) ViewBindings.findChildViewById(root, id);
                        if (ivLocation != null) {
                            id = R.id.ivSettings;
                            final ImageView ivSettings = (ImageView) ViewBindings.findChildViewById(root, id);
                            if (ivSettings != null) {
                                id = R.id.pagerIndicator;
                                final PagerIndicatorWeather pagerIndicator = (PagerIndicatorWeather) ViewBindings.findChildViewById(root, id);
                                if (pagerIndicator != null) {
                                    id = R.id.rlBottomBar;
                                    final RelativeLayout rlBottomBar = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                    if (rlBottomBar != null) {
                                        id = R.id.rootAdBanner;
                                        final BannerAdsLayout rootAdBanner = (BannerAdsLayout) ViewBindings.findChildViewById(root, id);
                                        if (rootAdBanner != null) {
                                            id = R.id.viewPager;
                                            final ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(root, id);
                                            if (viewPager != null) {
                                                // The FrameLayout cast runs only after all nine
                                                // lookups, so a wrong root type surfaces here as
                                                // ClassCastException.
                                                return new WeatherBinding((FrameLayout) root, banner, bannerBottom,
                                                        ivBg, ivLocation, ivSettings, pagerIndicator, rlBottomBar,
                                                        rootAdBanner, viewPager);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the int id into its resource name. Type mismatches never reach
        // this line because the casts throw first.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
