/*
 * Wraps a row view that has already been inflated. bind finds the lock icon and the date and time
 * labels, and stores the root itself as layout. There is no inflate here, so callers always supply
 * the view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class LockItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lock;

  /**
   * Refers to the root view itself, not to a child found by id.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextViewExt dateText;

  @NonNull
  public final TextViewExt timeText;

  /**
   * The date and time parameters end up in the dateText and timeText fields.
   */
  private LockItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView lock,
      @NonNull LinearLayout layout, @NonNull TextViewExt date, @NonNull TextViewExt time) {
    this.rootView = rootView;
    this.lock = lock;
    this.layout = layout;
    this.dateText = date;
    this.timeText = time;
  }

  @NonNull
  public static LockItemBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.ivLock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      // This cast comes after the ivLock lookup, so a root that lacks ivLock reports that missing
      // id before a wrong root type could raise ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tvDate;
      TextViewExt date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextViewExt time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // rootView and layout receive the same LinearLayout.
      return new LockItemBinding((LinearLayout) rootView, lock, layout, date, time);
    }
    // The message names the first missing id among ivLock, tvDate and tvTime, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
