/*
 * Inflates a layout and resolves four views below its root into typed final fields. Either inflate
 * overload ends in bind, which checks the ids in order and throws a NullPointerException naming
 * the first one missing, so the private constructor only ever receives non-null views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class FloatingNotificationBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id floating_view_notification_item rather than taken from the root, unlike the
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout floatingViewNotificationItem;

  /**
   * Field names differ from their ids: icon is iv, message is tvMsg, title is tvTitle.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextViewExt message;

  @NonNull
  public final TextViewExt title;

  private FloatingNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout floatingViewNotificationItem, @NonNull ImageView iv,
      @NonNull TextViewExt tvMsg, @NonNull TextViewExt tvTitle) {
    this.rootView = rootView;
    this.floatingViewNotificationItem = floatingViewNotificationItem;
    this.icon = iv;
    this.message = tvMsg;
    this.title = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not converted to LayoutParams, so
    // whatever view later hosts this root decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.floating_view_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingNotificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.floating_view_notification_item;
      LinearLayout floatingViewNotificationItem = ViewBindings.findChildViewById(rootView, id);
      if (floatingViewNotificationItem == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextViewExt tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewExt tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FloatingNotificationBinding((LinearLayout) rootView,
          floatingViewNotificationItem, iv, tvMsg, tvTitle);
    }
    // For a missing tvMsg, the first two lookups pass, id is left at tvMsg by the break, and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
