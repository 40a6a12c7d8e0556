/*
 * Holds direct references to the views of one item layout: a rounded image and a text view, with
 * the root also exposed as container. Both inflate overloads funnel into bind. bind resolves the
 * image first and then the text, and throws with the resource name of the first one that is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class IgItemBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout container;

  public final RoundedImageView iconImage;

  public final TextViewExt textView;

  private IgItemBinding(RelativeLayout rootView, RelativeLayout container,
      RoundedImageView iconImage, TextViewExt textView) {
    this.rootView = rootView;
    this.container = container;
    this.iconImage = iconImage;
    this.textView = textView;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the inflater has no parent from which to build
   * layout params for the root.
   */
  public static IgItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IgItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ig_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IgItemBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv;
      RoundedImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Same object as the root; the cast fails with ClassCastException unless the layout root is
      // a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv;
      TextViewExt textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new IgItemBinding((RelativeLayout) rootView, container, iconImage, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
