/*
 * Wraps one inflated help layout, a ConstraintLayout root holding an icon and three text views,
 * and exposes those children as public final fields. Callers get an instance from either inflate
 * overload or from bind on an existing view. Both inflate paths end in bind, which looks up each
 * child once, so later access needs no tree search.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class FloatingViewHelpBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final TextViewExt step1Text;

  @NonNull
  public final TextViewExt step1ExtText;

  @NonNull
  public final TextViewExt step2Text;

  private FloatingViewHelpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView helpIcon,
      @NonNull TextViewExt step1Text, @NonNull TextViewExt step1ExtText,
      @NonNull TextViewExt step2Text) {
    this.rootView = rootView;
    this.helpIcon = helpIcon;
    this.step1Text = step1Text;
    this.step1ExtText = step1ExtText;
    this.step2Text = step2Text;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingViewHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must attach it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingViewHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, not the parent,
    // and bind receives that root. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.floating_view_help, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingViewHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // A null lookup breaks past the return to the throw, with id still holding the failed lookup.
    // For example, if tvStep1 is absent, the message ends with its full resource name in
    // package:id/tvStep1 form, and the later lookups never run.
    missingId: {
      id = R.id.floating_view_help_ivIcon;
      ImageView helpIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextViewExt step1Text = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
      if (step1Text == null) {
        break missingId;
      }

      id = R.id.tvStep1Ext;
      TextViewExt step1ExtText = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
      if (step1ExtText == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextViewExt step2Text = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
      if (step2Text == null) {
        break missingId;
      }

      // The view given to bind must be a ConstraintLayout, or this cast throws ClassCastException
      // after all child lookups have passed.
      return new FloatingViewHelpBinding((ConstraintLayout) rootView, helpIcon, step1Text,
          step1ExtText, step2Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
