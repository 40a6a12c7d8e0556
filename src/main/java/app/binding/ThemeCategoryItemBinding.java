/*
 * Binds a theme category item, a LinearLayout with a thumbnail image and a name label. Only the
 * three-argument inflate exists, so callers always state a parent and whether to attach. bind then
 * requires both children, or it throws naming the missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class ThemeCategoryItemBinding {
  
  private final LinearLayout rootView;
  
  public final ImageView thumb;
  
  public final TextViewExt name;
  
  private ThemeCategoryItemBinding(LinearLayout rootView, ImageView thumb, TextViewExt name) {
    this.rootView = rootView;
    this.thumb = thumb;
    this.name = name;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  
  public static ThemeCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent may be null when attachToParent is false; it only provides layout params to the
    // inflater.
    View root = inflater.inflate(R.layout.fragment_theme_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static ThemeCategoryItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivThumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      // The thumbnail is checked first, so if both views are absent, the error names ivThumb.
      id = R.id.tvName;
      TextViewExt name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ThemeCategoryItemBinding((LinearLayout) rootView, thumb, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
