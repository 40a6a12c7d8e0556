/*
 * Inflates a layout and resolves its two child views, a CategoryFolder and a TextViewExt, into
 * typed final fields; inflate hands the new root to bind, which either builds the binding or
 * throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralrefen.openlauncher.al.CategoryFolder;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class CategoryFolderItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CategoryFolder categoryFolder;

  /**
   * Taken from id tvName; the field is called name.
   */
  @NonNull
  public final TextViewExt name;

  private CategoryFolderItemBinding(@NonNull LinearLayout rootView,
      @NonNull CategoryFolder categoryFolder, @NonNull TextViewExt tvName) {
    this.rootView = rootView;
    this.categoryFolder = categoryFolder;
    this.name = tvName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the three-argument inflate exists here, and attachToRoot is always false at this call;
    // attaching is done by addView below, which needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_app_library_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFolderItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.categoryFolder;
      CategoryFolder categoryFolder = ViewBindings.findChildViewById(rootView, id);
      if (categoryFolder == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewExt tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type fails with ClassCastException
      // only after both ids are found.
      return new CategoryFolderItemBinding((LinearLayout) rootView, categoryFolder, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
