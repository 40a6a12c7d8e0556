/*
 * Binds a screen layout rooted in a LinearLayout, with an action bar, a title, a back image and
 * two cards, each paired with an item container. Both inflate overloads end in bind. bind resolves
 * seven children in order and builds the holder only when all exist; otherwise it throws with the
 * resource name of the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class ThemeGiftBinding {
  private final LinearLayout rootView;

  public final RelativeLayout actionbar;

  public final CardView moreAppsCard;

  public final CardView moreToolsCard;

  public final ImageView back;

  public final LinearLayout moreAppsContainer;

  public final LinearLayout moreToolsContainer;

  public final TextViewExt tvTitle;

  /**
   * Parameter names follow the layout ids while fields use descriptive names: cvMoreApps becomes
   * moreAppsCard, ivBack becomes back, and llMoreToolsItem becomes moreToolsContainer. Keep this
   * pairing aligned with bind's argument order, since several parameters share a type and a swap
   * would still compile.
   */
  private ThemeGiftBinding(LinearLayout rootView, RelativeLayout actionbar,
      CardView cvMoreApps, CardView cvMoreTools, ImageView ivBack,
      LinearLayout llMoreAppsItem, LinearLayout llMoreToolsItem,
      TextViewExt tvTitle) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.moreAppsCard = cvMoreApps;
    this.moreToolsCard = cvMoreTools;
    this.back = ivBack;
    this.moreAppsContainer = llMoreAppsItem;
    this.moreToolsContainer = llMoreToolsItem;
    this.tvTitle = tvTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached, parent-less inflate; the returned holder's root gets no layout params from a parent.
   */
  public static ThemeGiftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false returns this layout's root for bind; parent is then needed only if
   * attachToParent is true, where addView would otherwise throw NullPointerException.
   */
  public static ThemeGiftBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_theme_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ThemeGiftBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.cvMoreApps;
      CardView cvMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (cvMoreApps == null) {
        break missingId;
      }

      id = R.id.cvMoreTools;
      CardView cvMoreTools = ViewBindings.findChildViewById(rootView, id);
      if (cvMoreTools == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llMoreAppsItem;
      LinearLayout llMoreAppsItem = ViewBindings.findChildViewById(rootView, id);
      if (llMoreAppsItem == null) {
        break missingId;
      }

      id = R.id.llMoreToolsItem;
      LinearLayout llMoreToolsItem = ViewBindings.findChildViewById(rootView, id);
      if (llMoreToolsItem == null) {
        break missingId;
      }

      id = R.id.rlActionbar;
      RelativeLayout actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewExt tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, so a root of another type fails with
      // ClassCastException after all lookups pass.
      return new ThemeGiftBinding((LinearLayout) rootView, actionbar, cvMoreApps, cvMoreTools, ivBack,
          llMoreAppsItem, llMoreToolsItem, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
