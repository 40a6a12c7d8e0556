/*
 * Gives typed access to the fifteen child views of the activity_settings_ls_wallpaper layout plus
 * its RelativeLayout root. inflate creates the tree, attaches it only when asked and passes it to
 * bind. bind resolves the children one by one in a fixed order, stopping at the first that is
 * absent and throwing a NullPointerException with that id's resource name. Otherwise it hands
 * everything to the private constructor, which only stores the references, so a returned binding
 * never carries a null field.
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

public final class SettingsLsWallpaperBinding {
    private final RelativeLayout rootView;

    public final Banner banner;

    public final RelativeLayout bannerBottom;

    /**
     * Resolved from tvCancel's sibling id dialogTvCancel; the field names here do not follow the
     * ids, so use the lookups in bind to map one to the other.
     */
    public final TextViewExt dialogCancel;

    public final LinearLayout back;

    public final LinearLayout dialog;

    public final LinearLayout dialogContent;

    /**
     * Parameters follow the order bind resolves them. Six are TextViewExt, three LinearLayout and
     * three RelativeLayout, so swapping two arguments of the same type still compiles but stores
     * the wrong view in a field.
     */
    private SettingsLsWallpaperBinding(RelativeLayout rootView, Banner banner,
            RelativeLayout bannerBottom, TextViewExt dialogCancel, LinearLayout back,
            LinearLayout dialog, LinearLayout dialogContent, ProgressBar progressBar,
            RecyclerView recyclerView, RelativeLayout actionBar, BannerAdsLayout adBanner,
            TextViewExt bothLabel, TextViewExt editLabel, TextViewExt hsLabel, TextViewExt lsLabel,
            TextViewExt titleLabel) {
        this.rootView = rootView;
        this.banner = banner;
        this.bannerBottom = bannerBottom;
        this.dialogCancel = dialogCancel;
        this.back = back;
        this.dialog = dialog;
        this.dialogContent = dialogContent;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.actionBar = actionBar;
        this.adBanner = adBanner;
        this.bothLabel = bothLabel;
        this.editLabel = editLabel;
        this.hsLabel = hsLabel;
        this.lsLabel = lsLabel;
        this.titleLabel = titleLabel;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching; the root receives no layout params from a parent.
     */
    public static SettingsLsWallpaperBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingsLsWallpaperBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; addView below does, which keeps the return value the layout
        // root rather than parent and needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.activity_settings_ls_wallpaper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingsLsWallpaperBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            Banner banner;
            id = R.id.banner;
            // Each lookup casts to the declared widget type, so a view of another class under the
            // same id throws ClassCastException instead of the missing-view error.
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

            TextViewExt dialogCancel;
            id = R.id.dialogTvCancel;
            // dialogTvCancel is checked before llDialog and llDialogContent, so it is reported
            // first when the whole dialog section is absent from the layout.
            dialogCancel = (TextViewExt) ViewBindings.findChildViewById(rootView, R.id.dialogTvCancel);
            if (dialogCancel == null) {
                break missingId;
            }

            LinearLayout back;
            id = R.id.llBack;
            back = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llBack);
            if (back == null) {
                break missingId;
            }

            LinearLayout dialog;
            id = R.id.llDialog;
            dialog = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llDialog);
            if (dialog == null) {
                break missingId;
            }

            LinearLayout dialogContent;
            id = R.id.llDialogContent;
            dialogContent = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llDialogContent);
            if (dialogContent == null) {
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

            BannerAdsLayout adBanner;
            id = R.id.rootAdBanner;
            adBanner = (BannerAdsLayout) ViewBindings.findChildViewById(rootView, R.id.rootAdBanner);
            if (adBanner == null) {
                break missingId;
            }

            TextViewExt bothLabel;
            id = R.id.tvBoth;
            // The four labels tvBoth, tvEdit, tvHS and tvLS are checked in that order; if tvEdit
            // and tvLS are both absent, only tvEdit is named.
            bothLabel = (TextViewExt) ViewBindings.findChildViewById(rootView, R.id.tvBoth);
            if (bothLabel == null) {
                break missingId;
            }

            TextViewExt editLabel;
            id = R.id.tvEdit;
            editLabel = (TextViewExt) ViewBindings.findChildViewById(rootView, R.id.tvEdit);
            if (editLabel == null) {
                break missingId;
            }

            TextViewExt hsLabel;
            id = R.id.tvHS;
            hsLabel = (TextViewExt) ViewBindings.findChildViewById(rootView, R.id.tvHS);
            if (hsLabel == null) {
                break missingId;
            }

            TextViewExt lsLabel;
            id = R.id.tvLS;
            lsLabel = (TextViewExt) ViewBindings.findChildViewById(rootView, R.id.tvLS);
            if (lsLabel == null) {
                break missingId;
            }

            TextViewExt titleLabel;
            id = R.id.tvTitle;
            // tvTitle is stored in the field titleLabel.
            titleLabel = (TextViewExt) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (titleLabel == null) {
                break missingId;
            }

            // The root cast runs only after all fifteen lookups, so a missing child is reported
            // before a wrong root type would raise ClassCastException.
            return new SettingsLsWallpaperBinding((RelativeLayout) rootView, banner, bannerBottom,
                    dialogCancel, back, dialog, dialogContent, progressBar, recyclerView, actionBar,
                    adBanner, bothLabel, editLabel, hsLabel, lsLabel, titleLabel);
        }
        // id still holds the lookup that failed, because every lookup sets it before searching and
        // break skips the return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final RelativeLayout actionBar;

    public final BannerAdsLayout adBanner;

    public final TextViewExt bothLabel;

    public final TextViewExt editLabel;

    public final TextViewExt hsLabel;

    public final TextViewExt lsLabel;

    public final TextViewExt titleLabel;
}
