/*
 * Binds a layout with three LinearLayout rows, resolved from the ids llBattery, llPhoto and
 * llWeather under a LinearLayout root. inflate builds the tree detached and hands the root to
 * bind, which either returns the holder or throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.launcher.launcher2022.R;

public final class WidgetChooseDefaultBinding {
  private final LinearLayout rootView;

  public final LinearLayout batteryLayout;

  public final LinearLayout photoLayout;

  public final LinearLayout weatherLayout;

  private WidgetChooseDefaultBinding(LinearLayout rootView,
      LinearLayout batteryLayout, LinearLayout photoLayout,
      LinearLayout weatherLayout) {
    this.rootView = rootView;
    this.batteryLayout = batteryLayout;
    this.photoLayout = photoLayout;
    this.weatherLayout = weatherLayout;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent is required whenever attachToParent is true, because the root is attached afterwards
   * with parent.addView.
   */
  public static WidgetChooseDefaultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_widget_choose_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetChooseDefaultBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.llBattery;
      LinearLayout batteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryLayout == null) {
        break missingId;
      }

      id = R.id.llPhoto;
      LinearLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.llWeather;
      LinearLayout weatherLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherLayout == null) {
        break missingId;
      }

      // All three rows are non-null here; the three arguments share a type, so their order must
      // match the constructor's batteryLayout, photoLayout, weatherLayout parameters.
      return new WidgetChooseDefaultBinding((LinearLayout) rootView, batteryLayout, photoLayout,
          weatherLayout);
    }
    // If llPhoto is absent, for example, id still holds R.id.llPhoto, and llWeather is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
