/*
 * Holds typed references to the views of the activity_settings_touch_select_action layout. Either
 * inflate overload creates the tree and passes its root to bind. bind resolves eight child IDs in
 * a fixed order, from banner to tvTitle, and casts the root to RelativeLayout. If any ID has no
 * view, bind throws a NullPointerException naming the first such ID, and no binding object is
 * returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.huyanh.base.ads.Banner;
import com.huyanh.base.adsnew.BannerAdsLayout;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySettingsTouchSelectActionBinding {
    private final RelativeLayout rootView;

    public final Banner banner;

    /**
     * Bound to R.id.banner_bottom. The XML ID uses an underscore, while the field uses camel case.
     */
    public final RelativeLayout bannerBottom;

    public final ImageView ivBack;

    public final RecyclerView rcView;

    public final RelativeLayout rlActionbar;

    public final RelativeLayout rlContent;

    public final BannerAdsLayout rootAdBanner;

    public final TextViewExt tvTitle;

    private ActivitySettingsTouchSelectActionBinding(RelativeLayout rootView, Banner banner,
            RelativeLayout bannerBottom, ImageView ivBack, RecyclerView rcView,
            RelativeLayout rlActionbar, RelativeLayout rlContent, BannerAdsLayout rootAdBanner,
            TextViewExt tvTitle) {
        this.rootView = rootView;
        this.banner = banner;
        this.bannerBottom = bannerBottom;
        this.ivBack = ivBack;
        this.rcView = rcView;
        this.rlActionbar = rlActionbar;
        this.rlContent = rlContent;
        this.rootAdBanner = rootAdBanner;
        this.tvTitle = tvTitle;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivitySettingsTouchSelectActionBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflater ignores layout_ attributes on the XML root, and no
        // attaching takes place.
        return inflate(inflater, null, false);
    }

    public static ActivitySettingsTouchSelectActionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attach=false keeps the inflater from adding the root to parent, so the returned view is
        // the root itself. The attachToParent branch below does the attaching after inflation.
        View root = inflater.inflate(R.layout.activity_settings_touch_select_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySettingsTouchSelectActionBinding bind(View rootView) {
        int id;
        // id tracks the current lookup. A break leaves it on the ID that returned null, and the
        // code after the block turns that ID into the error message.
        missingId: {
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

            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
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

            id = R.id.rlContent;
            RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.rootAdBanner;
            BannerAdsLayout rootAdBanner = (BannerAdsLayout) ViewBindings.findChildViewById(rootView, id);
            if (rootAdBanner == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextViewExt tvTitle = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after all eight lookups succeed. A root that is not a
            // RelativeLayout therefore shows up as a ClassCastException rather than as the
            // missing-ID error.
            return new ActivitySettingsTouchSelectActionBinding((RelativeLayout) rootView, banner,
                    bannerBottom, ivBack, rcView, rlActionbar, rlContent, rootAdBanner, tvTitle);
        }
        // Example: if ivBack is absent, id is R.id.ivBack, and the message ends in the form
        // package:id/ivBack.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
