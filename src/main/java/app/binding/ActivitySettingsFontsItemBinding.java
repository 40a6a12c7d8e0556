/*
 * Binds the views of the activity_settings_fonts_item layout. inflate builds the tree and may add
 * it to a parent, then bind resolves five children by id into final fields and throws if any of
 * them is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.launcher.launcher2022.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySettingsFontsItemBinding {
  /**
   * The RelativeLayout root. rlAll is a separate child found by id, not this root.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvDemo;

  @NonNull
  public final TextView tvTitle;

  private ActivitySettingsFontsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivFavorite, @NonNull RelativeLayout rlAll,
      @NonNull TextView tvDemo, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.ivCheck = ivCheck;
    this.ivFavorite = ivFavorite;
    this.rlAll = rlAll;
    this.tvDemo = tvDemo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * This binding has only the three-argument overload. Passing a parent lets the inflater apply
   * its layout params while attaching stays the caller's choice. A null parent with attachToParent
   * true throws in addView.
   */
  @NonNull
  public static ActivitySettingsFontsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings_fonts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsFontsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Checks run in field order. If several views are absent, only the first one's id reaches the
    // exception.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.rlAll;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.tvDemo;
      TextView tvDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvDemo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all five children are found. A wrong root type therefore
      // shows as ClassCastException rather than as the missing-view message.
      return new ActivitySettingsFontsItemBinding((RelativeLayout) rootView, ivCheck, ivFavorite,
          rlAll, tvDemo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
