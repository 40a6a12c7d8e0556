/*
 * Binds one row from activity_settings_al_item: a RelativeLayout root with edit, icon and move
 * images, a divider and a name label. Unlike the other bindings alongside it, this one offers only
 * the three-argument inflate, so every inflate call states a parent and whether to attach.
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

public final class SettingsAlItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView moveIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextViewExt nameText;

  private SettingsAlItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView editIcon,
      @NonNull ImageView iconImage, @NonNull ImageView moveIcon, @NonNull View divider,
      @NonNull TextViewExt nameText) {
    this.rootView = rootView;
    this.editIcon = editIcon;
    this.iconImage = iconImage;
    this.moveIcon = moveIcon;
    this.divider = divider;
    this.nameText = nameText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsAlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done separately, so bind gets
    // the row's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_settings_al_item, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsAlItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // A failed lookup breaks to the throw with id set to that view's id. For example, a row
    // missing R.id.line0 throws naming line0 and never looks up tvName.
    missingId: {
      id = R.id.ivEdit;
      ImageView editIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ivMove;
      ImageView moveIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moveIcon == null) {
        break missingId;
      }

      id = R.id.line0;
      // The divider is kept as a plain View, so any widget at R.id.line0 is accepted without a
      // cast.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewExt nameText = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new SettingsAlItemBinding((RelativeLayout) rootView, editIcon, iconImage, moveIcon,
          divider, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
