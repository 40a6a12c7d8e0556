/*
 * Binds the item_search_location layout, a RelativeLayout root with two text descendants, to typed
 * references. inflate always goes through bind. bind checks tvDes and then tvName, and throws a
 * NullPointerException naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class SearchLocationItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewExt descriptionText;

  /**
   * Holds the view found under tvName, which the constructor receives as nameText.
   */
  @NonNull
  public final TextViewExt name;

  private SearchLocationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewExt descriptionText, @NonNull TextViewExt nameText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.name = nameText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it. The
   * inflater uses parent for layout params even when it does not attach the view.
   */
  @NonNull
  public static SearchLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLocationItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.tvDes;
      TextViewExt descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewExt nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind was given a root of another
      // type.
      return new SearchLocationItemBinding((RelativeLayout) rootView, descriptionText, nameText);
    }
    // Because tvDes is checked first, a layout missing both children reports tvDes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
