/*
 * Binds a widget category item whose LinearLayout root holds a single thumbnail image. inflate
 * builds the view and passes it to bind. bind returns the binding when ivThumb exists and
 * otherwise throws naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.launcher.launcher2022.R;

public final class WidgetCategoryItemBinding {
  
  private final LinearLayout rootView;
  
  public final ImageView thumb;
  
  private WidgetCategoryItemBinding(LinearLayout rootView, ImageView thumb) {
    this.rootView = rootView;
    this.thumb = thumb;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  
  public static WidgetCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes layout params; attaching is done separately, so bind gets the item root,
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_widget_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static WidgetCategoryItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivThumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      return new WidgetCategoryItemBinding((LinearLayout) rootView, thumb);
    }
    // There is only one lookup, so reaching here always means ivThumb was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
