/*
 * Gives typed access to the views of the home-bar settings layout: a Switch, shadow and vibrate
 * rows that each have a check box and two texts, three numbered styles that each have a card, a
 * row, a check box and two linear layouts, plus banner, scroll and header views. Both inflate
 * overloads build activity_settings_home_bar and pass its root to bind. bind looks up each child
 * by ID, casts it to the field's type and hands them all to the private constructor. No instance
 * can exist with a view absent, so a caller that gets one back may use every field without null
 * checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;

import com.huyanh.base.ads.Banner;
import com.huyanh.base.adsnew.BannerAdsLayout;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

/**
 * Immutable holder: every field is final and set once in the constructor, and bind is the only
 * caller of that constructor.
 */
public final class SettingsHomeBarBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * banner is the Banner found under R.id.banner; bannerBottom, from R.id.banner_bottom, is a
     * separate RelativeLayout.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final RelativeLayout bannerBottom;

    /**
     * backLayout is bound from R.id.llBack; here, as in most fields, the field name does not
     * repeat the layout ID.
     */
    @NonNull
    public final LinearLayout backLayout;

    /**
     * styleCard0, styleCard1 and styleCard2 come from R.id.cardView0, cardView1 and cardView2; the
     * digit in each name is the same as the digit in its ID.
     */
    @NonNull
    public final CardView styleCard0;

    @NonNull
    public final CardView styleCard1;

    @NonNull
    public final CardView styleCard2;

    /**
     * shadowCheckBox comes from R.id.cbShadow, and shadowTv and shadowTvMsg come from the
     * activity_settings_home_bar_shadow_tv and _shadow_tv_msg IDs.
     */
    @NonNull
    public final AppCompatCheckBox shadowCheckBox;

    @NonNull
    public final TextViewExt shadowTv;

    @NonNull
    public final TextViewExt shadowTvMsg;

    /**
     * actionBar comes from R.id.rlActionbar and contentLayout from R.id.rlContent.
     */
    @NonNull
    public final RelativeLayout actionBar;

    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * rootContainer is not looked up by ID: bind sets it to the root itself, so it is the same
     * object that getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    @NonNull
    public final RelativeLayout shadowLayout;

    @NonNull
    public final RelativeLayout style0Layout;

    @NonNull
    public final RelativeLayout style1Layout;

    @NonNull
    public final RelativeLayout style2Layout;

    @NonNull
    public final RelativeLayout vibrateLayout;

    /**
     * rootAdBanner is a BannerAdsLayout from R.id.rootAdBanner, a different class from the Banner
     * held in banner.
     */
    @NonNull
    public final BannerAdsLayout rootAdBanner;

    @NonNull
    public final ScrollView scrollAll;

    @NonNull
    public final LinearLayout homeBarShow;

    @NonNull
    public final TextViewExt homeBarShowTv;

    /**
     * For each digit N from 0 to 2, styleNLl comes from the activity_settings_home_bar_style_N_ll
     * ID and styleNLlExt from the matching _llExt ID.
     */
    @NonNull
    public final LinearLayout style0Ll;

    @NonNull
    public final LinearLayout style0LlExt;

    @NonNull
    public final LinearLayout style1Ll;

    @NonNull
    public final LinearLayout style1LlExt;

    @NonNull
    public final LinearLayout style2Ll;

    @NonNull
    public final LinearLayout style2LlExt;

    /**
     * enableSwitch is the platform android.widget.Switch, so the view under R.id.swEnable must be
     * that class or a subclass for the cast in bind to pass.
     */
    @NonNull
    public final Switch enableSwitch;

    @NonNull
    public final TextViewExt timeShowTv;

    @NonNull
    public final TextViewExt titleTv;

    /**
     * vibrateCheckBox comes from R.id.cbVibrate; vibrateTv and vibrateTvMsg come from the
     * activity_settings_home_bar_vibrate_tv and _vibrate_tv_msg IDs.
     */
    @NonNull
    public final AppCompatCheckBox vibrateCheckBox;

    @NonNull
    public final TextViewExt vibrateTv;

    @NonNull
    public final TextViewExt vibrateTvMsg;

    /**
     * style0CheckBox to style2CheckBox are bound from R.id.cbStyle0 to cbStyle2.
     */
    @NonNull
    public final AppCompatCheckBox style0CheckBox;

    @NonNull
    public final AppCompatCheckBox style1CheckBox;

    @NonNull
    public final AppCompatCheckBox style2CheckBox;

    /**
     * Arguments are matched by position, and many share a type, such as the RelativeLayout,
     * LinearLayout and TextViewExt ones. Swapping two of them in the call in bind would still
     * compile but would store the wrong view, so the call and this list must keep the same order.
     */
    private SettingsHomeBarBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
            @NonNull RelativeLayout bannerBottom, @NonNull LinearLayout backLayout,
            @NonNull CardView styleCard0, @NonNull CardView styleCard1,
            @NonNull CardView styleCard2, @NonNull AppCompatCheckBox shadowCheckBox,
            @NonNull TextViewExt shadowTv,
            @NonNull TextViewExt shadowTvMsg, @NonNull RelativeLayout actionBar,
            @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout rootContainer,
            @NonNull RelativeLayout shadowLayout, @NonNull RelativeLayout style0Layout,
            @NonNull RelativeLayout style1Layout, @NonNull RelativeLayout style2Layout,
            @NonNull RelativeLayout vibrateLayout, @NonNull BannerAdsLayout rootAdBanner,
            @NonNull ScrollView scrollAll,
            @NonNull LinearLayout homeBarShow, @NonNull TextViewExt homeBarShowTv, 
            @NonNull LinearLayout style0Ll,
            @NonNull LinearLayout style0LlExt,
            @NonNull LinearLayout style1Ll,
            @NonNull LinearLayout style1LlExt,
            @NonNull LinearLayout style2Ll,
            @NonNull LinearLayout style2LlExt,
            @NonNull Switch enableSwitch,
            @NonNull TextViewExt timeShowTv,
            @NonNull TextViewExt titleTv, @NonNull AppCompatCheckBox vibrateCheckBox,
            @NonNull TextViewExt vibrateTv,
            @NonNull TextViewExt vibrateTvMsg, @NonNull AppCompatCheckBox style0CheckBox,
            @NonNull AppCompatCheckBox style1CheckBox,
            @NonNull AppCompatCheckBox style2CheckBox) {
        // Here the assignments follow a different order from the parameters. That has no effect,
        // because each line only copies one argument into its own field.
        this.homeBarShow = homeBarShow;
        this.homeBarShowTv = homeBarShowTv;
        this.style0Ll = style0Ll;
        this.style0LlExt = style0LlExt;
        this.style1Ll = style1Ll;
        this.style1LlExt = style1LlExt;
        this.style2Ll = style2Ll;
        this.style2LlExt = style2LlExt;
        this.rootView = rootView;
        this.banner = banner;
        this.bannerBottom = bannerBottom;
        this.backLayout = backLayout;
        this.styleCard0 = styleCard0;
        this.styleCard1 = styleCard1;
        this.styleCard2 = styleCard2;
        this.shadowCheckBox = shadowCheckBox;
        this.shadowTv = shadowTv;
        this.shadowTvMsg = shadowTvMsg;
        this.actionBar = actionBar;
        this.contentLayout = contentLayout;
        this.rootContainer = rootContainer;
        this.shadowLayout = shadowLayout;
        this.style0Layout = style0Layout;
        this.style1Layout = style1Layout;
        this.style2Layout = style2Layout;
        this.vibrateLayout = vibrateLayout;
        this.rootAdBanner = rootAdBanner;
        this.scrollAll = scrollAll;
        this.enableSwitch = enableSwitch;
        this.timeShowTv = timeShowTv;
        this.titleTv = titleTv;
        this.vibrateCheckBox = vibrateCheckBox;
        this.vibrateTv = vibrateTv;
        this.vibrateTvMsg = vibrateTvMsg;
        this.style0CheckBox = style0CheckBox;
        this.style1CheckBox = style1CheckBox;
        this.style2CheckBox = style2CheckBox;
    }

    /**
     * Returns the view that bind received, the same instance stored in rootContainer.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating without a parent leaves the root detached, and the inflater has no parent layout
     * params to give the root.
     */
    @NonNull
    public static SettingsHomeBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsHomeBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is passed as false even when attachToParent is set, since inflating with
        // attach true would return parent instead of the new root that bind needs; parent is still
        // passed so the root gets layout params from it.
        View root = inflater.inflate(R.layout.activity_settings_home_bar, parent, false);
        // A true attachToParent needs a non-null parent, because addView is then called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view but succeeds only when it is a RelativeLayout containing every ID below
     * with a matching class. Otherwise it throws NullPointerException for the first absent ID in
     * lookup order, or ClassCastException for a view of the wrong type.
     */
    @NonNull
    public static SettingsHomeBarBinding bind(@NonNull View rootView) {
        // Looks up every required child in order; the first one missing is reported by its ID.
        int id;
        missingId: {
            // The lookups run in ASCII order of the ID names, not in field order, so when several
            // views are absent the reported one is the first in this sequence.
            id = R.id.activity_settings_home_bar_shadow_tv;
            TextViewExt shadowTv = (TextViewExt) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (shadowTv == null) {
                break missingId;
            }

            id = R.id.activity_settings_home_bar_shadow_tv_msg;
            TextViewExt shadowTvMsg = (TextViewExt) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (shadowTvMsg == null) {
                break missingId;
            }

            id = R.id.activity_settings_home_bar_show;
            LinearLayout homeBarShow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (homeBarShow == null) {
                break missingId;
            }

            id = R.id.activity_settings_home_bar_show_tv;
            TextViewExt homeBarShowTv = (TextViewExt) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (homeBarShowTv == null) {
                break missingId;
            }

            id = R.id.activity_settings_home_bar_style_0_ll;
            LinearLayout style0Ll = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (style0Ll == null) {
                break missingId;
            }

            id = R.id.activity_settings_home_bar_style_0_llExt;
            LinearLayout style0LlExt = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (style0LlExt == null) {
                break missingId;
            }

            id = R.id.activity_settings_home_bar_style_1_ll;
            LinearLayout style1Ll = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (style1Ll == null) {
                break missingId;
            }

            id = R.id.activity_settings_home_bar_style_1_llExt;
            LinearLayout style1LlExt = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (style1LlExt == null) {
                break missingId;
            }

            id = R.id.activity_settings_home_bar_style_2_ll;
            LinearLayout style2Ll = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (style2Ll == null) {
                break missingId;
            }

            id = R.id.activity_settings_home_bar_style_2_llExt;
            LinearLayout style2LlExt = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (style2LlExt == null) {
                break missingId;
            }

            id = R.id.activity_settings_home_bar_vibrate_tv;
            TextViewExt vibrateTv = (TextViewExt) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (vibrateTv == null) {
                break missingId;
            }

            id = R.id.activity_settings_home_bar_vibrate_tv_msg;
            TextViewExt vibrateTvMsg = (TextViewExt) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (vibrateTvMsg == null) {
                break missingId;
            }

            // The root is cast here rather than found by ID. A root that is not a RelativeLayout
            // therefore gets ClassCastException only if the twelve activity_settings_home_bar
            // lookups above all succeed; otherwise one of those IDs is reported as missing first.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            id = R.id.banner;
            // The cast needs the view under R.id.banner to be a Banner or a subclass of it, which
            // the layout has to declare.
            Banner banner = (Banner) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.banner_bottom;
            RelativeLayout bannerBottom = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bannerBottom == null) {
                break missingId;
            }

            id = R.id.cardView0;
            // From here on the field names differ from the IDs: cardView0 feeds styleCard0,
            // cbShadow feeds shadowCheckBox, llBack feeds backLayout, and so on. To trace a field
            // back to the layout, search by the ID used here.
            CardView styleCard0 = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (styleCard0 == null) {
                break missingId;
            }

            id = R.id.cardView1;
            CardView styleCard1 = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (styleCard1 == null) {
                break missingId;
            }

            id = R.id.cardView2;
            CardView styleCard2 = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (styleCard2 == null) {
                break missingId;
            }

            id = R.id.cbShadow;
            AppCompatCheckBox shadowCheckBox = (AppCompatCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (shadowCheckBox == null) {
                break missingId;
            }

            id = R.id.cbStyle0;
            AppCompatCheckBox style0CheckBox = (AppCompatCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (style0CheckBox == null) {
                break missingId;
            }

            id = R.id.cbStyle1;
            AppCompatCheckBox style1CheckBox = (AppCompatCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (style1CheckBox == null) {
                break missingId;
            }

            id = R.id.cbStyle2;
            AppCompatCheckBox style2CheckBox = (AppCompatCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (style2CheckBox == null) {
                break missingId;
            }

            id = R.id.cbVibrate;
            AppCompatCheckBox vibrateCheckBox = (AppCompatCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (vibrateCheckBox == null) {
                break missingId;
            }

            id = R.id.llBack;
            LinearLayout backLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (backLayout == null) {
                break missingId;
            }

            id = R.id.rlActionbar;
            RelativeLayout actionBar = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.rlContent;
            RelativeLayout contentLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.rlShadow;
            RelativeLayout shadowLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (shadowLayout == null) {
                break missingId;
            }

            id = R.id.rlStyle0;
            RelativeLayout style0Layout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (style0Layout == null) {
                break missingId;
            }

            id = R.id.rlStyle1;
            RelativeLayout style1Layout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (style1Layout == null) {
                break missingId;
            }

            id = R.id.rlStyle2;
            RelativeLayout style2Layout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (style2Layout == null) {
                break missingId;
            }

            id = R.id.rlVibrate;
            RelativeLayout vibrateLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (vibrateLayout == null) {
                break missingId;
            }

            id = R.id.rootAdBanner;
            // A plain RelativeLayout or another ad view under R.id.rootAdBanner fails this cast,
            // because it must be a BannerAdsLayout.
            BannerAdsLayout rootAdBanner = (BannerAdsLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rootAdBanner == null) {
                break missingId;
            }

            id = R.id.svAll;
            ScrollView scrollAll = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (scrollAll == null) {
                break missingId;
            }

            id = R.id.swEnable;
            // An AppCompat or Material switch under R.id.swEnable would fail this cast unless it
            // extends android.widget.Switch.
            Switch enableSwitch = (Switch) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (enableSwitch == null) {
                break missingId;
            }

            id = R.id.tvTimeShow;
            TextViewExt timeShowTv = (TextViewExt) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (timeShowTv == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextViewExt titleTv = (TextViewExt) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter list, not the lookup order above.
            // rootView is cast again here and is the same object already held in rootContainer.
            return new SettingsHomeBarBinding((RelativeLayout) rootView, banner, bannerBottom,
                    backLayout, styleCard0, styleCard1, styleCard2, shadowCheckBox, shadowTv, shadowTvMsg,
                    actionBar, contentLayout, rootContainer, shadowLayout, style0Layout, style1Layout,
                    style2Layout, vibrateLayout, rootAdBanner, scrollAll, homeBarShow, homeBarShowTv,
                    style0Ll, style0LlExt, style1Ll, style1LlExt, style2Ll, style2LlExt, enableSwitch,
                    timeShowTv, titleTv, vibrateCheckBox, vibrateTv, vibrateTvMsg, style0CheckBox,
                    style1CheckBox, style2CheckBox);
        }
        // For example, if R.id.cbVibrate is absent, the block is left with id still holding it,
        // and getResourceName turns it into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind and inflate declare nothing, and a
        // layout missing a view causes a runtime crash unless the exception is caught.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
