/*
 * Holds typed references to the views of the activity_settings_app_lock layout, resolved once so
 * screen code reads fields instead of searching the tree. Both inflate overloads create the view
 * tree and hand its root to bind. bind looks up twenty child IDs in a fixed order and throws a
 * NullPointerException naming the first one absent. The root must be a RelativeLayout and is
 * exposed twice, through getRoot and through the rootLayout field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.huyanh.base.ads.Banner;
import com.huyanh.base.adsnew.BannerAdsLayout;
import com.huyanh.base.view.EditTextExt;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySettingsAppLockBinding {
    private final RelativeLayout rootView;

    /**
     * Bound to R.id.activity_settings_app_lock_actionbar. This is the first lookup in bind, so
     * when several views are absent, this one is reported first.
     */
    public final LinearLayout appLockActionbar;

    public final ImageView ivIcon;

    public final TextViewExt tv0;

    /**
     * Bound to R.id.activity_settings_app_lock_tvTitle, which is a different ID from the
     * R.id.tvTitle behind the tvTitle field, so the two fields hold separate views.
     */
    public final TextViewExt appLockTitle;

    public final Banner banner;

    public final RelativeLayout bannerBottom;

    public final EditTextExt etSearch;

    public final FrameLayout flLoading;

    public final ImageView ivCloseSearch;

    public final ImageView ivResetPass;

    public final ImageView ivSearch;

    public final LinearLayout llBack;

    public final RecyclerView rcView;

    public final RelativeLayout rlActionbar;

    /**
     * Not looked up by ID: bind sets it to the root view itself, so it is the same object that
     * getRoot returns.
     */
    public final RelativeLayout rootLayout;

    public final RelativeLayout rlContent;

    public final RelativeLayout rlSearch;

    public final BannerAdsLayout rootAdBanner;

    public final TextViewExt tvLock;

    public final TextViewExt tvMsg1;

    /**
     * Bound to the plain R.id.tvTitle, which is the last lookup in bind.
     */
    public final TextViewExt tvTitle;

    /**
     * Only bind calls this, and only after every lookup has returned a view, so none of the
     * arguments is null.
     */
    private ActivitySettingsAppLockBinding(RelativeLayout rootView, LinearLayout appLockActionbar,
            ImageView ivIcon, TextViewExt tv0, TextViewExt appLockTitle, Banner banner,
            RelativeLayout bannerBottom, EditTextExt etSearch, FrameLayout flLoading,
            ImageView ivCloseSearch, ImageView ivResetPass, ImageView ivSearch, LinearLayout llBack,
            RecyclerView rcView, RelativeLayout rlActionbar, RelativeLayout rootLayout,
            RelativeLayout rlContent, RelativeLayout rlSearch, BannerAdsLayout rootAdBanner,
            TextViewExt tvLock, TextViewExt tvMsg1, TextViewExt tvTitle) {
        this.rootView = rootView;
        this.appLockActionbar = appLockActionbar;
        this.ivIcon = ivIcon;
        this.tv0 = tv0;
        this.appLockTitle = appLockTitle;
        this.banner = banner;
        this.bannerBottom = bannerBottom;
        this.etSearch = etSearch;
        this.flLoading = flLoading;
        this.ivCloseSearch = ivCloseSearch;
        this.ivResetPass = ivResetPass;
        this.ivSearch = ivSearch;
        this.llBack = llBack;
        this.rcView = rcView;
        this.rlActionbar = rlActionbar;
        this.rootLayout = rootLayout;
        this.rlContent = rlContent;
        this.rlSearch = rlSearch;
        this.rootAdBanner = rootAdBanner;
        this.tvLock = tvLock;
        this.tvMsg1 = tvMsg1;
        this.tvTitle = tvTitle;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivitySettingsAppLockBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflater has no parent from which to build layout params, so
        // layout_ attributes on the XML root are ignored at inflation.
        return inflate(inflater, null, false);
    }

    public static ActivitySettingsAppLockBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attach=false makes inflate return the inflated root itself. parent is still passed so
        // the root gets layout params suited to it.
        View root = inflater.inflate(R.layout.activity_settings_app_lock, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so if bind then throws, the view is already in
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySettingsAppLockBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the missing ID. Falling
        // out of the block is the only way to reach the throw below.
        missingId: {
            id = R.id.activity_settings_app_lock_actionbar;
            LinearLayout appLockActionbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (appLockActionbar == null) {
                break missingId;
            }

            id = R.id.activity_settings_app_lock_ivIcon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.activity_settings_app_lock_tv0;
            TextViewExt tv0 = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
            if (tv0 == null) {
                break missingId;
            }

            id = R.id.activity_settings_app_lock_tvTitle;
            TextViewExt appLockTitle = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
            if (appLockTitle == null) {
                break missingId;
            }

            id = R.id.banner;
            Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.banner_bottom;
            RelativeLayout bannerBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (bannerBottom == null) {
                break missingId;
            }

            id = R.id.etSearch;
            EditTextExt etSearch = (EditTextExt) ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.flLoading;
            FrameLayout flLoading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flLoading == null) {
                break missingId;
            }

            id = R.id.ivCloseSearch;
            ImageView ivCloseSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCloseSearch == null) {
                break missingId;
            }

            id = R.id.ivResetPass;
            ImageView ivResetPass = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivResetPass == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.llBack;
            LinearLayout llBack = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.rcView;
            RecyclerView rcView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcView == null) {
                break missingId;
            }

            id = R.id.rlActionbar;
            RelativeLayout rlActionbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlActionbar == null) {
                break missingId;
            }

            // The root itself plays the rootLayout role, so no lookup happens here. A root of
            // another class fails with ClassCastException rather than the missing-ID message,
            // because id is not touched on this step.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.rlContent;
            RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.rlSearch;
            RelativeLayout rlSearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlSearch == null) {
                break missingId;
            }

            id = R.id.rootAdBanner;
            BannerAdsLayout rootAdBanner = (BannerAdsLayout) ViewBindings.findChildViewById(rootView, id);
            if (rootAdBanner == null) {
                break missingId;
            }

            id = R.id.tvLock;
            TextViewExt tvLock = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
            if (tvLock == null) {
                break missingId;
            }

            id = R.id.tvMsg1;
            TextViewExt tvMsg1 = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
            if (tvMsg1 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextViewExt tvTitle = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootLayout is passed twice, once as rootView and once as the rootLayout field, so
            // both name the same view.
            return new ActivitySettingsAppLockBinding(rootLayout, appLockActionbar,
                    ivIcon, tv0, appLockTitle, banner, bannerBottom, etSearch, flLoading,
                    ivCloseSearch, ivResetPass, ivSearch, llBack, rcView, rlActionbar, rootLayout,
                    rlContent, rlSearch, rootAdBanner, tvLock, tvMsg1, tvTitle);
        }
        // Example: if rcView is absent, id equals R.id.rcView, and the message ends with the
        // resource name in the form package:id/rcView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
