/*
 * Wraps an inflated app-lock list item layout and exposes its child views as final fields, so
 * callers skip repeated lookups. inflate builds the view tree from the layout resource and hands
 * its root to bind. bind locates each required child and either builds the holder or throws,
 * naming the first absent id. The private rootView and the public container field reference the
 * same RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class AppLockItemBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout childLayout;

  public final RelativeLayout container;

  public final ImageView icon;

  public final TextViewExt label;

  public final TextViewExt message;

  public final ImageView lockIcon;

  private AppLockItemBinding(RelativeLayout rootView,
      RelativeLayout childLayout, RelativeLayout container,
      ImageView icon, TextViewExt label, TextViewExt message,
      ImageView lockIcon) {
    this.rootView = rootView;
    this.childLayout = childLayout;
    this.container = container;
    this.icon = icon;
    this.label = label;
    this.message = message;
    this.lockIcon = lockIcon;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach set to false so the inflater returns the layout's own root rather than
   * the parent, which bind needs; the parent still supplies layout params. When attachToParent is
   * true the view is added by hand afterwards, so parent must then be non-null.
   */
  public static AppLockItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_lock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppLockItemBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      // The root itself is exposed as container rather than looked up; this cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.rlChild;
      RelativeLayout childLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLayout == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextViewExt label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextViewExt message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new AppLockItemBinding((RelativeLayout) rootView, childLayout, container, icon, label,
          message, lockIcon);
    }
    // id still holds the last id tried, which is the one whose lookup returned null;
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
