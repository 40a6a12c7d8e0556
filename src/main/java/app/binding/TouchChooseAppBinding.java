/*
 * Inflates the touch_choose_app layout and exposes its required children as typed fields, among
 * them a search field, a list and banner containers. bind looks up each child by ID in a fixed
 * order and throws naming the first absent one. Otherwise it passes every view to the private
 * constructor, so no field of a built instance is null. getRoot returns the inflated root, which
 * bind requires to be a RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.huyanh.base.ads.Banner;
import com.huyanh.base.adsnew.BannerAdsLayout;
import com.huyanh.base.view.EditTextExt;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class TouchChooseAppBinding {
  /**
   * Root of the bound tree; bind casts the given view to RelativeLayout, so any other root type
   * fails with ClassCastException.
   */
  private final RelativeLayout rootView;

  public final Banner banner;

  public final RelativeLayout bannerBottom;

  public final EditTextExt etSearch;

  public final ImageView ivSearch;

  public final LinearLayout llBack;

  public final RecyclerView rcView;

  public final RelativeLayout rlActionbar;

  public final RelativeLayout rlContent;

  public final BannerAdsLayout rootAdBanner;

  public final TextViewExt tvTitle;

  private TouchChooseAppBinding(RelativeLayout rootView, Banner banner, RelativeLayout bannerBottom,
      EditTextExt etSearch, ImageView ivSearch, LinearLayout llBack, RecyclerView rcView,
      RelativeLayout rlActionbar, RelativeLayout rlContent, BannerAdsLayout rootAdBanner,
      TextViewExt tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerBottom = bannerBottom;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llBack = llBack;
    this.rcView = rcView;
    this.rlActionbar = rlActionbar;
    this.rlContent = rlContent;
    this.rootAdBanner = rootAdBanner;
    this.tvTitle = tvTitle;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TouchChooseAppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TouchChooseAppBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always called without attaching, and the root is added to parent by hand
    // below. The returned view is therefore the layout root, not the parent, while a non-null
    // parent still supplies layout params. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.touch_choose_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TouchChooseAppBinding bind(View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_bottom;
      RelativeLayout bannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottom == null) {
        break missingId;
      }

      id = R.id.etSearch;
      // The lookup result is cast to EditTextExt on assignment, so a view with this ID of an
      // unrelated class throws ClassCastException instead of being reported as missing.
      EditTextExt etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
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

      id = R.id.tvTitle;
      TextViewExt tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeed, so a missing child is always
      // reported before a wrong root type.
      return new TouchChooseAppBinding((RelativeLayout) rootView, banner, bannerBottom, etSearch,
          ivSearch, llBack, rcView, rlActionbar, rlContent, rootAdBanner, tvTitle);
    }
    // Reached only through a break, so id is the first absent ID in lookup order; for example, if
    // both etSearch and tvTitle are missing, the message names the resource of etSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
