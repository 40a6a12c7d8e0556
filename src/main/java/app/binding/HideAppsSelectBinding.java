/*
 * Gives typed access to the views of the activity_settings_hide_apps_select layout through public
 * final fields. Both inflate overloads end in bind, which finds eleven required children by id,
 * casts the root to RelativeLayout and passes everything to the private constructor. No other path
 * creates an instance. If any of those ids is absent, bind throws instead of returning a partly
 * filled object, so every field is non-null once construction succeeds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.huyanh.base.ads.Banner;
import com.huyanh.base.adsnew.BannerAdsLayout;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class HideAppsSelectBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same RelativeLayout object
   * that bind received as rootView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewExt activitySettingsHideAppsSelectTvMsg;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout bannerBottom;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final RelativeLayout rlActionbar;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final BannerAdsLayout rootAdBanner;

  @NonNull
  public final TextViewExt tvApply;

  @NonNull
  public final TextViewExt tvTitle;

  /**
   * Arguments are stored by position. Several parameters share a type (three TextViewExt, and
   * three RelativeLayout besides the root), so reordering the call in bind would still compile but
   * would wire the wrong view to a field.
   */
  private HideAppsSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewExt activitySettingsHideAppsSelectTvMsg, @NonNull Banner banner,
      @NonNull RelativeLayout bannerBottom, @NonNull FrameLayout flLoading,
      @NonNull LinearLayout llBack, @NonNull RecyclerView rcView,
      @NonNull RelativeLayout rlActionbar, @NonNull RelativeLayout rlContent,
      @NonNull BannerAdsLayout rootAdBanner, @NonNull TextViewExt tvApply,
      @NonNull TextViewExt tvTitle) {
    this.rootView = rootView;
    this.activitySettingsHideAppsSelectTvMsg = activitySettingsHideAppsSelectTvMsg;
    this.banner = banner;
    this.bannerBottom = bannerBottom;
    this.flLoading = flLoading;
    this.llBack = llBack;
    this.rcView = rcView;
    this.rlActionbar = rlActionbar;
    this.rlContent = rlContent;
    this.rootAdBanner = rootAdBanner;
    this.tvApply = tvApply;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching. The root therefore gets
   * no layout params from any parent and stays detached.
   */
  @NonNull
  public static HideAppsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false and the root is added here by hand, so bind always
   * receives the layout's own root rather than the parent. When attachToParent is true, parent
   * must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static HideAppsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater build layout params that suit that parent, even when
    // nothing gets attached.
    View root = inflater.inflate(R.layout.activity_settings_hide_apps_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return HideAppsSelectBinding.bind(root);
  }

  @NonNull
  public static HideAppsSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The block is only ever left by break, because its last statement returns. So the code after
    // the block runs only when a view is missing. id is set before each lookup, so at a break it
    // holds the view that was not found.
    missingId: {
      id = R.id.activity_settings_hide_apps_select_tvMsg;
      TextViewExt activitySettingsHideAppsSelectTvMsg = ViewBindings.findChildViewById(rootView, R.id.activity_settings_hide_apps_select_tvMsg);
      if (activitySettingsHideAppsSelectTvMsg == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_bottom;
      RelativeLayout bannerBottom = ViewBindings.findChildViewById(rootView, R.id.banner_bottom);
      if (bannerBottom == null) {
        break missingId;
      }

      id = R.id.flLoading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, R.id.flLoading);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, R.id.llBack);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rcView;
      RecyclerView rcView = ViewBindings.findChildViewById(rootView, R.id.rcView);
      if (rcView == null) {
        break missingId;
      }

      id = R.id.rlActionbar;
      RelativeLayout rlActionbar = ViewBindings.findChildViewById(rootView, R.id.rlActionbar);
      if (rlActionbar == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, R.id.rlContent);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rootAdBanner;
      BannerAdsLayout rootAdBanner = ViewBindings.findChildViewById(rootView, R.id.rootAdBanner);
      if (rootAdBanner == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextViewExt tvApply = ViewBindings.findChildViewById(rootView, R.id.tvApply);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewExt tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException here, even though every child was found.
      return new HideAppsSelectBinding((RelativeLayout) rootView,
          activitySettingsHideAppsSelectTvMsg, banner, bannerBottom, flLoading, llBack, rcView,
          rlActionbar, rlContent, rootAdBanner, tvApply, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing rcView
    // gives a message ending in id/rcView. Lookups after the first missing view never run, so only
    // that one view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
