/*
 * Binds one notification_item row. inflate produces the row detached, adds it to the parent when
 * asked, then bind finds twelve required children in order. The notificationMenu child is wrapped
 * in its own ThemeOptionsBinding rather than stored as a plain view. The root is kept as a plain
 * View with no cast, so getRoot returns View and the root's concrete type is not checked. The
 * first absent id ends binding with a NullPointerException naming that resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralrefen.openlauncher.theme.ThemeBackground;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class NotificationItemBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundedImageView iconSmall;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final LinearLayout text;

  @NonNull
  public final LinearLayout content;

  /**
   * Holds the binding built from the view with id notificationMenu, not that view itself.
   */
  @NonNull
  public final ThemeOptionsBinding menu;

  @NonNull
  public final RelativeLayout all;

  @NonNull
  public final ThemeBackground themeBg;

  @NonNull
  public final View paddingTop;

  @NonNull
  public final TextViewExt msg;

  @NonNull
  public final TextViewExt time;

  @NonNull
  public final TextViewExt title;

  /**
   * Private, so instances come only from bind once every child, including the nested menu binding,
   * exists.
   */
  private NotificationItemBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull RoundedImageView iconSmall, @NonNull LinearLayout right, @NonNull LinearLayout text,
      @NonNull LinearLayout content, @NonNull ThemeOptionsBinding menu,
      @NonNull RelativeLayout all, @NonNull ThemeBackground themeBg, @NonNull View paddingTop,
      @NonNull TextViewExt msg, @NonNull TextViewExt time, @NonNull TextViewExt title) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconSmall = iconSmall;
    this.right = right;
    this.text = text;
    this.content = content;
    this.menu = menu;
    this.all = all;
    this.themeBg = themeBg;
    this.paddingTop = paddingTop;
    this.msg = msg;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only derives LayoutParams from parent; the later
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // Lookups run in this order; with tvMsg and tvTitle both missing, the message names tvMsg.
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
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.llText;
      LinearLayout text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.notification_item_content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.notificationMenu;
      // Fetched as a plain View and checked only for presence; its own children are resolved by
      // ThemeOptionsBinding.bind on the next line.
      View menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }
      // Runs before rlAll and the later ids are checked, so anything this call throws surfaces
      // ahead of a missing-view error for those ids.
      ThemeOptionsBinding binding_menu = ThemeOptionsBinding.bind(menu);

      id = R.id.rlAll;
      RelativeLayout all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.themeBgItem;
      ThemeBackground themeBg = ViewBindings.findChildViewById(rootView, id);
      if (themeBg == null) {
        break missingId;
      }

      id = R.id.themePaddingTopItem;
      View paddingTop = ViewBindings.findChildViewById(rootView, id);
      if (paddingTop == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextViewExt msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextViewExt time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewExt title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed through uncast, which is why any root view type is accepted.
      return new NotificationItemBinding(rootView, icon, iconSmall, right, text, content,
          binding_menu, all, themeBg, paddingTop, msg, time, title);
    }
    // The full package:type/entry name of the first missing id is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
