/*
 * Holds typed references to the views of the activity_settings_al_child_select layout so callers
 * skip repeated id lookups. Both inflate overloads inflate that layout and hand its root to bind.
 * bind finds each required child by id, stops at the first one absent, and otherwise passes them
 * all to the private constructor. The object only stores these references, and each bind call
 * searches again and returns a new instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.huyanh.base.ads.Banner;
import com.huyanh.base.adsnew.BannerAdsLayout;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private, so every public field is final
 * and non-null once bind returns.
 */
public final class ChildSelectSettings {
    /**
     * rootView is cast to RelativeLayout at the end of bind, so a layout whose top view is another
     * type fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BannerAdsLayout adBannerLayout;

    @NonNull
    public final Banner banner;

    @NonNull
    public final RelativeLayout bannerBottom;

    @NonNull
    public final RelativeLayout actionBarLayout;

    @NonNull
    public final LinearLayout backLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextViewExt doneText;

    @NonNull
    public final TextViewExt messageText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextViewExt titleText;

    /**
     * Arguments are matched by position only. Four are RelativeLayout and three TextViewExt, so
     * two same-typed arguments passed in swapped order still compile but bind fields to the wrong
     * views; check against the call in bind by name.
     */
    private ChildSelectSettings(@NonNull RelativeLayout rootView,
        @NonNull BannerAdsLayout adBannerLayout, @NonNull Banner banner,
        @NonNull RelativeLayout bannerBottom, @NonNull LinearLayout backLayout,
        @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
        @NonNull RelativeLayout actionBarLayout, @NonNull RelativeLayout contentLayout,
        @NonNull TextViewExt doneText, @NonNull TextViewExt messageText,
        @NonNull TextViewExt titleText) {
        this.rootView = rootView;
        this.adBannerLayout = adBannerLayout;
        this.banner = banner;
        this.bannerBottom = bannerBottom;
        this.backLayout = backLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.actionBarLayout = actionBarLayout;
        this.contentLayout = contentLayout;
        this.doneText = doneText;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ChildSelectSettings inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is inflated detached, without layout parameters from any
        // parent, and the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChildSelectSettings inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout
        // parameters from parent while still returning the inflated root, which bind needs; with
        // true it would return parent instead.
        View root = inflater.inflate(R.layout.activity_settings_al_child_select, parent, false);
        // Attachment happens here, after inflation, so attachToParent true needs a non-null parent
        // because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each null result breaks out of the labelled block, which skips every later lookup and the
     * constructor call, so only the first absent view in this order is reported even if several
     * are missing.
     */
    @NonNull
    public static ChildSelectSettings bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            id = R.id.banner;
            // findChildViewById is generic, so the cast to Banner happens on assignment: a view
            // with this id but another class throws ClassCastException instead of reaching the
            // null check.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.banner_bottom;
            RelativeLayout bannerBottom = ViewBindings.findChildViewById(rootView, id);
            if (bannerBottom == null) {
                break missingId;
            }

            id = R.id.llBack;
            LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
            if (backLayout == null) {
                break missingId;
            }

            id = R.id.pb;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rcView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rlActionbar;
            RelativeLayout actionBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionBarLayout == null) {
                break missingId;
            }

            id = R.id.rlContent;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.rootAdBanner;
            BannerAdsLayout adBannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (adBannerLayout == null) {
                break missingId;
            }

            id = R.id.tvDone;
            TextViewExt doneText = ViewBindings.findChildViewById(rootView, id);
            if (doneText == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            TextViewExt messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextViewExt titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ChildSelectSettings((RelativeLayout) rootView, adBannerLayout, banner,
                bannerBottom, backLayout, progressBar, recyclerView, actionBarLayout, contentLayout,
                doneText, messageText, titleText);
        }
        // getResourceName gives package:type/entry text, so a missing tvTitle yields a
        // NullPointerException whose message ends in ":id/tvTitle".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
