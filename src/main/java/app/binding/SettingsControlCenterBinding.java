/*
 * Typed view holder for the control-center settings screen inflated from
 * activity_settings_control_center. It covers an action bar with a back control, an accessibility
 * block of an image and two texts, three row and checkbox pairs, an enable switch, two recycler
 * views with a text, and a Banner plus a BannerAdsLayout. Callers inflate the screen once and
 * reach every widget through public final fields. inflate hands the root to bind after optional
 * attaching, and bind looks up twenty-one children in a fixed order, returning a fully populated
 * holder or throwing with the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.huyanh.base.ads.Banner;
import com.huyanh.base.adsnew.BannerAdsLayout;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class SettingsControlCenterBinding {
    /**
     * Root of the whole screen; bind fills it by casting the given view, so the layout root must
     * be a RelativeLayout.
     */
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView accessibilityIvIcon;

    @NonNull
    public final TextViewExt accessibilityTvAgree;

    @NonNull
    public final TextViewExt accessibilityTvMsg;

    @NonNull
    public final Banner banner;

    @NonNull
    public final RelativeLayout bannerBottom;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final RecyclerView rcMore;

    @NonNull
    public final RecyclerView rcView;

    @NonNull
    public final RelativeLayout rlAccessibility;

    @NonNull
    public final RelativeLayout rlActionbar;

    @NonNull
    public final RelativeLayout rlCCExtHome;

    /**
     * rlCCExtHomeCb and the other Cb fields are looked up by their own ids from the root, not
     * fetched from inside the matching rl row, so each must carry its own id somewhere in the
     * layout.
     */
    @NonNull
    public final AppCompatCheckBox rlCCExtHomeCb;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RelativeLayout rlEnableCCExt;

    @NonNull
    public final AppCompatCheckBox rlEnableCCExtCb;

    @NonNull
    public final RelativeLayout rlEnableCenterExtAcc;

    @NonNull
    public final AppCompatCheckBox rlEnableCenterExtAccCb;

    @NonNull
    public final BannerAdsLayout rootAdBanner;

    /**
     * The generic lookup in bind assigns to this platform Switch type, so the view at swEnable
     * must be a Switch or a subclass, otherwise the assignment throws ClassCastException.
     */
    @NonNull
    public final Switch swEnable;

    @NonNull
    public final TextViewExt tvMore;

    private SettingsControlCenterBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView accessibilityIvIcon, @NonNull TextViewExt accessibilityTvAgree,
            @NonNull TextViewExt accessibilityTvMsg, @NonNull Banner banner,
            @NonNull RelativeLayout bannerBottom, @NonNull CardView cardView,
            @NonNull LinearLayout llBack, @NonNull RecyclerView rcMore,
            @NonNull RecyclerView rcView, @NonNull RelativeLayout rlAccessibility,
            @NonNull RelativeLayout rlActionbar, @NonNull RelativeLayout rlCCExtHome,
            @NonNull AppCompatCheckBox rlCCExtHomeCb, @NonNull RelativeLayout rlContent,
            @NonNull RelativeLayout rlEnableCCExt, @NonNull AppCompatCheckBox rlEnableCCExtCb,
            @NonNull RelativeLayout rlEnableCenterExtAcc,
            @NonNull AppCompatCheckBox rlEnableCenterExtAccCb, @NonNull BannerAdsLayout rootAdBanner,
            @NonNull Switch swEnable, @NonNull TextViewExt tvMore) {
        this.rootView = rootView;
        this.accessibilityIvIcon = accessibilityIvIcon;
        this.accessibilityTvAgree = accessibilityTvAgree;
        this.accessibilityTvMsg = accessibilityTvMsg;
        this.banner = banner;
        this.bannerBottom = bannerBottom;
        this.cardView = cardView;
        this.llBack = llBack;
        this.rcMore = rcMore;
        this.rcView = rcView;
        this.rlAccessibility = rlAccessibility;
        this.rlActionbar = rlActionbar;
        this.rlCCExtHome = rlCCExtHome;
        this.rlCCExtHomeCb = rlCCExtHomeCb;
        this.rlContent = rlContent;
        this.rlEnableCCExt = rlEnableCCExt;
        this.rlEnableCCExtCb = rlEnableCCExtCb;
        this.rlEnableCenterExtAcc = rlEnableCenterExtAcc;
        this.rlEnableCenterExtAccCb = rlEnableCenterExtAccCb;
        this.rootAdBanner = rootAdBanner;
        this.swEnable = swEnable;
        this.tvMore = tvMore;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsControlCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params, because
        // the inflater has nothing to build them from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsControlCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so the returned view is this screen's root, not the
        // parent. Attaching, when requested, is done by addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_settings_control_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsControlCenterBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // The order of lookups decides which id is reported. Each step stores its id before
        // searching, and a null result breaks out with that id still set. With a layout lacking
        // both rcMore and tvMore, the message names rcMore because it is checked earlier.
        missingId: {
            // The lookup goes only by this R.id entry, so the field name may differ from the
            // resource name, as it does here, without affecting binding.
            id = R.id.accessibility_ivIcon;
            ImageView accessibilityIvIcon = ViewBindings.findChildViewById(rootView, id);
            if (accessibilityIvIcon == null) {
                break missingId;
            }

            id = R.id.accessibilityTvAgree;
            TextViewExt accessibilityTvAgree = ViewBindings.findChildViewById(rootView, id);
            if (accessibilityTvAgree == null) {
                break missingId;
            }

            id = R.id.accessibility_tvMsg;
            TextViewExt accessibilityTvMsg = ViewBindings.findChildViewById(rootView, id);
            if (accessibilityTvMsg == null) {
                break missingId;
            }

            id = R.id.banner;
            // The result is assigned to Banner; if the layout holds another class at this id, the
            // implicit cast throws ClassCastException instead of reaching the missing-id path.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.banner_bottom;
            RelativeLayout bannerBottom = ViewBindings.findChildViewById(rootView, id);
            if (bannerBottom == null) {
                break missingId;
            }

            id = R.id.cardView;
            // Searching from the root covers the whole tree below it, so views nested inside
            // cardView or the rl rows are found the same way as direct children.
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.llBack;
            LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.rcMore;
            RecyclerView rcMore = ViewBindings.findChildViewById(rootView, id);
            if (rcMore == null) {
                break missingId;
            }

            id = R.id.rcView;
            RecyclerView rcView = ViewBindings.findChildViewById(rootView, id);
            if (rcView == null) {
                break missingId;
            }

            id = R.id.rlAccessibility;
            RelativeLayout rlAccessibility = ViewBindings.findChildViewById(rootView, id);
            if (rlAccessibility == null) {
                break missingId;
            }

            id = R.id.rlActionbar;
            RelativeLayout rlActionbar = ViewBindings.findChildViewById(rootView, id);
            if (rlActionbar == null) {
                break missingId;
            }

            id = R.id.rlCCExtHome;
            RelativeLayout rlCCExtHome = ViewBindings.findChildViewById(rootView, id);
            if (rlCCExtHome == null) {
                break missingId;
            }

            id = R.id.rlCCExtHomeCb;
            AppCompatCheckBox rlCCExtHomeCb = ViewBindings.findChildViewById(rootView, id);
            if (rlCCExtHomeCb == null) {
                break missingId;
            }

            id = R.id.rlContent;
            RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.rlEnableCCExt;
            RelativeLayout rlEnableCCExt = ViewBindings.findChildViewById(rootView, id);
            if (rlEnableCCExt == null) {
                break missingId;
            }

            id = R.id.rlEnableCCExtCb;
            AppCompatCheckBox rlEnableCCExtCb = ViewBindings.findChildViewById(rootView, id);
            if (rlEnableCCExtCb == null) {
                break missingId;
            }

            id = R.id.rlEnableCenterExtAcc;
            RelativeLayout rlEnableCenterExtAcc = ViewBindings.findChildViewById(rootView, id);
            if (rlEnableCenterExtAcc == null) {
                break missingId;
            }

            id = R.id.rlEnableCenterExtAccCb;
            AppCompatCheckBox rlEnableCenterExtAccCb = ViewBindings.findChildViewById(rootView, id);
            if (rlEnableCenterExtAccCb == null) {
                break missingId;
            }

            id = R.id.rootAdBanner;
            BannerAdsLayout rootAdBanner = ViewBindings.findChildViewById(rootView, id);
            if (rootAdBanner == null) {
                break missingId;
            }

            id = R.id.swEnable;
            Switch swEnable = ViewBindings.findChildViewById(rootView, id);
            if (swEnable == null) {
                break missingId;
            }

            id = R.id.tvMore;
            TextViewExt tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups returned non-null. The root cast is the
            // last check and throws ClassCastException for a root that is not a RelativeLayout.
            return new SettingsControlCenterBinding((RelativeLayout) rootView, accessibilityIvIcon,
                    accessibilityTvAgree, accessibilityTvMsg, banner, bannerBottom, cardView,
                    llBack, rcMore, rcView, rlAccessibility, rlActionbar, rlCCExtHome,
                    rlCCExtHomeCb, rlContent, rlEnableCCExt, rlEnableCCExtCb, rlEnableCenterExtAcc,
                    rlEnableCenterExtAccCb, rootAdBanner, swEnable, tvMore);
        }
        // getResourceName turns the failing id into package:type/name text, so a missing tvMore
        // gives a message ending in id/tvMore. It throws Resources.NotFoundException if these
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
