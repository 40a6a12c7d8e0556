/*
 * Binds the notification_title layout to a delete icon and a title text, which bind finds under
 * the ids ivDelete and tvTitle. inflate always goes through bind, and the private constructor is
 * reached only from bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class NotificationTitleBinding {
  /**
   * Typed as a plain View, so bind accepts any kind of root without a cast.
   */
  @NonNull
  private final View rootView;

  /**
   * Filled from R.id.ivDelete. The titleText field below comes from R.id.tvTitle, so search the
   * layout by those ids, not by the field names.
   */
  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextViewExt titleText;

  private NotificationTitleBinding(@NonNull View rootView, @NonNull ImageView ivDelete,
      @NonNull TextViewExt tvTitle) {
    this.rootView = rootView;
    this.deleteIcon = ivDelete;
    this.titleText = tvTitle;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent here. To inflate without one, pass null with
   * attachToParent false.
   */
  @NonNull
  public static NotificationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return NotificationTitleBinding.bind(root);
  }

  @NonNull
  public static NotificationTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, R.id.ivDelete);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewExt tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new NotificationTitleBinding(rootView, ivDelete, tvTitle);
    }
    // If ivDelete and tvTitle are both absent, the message names ivDelete, because the checks stop
    // at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
