/*
 * Binds the activity_weather_page layout: a FrameLayout root holding twenty-eight required
 * children. These are three icon ImageViews, a progress bar, two RecyclerViews, eight
 * RelativeLayouts from rlAir to rlWind, and fourteen TextViewExt values. inflate and bind are the
 * only entry points, and inflate always ends in bind. bind looks up every child, stops at the
 * first missing one, and only then casts the root and calls the private constructor. A caller
 * therefore gets either a binding with every field non-null or a NullPointerException that names
 * the absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class WeatherPageBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The three icon fields come from the ids feelsLike_ivIcon, hum_ivIcon and press_ivIcon. No icon
   * field exists for the other rl ids.
   */
  @NonNull
  public final ImageView feelsLikeIVIcon;

  @NonNull
  public final ImageView humIVIcon;

  /**
   * progressBar is bound from R.id.pb.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView pressIVIcon;

  /**
   * dailyList and hourlyList come from rcDaily and rcHourly. Both are RecyclerView, so only their
   * argument positions keep them apart.
   */
  @NonNull
  public final RecyclerView dailyList;

  @NonNull
  public final RecyclerView hourlyList;

  /**
   * The eight RelativeLayout fields keep their layout id names unchanged.
   */
  @NonNull
  public final RelativeLayout rlAir;

  @NonNull
  public final RelativeLayout rlFeelsLike;

  @NonNull
  public final RelativeLayout rlHum;

  @NonNull
  public final RelativeLayout rlPress;

  @NonNull
  public final RelativeLayout rlRain;

  @NonNull
  public final RelativeLayout rlSun;

  @NonNull
  public final RelativeLayout rlVisibility;

  @NonNull
  public final RelativeLayout rlWind;

  /**
   * Each TextViewExt field from here down is a tv-prefixed id renamed with a Text suffix: tvMaxMin
   * becomes maxMinText and tvAirMsg becomes airMsgText. To find a field's view in the layout,
   * search for the tv-prefixed id.
   */
  @NonNull
  public final TextViewExt airText;

  @NonNull
  public final TextViewExt airMsgText;

  @NonNull
  public final TextViewExt feelsLikeText;

  @NonNull
  public final TextViewExt humText;

  @NonNull
  public final TextViewExt locationText;

  @NonNull
  public final TextViewExt maxMinText;

  @NonNull
  public final TextViewExt pressText;

  @NonNull
  public final TextViewExt rainText;

  @NonNull
  public final TextViewExt statusText;

  @NonNull
  public final TextViewExt sunriseText;

  @NonNull
  public final TextViewExt sunsetText;

  @NonNull
  public final TextViewExt tempText;

  @NonNull
  public final TextViewExt visibilityText;

  @NonNull
  public final TextViewExt windText;

  /**
   * Parameters carry the layout id names and are assigned to the renamed fields. There are
   * twenty-eight positional arguments, with long runs of one type (eight RelativeLayout, fourteen
   * TextViewExt), so a reordered call compiles silently. bind's argument list must match this
   * signature exactly.
   */
  private WeatherPageBinding(@NonNull FrameLayout rootView, @NonNull ImageView feelsLikeIVIcon,
      @NonNull ImageView humIVIcon, @NonNull ProgressBar pb, @NonNull ImageView pressIVIcon,
      @NonNull RecyclerView rcDaily, @NonNull RecyclerView rcHourly, @NonNull RelativeLayout rlAir,
      @NonNull RelativeLayout rlFeelsLike, @NonNull RelativeLayout rlHum,
      @NonNull RelativeLayout rlPress, @NonNull RelativeLayout rlRain, @NonNull RelativeLayout rlSun,
      @NonNull RelativeLayout rlVisibility, @NonNull RelativeLayout rlWind,
      @NonNull TextViewExt tvAir, @NonNull TextViewExt tvAirMsg, @NonNull TextViewExt tvFeelsLike,
      @NonNull TextViewExt tvHum, @NonNull TextViewExt tvLocation, @NonNull TextViewExt tvMaxMin,
      @NonNull TextViewExt tvPress, @NonNull TextViewExt tvRain, @NonNull TextViewExt tvStatus,
      @NonNull TextViewExt tvSunrise, @NonNull TextViewExt tvSunset, @NonNull TextViewExt tvTemp,
      @NonNull TextViewExt tvVisibility, @NonNull TextViewExt tvWind) {
    this.rootView = rootView;
    this.feelsLikeIVIcon = feelsLikeIVIcon;
    this.humIVIcon = humIVIcon;
    this.progressBar = pb;
    this.pressIVIcon = pressIVIcon;
    this.dailyList = rcDaily;
    this.hourlyList = rcHourly;
    this.rlAir = rlAir;
    this.rlFeelsLike = rlFeelsLike;
    this.rlHum = rlHum;
    this.rlPress = rlPress;
    this.rlRain = rlRain;
    this.rlSun = rlSun;
    this.rlVisibility = rlVisibility;
    this.rlWind = rlWind;
    this.airText = tvAir;
    this.airMsgText = tvAirMsg;
    this.feelsLikeText = tvFeelsLike;
    this.humText = tvHum;
    this.locationText = tvLocation;
    this.maxMinText = tvMaxMin;
    this.pressText = tvPress;
    this.rainText = tvRain;
    this.statusText = tvStatus;
    this.sunriseText = tvSunrise;
    this.sunsetText = tvSunset;
    this.tempText = tvTemp;
    this.visibilityText = tvVisibility;
    this.windText = tvWind;
  }

  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind cast from its rootView argument.
    return rootView;
  }

  /**
   * Inflating with the parent but attachToRoot false gives the FrameLayout root layout params from
   * that parent. addView then attaches it only when asked, which requires a non-null parent.
   */
  @NonNull
  public static WeatherPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_weather_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return WeatherPageBinding.bind(root);
  }

  @NonNull
  public static WeatherPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups follow the alphabetical order of the ids, which is why pb sits between hum_ivIcon
    // and press_ivIcon. If a layout is missing both rlSun and tvTemp, the error reports rlSun,
    // because it is checked earlier, and the checks after it never run.
    missingId: {
      id = R.id.feelsLike_ivIcon;
      ImageView feelsLikeIVIcon = ViewBindings.findChildViewById(rootView, R.id.feelsLike_ivIcon);
      if (feelsLikeIVIcon == null) {
        break missingId;
      }

      id = R.id.hum_ivIcon;
      ImageView humIVIcon = ViewBindings.findChildViewById(rootView, R.id.hum_ivIcon);
      if (humIVIcon == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, R.id.pb);
      if (pb == null) {
        break missingId;
      }

      id = R.id.press_ivIcon;
      ImageView pressIVIcon = ViewBindings.findChildViewById(rootView, R.id.press_ivIcon);
      if (pressIVIcon == null) {
        break missingId;
      }

      id = R.id.rcDaily;
      RecyclerView rcDaily = ViewBindings.findChildViewById(rootView, R.id.rcDaily);
      if (rcDaily == null) {
        break missingId;
      }

      id = R.id.rcHourly;
      RecyclerView rcHourly = ViewBindings.findChildViewById(rootView, R.id.rcHourly);
      if (rcHourly == null) {
        break missingId;
      }

      id = R.id.rlAir;
      RelativeLayout rlAir = ViewBindings.findChildViewById(rootView, R.id.rlAir);
      if (rlAir == null) {
        break missingId;
      }

      id = R.id.rlFeelsLike;
      RelativeLayout rlFeelsLike = ViewBindings.findChildViewById(rootView, R.id.rlFeelsLike);
      if (rlFeelsLike == null) {
        break missingId;
      }

      id = R.id.rlHum;
      RelativeLayout rlHum = ViewBindings.findChildViewById(rootView, R.id.rlHum);
      if (rlHum == null) {
        break missingId;
      }

      id = R.id.rlPress;
      RelativeLayout rlPress = ViewBindings.findChildViewById(rootView, R.id.rlPress);
      if (rlPress == null) {
        break missingId;
      }

      id = R.id.rlRain;
      RelativeLayout rlRain = ViewBindings.findChildViewById(rootView, R.id.rlRain);
      if (rlRain == null) {
        break missingId;
      }

      id = R.id.rlSun;
      RelativeLayout rlSun = ViewBindings.findChildViewById(rootView, R.id.rlSun);
      if (rlSun == null) {
        break missingId;
      }

      id = R.id.rlVisibility;
      RelativeLayout rlVisibility = ViewBindings.findChildViewById(rootView, R.id.rlVisibility);
      if (rlVisibility == null) {
        break missingId;
      }

      id = R.id.rlWind;
      RelativeLayout rlWind = ViewBindings.findChildViewById(rootView, R.id.rlWind);
      if (rlWind == null) {
        break missingId;
      }

      id = R.id.tvAir;
      TextViewExt tvAir = ViewBindings.findChildViewById(rootView, R.id.tvAir);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.tvAirMsg;
      TextViewExt tvAirMsg = ViewBindings.findChildViewById(rootView, R.id.tvAirMsg);
      if (tvAirMsg == null) {
        break missingId;
      }

      id = R.id.tvFeelsLike;
      TextViewExt tvFeelsLike = ViewBindings.findChildViewById(rootView, R.id.tvFeelsLike);
      if (tvFeelsLike == null) {
        break missingId;
      }

      id = R.id.tvHum;
      TextViewExt tvHum = ViewBindings.findChildViewById(rootView, R.id.tvHum);
      if (tvHum == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextViewExt tvLocation = ViewBindings.findChildViewById(rootView, R.id.tvLocation);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMaxMin;
      TextViewExt tvMaxMin = ViewBindings.findChildViewById(rootView, R.id.tvMaxMin);
      if (tvMaxMin == null) {
        break missingId;
      }

      id = R.id.tvPress;
      TextViewExt tvPress = ViewBindings.findChildViewById(rootView, R.id.tvPress);
      if (tvPress == null) {
        break missingId;
      }

      id = R.id.tvRain;
      TextViewExt tvRain = ViewBindings.findChildViewById(rootView, R.id.tvRain);
      if (tvRain == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextViewExt tvStatus = ViewBindings.findChildViewById(rootView, R.id.tvStatus);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSunrise;
      TextViewExt tvSunrise = ViewBindings.findChildViewById(rootView, R.id.tvSunrise);
      if (tvSunrise == null) {
        break missingId;
      }

      id = R.id.tvSunset;
      TextViewExt tvSunset = ViewBindings.findChildViewById(rootView, R.id.tvSunset);
      if (tvSunset == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      TextViewExt tvTemp = ViewBindings.findChildViewById(rootView, R.id.tvTemp);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tvVisibility;
      TextViewExt tvVisibility = ViewBindings.findChildViewById(rootView, R.id.tvVisibility);
      if (tvVisibility == null) {
        break missingId;
      }

      id = R.id.tvWind;
      TextViewExt tvWind = ViewBindings.findChildViewById(rootView, R.id.tvWind);
      if (tvWind == null) {
        break missingId;
      }

      // All twenty-eight children were found. The FrameLayout cast can still throw
      // ClassCastException if the root is of another type.
      return new WeatherPageBinding((FrameLayout) rootView, feelsLikeIVIcon, humIVIcon, pb,
          pressIVIcon, rcDaily, rcHourly, rlAir, rlFeelsLike, rlHum, rlPress, rlRain, rlSun,
          rlVisibility, rlWind, tvAir, tvAirMsg, tvFeelsLike, tvHum, tvLocation, tvMaxMin, tvPress,
          tvRain, tvStatus, tvSunrise, tvSunset, tvTemp, tvVisibility, tvWind);
    }
    // id is always assigned here, because every break comes after an assignment. getResourceName
    // resolves id to the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown at bind time, so the failing id shows up here rather than as a null
    // field that fails later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
