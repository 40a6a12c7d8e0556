/*
 * Binds the useful-tools settings screen: the back control, action bar, scrolling content, the
 * container for tool entries and the title. inflate, with or without a parent, produces the layout
 * root and passes it to bind. bind resolves five child IDs in order. It either returns the binding
 * or throws a NullPointerException naming the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class UsefulToolsSettingsBinding {
  
  private final RelativeLayout rootView;
  
  public final LinearLayout llBack;
  
  public final LinearLayout llMoreToolsItem;
  
  public final RelativeLayout rlActionbar;
  
  public final ScrollView svContent;
  
  public final TextViewExt title;
  
  private UsefulToolsSettingsBinding(RelativeLayout rootView, LinearLayout llBack,
      LinearLayout llMoreToolsItem, RelativeLayout rlActionbar, ScrollView svContent,
      TextViewExt title) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llMoreToolsItem = llMoreToolsItem;
    this.rlActionbar = rlActionbar;
    this.svContent = svContent;
    this.title = title;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  
  public static UsefulToolsSettingsBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no parent-generated layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  
  public static UsefulToolsSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings_useful_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static UsefulToolsSettingsBinding bind(View rootView) {
    int id;
    // id tracks the current lookup; breaking out leaves it pointing at the failing view for the
    // message below.
    missingId: {
      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llMoreToolsItem;
      LinearLayout llMoreToolsItem = ViewBindings.findChildViewById(rootView, id);
      if (llMoreToolsItem == null) {
        break missingId;
      }

      id = R.id.rlActionbar;
      RelativeLayout rlActionbar = ViewBindings.findChildViewById(rootView, id);
      if (rlActionbar == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      // This view is looked up by tvTitle but stored as title, so an error for it shows the
      // tvTitle name.
      id = R.id.tvTitle;
      TextViewExt title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a different root type throws
      // ClassCastException after all five lookups pass.
      return new UsefulToolsSettingsBinding((RelativeLayout) rootView, llBack, llMoreToolsItem,
          rlActionbar, svContent, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
