/*
 * Binds the activity_finish_recorder layout to typed view fields. inflate builds the view tree
 * without attaching it, adds it to the parent only when asked, then hands it to bind. bind looks
 * up five required children by id and builds a holder whose fields are final. The layout root must
 * be a FrameLayout, and a missing child stops binding with a NullPointerException that names its
 * resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.launcher.launcher2022.R;

public final class FinishRecorderBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView close;

  /**
   * Private, so every instance comes from bind after each child has been found; no field is
   * reassigned afterwards.
   */
  private FinishRecorderBinding(@NonNull FrameLayout rootView, @NonNull ImageView thumbnail,
      @NonNull LinearLayout delete, @NonNull LinearLayout share, @NonNull RelativeLayout content,
      @NonNull ImageView close) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.delete = delete;
    this.share = share;
    this.content = content;
    this.close = close;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinishRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinishRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's LayoutParams from
    // parent while leaving attachment to the next step; when attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_finish_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinishRecorderBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so the earliest absent id is the one reported: with both
      // llDelete and llShare missing, the message names llDelete.
      id = R.id.ivThumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.searchIvClose;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The cast runs only after all five children were found, and throws ClassCastException if
      // the layout root is not a FrameLayout.
      return new FinishRecorderBinding((FrameLayout) rootView, thumbnail, delete, share, content,
          close);
    }
    // getResourceName gives the full package:type/entry name, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
