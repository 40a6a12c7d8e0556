/*
 * Binds a layout whose root is a RelativeLayout holding one required image view. inflate builds
 * the tree, and bind looks up the preview image, either wrapping it with the root or throwing with
 * the resource name of the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.launcher.launcher2022.R;

public final class ThemeDetailItemBinding {
  private final RelativeLayout rootView;

  public final ImageView previewImage;

  private ThemeDetailItemBinding(RelativeLayout rootView,
      ImageView previewImage) {
    this.rootView = rootView;
    this.previewImage = previewImage;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Parent must be non-null when attachToParent is true, since the root is added with
   * parent.addView after a detached inflate.
   */
  public static ThemeDetailItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_theme_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ThemeDetailItemBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.ivPreview;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // The cast happens after the lookup, so a wrong root type surfaces here as
      // ClassCastException.
      return new ThemeDetailItemBinding((RelativeLayout) rootView, previewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
