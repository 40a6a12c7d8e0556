/*
 * Holds typed references to the check mark, icon and label of one row built from
 * activity_settings_hide_app_select_item. inflate builds the row detached, adds it to the parent
 * only on request and passes it to bind. bind finds the three children in order and fails with a
 * NullPointerException naming the first one that is absent.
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

public final class HideAppSelectItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextViewExt label;

  private HideAppSelectItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView check,
      @NonNull ImageView icon, @NonNull TextViewExt label) {
    this.rootView = rootView;
    this.check = check;
    this.icon = icon;
    this.label = label;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HideAppSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // There is only this three-argument inflate, so callers always pass a parent, which may be
    // null; parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_settings_hide_app_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HideAppSelectItemBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // The order ivCheck, ivIcon, tvLabel decides which id is reported when several are missing:
      // without ivIcon and tvLabel, the message names ivIcon.
      id = R.id.ivCheck;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextViewExt label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; this cast is reached only after the three lookups
      // succeed.
      return new HideAppSelectItemBinding((RelativeLayout) rootView, check, icon, label);
    }
    // The full package:type/entry resource name of the first missing id is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
