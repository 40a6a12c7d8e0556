/*
 * Binds the view_settings_transformer_demo1 layout: a ConstraintLayout root with twelve plain View
 * children numbered 0 to 11. Both inflate overloads pass the inflated root to bind. bind finds
 * every demo view by id in turn, and only then casts the root and builds the instance through the
 * private constructor. Each child is typed only as View, so a view of any class with the right id
 * passes the lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.launcher.launcher2022.R;

public final class TransformerDemoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields and constructor parameters follow the text order of their names, so 10 and 11 sit
   * between 1 and 2. Match a field to its numbered view by name, not by position.
   */
  @NonNull
  public final View viewDemo0;

  @NonNull
  public final View viewDemo1;

  @NonNull
  public final View viewDemo10;

  @NonNull
  public final View viewDemo11;

  @NonNull
  public final View viewDemo2;

  @NonNull
  public final View viewDemo3;

  @NonNull
  public final View viewDemo4;

  @NonNull
  public final View viewDemo5;

  @NonNull
  public final View viewDemo6;

  @NonNull
  public final View viewDemo7;

  @NonNull
  public final View viewDemo8;

  @NonNull
  public final View viewDemo9;

  /**
   * All twelve arguments are of type View, so the compiler cannot catch a swapped pair. The call
   * in bind must list them in exactly this order: 0, 1, 10, 11, 2 and so on up to 9.
   */
  private TransformerDemoBinding(@NonNull ConstraintLayout rootView, @NonNull View viewDemo0,
      @NonNull View viewDemo1, @NonNull View viewDemo10, @NonNull View viewDemo11,
      @NonNull View viewDemo2, @NonNull View viewDemo3, @NonNull View viewDemo4,
      @NonNull View viewDemo5, @NonNull View viewDemo6, @NonNull View viewDemo7,
      @NonNull View viewDemo8, @NonNull View viewDemo9) {
    this.rootView = rootView;
    this.viewDemo0 = viewDemo0;
    this.viewDemo1 = viewDemo1;
    this.viewDemo10 = viewDemo10;
    this.viewDemo11 = viewDemo11;
    this.viewDemo2 = viewDemo2;
    this.viewDemo3 = viewDemo3;
    this.viewDemo4 = viewDemo4;
    this.viewDemo5 = viewDemo5;
    this.viewDemo6 = viewDemo6;
    this.viewDemo7 = viewDemo7;
    this.viewDemo8 = viewDemo8;
    this.viewDemo9 = viewDemo9;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static TransformerDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransformerDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind always receives the layout root itself and not the
    // parent.
    View root = inflater.inflate(R.layout.view_settings_transformer_demo1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TransformerDemoBinding.bind(root);
  }

  @NonNull
  public static TransformerDemoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Checks run in the same text order. If view_demo_2 and view_demo_10 are both missing, the
    // exception names view_demo_10, because it is checked earlier.
    missingId: {
      id = R.id.view_demo_0;
      View viewDemo0 = ViewBindings.findChildViewById(rootView, R.id.view_demo_0);
      if (viewDemo0 == null) {
        break missingId;
      }

      id = R.id.view_demo_1;
      View viewDemo1 = ViewBindings.findChildViewById(rootView, R.id.view_demo_1);
      if (viewDemo1 == null) {
        break missingId;
      }

      id = R.id.view_demo_10;
      View viewDemo10 = ViewBindings.findChildViewById(rootView, R.id.view_demo_10);
      if (viewDemo10 == null) {
        break missingId;
      }

      id = R.id.view_demo_11;
      View viewDemo11 = ViewBindings.findChildViewById(rootView, R.id.view_demo_11);
      if (viewDemo11 == null) {
        break missingId;
      }

      id = R.id.view_demo_2;
      View viewDemo2 = ViewBindings.findChildViewById(rootView, R.id.view_demo_2);
      if (viewDemo2 == null) {
        break missingId;
      }

      id = R.id.view_demo_3;
      View viewDemo3 = ViewBindings.findChildViewById(rootView, R.id.view_demo_3);
      if (viewDemo3 == null) {
        break missingId;
      }

      id = R.id.view_demo_4;
      View viewDemo4 = ViewBindings.findChildViewById(rootView, R.id.view_demo_4);
      if (viewDemo4 == null) {
        break missingId;
      }

      id = R.id.view_demo_5;
      View viewDemo5 = ViewBindings.findChildViewById(rootView, R.id.view_demo_5);
      if (viewDemo5 == null) {
        break missingId;
      }

      id = R.id.view_demo_6;
      View viewDemo6 = ViewBindings.findChildViewById(rootView, R.id.view_demo_6);
      if (viewDemo6 == null) {
        break missingId;
      }

      id = R.id.view_demo_7;
      View viewDemo7 = ViewBindings.findChildViewById(rootView, R.id.view_demo_7);
      if (viewDemo7 == null) {
        break missingId;
      }

      id = R.id.view_demo_8;
      View viewDemo8 = ViewBindings.findChildViewById(rootView, R.id.view_demo_8);
      if (viewDemo8 == null) {
        break missingId;
      }

      id = R.id.view_demo_9;
      View viewDemo9 = ViewBindings.findChildViewById(rootView, R.id.view_demo_9);
      if (viewDemo9 == null) {
        break missingId;
      }

      // Reaching this line means all twelve lookups succeeded. The ConstraintLayout cast is the
      // last step that can still throw.
      return new TransformerDemoBinding((ConstraintLayout) rootView, viewDemo0, viewDemo1,
          viewDemo10, viewDemo11, viewDemo2, viewDemo3, viewDemo4, viewDemo5, viewDemo6, viewDemo7,
          viewDemo8, viewDemo9);
    }
    // The message carries the full resource name, ending in id/view_demo_N for the first missing
    // index N.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
