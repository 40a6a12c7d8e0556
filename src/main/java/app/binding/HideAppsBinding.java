/*
 * Gives typed access to the views of the activity_settings_hide_apps screen: action bar, back
 * button, title, list, progress bar and two banner areas. inflate builds the tree detached, adds
 * it to the parent only on request, and calls bind. bind casts the root first, then finds nine
 * required children in a fixed order. Binding stops at the first absent id with a
 * NullPointerException naming that resource; otherwise all eleven fields are filled once and stay
 * final.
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
import androidx.viewbinding.ViewBindings;

import com.huyanh.base.ads.Banner;
import com.huyanh.base.adsnew.BannerAdsLayout;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class HideAppsBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root returned by getRoot; it is taken from the root cast, not looked up
   * by id.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout bannerBottom;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final RelativeLayout content;

  /**
   * Required alongside banner; the two come from different ids (rootAdBanner and banner) and have
   * different types.
   */
  @NonNull
  public final BannerAdsLayout adBanner;

  @NonNull
  public final TextViewExt title;

  private HideAppsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull Banner banner, @NonNull RelativeLayout bannerBottom, @NonNull LinearLayout back,
      @NonNull ProgressBar progress, @NonNull RecyclerView list, @NonNull RelativeLayout actionBar,
      @NonNull RelativeLayout content, @NonNull BannerAdsLayout adBanner,
      @NonNull TextViewExt title) {
    this.rootView = rootView;
    this.container = container;
    this.banner = banner;
    this.bannerBottom = bannerBottom;
    this.back = back;
    this.progress = progress;
    this.list = list;
    this.actionBar = actionBar;
    this.content = content;
    this.adBanner = adBanner;
    this.title = title;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HideAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent: the root is not attached and gets no layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HideAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's
    // LayoutParams without attaching it; if attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_settings_hide_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HideAppsBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when children are also missing.
      RelativeLayout container = (RelativeLayout) rootView;

      // The checks run from banner to tvTitle; if both banner_bottom and tvTitle are absent, the
      // message names banner_bottom because it is checked first.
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

      id = R.id.llBack;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rcView;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.rlActionbar;
      RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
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

      id = R.id.tvTitle;
      TextViewExt title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container, so both fields hold the same
      // RelativeLayout.
      return new HideAppsBinding((RelativeLayout) rootView, container, banner, bannerBottom, back,
          progress, list, actionBar, content, adBanner, title);
    }
    // getResourceName turns the remembered id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
