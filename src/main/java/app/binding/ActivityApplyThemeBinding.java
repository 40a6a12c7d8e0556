/*
 * Holds typed references to the views of the activity_apply_theme layout, so callers do not repeat
 * id lookups. Either inflate overload builds the view tree and hands it to bind. bind finds each
 * required child by id, fails on the first absent one, and passes them all to the private
 * constructor. Every field is final and set once. getRoot returns the same FrameLayout object that
 * is also exposed as frame.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityApplyThemeBinding {
  /**
   * The inflated top-level view. It is the very object stored in frame, so a change made through
   * either reference shows in both.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatCheckBox cbBack;

  @NonNull
  public final AppCompatCheckBox cbFont;

  @NonNull
  public final AppCompatCheckBox cbLayout;

  @NonNull
  public final AppCompatCheckBox cbWallpaper;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSettings;

  /**
   * Filled from the view with id pb, not progressBar. Renaming the field or the id means updating
   * the lookup in bind as well.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextViewExt tvCancel;

  @NonNull
  public final TextViewExt tvMsg;

  @NonNull
  public final TextViewExt tvOk;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityApplyThemeBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatCheckBox cbBack, @NonNull AppCompatCheckBox cbFont,
      @NonNull AppCompatCheckBox cbLayout, @NonNull AppCompatCheckBox cbWallpaper,
      @NonNull FrameLayout frame, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llSettings, @NonNull ProgressBar progressBar,
      @NonNull TextViewExt tvCancel, @NonNull TextViewExt tvMsg, @NonNull TextViewExt tvOk) {
    this.root = rootView;
    this.cardView = cardView;
    this.cbBack = cbBack;
    this.cbFont = cbFont;
    this.cbLayout = cbLayout;
    this.cbWallpaper = cbWallpaper;
    this.frame = frame;
    this.llContent = llContent;
    this.llSettings = llSettings;
    this.progressBar = progressBar;
    this.tvCancel = tvCancel;
    this.tvMsg = tvMsg;
    this.tvOk = tvOk;
  }

  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityApplyThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the view itself. Passing
    // parent still lets the inflater build layout params for the root. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_apply_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyThemeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before searching. A break therefore leaves id naming the first missing
    // view in this order, and later views go unchecked.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cbBack;
      AppCompatCheckBox cbBack = ViewBindings.findChildViewById(rootView, id);
      if (cbBack == null) {
        break missingId;
      }

      id = R.id.cbFont;
      AppCompatCheckBox cbFont = ViewBindings.findChildViewById(rootView, id);
      if (cbFont == null) {
        break missingId;
      }

      id = R.id.cbLayout;
      AppCompatCheckBox cbLayout = ViewBindings.findChildViewById(rootView, id);
      if (cbLayout == null) {
        break missingId;
      }

      id = R.id.cbWallpaper;
      AppCompatCheckBox cbWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (cbWallpaper == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, because findChildViewById searches only below
      // rootView. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llSettings;
      LinearLayout llSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextViewExt tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextViewExt tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextViewExt tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new ActivityApplyThemeBinding((FrameLayout) rootView, cardView, cbBack, cbFont,
          cbLayout, cbWallpaper, frame, llContent, llSettings, progressBar, tvCancel, tvMsg, tvOk);
    }
    // Turns the numeric id into its package:type/entry name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
