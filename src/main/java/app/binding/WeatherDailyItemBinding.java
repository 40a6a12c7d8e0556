/*
 * Binds one activity_weather_daily_item row. inflate builds it detached, adds it to the parent
 * only when attachToParent is true, and calls bind. bind finds the icon, its container and four
 * text views for date, pop, status and temp, in that order. The root must be a RelativeLayout and
 * every child is required; the first absent one ends binding with a NullPointerException naming
 * its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class WeatherDailyItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final TextViewExt date;

  @NonNull
  public final TextViewExt pop;

  @NonNull
  public final TextViewExt status;

  @NonNull
  public final TextViewExt temp;

  /**
   * Private, so a holder exists only after bind has found all six children.
   */
  private WeatherDailyItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout iconLayout, @NonNull TextViewExt date, @NonNull TextViewExt pop,
      @NonNull TextViewExt status, @NonNull TextViewExt temp) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconLayout = iconLayout;
    this.date = date;
    this.pop = pop;
    this.status = status;
    this.temp = temp;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDailyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams to the inflater; it must be non-null if attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_weather_daily_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDailyItemBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // Order decides the error: with tvPop and tvTemp both missing, the message names tvPop.
      id = R.id.ivIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.llIcon;
      LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextViewExt date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tvPop;
      TextViewExt pop = ViewBindings.findChildViewById(rootView, id);
      if (pop == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextViewExt status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      TextViewExt temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, and throws ClassCastException if the
      // root is not a RelativeLayout.
      return new WeatherDailyItemBinding((RelativeLayout) rootView, icon, iconLayout, date, pop,
          status, temp);
    }
    // getResourceName expands the remembered id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
