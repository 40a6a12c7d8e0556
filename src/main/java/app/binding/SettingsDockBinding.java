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
 * Binding for activity_settings_dock: the dock settings screen.
 */
public final class SettingsDockBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout alShortcutLayout;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final RelativeLayout dockSizeLayout;

  @NonNull
  public final TextViewExt dockSizeText;

  @NonNull
  public final RelativeLayout viewPagerLayout;

  @NonNull
  public final Switch viewPagerSwitch;

  private SettingsDockBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
    alShortcutLayout = find(rootView, R.id.rlAlShortcut);
    backLayout = find(rootView, R.id.llBack);
    dockSizeLayout = find(rootView, R.id.rlDockSize);
    dockSizeText = find(rootView, R.id.tvDockSize);
    viewPagerLayout = find(rootView, R.id.rlViewPager);
    viewPagerSwitch = find(rootView, R.id.swViewPager);
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsDockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsDockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings_dock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDockBinding bind(@NonNull View rootView) {
    return new SettingsDockBinding((RelativeLayout) rootView);
  }

  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
