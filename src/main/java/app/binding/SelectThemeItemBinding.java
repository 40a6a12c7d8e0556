/*
 * Binds one item view built from activity_select_theme_item: a bottom LinearLayout, two ImageViews
 * and a plain TextView under a RelativeLayout root. inflate creates the item, adds it to the
 * parent only if asked, and calls bind. bind requires all four children before it builds the
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.launcher.launcher2022.R;

public final class SelectThemeItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activitySelectThemeItemBottom;

  @NonNull
  public final ImageView ivCb;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvStyle;

  private SelectThemeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activitySelectThemeItemBottom, @NonNull ImageView ivCb,
      @NonNull ImageView ivPreview, @NonNull TextView tvStyle) {
    this.rootView = rootView;
    this.activitySelectThemeItemBottom = activitySelectThemeItemBottom;
    this.ivCb = ivCb;
    this.ivPreview = ivPreview;
    this.tvStyle = tvStyle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists. With a parent and attachToParent false, the root gets
   * that parent's layout params but stays detached until it is added elsewhere.
   */
  @NonNull
  public static SelectThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_theme_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SelectThemeItemBinding.bind(root);
  }

  @NonNull
  public static SelectThemeItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // ivCb and ivPreview are both ImageView. Swapping their ids here, or their order in the
    // constructor call, would compile but bind the wrong images.
    missingId: {
      id = R.id.activity_select_theme_item_bottom;
      LinearLayout activitySelectThemeItemBottom = ViewBindings.findChildViewById(rootView, R.id.activity_select_theme_item_bottom);
      if (activitySelectThemeItemBottom == null) {
        break missingId;
      }

      id = R.id.ivCb;
      ImageView ivCb = ViewBindings.findChildViewById(rootView, R.id.ivCb);
      if (ivCb == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, R.id.ivPreview);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tvStyle;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, R.id.tvStyle);
      if (tvStyle == null) {
        break missingId;
      }

      return new SelectThemeItemBinding((RelativeLayout) rootView, activitySelectThemeItemBottom,
          ivCb, ivPreview, tvStyle);
    }
    // Reached only after a break, so id holds the first missing child. For example, it is
    // R.id.ivPreview when ivCb was found but ivPreview was not, and tvStyle is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
