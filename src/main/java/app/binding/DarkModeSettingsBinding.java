/*
 * Binds the dark-mode settings layout to typed view references. Both inflate overloads inflate
 * activity_settings_darkmode and pass the root to bind. bind can also be called on a root that is
 * already inflated. It looks up sixteen required descendants by resource ID in a fixed order and
 * hands them to the private constructor. Every field is final and set once there, so a binding
 * never points at a different view after it is created, and the root itself is reached through
 * getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBindings;

import com.huyanh.base.ads.Banner;
import com.huyanh.base.adsnew.BannerAdsLayout;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class DarkModeSettingsBinding {
  /**
   * The view that was passed to bind, cast to RelativeLayout. It is never looked up by ID, and
   * callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final BannerAdsLayout adBannerLayout;

  @NonNull
  public final RelativeLayout bannerBottom;

  @NonNull
  public final AppCompatCheckBox darkCheckBox;

  @NonNull
  public final LinearLayout darkLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout contentRelative;

  @NonNull
  public final LinearLayout lightLayout;

  @NonNull
  public final AppCompatCheckBox lightCheckBox;

  @NonNull
  public final Switch autoSwitch;

  @NonNull
  public final TextViewExt autoText;

  @NonNull
  public final TextViewExt autoMessageText;

  @NonNull
  public final TextViewExt titleText;

  /**
   * The parameter order differs from the field declaration order: darkCheckBox comes before
   * lightCheckBox, and actionBar comes near the end. The positional call in bind must follow this
   * list. Swapping two arguments of the same type, such as the two check boxes, still compiles but
   * binds the wrong views.
   */
  private DarkModeSettingsBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull RelativeLayout bannerBottom, @NonNull AppCompatCheckBox darkCheckBox,
      @NonNull AppCompatCheckBox lightCheckBox, @NonNull View divider,
      @NonNull LinearLayout backLayout, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout darkLayout, @NonNull LinearLayout lightLayout,
      @NonNull RelativeLayout actionBar, @NonNull RelativeLayout contentRelative,
      @NonNull BannerAdsLayout adBannerLayout, @NonNull Switch autoSwitch,
      @NonNull TextViewExt autoText, @NonNull TextViewExt autoMessageText,
      @NonNull TextViewExt titleText) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerBottom = bannerBottom;
    this.darkCheckBox = darkCheckBox;
    this.lightCheckBox = lightCheckBox;
    this.divider = divider;
    this.backLayout = backLayout;
    this.contentLayout = contentLayout;
    this.darkLayout = darkLayout;
    this.lightLayout = lightLayout;
    this.actionBar = actionBar;
    this.contentRelative = contentRelative;
    this.adBannerLayout = adBannerLayout;
    this.autoSwitch = autoSwitch;
    this.autoText = autoText;
    this.autoMessageText = autoMessageText;
    this.titleText = titleText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with no parent, so it has no container-supplied layout params until
   * someone adds it to a parent.
   */
  @NonNull
  public static DarkModeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static DarkModeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater build layout params from parent, and the inflated view
    // is what comes back. With true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_settings_darkmode, parent, false);
    if (attachToParent) {
      // The root is attached here, after inflation, so bind still receives the inflated root
      // rather than its parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkModeSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // Each null lookup leaves this labeled block with break. id still holds the ID that failed,
    // and the code after the block reports it. findChildViewById searches the root's descendants,
    // never the root itself.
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

      id = R.id.cbDark;
      AppCompatCheckBox darkCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (darkCheckBox == null) {
        break missingId;
      }

      id = R.id.cbLight;
      AppCompatCheckBox lightCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (lightCheckBox == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.llDark;
      LinearLayout darkLayout = ViewBindings.findChildViewById(rootView, id);
      if (darkLayout == null) {
        break missingId;
      }

      id = R.id.llLight;
      LinearLayout lightLayout = ViewBindings.findChildViewById(rootView, id);
      if (lightLayout == null) {
        break missingId;
      }

      id = R.id.rlActionbar;
      RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout contentRelative = ViewBindings.findChildViewById(rootView, id);
      if (contentRelative == null) {
        break missingId;
      }

      id = R.id.rootAdBanner;
      BannerAdsLayout adBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (adBannerLayout == null) {
        break missingId;
      }

      id = R.id.swAuto;
      Switch autoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoSwitch == null) {
        break missingId;
      }

      id = R.id.tvAuto;
      TextViewExt autoText = ViewBindings.findChildViewById(rootView, id);
      if (autoText == null) {
        break missingId;
      }

      id = R.id.tvAutoMsg;
      TextViewExt autoMessageText = ViewBindings.findChildViewById(rootView, id);
      if (autoMessageText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewExt titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups succeed. The cast throws ClassCastException
      // if the view passed to bind is not a RelativeLayout.
      return new DarkModeSettingsBinding((RelativeLayout) rootView, banner, bannerBottom,
          darkCheckBox, lightCheckBox, divider, backLayout, contentLayout, darkLayout, lightLayout,
          actionBar, contentRelative, adBannerLayout, autoSwitch, autoText, autoMessageText,
          titleText);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, a
    // missing swAuto is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as NullPointerException, not as a checked or
    // layout-specific exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
