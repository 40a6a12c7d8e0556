/*
 * Binds the view_home_bar layout, whose root is a LinearLayout, to typed references. bind checks
 * nine descendant IDs in order: three content views, three shadow views, then three
 * RelativeLayouts. It uses the root itself as outerLayout, because findChildViewById only searches
 * below the root. The fields are grouped by the index suffixes 0, 1 and 2, and each group has one
 * content view, one shadow view and one RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.launcher.launcher2022.R;

public final class HomeBarBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View content0;

  @NonNull
  public final View content1;

  @NonNull
  public final View content2;

  @NonNull
  public final View shadow0;

  @NonNull
  public final View shadow1;

  @NonNull
  public final View shadow2;

  /**
   * This is the same object as rootView and getRoot, exposed under a second name.
   */
  @NonNull
  public final LinearLayout outerLayout;

  @NonNull
  public final RelativeLayout row0;

  @NonNull
  public final RelativeLayout row1;

  @NonNull
  public final RelativeLayout row2;

  /**
   * outerLayout and rootView receive the same instance from bind.
   */
  private HomeBarBinding(@NonNull LinearLayout rootView, @NonNull View content0,
      @NonNull View content1, @NonNull View content2, @NonNull View shadow0, @NonNull View shadow1,
      @NonNull View shadow2, @NonNull LinearLayout outerLayout, @NonNull RelativeLayout row0,
      @NonNull RelativeLayout row1, @NonNull RelativeLayout row2) {
    this.rootView = rootView;
    this.content0 = content0;
    this.content1 = content1;
    this.content2 = content2;
    this.shadow0 = shadow0;
    this.shadow1 = shadow1;
    this.shadow2 = shadow2;
    this.outerLayout = outerLayout;
    this.row0 = row0;
    this.row1 = row1;
    this.row2 = row2;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach set to false, so the returned view is the layout root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBarBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      // findChildViewById returns null when the ID is not found among the root's descendants, and
      // a null triggers the break below.
      id = R.id.ivContent0;
      View content0 = ViewBindings.findChildViewById(rootView, id);
      if (content0 == null) {
        break missingId;
      }

      id = R.id.ivContent1;
      View content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.ivContent2;
      View content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.ivShadow0;
      View shadow0 = ViewBindings.findChildViewById(rootView, id);
      if (shadow0 == null) {
        break missingId;
      }

      id = R.id.ivShadow1;
      View shadow1 = ViewBindings.findChildViewById(rootView, id);
      if (shadow1 == null) {
        break missingId;
      }

      id = R.id.ivShadow2;
      View shadow2 = ViewBindings.findChildViewById(rootView, id);
      if (shadow2 == null) {
        break missingId;
      }

      // There is no lookup or null check here, so this step cannot report a missing ID. The cast
      // throws ClassCastException if the root is not a LinearLayout, before rl0 is ever checked.
      LinearLayout outerLayout = (LinearLayout) rootView;

      id = R.id.rl0;
      RelativeLayout row0 = ViewBindings.findChildViewById(rootView, id);
      if (row0 == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      // The repeated cast cannot fail at this point, because the same cast already succeeded for
      // outerLayout.
      return new HomeBarBinding((LinearLayout) rootView, content0, content1, content2, shadow0,
          shadow1, shadow2, outerLayout, row0, row1, row2);
    }
    // id still holds the ID that was not found. For example, if rl2 is absent the message names
    // rl2 even though every earlier lookup passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
