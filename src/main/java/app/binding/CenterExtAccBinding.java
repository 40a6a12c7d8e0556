/*
 * Binds the two side views of a LinearLayout so callers get them as the fields left and right.
 * Both inflate overloads reach bind, which requires both children and otherwise throws with the
 * name of the missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.launcher.launcher2022.R;

/**
 * Binding for view_center_ext_acc.
 */
public final class CenterExtAccBinding {
  
  private final LinearLayout rootView;
  
  public final View left;
  
  public final View right;
  
  private CenterExtAccBinding(LinearLayout rootView, View left, View right) {
    this.rootView = rootView;
    this.left = left;
    this.right = right;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  
  public static CenterExtAccBinding inflate(LayoutInflater inflater) {
    // This overload passes a null parent with attachToParent false, which never reaches addView on
    // a null parent.
    return inflate(inflater, null, false);
  }

  
  public static CenterExtAccBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.launcher.launcher2022.R.layout.view_center_ext_acc, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static CenterExtAccBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.left;
      View left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      View right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException
      // after both lookups pass.
      return new CenterExtAccBinding((LinearLayout) rootView, left, right);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
