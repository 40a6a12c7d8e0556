/*
 * Gives typed access to the view_ccext layout, a RelativeLayout root holding one image and two
 * plain views. Inflation goes through inflate, which hands the root to bind. bind finds the three
 * children in order and throws, naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.launcher.launcher2022.R;

public final class CcExtBinding {
  
  private final RelativeLayout rootView;
  
  public final ImageView move;
  
  public final View line0;
  
  public final View line1;
  
  private CcExtBinding(RelativeLayout rootView, ImageView move, View line0, View line1) {
    this.rootView = rootView;
    this.move = move;
    this.line0 = line0;
    this.line1 = line1;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  
  public static CcExtBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  
  public static CcExtBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; attachment happens below, so the returned root is
    // always the layout's own view.
    View root = inflater.inflate(R.layout.view_ccext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static CcExtBinding bind(View rootView) {
    int id;
    // id is set before every lookup, so on a miss it names the child that failed; for example, it
    // holds ivMove when the image is absent.
    missingId: {
      id = R.id.ivMove;
      ImageView move = ViewBindings.findChildViewById(rootView, id);
      if (move == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      return new CcExtBinding((RelativeLayout) rootView, move, line0, line1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
