/*
 * Typed view holder for the weather settings screen inflated from activity_settings_weather. It
 * holds two cards with delay-time and units rows and their texts, a title, a scroll container, an
 * action bar with a back control, and a Banner plus a BannerAdsLayout. inflate creates the screen,
 * attaches it only on request, and passes its root to bind. bind resolves sixteen children in a
 * fixed order and returns a holder whose fields are never null, or throws a NullPointerException
 * naming the first id that was absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.huyanh.base.ads.Banner;
import com.huyanh.base.adsnew.BannerAdsLayout;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class SettingsWeatherBinding {
    /**
     * The screen root, returned by getRoot and filled in bind by a cast that requires a
     * RelativeLayout.
     */
    private final RelativeLayout rootView;

    /**
     * Found by activity_settings_weather_delay_time_tv anywhere below the root; if that id appears
     * more than once, the first match in traversal order is bound.
     */
    @NonNull
    public final TextViewExt activitySettingsWeatherDelayTimeTv;

    @NonNull
    public final TextViewExt activitySettingsWeatherUnitsTv;

    @NonNull
    public final Banner banner;

    @NonNull
    public final RelativeLayout bannerBottom;

    @NonNull
    public final CardView cardView0;

    @NonNull
    public final CardView cardView1;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout llDelayTime;

    @NonNull
    public final LinearLayout llUnits;

    @NonNull
    public final RelativeLayout rlActionbar;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final BannerAdsLayout rootAdBanner;

    @NonNull
    public final ScrollView svAll;

    @NonNull
    public final TextViewExt tvDelayTimeMsg;

    @NonNull
    public final TextViewExt tvTitle;

    @NonNull
    public final TextViewExt tvUnitsMsg;

    /**
     * Private so that the only way to get an instance is through bind, after all sixteen views
     * have been checked non-null.
     */
    private SettingsWeatherBinding(@NonNull RelativeLayout rootView,
            @NonNull TextViewExt activitySettingsWeatherDelayTimeTv,
            @NonNull TextViewExt activitySettingsWeatherUnitsTv, @NonNull Banner banner,
            @NonNull RelativeLayout bannerBottom, @NonNull CardView cardView0,
            @NonNull CardView cardView1, @NonNull LinearLayout llBack,
            @NonNull LinearLayout llDelayTime, @NonNull LinearLayout llUnits,
            @NonNull RelativeLayout rlActionbar, @NonNull RelativeLayout rlContent,
            @NonNull BannerAdsLayout rootAdBanner, @NonNull ScrollView svAll,
            @NonNull TextViewExt tvDelayTimeMsg, @NonNull TextViewExt tvTitle,
            @NonNull TextViewExt tvUnitsMsg) {
        this.rootView = rootView;
        this.activitySettingsWeatherDelayTimeTv = activitySettingsWeatherDelayTimeTv;
        this.activitySettingsWeatherUnitsTv = activitySettingsWeatherUnitsTv;
        this.banner = banner;
        this.bannerBottom = bannerBottom;
        this.cardView0 = cardView0;
        this.cardView1 = cardView1;
        this.llBack = llBack;
        this.llDelayTime = llDelayTime;
        this.llUnits = llUnits;
        this.rlActionbar = rlActionbar;
        this.rlContent = rlContent;
        this.rootAdBanner = rootAdBanner;
        this.svAll = svAll;
        this.tvDelayTimeMsg = tvDelayTimeMsg;
        this.tvTitle = tvTitle;
        this.tvUnitsMsg = tvUnitsMsg;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the call return this screen's root. attachToParent true adds it
        // with addView, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_settings_weather, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsWeatherBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // Each lookup stores its id before searching, and a null result breaks out of the block.
        // For example, if svAll is missing, the block exits with id = R.id.svAll, and
        // tvDelayTimeMsg, tvTitle and tvUnitsMsg are never searched.
        missingId: {
            id = R.id.activity_settings_weather_delay_time_tv;
            TextViewExt activitySettingsWeatherDelayTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (activitySettingsWeatherDelayTimeTv == null) {
                break missingId;
            }

            id = R.id.activity_settings_weather_units_tv;
            TextViewExt activitySettingsWeatherUnitsTv = ViewBindings.findChildViewById(rootView, id);
            if (activitySettingsWeatherUnitsTv == null) {
                break missingId;
            }

            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.banner_bottom;
            RelativeLayout bannerBottom = ViewBindings.findChildViewById(rootView, id);
            if (bannerBottom == null) {
                break missingId;
            }

            id = R.id.cardView0;
            CardView cardView0 = ViewBindings.findChildViewById(rootView, id);
            if (cardView0 == null) {
                break missingId;
            }

            id = R.id.cardView1;
            CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
            if (cardView1 == null) {
                break missingId;
            }

            id = R.id.llBack;
            LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.llDelayTime;
            LinearLayout llDelayTime = ViewBindings.findChildViewById(rootView, id);
            if (llDelayTime == null) {
                break missingId;
            }

            id = R.id.llUnits;
            LinearLayout llUnits = ViewBindings.findChildViewById(rootView, id);
            if (llUnits == null) {
                break missingId;
            }

            id = R.id.rlActionbar;
            RelativeLayout rlActionbar = ViewBindings.findChildViewById(rootView, id);
            if (rlActionbar == null) {
                break missingId;
            }

            id = R.id.rlContent;
            RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.rootAdBanner;
            BannerAdsLayout rootAdBanner = ViewBindings.findChildViewById(rootView, id);
            if (rootAdBanner == null) {
                break missingId;
            }

            id = R.id.svAll;
            // Assigning to ScrollView casts the found view, so a view of a different class at
            // svAll throws ClassCastException instead of the missing-id error.
            ScrollView svAll = ViewBindings.findChildViewById(rootView, id);
            if (svAll == null) {
                break missingId;
            }

            id = R.id.tvDelayTimeMsg;
            TextViewExt tvDelayTimeMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvDelayTimeMsg == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextViewExt tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUnitsMsg;
            TextViewExt tvUnitsMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitsMsg == null) {
                break missingId;
            }

            // All sixteen lookups returned non-null; the root cast is the final check and fails
            // with ClassCastException for a root of another type.
            return new SettingsWeatherBinding((RelativeLayout) rootView,
                    activitySettingsWeatherDelayTimeTv, activitySettingsWeatherUnitsTv, banner,
                    bannerBottom, cardView0, cardView1, llBack, llDelayTime, llUnits, rlActionbar,
                    rlContent, rootAdBanner, svAll, tvDelayTimeMsg, tvTitle, tvUnitsMsg);
        }
        // getResourceName yields package:type/name text for the failing id, so the message ends
        // with that id's entry name, for example id/tvUnitsMsg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
