/*
 * Wraps the inflated accessibility-settings layout and exposes its back-button row, found by
 * R.id.llBack. inflate builds the tree and passes its root to bind, which either returns a binding
 * whose fields are all non-null or throws naming the absent view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.launcher.launcher2022.R;

/**
 * Binding for activity_accessibility_service_settings: the accessibility service's settings screen.
 */
public final class ActivityBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backButton;

  private ActivityBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout backButton) {
    this.rootView = rootView;
    this.backButton = backButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false makes inflater return the layout's own root rather than
    // parent, so bind always gets the right view; any attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_accessibility_service_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id it was looking for, so
    // the message below names that view.
    missingId: {
      id = R.id.llBack;
      LinearLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the layout's top view
      // is not a RelativeLayout.
      return new ActivityBinding((RelativeLayout) rootView, backButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
