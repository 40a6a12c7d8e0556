/*
 * Inflates the activity_settings_al layout and exposes its required child views as typed final
 * fields. Both inflate overloads end in bind. bind looks up each child by ID in a fixed order, and
 * either returns an instance with every field set or throws naming the first absent ID, so a built
 * instance never holds a null view. The constructor is private, which makes bind the only way to
 * build one, and an instance keeps no state beyond these view references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.huyanh.base.ads.Banner;
import com.huyanh.base.adsnew.BannerAdsLayout;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class ActivitySettingsAlBinding {
  /**
   * Root of the tree passed to bind; bind casts it to RelativeLayout, so a layout whose root is
   * another type fails with ClassCastException.
   */
  private final RelativeLayout rootView;

  public final Banner banner;

  public final RelativeLayout bannerBottom;

  public final LinearLayout llBack;

  public final RecyclerView rcView;

  public final RelativeLayout rlActionbar;

  public final RelativeLayout rlContent;

  public final BannerAdsLayout rootAdBanner;

  public final TextViewExt tvMsg;

  public final TextViewExt tvSave;

  private ActivitySettingsAlBinding(RelativeLayout rootView, Banner banner,
      RelativeLayout bannerBottom, LinearLayout llBack, RecyclerView rcView,
      RelativeLayout rlActionbar, RelativeLayout rlContent, BannerAdsLayout rootAdBanner,
      TextViewExt tvMsg, TextViewExt tvSave) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerBottom = bannerBottom;
    this.llBack = llBack;
    this.rcView = rcView;
    this.rlActionbar = rlActionbar;
    this.rlContent = rlContent;
    this.rootAdBanner = rootAdBanner;
    this.tvMsg = tvMsg;
    this.tvSave = tvSave;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySettingsAlBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySettingsAlBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below. The returned
    // view is therefore the layout root rather than the parent, while a non-null parent still
    // supplies its layout params. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_settings_al, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySettingsAlBinding bind(View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the descendants of rootView but not rootView itself. Its result
      // is cast to the declared type on assignment, so a view with this ID but of another class
      // throws ClassCastException.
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
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rcView;
      RecyclerView rcView = ViewBindings.findChildViewById(rootView, id);
      if (rcView == null) {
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

      id = R.id.tvMsg;
      TextViewExt tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextViewExt tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded, so a missing child is reported
      // before a root of the wrong type.
      return new ActivitySettingsAlBinding((RelativeLayout) rootView, banner, bannerBottom, llBack,
          rcView, rlActionbar, rlContent, rootAdBanner, tvMsg, tvSave);
    }
    // Reached only through a break, so id holds the first absent ID in lookup order; for example,
    // if both rcView and tvSave are missing, the message names the resource of rcView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
