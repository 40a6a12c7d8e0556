/*
 * Binds eight child views of the theme selection layout to typed fields. inflate inflates that
 * layout and passes its root to bind. bind looks up each required child in a fixed order and
 * builds the binding only if all are present; otherwise it throws with the missing view's resource
 * name. The root must be a RelativeLayout and is exposed through getRootView.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class SelectThemeBinding2 {
  /**
   * Root of the bound tree. bind casts the view passed to it instead of looking it up.
   */
  private final RelativeLayout rootView;

  public final AppCompatCheckBox fullscreenCheck;

  public final LinearLayout backLayout;

  public final ProgressBar progressBar;

  public final RelativeLayout actionbarLayout;

  public final TextViewExt messageText;

  public final TextViewExt startText;

  public final TextViewExt swipeTitleText;

  public final ViewPager viewPager;

  private SelectThemeBinding2(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox fullscreenCheck, @NonNull LinearLayout backLayout,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout actionbarLayout,
      @NonNull TextViewExt messageText, @NonNull TextViewExt startText,
      @NonNull TextViewExt swipeTitleText, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.fullscreenCheck = fullscreenCheck;
    this.backLayout = backLayout;
    this.progressBar = progressBar;
    this.actionbarLayout = actionbarLayout;
    this.messageText = messageText;
    this.startText = startText;
    this.swipeTitleText = swipeTitleText;
    this.viewPager = viewPager;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static SelectThemeBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectThemeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below, so bind receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_select_theme_v3, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectThemeBinding2 bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed. The first
    // missing view in this order is the one reported, even if later ones are also absent.
    missingId: {
      id = R.id.cbFullscreen;
      // Assigning the generic lookup result casts it, so a view of the wrong class under this ID
      // throws ClassCastException instead of being reported as missing.
      AppCompatCheckBox fullscreenCheck = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenCheck == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlActionbar;
      RelativeLayout actionbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionbarLayout == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextViewExt messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextViewExt startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.tvTitleSwipe;
      TextViewExt swipeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (swipeTitleText == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new SelectThemeBinding2((RelativeLayout) rootView, fullscreenCheck, backLayout,
          progressBar, actionbarLayout, messageText, startText, swipeTitleText, viewPager);
    }
    // For example, a layout without the pager reports a resource name ending in id/vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
