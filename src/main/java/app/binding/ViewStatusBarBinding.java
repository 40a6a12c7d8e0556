/*
 * Inflates the view_status_bar layout and exposes its icons, text fields, a StatusBarRecorder
 * child and the root itself as typed fields. bind looks each child up in a fixed order and throws
 * naming the first absent ID. Otherwise it hands every view to the private constructor, so a built
 * instance never holds null. rootLayout and getRoot return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.ralrefen.openlauncher.widget.StatusBarRecorder;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class ViewStatusBarBinding {
  private final RelativeLayout rootView;

  public final ImageView ivAirPlane;

  public final ImageView ivBattery;

  public final ImageView ivBluetooth;

  public final ImageView ivHeadphone;

  public final ImageView ivLocation;

  public final ImageView ivSignal;

  public final ImageView ivWifi;

  public final StatusBarRecorder recorder;

  /**
   * The root itself, taken by casting in bind because findChildViewById searches only the root's
   * descendants.
   */
  public final RelativeLayout rootLayout;

  public final TextViewExt tvMobileData;

  public final TextViewExt tvTime;

  private ViewStatusBarBinding(RelativeLayout rootView, ImageView ivAirPlane, ImageView ivBattery,
      ImageView ivBluetooth, ImageView ivHeadphone, ImageView ivLocation, ImageView ivSignal,
      ImageView ivWifi, StatusBarRecorder recorder, RelativeLayout rootLayout,
      TextViewExt tvMobileData, TextViewExt tvTime) {
    this.rootView = rootView;
    this.ivAirPlane = ivAirPlane;
    this.ivBattery = ivBattery;
    this.ivBluetooth = ivBluetooth;
    this.ivHeadphone = ivHeadphone;
    this.ivLocation = ivLocation;
    this.ivSignal = ivSignal;
    this.ivWifi = ivWifi;
    this.recorder = recorder;
    this.rootLayout = rootLayout;
    this.tvMobileData = tvMobileData;
    this.tvTime = tvTime;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewStatusBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewStatusBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; the root is added to parent by hand, so the returned view is
    // always the layout root. A non-null parent only supplies layout params, and passing true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewStatusBarBinding bind(View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.ivAirPlane;
      // Each lookup casts its result to the declared type on assignment, so a view with this ID
      // but of another class throws ClassCastException rather than being reported as missing.
      ImageView ivAirPlane = ViewBindings.findChildViewById(rootView, id);
      if (ivAirPlane == null) {
        break missingId;
      }

      id = R.id.ivBattery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.ivBluetooth;
      ImageView ivBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetooth == null) {
        break missingId;
      }

      id = R.id.ivHeadphone;
      ImageView ivHeadphone = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadphone == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivSignal;
      ImageView ivSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivSignal == null) {
        break missingId;
      }

      id = R.id.ivWifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.recorder;
      // This must be a StatusBarRecorder or a subclass of it; any other view with this ID fails at
      // this assignment.
      StatusBarRecorder recorder = ViewBindings.findChildViewById(rootView, id);
      if (recorder == null) {
        break missingId;
      }

      // This cast runs before tvMobileData and tvTime are checked. A root that is not a
      // RelativeLayout therefore throws ClassCastException even if one of those two is also
      // missing.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tvMobileData;
      TextViewExt tvMobileData = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileData == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextViewExt tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ViewStatusBarBinding((RelativeLayout) rootView, ivAirPlane, ivBattery, ivBluetooth,
          ivHeadphone, ivLocation, ivSignal, ivWifi, recorder, rootLayout, tvMobileData, tvTime);
    }
    // Reached only through a break, so id is the first absent ID in lookup order; for example,
    // with ivWifi and tvTime both missing, the message names the resource of ivWifi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
