/*
 * Inflates a layout and resolves four of its child views into typed final fields. inflate passes
 * the new root to bind, which looks the children up in a fixed order and either hands all of them
 * to the private constructor or throws naming the first missing id, so every instance holds
 * non-null views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class AppDefaultItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * View with id ivArrow; these field names differ from the ids they come from (divider is line0,
   * appName is tvApp, name is tvName), so search the layout by the id.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View divider;

  @NonNull
  public final TextViewExt appName;

  @NonNull
  public final TextViewExt name;

  private AppDefaultItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull View line0, @NonNull TextViewExt tvApp, @NonNull TextViewExt tvName) {
    this.rootView = rootView;
    this.arrow = ivArrow;
    this.divider = line0;
    this.appName = tvApp;
    this.name = tvName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent to build LayoutParams; attaching
    // happens below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings_app_default_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDefaultItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.tvApp;
      TextViewExt tvApp = ViewBindings.findChildViewById(rootView, id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewExt tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AppDefaultItemBinding((RelativeLayout) rootView, ivArrow, line0, tvApp, tvName);
    }
    // getResourceName turns the int id into a package:type/entry name, e.g. one ending in id/line0
    // when ivArrow was found but the second lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
