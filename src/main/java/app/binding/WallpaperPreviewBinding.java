/*
 * Binds the wallpaper preview screen: a RelativeLayout root with a preview image, a progress bar,
 * two LinearLayout dialog containers and six TextViewExt labels. Callers use either inflate
 * overload or bind, and every path ends in bind. bind resolves all ten children once in a fixed
 * order and throws naming the first absent one, so a returned binding always has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class WallpaperPreviewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.dialogTvCancel. This is a different view from cancelText, which reads
   * R.id.tvCancel.
   */
  @NonNull
  public final TextViewExt dialogCancelText;

  @NonNull
  public final ImageView previewImage;

  /**
   * dialogLayout is read from R.id.llDialog, and dialogContentLayout from R.id.llDialogContent.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final LinearLayout dialogContentLayout;

  /**
   * Read from R.id.pb.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextViewExt applyText;

  @NonNull
  public final TextViewExt bothText;

  @NonNull
  public final TextViewExt cancelText;

  /**
   * hsText and lsText are read from R.id.tvHS and R.id.tvLS.
   */
  @NonNull
  public final TextViewExt hsText;

  @NonNull
  public final TextViewExt lsText;

  /**
   * Arguments are positional, and the six TextViewExt ones share a type. A swapped pair in bind's
   * call compiles but binds labels to the wrong fields.
   */
  private WallpaperPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewExt dialogCancelText, @NonNull ImageView previewImage,
      @NonNull LinearLayout dialogLayout, @NonNull LinearLayout dialogContentLayout,
      @NonNull ProgressBar progressBar, @NonNull TextViewExt applyText,
      @NonNull TextViewExt bothText, @NonNull TextViewExt cancelText, @NonNull TextViewExt hsText,
      @NonNull TextViewExt lsText) {
    this.rootView = rootView;
    this.dialogCancelText = dialogCancelText;
    this.previewImage = previewImage;
    this.dialogLayout = dialogLayout;
    this.dialogContentLayout = dialogContentLayout;
    this.progressBar = progressBar;
    this.applyText = applyText;
    this.bothText = bothText;
    this.cancelText = cancelText;
    this.hsText = hsText;
    this.lsText = lsText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached for the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate's return value at the layout root that bind expects. The
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.wallpaper_activity_preview, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // On a null lookup, break skips to the throw with id naming that view. For example, without
    // R.id.pb the message ends in id/pb, and the five text lookups after it never run.
    missingId: {
      id = R.id.dialogTvCancel;
      TextViewExt dialogCancelText = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelText == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView previewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.llDialog;
      LinearLayout dialogLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.llDialogContent;
      LinearLayout dialogContentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogContentLayout == null) {
        break missingId;
      }

      id = R.id.pb;
      // The view at R.id.pb must be a ProgressBar or a subclass, or this cast throws
      // ClassCastException.
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextViewExt applyText = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
      if (applyText == null) {
        break missingId;
      }

      id = R.id.tvBoth;
      TextViewExt bothText = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
      if (bothText == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextViewExt cancelText = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvHS;
      TextViewExt hsText = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
      if (hsText == null) {
        break missingId;
      }

      id = R.id.tvLS;
      TextViewExt lsText = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
      if (lsText == null) {
        break missingId;
      }

      // Throws ClassCastException here if the view passed to bind is not a RelativeLayout.
      return new WallpaperPreviewBinding((RelativeLayout) rootView, dialogCancelText, previewImage,
          dialogLayout, dialogContentLayout, progressBar, applyText, bothText, cancelText, hsText,
          lsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
