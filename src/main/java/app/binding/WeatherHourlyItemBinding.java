/*
 * Binds one activity_weather_hourly_item row to its icon and its pop, temp and time labels.
 * inflate builds the row detached, adds it to the parent only on request and hands it to bind.
 * bind finds the four children in order, casts the root to LinearLayout and fails with a
 * NullPointerException naming the first absent id.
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

public final class WeatherHourlyItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextViewExt pop;

  @NonNull
  public final TextViewExt temp;

  @NonNull
  public final TextViewExt time;

  private WeatherHourlyItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextViewExt pop, @NonNull TextViewExt temp, @NonNull TextViewExt time) {
    this.rootView = rootView;
    this.icon = icon;
    this.pop = pop;
    this.temp = temp;
    this.time = time;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherHourlyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the root's LayoutParams; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_weather_hourly_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherHourlyItemBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // Checked in the order ivIcon, tvPop, tvTemp, tvTime; if tvTemp and tvTime are both missing,
      // the message names tvTemp.
      id = R.id.ivIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvPop;
      TextViewExt pop = ViewBindings.findChildViewById(rootView, id);
      if (pop == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      TextViewExt temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextViewExt time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all four children exist; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new WeatherHourlyItemBinding((LinearLayout) rootView, icon, pop, temp, time);
    }
    // The full package:type/entry name of the missing id is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
