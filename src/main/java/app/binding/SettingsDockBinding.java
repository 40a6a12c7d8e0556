/*
 * Wraps the inflated dock settings screen so callers reach its views as typed fields. The inflate
 * methods inflate activity_settings_dock and hand the root to bind. bind looks up six required
 * child ids in order and builds the binding only when all are found; otherwise it names the first
 * missing id in a NullPointerException.
 */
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
  /**
   * The root passed to bind, cast to RelativeLayout and returned by getRoot.
   */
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

  private SettingsDockBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout alShortcutLayout, @NonNull LinearLayout backLayout,
      @NonNull RelativeLayout dockSizeLayout, @NonNull TextViewExt dockSizeText,
      @NonNull RelativeLayout viewPagerLayout, @NonNull Switch viewPagerSwitch) {
    this.rootView = rootView;
    this.alShortcutLayout = alShortcutLayout;
    this.backLayout = backLayout;
    this.dockSizeLayout = dockSizeLayout;
    this.dockSizeText = dockSizeText;
    this.viewPagerLayout = viewPagerLayout;
    this.viewPagerSwitch = viewPagerSwitch;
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
    // Inflating with attach false keeps the returned view the layout's own root, and a given
    // parent only lends layout params. A true attachToParent then adds the root, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_settings_dock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDockBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error can name it. The order runs rlAlShortcut, llBack,
    // rlDockSize, tvDockSize, rlViewPager, swViewPager, and the first absent one is the one
    // reported.
    int id;
    // Any failed lookup breaks out of this labelled block, past the return, to the error code.
    missingId: {
      id = R.id.rlAlShortcut;
      RelativeLayout alShortcutLayout = ViewBindings.findChildViewById(rootView, id);
      if (alShortcutLayout == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.rlDockSize;
      RelativeLayout dockSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dockSizeLayout == null) {
        break missingId;
      }

      id = R.id.tvDockSize;
      TextViewExt dockSizeText = ViewBindings.findChildViewById(rootView, id);
      if (dockSizeText == null) {
        break missingId;
      }

      id = R.id.rlViewPager;
      RelativeLayout viewPagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLayout == null) {
        break missingId;
      }

      id = R.id.swViewPager;
      Switch viewPagerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSwitch == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout, even after every
      // child was found.
      return new SettingsDockBinding((RelativeLayout) rootView, alShortcutLayout, backLayout,
          dockSizeLayout, dockSizeText, viewPagerLayout, viewPagerSwitch);
    }
    // getResourceName gives the package:type/entry form, so a missing swViewPager yields a message
    // ending in id/swViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
