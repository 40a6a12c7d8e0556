/*
 * Binds the activity_theme layout to typed references: twenty descendants plus the root. bind
 * checks the twenty IDs in a fixed order and takes the root itself for the viewpager2 field. It
 * passes everything positionally to the private constructor, which stores each view under a field
 * name that often differs from its layout ID. Lookup stops at the first missing ID, which is
 * reported in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralrefen.openlauncher.widget.TutorialView;
import com.google.android.material.tabs.TabLayout;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class ThemeActivityBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under ads_loading_splash_openapp.
   */
  @NonNull
  public final RelativeLayout adsLoadingLayout;

  /**
   * Found under btTryAgain. The constructor receives it as retryButton.
   */
  @NonNull
  public final Button retry;

  /**
   * Holds the FrameLayout found under flWallpaper, not the llWallpaper layout. The constructor
   * parameter named wallpaperContainer feeds tabWallpaper instead.
   */
  @NonNull
  public final FrameLayout wallpaperContainer;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * This is the root RelativeLayout itself, the same object getRoot returns, not a descendant.
   */
  @NonNull
  public final RelativeLayout viewpager2;

  /**
   * Found under llTheme.
   */
  @NonNull
  public final LinearLayout tabTheme;

  @NonNull
  public final ImageView iconTheme;

  /**
   * Holds the LinearLayout found under llWallpaper, passed in through the constructor parameter
   * named wallpaperContainer.
   */
  @NonNull
  public final LinearLayout tabWallpaper;

  @NonNull
  public final ImageView iconWallpaper;

  @NonNull
  public final RecyclerView wallpaperList;

  /**
   * Found under llWidget.
   */
  @NonNull
  public final LinearLayout tabWidget;

  @NonNull
  public final ImageView iconWidget;

  /**
   * Found under pb.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextViewExt tvTheme;

  @NonNull
  public final TextViewExt tvWallpaper;

  @NonNull
  public final TextViewExt tvWidget;

  /**
   * Found under tvError.
   */
  @NonNull
  public final TextViewExt tvMessage;

  /**
   * Found under tvGetFreeWallpaper.
   */
  @NonNull
  public final TextViewExt tvGetWallpaper;

  /**
   * Holds the TutorialView found under tutorialView.
   */
  @NonNull
  public final TutorialView bubbleContainer;

  /**
   * Found under viewPager.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * The parameter names follow the layout IDs and the field names do not, so each assignment below
   * maps one to the other. bind must pass arguments in exactly this order. Several neighbours
   * share a type: four LinearLayouts, three ImageViews and five TextViewExts. A swap among them
   * would compile without error.
   */
  private ThemeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adsLoadingLayout, @NonNull Button retryButton,
      @NonNull FrameLayout wallpaperLayout, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout themeLayout, @NonNull LinearLayout wallpaperContainer,
      @NonNull LinearLayout widgetLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView wallpaperList, @NonNull RelativeLayout contentRoot,
      @NonNull ImageView themeTabIcon, @NonNull ImageView wallpaperTabIcon,
      @NonNull ImageView widgetTabIcon, @NonNull TabLayout tabLayout,
      @NonNull TextViewExt themeTabText, @NonNull TextViewExt wallpaperTabText,
      @NonNull TextViewExt widgetTabText, @NonNull TutorialView tutorialView,
      @NonNull TextViewExt errorText, @NonNull TextViewExt getFreeWallpaperText,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adsLoadingLayout = adsLoadingLayout;
    this.retry = retryButton;
    this.wallpaperContainer = wallpaperLayout;
    this.bottomLayout = bottomLayout;
    this.tabTheme = themeLayout;
    this.tabWallpaper = wallpaperContainer;
    this.tabWidget = widgetLayout;
    this.progressBar = progressBar;
    this.wallpaperList = wallpaperList;
    this.viewpager2 = contentRoot;
    this.iconTheme = themeTabIcon;
    this.iconWallpaper = wallpaperTabIcon;
    this.iconWidget = widgetTabIcon;
    this.tabLayout = tabLayout;
    this.tvTheme = themeTabText;
    this.tvWallpaper = wallpaperTabText;
    this.tvWidget = widgetTabText;
    this.bubbleContainer = tutorialView;
    this.tvMessage = errorText;
    this.tvGetWallpaper = getFreeWallpaperText;
    this.viewpager = viewPager;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the returned view is the layout root. parent, if
    // given, supplies layout params.
    View root = inflater.inflate(R.layout.activity_theme, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.ads_loading_splash_openapp;
      RelativeLayout adsLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLoadingLayout == null) {
        break missingId;
      }

      id = R.id.btTryAgain;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.flWallpaper;
      FrameLayout wallpaperLayout = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperLayout == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.llTheme;
      LinearLayout themeLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeLayout == null) {
        break missingId;
      }

      id = R.id.llWallpaper;
      LinearLayout wallpaperContainer = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperContainer == null) {
        break missingId;
      }

      id = R.id.llWidget;
      LinearLayout widgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayout == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcViewWallpaper;
      RecyclerView wallpaperList = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperList == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because findChildViewById does not match the
      // root itself. If the root is not a RelativeLayout, the cast throws ClassCastException here,
      // before any of the tab lookups run.
      RelativeLayout contentRoot = (RelativeLayout) rootView;

      // The three tab icons, then tabLayout, then the three tab texts are checked in turn. A
      // layout lacking several of them reports only the earliest.
      id = R.id.tabIvTheme;
      ImageView themeTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (themeTabIcon == null) {
        break missingId;
      }

      id = R.id.tabIvWallpaper;
      ImageView wallpaperTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperTabIcon == null) {
        break missingId;
      }

      id = R.id.tabIvWidget;
      ImageView widgetTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetTabIcon == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabTvTheme;
      TextViewExt themeTabText = ViewBindings.findChildViewById(rootView, id);
      if (themeTabText == null) {
        break missingId;
      }

      id = R.id.tabTvWallpaper;
      TextViewExt wallpaperTabText = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperTabText == null) {
        break missingId;
      }

      id = R.id.tabTvWidget;
      TextViewExt widgetTabText = ViewBindings.findChildViewById(rootView, id);
      if (widgetTabText == null) {
        break missingId;
      }

      id = R.id.tutorialView;
      TutorialView tutorialView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialView == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextViewExt errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tvGetFreeWallpaper;
      TextViewExt getFreeWallpaperText = ViewBindings.findChildViewById(rootView, id);
      if (getFreeWallpaperText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The first argument and contentRoot are the same instance, so rootView and viewpager2 refer
      // to one view.
      return new ThemeActivityBinding((RelativeLayout) rootView, adsLoadingLayout, retryButton,
          wallpaperLayout, bottomLayout, themeLayout, wallpaperContainer, widgetLayout, progressBar,
          wallpaperList, contentRoot, themeTabIcon, wallpaperTabIcon, widgetTabIcon, tabLayout,
          themeTabText, wallpaperTabText, widgetTabText, tutorialView, errorText,
          getFreeWallpaperText, viewPager);
    }
    // id still holds the ID of the failed lookup. For example, it is R.id.tvError if every lookup
    // through tutorialView succeeded and tvError did not. getResourceName converts that ID into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
