/*
 * Binds one transformer list row, a RelativeLayout holding a check box and a name label. inflate
 * builds the row and hands it to bind. bind fails fast with the resource name of whichever child
 * is absent first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBindings;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class TransformerItemBinding {
  
  private final RelativeLayout rootView;
  
  public final AppCompatCheckBox checkBox;
  
  public final TextViewExt name;
  
  private TransformerItemBinding(RelativeLayout rootView, AppCompatCheckBox checkBox,
      TextViewExt name) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.name = name;
  }

  /**
   * Returns the row's outermost view; this class has no getRoot, so callers reach the root through
   * this method.
   */
  public RelativeLayout getRootView() {
    return rootView;
  }

  
  public static TransformerItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings_transformer_item, parent, false);
    if (attachToParent) {
      // This is only valid with a non-null parent; a null parent with attachToParent true makes
      // addView throw.
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static TransformerItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cb;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewExt name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast assumes the row root is a RelativeLayout.
      return new TransformerItemBinding((RelativeLayout) rootView, checkBox, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
