/*
 * Gives typed access to the views of the lock screen settings layout. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated tree to bind. Both
 * paths end in bind, which looks up every required child by ID and only then calls the private
 * constructor. A binding therefore exists only when all twenty-four child views were found, so its
 * public fields can be used without null checks. The root must be a RelativeLayout, and getRoot
 * returns it for placing on screen.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.ralrefen.openlauncher.widget.TutorialView;
import com.huyanh.base.ads.Banner;
import com.huyanh.base.adsnew.BannerAdsLayout;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class LockScreenSettingsBinding {
  /**
   * Top of the bound tree. It is not looked up by ID; bind casts the view it was given and stores
   * it here.
   */
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and is set once by the constructor to a view found under
   * rootView, so none is null once a binding exists.
   */
  public final ImageView patternIcon;

  public final ImageView pinIcon;

  public final Banner adBanner;

  public final RelativeLayout bottomBannerLayout;

  public final CardView cardView;

  public final AppCompatCheckBox pinCheck;

  public final AppCompatCheckBox patternCheck;

  public final LinearLayout backLayout;

  public final RelativeLayout actionbarLayout;

  public final RelativeLayout contentLayout;

  public final RelativeLayout enableLayout;

  public final RelativeLayout pinLayout;

  public final RelativeLayout patternLayout;

  public final RelativeLayout securityLayout;

  public final BannerAdsLayout rootAdBanner;

  public final ScrollView scrollView;

  public final Switch enableSwitch;

  public final Switch securitySwitch;

  public final TutorialView tutorialView;

  public final TextViewExt changeWallpaperText;

  public final TextViewExt customLayoutText;

  public final TextViewExt enableText;

  public final TextViewExt securityText;

  public final TextViewExt titleText;

  /**
   * Private so that instances come only from bind, which has already checked every argument. The
   * constructor itself does no checks and only stores the references.
   */
  private LockScreenSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView patternIcon, @NonNull ImageView pinIcon, @NonNull Banner adBanner,
      @NonNull RelativeLayout bottomBannerLayout, @NonNull CardView cardView,
      @NonNull AppCompatCheckBox pinCheck, @NonNull AppCompatCheckBox patternCheck,
      @NonNull LinearLayout backLayout, @NonNull RelativeLayout actionbarLayout,
      @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout enableLayout,
      @NonNull RelativeLayout pinLayout, @NonNull RelativeLayout patternLayout,
      @NonNull RelativeLayout securityLayout, @NonNull BannerAdsLayout rootAdBanner,
      @NonNull ScrollView scrollView, @NonNull Switch enableSwitch, @NonNull Switch securitySwitch,
      @NonNull TutorialView tutorialView, @NonNull TextViewExt changeWallpaperText,
      @NonNull TextViewExt customLayoutText, @NonNull TextViewExt enableText,
      @NonNull TextViewExt securityText, @NonNull TextViewExt titleText) {
    this.rootView = rootView;
    this.patternIcon = patternIcon;
    this.pinIcon = pinIcon;
    this.adBanner = adBanner;
    this.bottomBannerLayout = bottomBannerLayout;
    this.cardView = cardView;
    this.pinCheck = pinCheck;
    this.patternCheck = patternCheck;
    this.backLayout = backLayout;
    this.actionbarLayout = actionbarLayout;
    this.contentLayout = contentLayout;
    this.enableLayout = enableLayout;
    this.pinLayout = pinLayout;
    this.patternLayout = patternLayout;
    this.securityLayout = securityLayout;
    this.rootAdBanner = rootAdBanner;
    this.scrollView = scrollView;
    this.enableSwitch = enableSwitch;
    this.securitySwitch = securitySwitch;
    this.tutorialView = tutorialView;
    this.changeWallpaperText = changeWallpaperText;
    this.customLayoutText = customLayoutText;
    this.enableText = enableText;
    this.securityText = securityText;
    this.titleText = titleText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockScreenSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockScreenSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. The parent is passed only so the
    // inflater can build layout params for the root. Attaching is done explicitly below, so the
    // returned view is the layout's own root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_settings_lock_screen, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockScreenSettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // still holds the ID of the view that was not found.
    int id;
    // The labeled block acts as a forward jump. Any failed lookup breaks out to the error path
    // below and skips the constructor, so reaching the return means all lookups succeeded.
    missingId: {
      id = R.id.activity_settings_lock_screen_pattern_iv;
      // findChildViewById searches the root's descendants. The generic result is cast to the
      // declared type on assignment, so a view with this ID but of another class throws
      // ClassCastException instead of breaking out.
      ImageView patternIcon = ViewBindings.findChildViewById(rootView, id);
      if (patternIcon == null) {
        break missingId;
      }

      id = R.id.activity_settings_lock_screen_pin_iv;
      ImageView pinIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinIcon == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.banner_bottom;
      RelativeLayout bottomBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBannerLayout == null) {
        break missingId;
      }

      id = R.id.cardView0;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cbPIN;
      AppCompatCheckBox pinCheck = ViewBindings.findChildViewById(rootView, id);
      if (pinCheck == null) {
        break missingId;
      }

      id = R.id.cbPattern;
      AppCompatCheckBox patternCheck = ViewBindings.findChildViewById(rootView, id);
      if (patternCheck == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.rlActionbar;
      RelativeLayout actionbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionbarLayout == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rlEnable;
      RelativeLayout enableLayout = ViewBindings.findChildViewById(rootView, id);
      if (enableLayout == null) {
        break missingId;
      }

      id = R.id.rlPIN;
      RelativeLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }

      id = R.id.rlPattern;
      RelativeLayout patternLayout = ViewBindings.findChildViewById(rootView, id);
      if (patternLayout == null) {
        break missingId;
      }

      id = R.id.rlSecurity;
      RelativeLayout securityLayout = ViewBindings.findChildViewById(rootView, id);
      if (securityLayout == null) {
        break missingId;
      }

      id = R.id.rootAdBanner;
      BannerAdsLayout rootAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (rootAdBanner == null) {
        break missingId;
      }

      id = R.id.svAll;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swEnable;
      Switch enableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableSwitch == null) {
        break missingId;
      }

      id = R.id.swSecurity;
      Switch securitySwitch = ViewBindings.findChildViewById(rootView, id);
      if (securitySwitch == null) {
        break missingId;
      }

      id = R.id.tutorialView;
      TutorialView tutorialView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialView == null) {
        break missingId;
      }

      id = R.id.tvChangeWallpaper;
      TextViewExt changeWallpaperText = ViewBindings.findChildViewById(rootView, id);
      if (changeWallpaperText == null) {
        break missingId;
      }

      id = R.id.tvCustomLayout;
      TextViewExt customLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (customLayoutText == null) {
        break missingId;
      }

      id = R.id.tvEnable;
      TextViewExt enableText = ViewBindings.findChildViewById(rootView, id);
      if (enableText == null) {
        break missingId;
      }

      id = R.id.tvSecurity;
      TextViewExt securityText = ViewBindings.findChildViewById(rootView, id);
      if (securityText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewExt titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This cast requires the root itself to be a RelativeLayout. Any other root type throws
      // ClassCastException here, only after all the child lookups have passed.
      return new LockScreenSettingsBinding((RelativeLayout) rootView, patternIcon, pinIcon,
          adBanner, bottomBannerLayout, cardView, pinCheck, patternCheck, backLayout, actionbarLayout,
          contentLayout, enableLayout, pinLayout, patternLayout, securityLayout, rootAdBanner,
          scrollView, enableSwitch, securitySwitch, tutorialView, changeWallpaperText,
          customLayoutText, enableText, securityText, titleText);
    }
    // Turns the numeric ID of the missing view into its resource name, so the message points at
    // the layout entry. For example, a layout without the enable switch reports a name ending in
    // id/swEnable. Lookups run in a fixed order, so when several views are absent only the first
    // one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
