/*
 * Holds the icon, arrow, divider, text container, title and description of one
 * view_more_tools_item row. inflate builds the row detached, adds it to a parent only on request
 * and passes it to bind. bind finds six children in order and reuses the root itself as content.
 * The first absent id ends binding with a NullPointerException naming that resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewMoreToolsItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View line;

  /**
   * Found by id llText; it is distinct from the title and description views it is expected to
   * surround.
   */
  @NonNull
  public final LinearLayout textLayout;

  /**
   * The same object as getRoot, taken from the root cast rather than looked up.
   */
  @NonNull
  public final RelativeLayout content;

  /**
   * Filled from id tv, while description comes from tvDes.
   */
  @NonNull
  public final TextViewExt title;

  @NonNull
  public final TextViewExt description;

  private ViewMoreToolsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView icon, @NonNull ImageView arrow, @NonNull View line,
      @NonNull LinearLayout textLayout, @NonNull RelativeLayout content,
      @NonNull TextViewExt title, @NonNull TextViewExt description) {
    this.rootView = rootView;
    this.icon = icon;
    this.arrow = arrow;
    this.line = line;
    this.textLayout = textLayout;
    this.content = content;
    this.title = title;
    this.description = description;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreToolsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreToolsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only shapes the root's LayoutParams; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_more_tools_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreToolsItemBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // The checks run iv, ivArrow, line0, llText, tv, tvDes; if llText and tvDes are both
      // missing, the message names llText.
      id = R.id.iv;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.line0;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llText;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // This cast runs after llText is found and before tv, so a root that is not a RelativeLayout
      // throws ClassCastException ahead of any missing tv or tvDes.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.tv;
      TextViewExt title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextViewExt description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // rootView and content receive the same RelativeLayout.
      return new ViewMoreToolsItemBinding((RelativeLayout) rootView, icon, arrow, line, textLayout,
          content, title, description);
    }
    // The message carries the full package:type/entry name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
