/*
 * Binds the fonts settings screen layout, exposing its action bar, banner and ad containers,
 * content area and RecyclerView as final fields. Both inflate overloads end in bind. bind resolves
 * ten children in a fixed order and constructs the holder only after all are found; otherwise it
 * throws, naming the first absent id. The root is cast to RelativeLayout and stored twice: as the
 * private rootView returned by getRoot and as the public rootLayout.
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
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class SettingsFontsBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout actionbar;

  public final TextViewExt actionbarTitle;

  public final BannerAdsLayout adBanner;

  public final Banner banner;

  public final RelativeLayout bannerBottom;

  public final RelativeLayout content;

  public final ImageView favoriteIcon;

  public final View headerLine;

  public final LinearLayout backLayout;

  public final RelativeLayout rootLayout;

  public final RecyclerView recyclerView;

  private SettingsFontsBinding(RelativeLayout rootView,
      RelativeLayout actionbar, TextViewExt actionbarTitle,
      BannerAdsLayout adBanner, Banner banner,
      RelativeLayout bannerBottom, RelativeLayout content,
      ImageView favoriteIcon, View headerLine, LinearLayout backLayout,
      RelativeLayout rootLayout, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.actionbarTitle = actionbarTitle;
    this.adBanner = adBanner;
    this.banner = banner;
    this.bannerBottom = bannerBottom;
    this.content = content;
    this.favoriteIcon = favoriteIcon;
    this.headerLine = headerLine;
    this.backLayout = backLayout;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: nothing is attached, and the inflater has no parent from
   * which to build layout params for the root.
   */
  public static SettingsFontsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach false keeps the returned view as this layout's root for bind; the manual addView
   * afterwards needs a non-null parent whenever attachToParent is true.
   */
  public static SettingsFontsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings_fonts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SettingsFontsBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.activity_settings_fonts_actionbar_tvTitle;
      TextViewExt actionbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionbarTitle == null) {
        break missingId;
      }

      id = R.id.activity_settings_fonts_headerLine;
      View headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      // rootLayout is the root itself rather than a lookup, so it cannot be missing; the cast
      // throws ClassCastException if the layout root is another type.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.banner;
      // Banner and BannerAdsLayout are looked up by separate ids, banner and rootAdBanner, and
      // both are required.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_bottom;
      RelativeLayout bannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottom == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.rcView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlActionbar;
      RelativeLayout actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rootAdBanner;
      BannerAdsLayout adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so no public field of the holder is
      // null.
      return new SettingsFontsBinding((RelativeLayout) rootView, actionbar, actionbarTitle, adBanner,
          banner, bannerBottom, content, favoriteIcon, headerLine, backLayout, rootLayout,
          recyclerView);
    }
    // For example, if rcView is missing, id holds R.id.rcView when the break happens; the later
    // actionbar, content and ad lookups are skipped, and the message names rcView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
