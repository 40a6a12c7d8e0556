/*
 * Inflates floating_view_cc and exposes four plain View children as fields. bind requires all
 * four, checked in field order, and throws naming the first absent ID; otherwise it returns an
 * instance whose root must be a ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.launcher.launcher2022.R;

public final class FloatingViewCcBinding {
  private final ConstraintLayout rootView;

  public final View line0;

  public final View viewBg;

  public final View viewBgIcon0;

  public final View viewBgIcon1;

  private FloatingViewCcBinding(ConstraintLayout rootView, View line0, View viewBg,
      View viewBgIcon0, View viewBgIcon1) {
    this.rootView = rootView;
    this.line0 = line0;
    this.viewBg = viewBg;
    this.viewBgIcon0 = viewBgIcon0;
    this.viewBgIcon1 = viewBgIcon1;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FloatingViewCcBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FloatingViewCcBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never told to attach; the root is added to parent by hand, so a non-null
    // parent only supplies layout params during inflation. Passing true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.floating_view_cc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FloatingViewCcBinding bind(View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.line0;
      // Children are fetched as plain View, so a view of any class with this ID is accepted and
      // only its absence fails the bind.
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBgIcon0;
      View viewBgIcon0 = ViewBindings.findChildViewById(rootView, id);
      if (viewBgIcon0 == null) {
        break missingId;
      }

      id = R.id.viewBgIcon1;
      View viewBgIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBgIcon1 == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // first; a root that is not a ConstraintLayout throws ClassCastException here.
      return new FloatingViewCcBinding((ConstraintLayout) rootView, line0, viewBg, viewBgIcon0,
          viewBgIcon1);
    }
    // Reached only through a break; id then holds the first absent ID, for example that of viewBg
    // when line0 exists but viewBg does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
