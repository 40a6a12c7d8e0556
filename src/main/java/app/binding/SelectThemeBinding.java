/*
 * Gives typed access to the activity_select_theme layout: a fullscreen check box, a back
 * container, a progress bar, an action bar, four TextViewExt labels and a ViewPager. Both inflate
 * overloads end in bind, which finds the nine required children under the root, casts the root to
 * RelativeLayout and hands everything to the private constructor. A missing id aborts with a
 * NullPointerException that names it, so a constructed instance never holds a null field.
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

public final class SelectThemeBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Several field names differ from their layout ids: fullscreenCheck is cbFullscreen, backLayout
   * is llBack, actionBarLayout is rlActionbar, startText is tvStart, swipeTitleText is
   * tvTitleSwipe and pager is vp. pb, tvMsg and tvTitle keep their id names.
   */
  @NonNull
  public final AppCompatCheckBox fullscreenCheck;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RelativeLayout actionBarLayout;

  @NonNull
  public final TextViewExt tvMsg;

  @NonNull
  public final TextViewExt startText;

  @NonNull
  public final TextViewExt tvTitle;

  @NonNull
  public final TextViewExt swipeTitleText;

  @NonNull
  public final ViewPager pager;

  /**
   * Parameters carry the id names and are stored by position. The four TextViewExt arguments
   * (tvMsg, tvStart, tvTitle, tvTitleSwipe) are interchangeable to the compiler, so their
   * positions in bind's call must stay in step with the assignments below.
   */
  private SelectThemeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbFullscreen, @NonNull LinearLayout llBack,
      @NonNull ProgressBar pb, @NonNull RelativeLayout rlActionbar, @NonNull TextViewExt tvMsg,
      @NonNull TextViewExt tvStart, @NonNull TextViewExt tvTitle, @NonNull TextViewExt tvTitleSwipe,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.fullscreenCheck = cbFullscreen;
    this.backLayout = llBack;
    this.pb = pb;
    this.actionBarLayout = rlActionbar;
    this.tvMsg = tvMsg;
    this.startText = tvStart;
    this.tvTitle = tvTitle;
    this.swipeTitleText = tvTitleSwipe;
    this.pager = vp;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root. addView attaches it only when attachToParent is true,
   * and that case needs a non-null parent.
   */
  @NonNull
  public static SelectThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SelectThemeBinding.bind(root);
  }

  @NonNull
  public static SelectThemeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Checks run in id order from cbFullscreen to vp. If both pb and vp are absent, the error
    // names pb, because pb is checked first.
    missingId: {
      id = R.id.cbFullscreen;
      AppCompatCheckBox cbFullscreen = ViewBindings.findChildViewById(rootView, R.id.cbFullscreen);
      if (cbFullscreen == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, R.id.llBack);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, R.id.pb);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rlActionbar;
      RelativeLayout rlActionbar = ViewBindings.findChildViewById(rootView, R.id.rlActionbar);
      if (rlActionbar == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextViewExt tvMsg = ViewBindings.findChildViewById(rootView, R.id.tvMsg);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextViewExt tvStart = ViewBindings.findChildViewById(rootView, R.id.tvStart);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewExt tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleSwipe;
      TextViewExt tvTitleSwipe = ViewBindings.findChildViewById(rootView, R.id.tvTitleSwipe);
      if (tvTitleSwipe == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, R.id.vp);
      if (vp == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast still throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new SelectThemeBinding((RelativeLayout) rootView, cbFullscreen, llBack, pb, rlActionbar,
          tvMsg, tvStart, tvTitle, tvTitleSwipe, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
