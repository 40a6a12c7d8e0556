/*
 * Holds typed references to the views of the view_banner_theme layout, whose root is a
 * RelativeLayout. Either inflate overload builds the tree and passes its root to bind. bind
 * resolves six child IDs in order, and the root is also stored as bannerLayout. A missing ID stops
 * bind with a NullPointerException naming that ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralrefen.openlauncher.widget.ViewPagerSMBanner;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import androidx.viewbinding.ViewBindings;

public final class ViewBannerThemeBinding {
    private final RelativeLayout rootView;

    public final ImageView bannerIvClose;

    /**
     * Typed as plain View, as is bannerLine1, so both are stored without a cast.
     */
    public final View bannerLine0;

    public final View bannerLine1;

    public final TextViewExt bannerTvTitle;

    public final TextViewExt bannerTvTry;

    /**
     * Not found by ID: it is the root view itself, the same object getRoot returns.
     */
    public final RelativeLayout bannerLayout;

    public final ViewPagerSMBanner vpBanner;

    private ViewBannerThemeBinding(RelativeLayout rootView, ImageView bannerIvClose,
            View bannerLine0, View bannerLine1, TextViewExt bannerTvTitle, TextViewExt bannerTvTry,
            RelativeLayout bannerLayout, ViewPagerSMBanner vpBanner) {
        this.rootView = rootView;
        this.bannerIvClose = bannerIvClose;
        this.bannerLine0 = bannerLine0;
        this.bannerLine1 = bannerLine1;
        this.bannerTvTitle = bannerTvTitle;
        this.bannerTvTry = bannerTvTry;
        this.bannerLayout = bannerLayout;
        this.vpBanner = vpBanner;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ViewBannerThemeBinding inflate(LayoutInflater inflater) {
        // A null parent means layout_ attributes on the root are ignored at inflation, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    public static ViewBannerThemeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attach=false makes the inflater return the root itself rather than parent. Attaching,
        // when requested, happens on the next lines.
        View root = inflater.inflate(R.layout.view_banner_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewBannerThemeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bannerIvClose;
            ImageView bannerIvClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bannerIvClose == null) {
                break missingId;
            }

            id = R.id.bannerLine0;
            View bannerLine0 = ViewBindings.findChildViewById(rootView, id);
            if (bannerLine0 == null) {
                break missingId;
            }

            id = R.id.bannerLine1;
            View bannerLine1 = ViewBindings.findChildViewById(rootView, id);
            if (bannerLine1 == null) {
                break missingId;
            }

            id = R.id.bannerTvTitle;
            TextViewExt bannerTvTitle = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
            if (bannerTvTitle == null) {
                break missingId;
            }

            id = R.id.bannerTvTry;
            TextViewExt bannerTvTry = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
            if (bannerTvTry == null) {
                break missingId;
            }

            // No lookup takes place here, so id still holds R.id.bannerTvTry. It is reassigned
            // before the vpBanner lookup, so a later failure still reports the right ID.
            RelativeLayout bannerLayout = (RelativeLayout) rootView;

            id = R.id.vpBanner;
            // The result is cast to ViewPagerSMBanner, so a view of another class under
            // R.id.vpBanner throws ClassCastException here instead of producing the missing-ID
            // message.
            ViewPagerSMBanner vpBanner = (ViewPagerSMBanner) ViewBindings.findChildViewById(rootView, id);
            if (vpBanner == null) {
                break missingId;
            }

            return new ViewBannerThemeBinding((RelativeLayout) rootView, bannerIvClose, bannerLine0,
                    bannerLine1, bannerTvTitle, bannerTvTry, bannerLayout, vpBanner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if bannerLine1 is absent, id is R.id.bannerLine1, and the message ends in the
        // form package:id/bannerLine1.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
