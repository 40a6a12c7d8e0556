/*
 * Inflates a screen layout and resolves thirteen views into typed final fields: twelve found by id
 * below the root, plus the root itself exposed again as rlAll. The one-argument inflate delegates
 * with no parent; the three-argument one inflates and optionally attaches, and both end in bind.
 * bind checks each id in field order and stops at the first miss with a NullPointerException
 * naming it, so a built instance never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class AppDefaultSettingsBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field name comes from the id activity_settings_app_default_rlChoose_tvTitle; it is a separate
   * view from tvTitle, which has its own id.
   */
  @NonNull
  public final TextViewExt activitySettingsAppDefaultRlChooseTvTitle;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout bannerBottom;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView rcChoose;

  /**
   * rcChoose and rcView are only located here; no adapter or layout manager is set, so callers
   * must attach both before either list can show items.
   */
  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final RelativeLayout rlActionbar;

  /**
   * rlAll is not a separate child but the same object as the root that getRoot returns, filled in
   * by a cast in bind.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlChoose;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final BannerAdsLayout rootAdBanner;

  @NonNull
  public final TextViewExt tvNull;

  @NonNull
  public final TextViewExt tvTitle;

  private AppDefaultSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewExt activitySettingsAppDefaultRlChooseTvTitle,
      @NonNull Banner banner, @NonNull RelativeLayout bannerBottom, @NonNull LinearLayout llBack,
      @NonNull RecyclerView rcChoose, @NonNull RecyclerView rcView,
      @NonNull RelativeLayout rlActionbar, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlChoose, @NonNull RelativeLayout rlContent,
      @NonNull BannerAdsLayout rootAdBanner, @NonNull TextViewExt tvNull,
      @NonNull TextViewExt tvTitle) {
    this.rootView = rootView;
    this.activitySettingsAppDefaultRlChooseTvTitle = activitySettingsAppDefaultRlChooseTvTitle;
    this.banner = banner;
    this.bannerBottom = bannerBottom;
    this.llBack = llBack;
    this.rcChoose = rcChoose;
    this.rcView = rcView;
    this.rlActionbar = rlActionbar;
    this.rlAll = rlAll;
    this.rlChoose = rlChoose;
    this.rlContent = rlContent;
    this.rootAdBanner = rootAdBanner;
    this.tvNull = tvNull;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDefaultSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot turn the root's layout_ attributes into LayoutParams, so
    // those attributes are ignored and the container that later adds the root supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDefaultSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent only as a source of LayoutParams;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_settings_app_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDefaultSettingsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_settings_app_default_rlChoose_tvTitle;
      TextViewExt activitySettingsAppDefaultRlChooseTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsAppDefaultRlChooseTvTitle == null) {
        break missingId;
      }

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
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rcChoose;
      RecyclerView rcChoose = ViewBindings.findChildViewById(rootView, id);
      if (rcChoose == null) {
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

      // No lookup here: the root itself is cast, so a root of another type throws
      // ClassCastException at this point, after rlActionbar and before rlChoose and the later ids
      // are checked.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.rlChoose;
      RelativeLayout rlChoose = ViewBindings.findChildViewById(rootView, id);
      if (rlChoose == null) {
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

      id = R.id.tvNull;
      TextViewExt tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewExt tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AppDefaultSettingsBinding((RelativeLayout) rootView,
          activitySettingsAppDefaultRlChooseTvTitle, banner, bannerBottom, llBack,
          rcChoose, rcView, rlActionbar, rlAll, rlChoose, rlContent, rootAdBanner, tvNull, tvTitle);
    }
    // Reached only through break, with id still holding the failed lookup; e.g. if banner is
    // missing, the title lookup before it passed and the message names the banner id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
