/*
 * Inflates the dialog_more_app layout and exposes its children, including the root itself, as
 * typed fields. bind looks them up in a fixed order and throws naming the first absent ID;
 * otherwise it hands every view to the private constructor, so a built instance has no null field.
 * rootLayout and the view returned by getRoot are one and the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class MoreAppDialogBinding {
  private final RelativeLayout rootView;

  public final SimpleDraweeView draweeThumbnail;

  public final FrameLayout flThumbnail;

  public final ImageView ivIcon;

  public final ImageView ivThumbnail;

  /**
   * The root itself, cast rather than looked up, because findChildViewById searches only below the
   * root.
   */
  public final RelativeLayout rootLayout;

  public final RelativeLayout rlContent;

  public final ImageView searchIvClose;

  public final TextViewExt tvDes;

  public final TextViewExt tvDownload;

  public final TextViewExt tvInstall;

  public final TextViewExt tvLabel;

  private MoreAppDialogBinding(RelativeLayout rootView, SimpleDraweeView draweeThumbnail,
      FrameLayout flThumbnail, ImageView ivIcon, ImageView ivThumbnail, RelativeLayout rootLayout,
      RelativeLayout rlContent, ImageView searchIvClose, TextViewExt tvDes, TextViewExt tvDownload,
      TextViewExt tvInstall, TextViewExt tvLabel) {
    this.rootView = rootView;
    this.draweeThumbnail = draweeThumbnail;
    this.flThumbnail = flThumbnail;
    this.ivIcon = ivIcon;
    this.ivThumbnail = ivThumbnail;
    this.rootLayout = rootLayout;
    this.rlContent = rlContent;
    this.searchIvClose = searchIvClose;
    this.tvDes = tvDes;
    this.tvDownload = tvDownload;
    this.tvInstall = tvInstall;
    this.tvLabel = tvLabel;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static MoreAppDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MoreAppDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout resource is dialog_more_app. Inflation never attaches; the root is added to
    // parent by hand so that the returned view is always the layout root. Passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_more_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MoreAppDialogBinding bind(View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.draweeThumbnail;
      // The result is cast to the declared type on assignment, so a view with this ID but of
      // another class throws ClassCastException rather than being reported as missing.
      SimpleDraweeView draweeThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (draweeThumbnail == null) {
        break missingId;
      }

      id = R.id.flThumbnail;
      FrameLayout flThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (flThumbnail == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      // This cast runs before rlContent and the later IDs are checked. A root that is not a
      // RelativeLayout therefore throws ClassCastException even when one of those later children
      // is also missing.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.searchIvClose;
      ImageView searchIvClose = ViewBindings.findChildViewById(rootView, id);
      if (searchIvClose == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextViewExt tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextViewExt tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvInstall;
      TextViewExt tvInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvInstall == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextViewExt tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is cast a second time here. The earlier cast already succeeded, so this one
      // cannot fail.
      return new MoreAppDialogBinding((RelativeLayout) rootView, draweeThumbnail, flThumbnail,
          ivIcon, ivThumbnail, rootLayout, rlContent, searchIvClose, tvDes, tvDownload, tvInstall,
          tvLabel);
    }
    // Reached only through a break, so id is the first absent ID in lookup order; for example,
    // with tvDes and tvLabel both missing, the message names the resource of tvDes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
