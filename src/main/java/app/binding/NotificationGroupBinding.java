/*
 * Binds the notification group layout: inflate builds the view tree, and bind resolves twelve
 * child views. One of those views is wrapped in a nested ThemeOptionsBinding rather than kept as a
 * raw view. The root is kept as a plain View with no cast, so any root type is accepted. Lookups
 * run in a fixed order, and the first missing id stops the sequence and is reported by resource
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.ralrefen.openlauncher.theme.ThemeBackground;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class NotificationGroupBinding {
  private final View rootView;

  public final RelativeLayout allLayout;

  public final LinearLayout groupContent;

  public final ImageView icon;

  public final RoundedImageView iconSmall;

  public final LinearLayout rightLayout;

  /**
   * Nested binding over the view found at R.id.notificationMenu, giving typed access to that
   * sub-layout's own children instead of the raw view.
   */
  public final ThemeOptionsBinding notificationMenu;

  public final TextViewExt messageText;

  public final TextViewExt timeText;

  public final ThemeBackground themeBackground;

  public final View themePaddingTop;

  public final TextViewExt titleText;

  public final LinearLayout textLayout;

  private NotificationGroupBinding(View rootView, RelativeLayout allLayout,
      LinearLayout groupContent, ImageView icon,
      RoundedImageView iconSmall, LinearLayout rightLayout,
      ThemeOptionsBinding notificationMenu, TextViewExt messageText,
      TextViewExt timeText, ThemeBackground themeBackground,
      View themePaddingTop, TextViewExt titleText,
      LinearLayout textLayout) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.groupContent = groupContent;
    this.icon = icon;
    this.iconSmall = iconSmall;
    this.rightLayout = rightLayout;
    this.notificationMenu = notificationMenu;
    this.messageText = messageText;
    this.timeText = timeText;
    this.themeBackground = themeBackground;
    this.themePaddingTop = themePaddingTop;
    this.titleText = titleText;
    this.textLayout = textLayout;
  }

  public View getRoot() {
    return rootView;
  }

  /**
   * Always inflates with attach false so the returned view is this layout's root, then adds it by
   * hand when attachToParent is true; parent must be non-null in that case or addView throws
   * NullPointerException.
   */
  public static NotificationGroupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NotificationGroupBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivIconSmall;
      RoundedImageView iconSmall = ViewBindings.findChildViewById(rootView, id);
      if (iconSmall == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.llText;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.notification_group_content;
      LinearLayout groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.notificationMenu;
      // Looked up as a plain View because it is only passed on to ThemeOptionsBinding.bind; the
      // null check comes first, so the nested bind receives a real view and a missing include is
      // reported under this id.
      View notificationMenu = ViewBindings.findChildViewById(rootView, id);
      if (notificationMenu == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method unchanged, before
      // the remaining ids are checked.
      ThemeOptionsBinding binding_notificationMenu = ThemeOptionsBinding.bind(notificationMenu);

      id = R.id.rlAll;
      RelativeLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.themeBgGroup;
      ThemeBackground themeBackground = ViewBindings.findChildViewById(rootView, id);
      if (themeBackground == null) {
        break missingId;
      }

      id = R.id.themePaddingTopGroup;
      View themePaddingTop = ViewBindings.findChildViewById(rootView, id);
      if (themePaddingTop == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextViewExt messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextViewExt timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewExt titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new NotificationGroupBinding(rootView, allLayout, groupContent, icon, iconSmall,
          rightLayout, binding_notificationMenu, messageText, timeText, themeBackground,
          themePaddingTop, titleText, textLayout);
    }
    // Reached only through a break, so id is the one whose lookup returned null; for example, if
    // tvTime is absent, id holds R.id.tvTime and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
