/*
 * Binds the view_demo_ls_item layout to typed references, one of which is a nested binding.
 * inflate inflates the layout and forwards the root to bind. bind finds six descendants in order
 * and wraps the one with ID header through LockItemBinding.bind. It then passes everything to the
 * private constructor. The first missing child ends the lookup with a NullPointerException that
 * names its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DemoLsItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout content;

  /**
   * This is a nested binding rather than a plain view, so the header's own children are reached
   * through it.
   */
  @NonNull
  public final LockItemBinding header;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView removeIcon;

  @NonNull
  public final RoundedImageView background;

  @NonNull
  public final TextViewExt typeText;

  /**
   * typeText comes before background in this parameter list, the reverse of the field order, and
   * bind passes them in this order.
   */
  private DemoLsItemBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout content,
      @NonNull LockItemBinding header, @NonNull ImageView addIcon, @NonNull ImageView removeIcon,
      @NonNull TextViewExt typeText, @NonNull RoundedImageView background) {
    this.rootView = rootView;
    this.content = content;
    this.header = header;
    this.addIcon = addIcon;
    this.removeIcon = removeIcon;
    this.background = background;
    this.typeText = typeText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoLsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoLsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the inflated root comes back. parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_demo_ls_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoLsItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.flContent;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is kept as a plain View because it is only handed to LockItemBinding.bind.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound right after it is found. Anything LockItemBinding.bind throws
      // therefore propagates before ivAdd and the later children are checked.
      LockItemBinding headerBinding = LockItemBinding.bind(header);

      id = R.id.ivAdd;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView removeIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeIcon == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextViewExt typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.viewBg;
      RoundedImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // RelativeLayout.
      return new DemoLsItemBinding((RelativeLayout) rootView, content, headerBinding, addIcon,
          removeIcon, typeText, background);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
