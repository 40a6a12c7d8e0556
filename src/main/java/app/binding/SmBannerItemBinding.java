/*
 * Inflates sm_banner_item and binds its single required child, ivBanner, throwing with that ID's
 * resource name if it is absent. The one-argument inflate yields a detached root, while the
 * three-argument form adds the root to parent itself when asked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.launcher.launcher2022.R;

public final class SmBannerItemBinding {
  private final RelativeLayout rootView;

  public final ImageView ivBanner;

  private SmBannerItemBinding(RelativeLayout rootView, ImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SmBannerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SmBannerItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sm_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SmBannerItemBinding bind(View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // The cast runs only after the child is found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new SmBannerItemBinding((RelativeLayout) rootView, ivBanner);
    }
    // Only ivBanner can be missing here, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
