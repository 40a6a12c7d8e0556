/*
 * Wraps the inflated desktop settings screen so callers reach its views as typed fields. Both
 * inflate methods inflate activity_settings_desktop and pass the root to bind. bind can also take
 * a root inflated elsewhere; it looks up each of twenty required child ids in a fixed order and
 * hands them to the private constructor. The first id not found ends the lookup and is named in a
 * NullPointerException, so a returned binding holds every view. The fields are final, so they keep
 * the views found at bind time.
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
 * Binding for activity_settings_desktop: the desktop settings screen.
 */
public final class SettingsDesktopBinding {
  /**
   * The view bind was given, cast to RelativeLayout and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final RelativeLayout backgroundColorLayout;

  /**
   * Declared as a plain View, so any view type carrying viewBackgroundColor passes the lookup;
   * viewLabelColor is bound the same way.
   */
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

  /**
   * Only bind calls this, after checking each view is non-null, so every field ends up set to a
   * found view.
   */
  private SettingsDesktopBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout backLayout,
      @NonNull RelativeLayout backgroundColorLayout, @NonNull View backgroundColorPreview,
      @NonNull RelativeLayout columnsLayout, @NonNull TextViewExt columnsText,
      @NonNull RelativeLayout fullscreenLayout, @NonNull Switch fullscreenSwitch,
      @NonNull RelativeLayout labelColorLayout, @NonNull View labelColorPreview,
      @NonNull RelativeLayout labelLayout, @NonNull Switch labelSwitch,
      @NonNull RelativeLayout positionLayout, @NonNull Switch positionSwitch,
      @NonNull RelativeLayout rowsLayout, @NonNull TextViewExt rowsText,
      @NonNull RelativeLayout searchContactsLayout, @NonNull Switch searchContactsSwitch,
      @NonNull RelativeLayout statusBarLayout, @NonNull Switch statusBarSwitch,
      @NonNull TextViewExt statusBarText) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.backgroundColorLayout = backgroundColorLayout;
    this.backgroundColorPreview = backgroundColorPreview;
    this.columnsLayout = columnsLayout;
    this.columnsText = columnsText;
    this.fullscreenLayout = fullscreenLayout;
    this.fullscreenSwitch = fullscreenSwitch;
    this.labelColorLayout = labelColorLayout;
    this.labelColorPreview = labelColorPreview;
    this.labelLayout = labelLayout;
    this.labelSwitch = labelSwitch;
    this.positionLayout = positionLayout;
    this.positionSwitch = positionSwitch;
    this.rowsLayout = rowsLayout;
    this.rowsText = rowsText;
    this.searchContactsLayout = searchContactsLayout;
    this.searchContactsSwitch = searchContactsSwitch;
    this.statusBarLayout = statusBarLayout;
    this.statusBarSwitch = statusBarSwitch;
    this.statusBarText = statusBarText;
  }

  /**
   * Returns the root that bind received, the view to place on screen or in a parent.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent until it is added
   * somewhere.
   */
  @NonNull
  public static SettingsDesktopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent requires a non-null parent, because the root is then added to it.
   */
  @NonNull
  public static SettingsDesktopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach false. A given parent only supplies layout params for the root.
    // The add is done separately below, so bind gets the layout's own root rather than the parent
    // that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_settings_desktop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order, llBack first and tvStatusBar last, on any view whose
   * descendants carry them.
   */
  @NonNull
  public static SettingsDesktopBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that on a miss it names the absent view.
    int id;
    // A labelled block: each failed lookup breaks out of it to the error code that follows, and
    // only a full set of views reaches the return inside it.
    missingId: {
      id = R.id.llBack;
      // Searches under rootView for the id; null means the layout lacks it.
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.rlBackgroundColor;
      RelativeLayout backgroundColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorLayout == null) {
        break missingId;
      }

      id = R.id.viewBackgroundColor;
      View backgroundColorPreview = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorPreview == null) {
        break missingId;
      }

      id = R.id.rlColumns;
      RelativeLayout columnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (columnsLayout == null) {
        break missingId;
      }

      id = R.id.tvColumns;
      TextViewExt columnsText = ViewBindings.findChildViewById(rootView, id);
      if (columnsText == null) {
        break missingId;
      }

      id = R.id.rlFullscreen;
      RelativeLayout fullscreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenLayout == null) {
        break missingId;
      }

      id = R.id.swFullscreen;
      Switch fullscreenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenSwitch == null) {
        break missingId;
      }

      id = R.id.rlLabelColor;
      RelativeLayout labelColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelColorLayout == null) {
        break missingId;
      }

      id = R.id.viewLabelColor;
      View labelColorPreview = ViewBindings.findChildViewById(rootView, id);
      if (labelColorPreview == null) {
        break missingId;
      }

      id = R.id.rlLabel;
      RelativeLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.swLabel;
      Switch labelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (labelSwitch == null) {
        break missingId;
      }

      id = R.id.rlPosition;
      RelativeLayout positionLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionLayout == null) {
        break missingId;
      }

      id = R.id.swPosition;
      Switch positionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (positionSwitch == null) {
        break missingId;
      }

      id = R.id.rlRows;
      RelativeLayout rowsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowsLayout == null) {
        break missingId;
      }

      id = R.id.tvRows;
      TextViewExt rowsText = ViewBindings.findChildViewById(rootView, id);
      if (rowsText == null) {
        break missingId;
      }

      id = R.id.rlSearchContacts;
      RelativeLayout searchContactsLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchContactsLayout == null) {
        break missingId;
      }

      id = R.id.swSearchContacts;
      Switch searchContactsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (searchContactsSwitch == null) {
        break missingId;
      }

      id = R.id.rlStatusBar;
      RelativeLayout statusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLayout == null) {
        break missingId;
      }

      id = R.id.swStatusBar;
      Switch statusBarSwitch = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSwitch == null) {
        break missingId;
      }

      id = R.id.tvStatusBar;
      TextViewExt statusBarText = ViewBindings.findChildViewById(rootView, id);
      if (statusBarText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new SettingsDesktopBinding((RelativeLayout) rootView, backLayout,
          backgroundColorLayout, backgroundColorPreview, columnsLayout, columnsText,
          fullscreenLayout, fullscreenSwitch, labelColorLayout, labelColorPreview, labelLayout,
          labelSwitch, positionLayout, positionSwitch, rowsLayout, rowsText, searchContactsLayout,
          searchContactsSwitch, statusBarLayout, statusBarSwitch, statusBarText);
    }
    // Reached only by a break. getResourceName gives the package:type/entry form, so a missing
    // rowsText is reported as a name ending in id/tvRows. Only the first absent id is named: if
    // both swFullscreen and swLabel are absent, swFullscreen is reported because it is looked up
    // earlier.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception ends the bind, so no binding with null fields is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
