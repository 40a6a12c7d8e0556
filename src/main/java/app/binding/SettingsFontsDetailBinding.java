/*
 * Binds the font detail screen layout: an action bar, a back layout, a source layout and eleven
 * TextViews, all resolved by bind from the inflated root. Both inflate overloads end in bind. bind
 * checks fourteen ids in a fixed order and throws with the resource name of the first one whose
 * lookup yields null. The root is cast to RelativeLayout only at construction and is reachable
 * only through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.launcher.launcher2022.R;

public final class SettingsFontsDetailBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout actionbar;

  public final LinearLayout backLayout;

  public final LinearLayout sourceLayout;

  /**
   * tv0 through tv6 are separate fields bound to ids of the same names; code that handles them as
   * a group must list each one, since no array is kept.
   */
  public final TextView tv0;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tv3;

  public final TextView tv4;

  public final TextView tv5;

  public final TextView tv6;

  public final TextView tvSource0;

  public final TextView tvSource1;

  public final TextView tvTitle;

  public final TextView tvUse;

  private SettingsFontsDetailBinding(RelativeLayout rootView,
      RelativeLayout actionbar, LinearLayout backLayout,
      LinearLayout sourceLayout, TextView tv0, TextView tv1,
      TextView tv2, TextView tv3, TextView tv4, TextView tv5,
      TextView tv6, TextView tvSource0, TextView tvSource1,
      TextView tvTitle, TextView tvUse) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.backLayout = backLayout;
    this.sourceLayout = sourceLayout;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvSource0 = tvSource0;
    this.tvSource1 = tvSource1;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent overload: the root is inflated detached and without parent-derived layout params.
   */
  public static SettingsFontsDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach false makes the inflater return this layout's root, which bind needs; when
   * attachToParent is true the root is added to parent by hand, so parent must then be non-null.
   */
  public static SettingsFontsDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings_fonts_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SettingsFontsDetailBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.llBack;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.llSource;
      LinearLayout sourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourceLayout == null) {
        break missingId;
      }

      id = R.id.rlActionbar;
      RelativeLayout actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      // The seven numbered TextViews are checked in ascending order, so if several are missing,
      // the lowest-numbered one is reported.
      id = R.id.tv0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tvSource0;
      TextView tvSource0 = ViewBindings.findChildViewById(rootView, id);
      if (tvSource0 == null) {
        break missingId;
      }

      id = R.id.tvSource1;
      TextView tvSource1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSource1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after every lookup has succeeded, so a root
      // of another type throws ClassCastException rather than the missing-view exception.
      return new SettingsFontsDetailBinding((RelativeLayout) rootView, actionbar, backLayout,
          sourceLayout, tv0, tv1, tv2, tv3, tv4, tv5, tv6, tvSource0, tvSource1, tvTitle, tvUse);
    }
    // For example, with tvSource1 absent, id holds R.id.tvSource1 at the break, and tvTitle and
    // tvUse are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
