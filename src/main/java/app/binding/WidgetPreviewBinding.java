/*
 * Binds a widget preview, a RelativeLayout holding a preview image and a text label. inflate
 * creates the view and passes it to bind. bind checks ivPreview, then tvLabel, and throws naming
 * the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class WidgetPreviewBinding {
  
  private final RelativeLayout rootView;
  
  public final ImageView preview;
  
  public final TextViewExt label;
  
  private WidgetPreviewBinding(RelativeLayout rootView, ImageView preview, TextViewExt label) {
    this.rootView = rootView;
    this.preview = preview;
    this.label = label;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  
  public static WidgetPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_widget_preview, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static WidgetPreviewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivPreview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextViewExt label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Both children were found; the cast assumes a RelativeLayout root.
      return new WidgetPreviewBinding((RelativeLayout) rootView, preview, label);
    }
    // For example, if only the label is absent, id still holds tvLabel and the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
