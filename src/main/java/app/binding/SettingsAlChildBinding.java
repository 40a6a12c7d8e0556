/*
 * Gives typed access to the views of the activity_settings_al_child layout. inflate creates the
 * tree, attaches it only on request and hands it to bind. bind resolves nine children by id in a
 * fixed order and takes the root itself as rootLayout. If any lookup returns null, it throws a
 * NullPointerException that names the id that failed. The constructor only stores what bind
 * resolved, so every field of a returned instance is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.huyanh.base.ads.Banner;
import com.huyanh.base.adsnew.BannerAdsLayout;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import androidx.viewbinding.ViewBindings;

public final class SettingsAlChildBinding {
    private final RelativeLayout rootView;

    /**
     * Resolved first in bind, so a layout that lacks every listed view is reported as missing
     * banner.
     */
    public final Banner banner;

    public final RelativeLayout bannerBottom;

    private SettingsAlChildBinding(RelativeLayout rootView, Banner banner,
            RelativeLayout bannerBottom, LinearLayout back, ProgressBar progressBar,
            RecyclerView recyclerView, RelativeLayout actionBar, RelativeLayout rootLayout,
            RelativeLayout content, BannerAdsLayout adBanner, TextViewExt title) {
        this.rootView = rootView;
        this.banner = banner;
        this.bannerBottom = bannerBottom;
        this.back = back;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.actionBar = actionBar;
        this.rootLayout = rootLayout;
        this.content = content;
        this.adBanner = adBanner;
        this.title = title;
    }

    /**
     * Returns the same RelativeLayout that is also exposed as rootLayout; the name differs from
     * the getRoot accessor used in the other bindings.
     */
    public RelativeLayout getRootView() {
        return rootView;
    }

    public static SettingsAlChildBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    public static SettingsAlChildBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by addView below rather than by the inflater, so inflate returns the
        // layout root and not parent; a true flag with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_settings_al_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingsAlChildBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            Banner banner;
            id = R.id.banner;
            // Each result is cast to the type the layout declares for that id; a view of another
            // type under the same id throws ClassCastException here, not the missing-view error.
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

            ProgressBar progressBar;
            id = R.id.pb;
            progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pb);
            if (progressBar == null) {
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

            RelativeLayout rootLayout;
            // rootLayout is the root itself, not a looked-up child, so it always equals getRootView()
            // and can never be reported missing. A root of another type fails this cast with
            // ClassCastException before the remaining lookups run.
            rootLayout = (RelativeLayout) rootView;

            RelativeLayout content;
            id = R.id.rlContent;
            content = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlContent);
            if (content == null) {
                break missingId;
            }

            BannerAdsLayout adBanner;
            id = R.id.rootAdBanner;
            adBanner = (BannerAdsLayout) ViewBindings.findChildViewById(rootView, R.id.rootAdBanner);
            if (adBanner == null) {
                break missingId;
            }

            TextViewExt title;
            id = R.id.tvTitle;
            title = (TextViewExt) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (title == null) {
                break missingId;
            }

            // The cast repeats the one made for rootLayout, so it cannot fail at this point, and
            // both arguments refer to one object.
            return new SettingsAlChildBinding((RelativeLayout) rootView, banner, bannerBottom, back,
                    progressBar, recyclerView, actionBar, rootLayout, content, adBanner, title);
        }
        // id holds the last lookup attempted; for example, if only rcView is absent, the message
        // names rcView after banner through pb have already been found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final LinearLayout back;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final RelativeLayout actionBar;

    public final RelativeLayout rootLayout;

    public final RelativeLayout content;

    public final BannerAdsLayout adBanner;

    public final TextViewExt title;
}
