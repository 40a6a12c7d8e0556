/*
 * Gives typed access to the views of the wallpaper_activity layout. inflate creates the tree,
 * attaches it only on request and passes it to bind. bind resolves eight children by id in a fixed
 * order, takes the RelativeLayout root itself as container partway through, and throws a
 * NullPointerException naming the first id it cannot find. The private constructor only stores the
 * resolved references, so a returned binding has no null field and getRoot and container refer to
 * the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.huyanh.base.ads.Banner;
import com.huyanh.base.adsnew.BannerAdsLayout;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import androidx.viewbinding.ViewBindings;

public final class WallpaperActivityBinding {
    private final RelativeLayout rootView;

    public final Banner banner;

    public final RelativeLayout bannerBottom;

    /**
     * Parameters follow bind's lookup order; three are RelativeLayout and two TextViewExt, so
     * swapping two of the same type would compile but store the wrong view.
     */
    private WallpaperActivityBinding(RelativeLayout rootView, Banner banner,
            RelativeLayout bannerBottom, LinearLayout back, RecyclerView recyclerView,
            RelativeLayout actionBar, RelativeLayout container, BannerAdsLayout adBanner,
            TextViewExt getFree, TextViewExt title) {
        this.rootView = rootView;
        this.banner = banner;
        this.bannerBottom = bannerBottom;
        this.back = back;
        this.recyclerView = recyclerView;
        this.actionBar = actionBar;
        this.container = container;
        this.adBanner = adBanner;
        this.getFree = getFree;
        this.title = title;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching, leaving the root without layout params from a
     * parent.
     */
    public static WallpaperActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WallpaperActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so the layout root is returned; addView attaches it
        // afterwards and needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.wallpaper_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WallpaperActivityBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            Banner banner;
            id = R.id.banner;
            // Each lookup casts to the declared widget type, so a view of another class under the
            // same id throws ClassCastException rather than the missing-view error.
            banner = (Banner) ViewBindings.findChildViewById(rootView, R.id.banner);
            if (banner == null) {
                break missingId;
            }

            RelativeLayout bannerBottom;
            id = R.id.banner_bottom;
            bannerBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.banner_bottom);
            if (bannerBottom == null) {
                break missingId;
            }

            LinearLayout back;
            id = R.id.llBack;
            back = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llBack);
            if (back == null) {
                break missingId;
            }

            RecyclerView recyclerView;
            id = R.id.rcView;
            recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rcView);
            if (recyclerView == null) {
                break missingId;
            }

            RelativeLayout actionBar;
            id = R.id.rlActionbar;
            actionBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlActionbar);
            if (actionBar == null) {
                break missingId;
            }

            RelativeLayout container;
            // This cast sits between lookups: with banner through rlActionbar found, a root that
            // is not a RelativeLayout throws ClassCastException here before rootAdBanner is
            // searched.
            container = (RelativeLayout) rootView;

            BannerAdsLayout adBanner;
            id = R.id.rootAdBanner;
            adBanner = (BannerAdsLayout) ViewBindings.findChildViewById(rootView, R.id.rootAdBanner);
            if (adBanner == null) {
                break missingId;
            }

            TextViewExt getFree;
            id = R.id.tvGetFree;
            // tvGetFree is checked before tvTitle, so when both are absent only tvGetFree is
            // named.
            getFree = (TextViewExt) ViewBindings.findChildViewById(rootView, R.id.tvGetFree);
            if (getFree == null) {
                break missingId;
            }

            TextViewExt title;
            id = R.id.tvTitle;
            title = (TextViewExt) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (title == null) {
                break missingId;
            }

            // The first argument repeats the container cast on the same object, so it cannot fail
            // at this point.
            return new WallpaperActivityBinding((RelativeLayout) rootView, banner, bannerBottom,
                    back, recyclerView, actionBar, container, adBanner, getFree, title);
        }
        // id still holds the lookup that failed, since the container step leaves it unchanged and
        // break skips the return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final LinearLayout back;

    public final RecyclerView recyclerView;

    public final RelativeLayout actionBar;

    public final RelativeLayout container;

    public final BannerAdsLayout adBanner;

    public final TextViewExt getFree;

    public final TextViewExt title;
}
