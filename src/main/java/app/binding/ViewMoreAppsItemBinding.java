/*
 * Holds the icon, arrow, divider line and label of one view_more_apps_item row. inflate builds the
 * row detached, attaches it only on request and calls bind. bind looks up four children in order
 * and reuses the root itself as the content field. A missing child ends binding with a
 * NullPointerException naming the first absent resource.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewMoreAppsItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View line;

  /**
   * The same object that getRoot returns; it is taken from the root cast rather than found by id.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextViewExt text;

  private ViewMoreAppsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView icon, @NonNull ImageView arrow, @NonNull View line,
      @NonNull RelativeLayout content, @NonNull TextViewExt text) {
    this.rootView = rootView;
    this.icon = icon;
    this.arrow = arrow;
    this.line = line;
    this.content = content;
    this.text = text;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreAppsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreAppsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; when attachToParent is true it must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_more_apps_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreAppsItemBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // Order iv, ivArrow, line0, tv decides the reported id: with ivArrow and tv both missing,
      // the message names ivArrow.
      id = R.id.iv;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.line0;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // This cast sits between the line0 and tv lookups, so once line0 is found, a root that is
      // not a RelativeLayout throws ClassCastException before tv is checked.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.tv;
      TextViewExt text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and content hold the same object.
      return new ViewMoreAppsItemBinding((RelativeLayout) rootView, icon, arrow, line, content,
          text);
    }
    // getResourceName yields the package:type/entry name that the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
