/*
 * Inflates activity_settings_ls_layout and exposes its children as typed fields, including a
 * nested binding for the header child. bind looks children up in a fixed order and throws naming
 * the first absent ID; otherwise it passes every view to the private constructor, so no field of a
 * built instance is null. The header view is handed to LockItemBinding.bind, so anything that call
 * throws leaves this bind without a result. rootLayout and the view returned by getRoot are the
 * same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

public final class ActivitySettingsLsLayoutBinding {
  private final RelativeLayout rootView;

  public final BrightnessSlideBar brightnessSlide;

  public final ConstraintLayout clEdit;

  public final ColorPickerView colorPickerView;

  public final TextViewExt editTvTitle;

  public final View line0;

  /**
   * Binding built from the child whose ID is llHeader; the field name differs from the ID it is
   * found by.
   */
  public final LockItemBinding header;

  /**
   * Same object as rootView. It is taken by casting the root rather than by lookup, because
   * findChildViewById does not match the root itself.
   */
  public final RelativeLayout rootLayout;

  public final View statusBar;

  public final TextViewExt tvCancel;

  public final TextViewExt tvDone;

  /**
   * tvFont0 through tvFont7 are eight separate required lookups done in index order, so if several
   * are missing the error names the lowest-numbered one.
   */
  public final TextView tvFont0;

  public final TextView tvFont1;

  public final TextView tvFont2;

  public final TextView tvFont3;

  public final TextView tvFont4;

  public final TextView tvFont5;

  public final TextView tvFont6;

  public final TextView tvFont7;

  private ActivitySettingsLsLayoutBinding(RelativeLayout rootView,
      BrightnessSlideBar brightnessSlide, ConstraintLayout clEdit, ColorPickerView colorPickerView,
      TextViewExt editTvTitle, View line0, LockItemBinding header, RelativeLayout rootLayout,
      View statusBar, TextViewExt tvCancel, TextViewExt tvDone, TextView tvFont0, TextView tvFont1,
      TextView tvFont2, TextView tvFont3, TextView tvFont4, TextView tvFont5, TextView tvFont6,
      TextView tvFont7) {
    this.rootView = rootView;
    this.brightnessSlide = brightnessSlide;
    this.clEdit = clEdit;
    this.colorPickerView = colorPickerView;
    this.editTvTitle = editTvTitle;
    this.line0 = line0;
    this.header = header;
    this.rootLayout = rootLayout;
    this.statusBar = statusBar;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvFont0 = tvFont0;
    this.tvFont1 = tvFont1;
    this.tvFont2 = tvFont2;
    this.tvFont3 = tvFont3;
    this.tvFont4 = tvFont4;
    this.tvFont5 = tvFont5;
    this.tvFont6 = tvFont6;
    this.tvFont7 = tvFont7;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySettingsLsLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySettingsLsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation; the root is added to parent by hand when asked. This keeps
    // the returned view the layout root while a non-null parent still supplies layout params.
    // Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_settings_ls_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySettingsLsLayoutBinding bind(View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.brightnessSlide;
      // Each lookup searches the root's descendants only. The result is cast to the declared type
      // on assignment, so a view with this ID but of another class throws ClassCastException
      // instead of being reported as missing.
      BrightnessSlideBar brightnessSlide = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSlide == null) {
        break missingId;
      }

      id = R.id.clEdit;
      ConstraintLayout clEdit = ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.colorPickerView;
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.editTvTitle;
      TextViewExt editTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTvTitle == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.llHeader;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      // Runs only after llHeader was found, so the nested bind never receives null from here.
      LockItemBinding header = LockItemBinding.bind(llHeader);

      // This cast runs before statusBar and the later IDs are checked. A root that is not a
      // RelativeLayout therefore throws ClassCastException even if one of those later children is
      // also missing.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextViewExt tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextViewExt tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvFont0;
      TextView tvFont0 = ViewBindings.findChildViewById(rootView, id);
      if (tvFont0 == null) {
        break missingId;
      }

      id = R.id.tvFont1;
      TextView tvFont1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFont1 == null) {
        break missingId;
      }

      id = R.id.tvFont2;
      TextView tvFont2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFont2 == null) {
        break missingId;
      }

      id = R.id.tvFont3;
      TextView tvFont3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFont3 == null) {
        break missingId;
      }

      id = R.id.tvFont4;
      TextView tvFont4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFont4 == null) {
        break missingId;
      }

      id = R.id.tvFont5;
      TextView tvFont5 = ViewBindings.findChildViewById(rootView, id);
      if (tvFont5 == null) {
        break missingId;
      }

      id = R.id.tvFont6;
      TextView tvFont6 = ViewBindings.findChildViewById(rootView, id);
      if (tvFont6 == null) {
        break missingId;
      }

      id = R.id.tvFont7;
      TextView tvFont7 = ViewBindings.findChildViewById(rootView, id);
      if (tvFont7 == null) {
        break missingId;
      }

      return new ActivitySettingsLsLayoutBinding((RelativeLayout) rootView, brightnessSlide, clEdit,
          colorPickerView, editTvTitle, line0, header, rootLayout, statusBar, tvCancel, tvDone,
          tvFont0, tvFont1, tvFont2, tvFont3, tvFont4, tvFont5, tvFont6, tvFont7);
    }
    // Reached only through a break, so id holds the first absent ID in lookup order; for example,
    // with both tvDone and tvFont3 missing, the message names the resource of tvDone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
