package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

/**
 * Binding for activity_settings_desktop: the desktop settings screen.
 */
public final class SettingsDesktopBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final RelativeLayout backgroundColorLayout;

  @NonNull
  public final View backgroundColorPreview;

  @NonNull
  public final RelativeLayout columnsLayout;

  @NonNull
  public final TextViewExt columnsText;

  @NonNull
  public final RelativeLayout fullscreenLayout;

  @NonNull
  public final Switch fullscreenSwitch;

  @NonNull
  public final RelativeLayout labelColorLayout;

  @NonNull
  public final View labelColorPreview;

  @NonNull
  public final RelativeLayout labelLayout;

  @NonNull
  public final Switch labelSwitch;

  @NonNull
  public final RelativeLayout positionLayout;

  @NonNull
  public final Switch positionSwitch;

  @NonNull
  public final RelativeLayout rowsLayout;

  @NonNull
  public final TextViewExt rowsText;

  @NonNull
  public final RelativeLayout searchContactsLayout;

  @NonNull
  public final Switch searchContactsSwitch;

  @NonNull
  public final RelativeLayout statusBarLayout;

  @NonNull
  public final Switch statusBarSwitch;

  @NonNull
  public final TextViewExt statusBarText;

  private SettingsDesktopBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
    backLayout = find(rootView, R.id.llBack);
    backgroundColorLayout = find(rootView, R.id.rlBackgroundColor);
    backgroundColorPreview = find(rootView, R.id.viewBackgroundColor);
    columnsLayout = find(rootView, R.id.rlColumns);
    columnsText = find(rootView, R.id.tvColumns);
    fullscreenLayout = find(rootView, R.id.rlFullscreen);
    fullscreenSwitch = find(rootView, R.id.swFullscreen);
    labelColorLayout = find(rootView, R.id.rlLabelColor);
    labelColorPreview = find(rootView, R.id.viewLabelColor);
    labelLayout = find(rootView, R.id.rlLabel);
    labelSwitch = find(rootView, R.id.swLabel);
    positionLayout = find(rootView, R.id.rlPosition);
    positionSwitch = find(rootView, R.id.swPosition);
    rowsLayout = find(rootView, R.id.rlRows);
    rowsText = find(rootView, R.id.tvRows);
    searchContactsLayout = find(rootView, R.id.rlSearchContacts);
    searchContactsSwitch = find(rootView, R.id.swSearchContacts);
    statusBarLayout = find(rootView, R.id.rlStatusBar);
    statusBarSwitch = find(rootView, R.id.swStatusBar);
    statusBarText = find(rootView, R.id.tvStatusBar);
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsDesktopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsDesktopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings_desktop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDesktopBinding bind(@NonNull View rootView) {
    return new SettingsDesktopBinding((RelativeLayout) rootView);
  }

  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
