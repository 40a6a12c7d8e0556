/*
 * Binds the notification-center settings screen: a RelativeLayout root plus thirty-three child
 * views, each exposed as a public final field. The screen's code can then reach the accessibility,
 * notification-manager, color, ad-banner and toggle views without searching the tree. Both inflate
 * overloads build the layout and then call bind. bind resolves every child in a fixed order and
 * either returns a complete instance or throws naming the first absent id. Many field names differ
 * from their ids, so the comments below give the id each field is read from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.huyanh.base.ads.Banner;
import com.huyanh.base.adsnew.BannerAdsLayout;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class NotificationCenterBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView accessibilityIcon;

  /**
   * Read from R.id.accessibilityTvAgree and passed to the constructor as accessibilityAgree.
   */
  @NonNull
  public final TextViewExt accessibilityGrant;

  @NonNull
  public final TextViewExt accessibilityMsg;

  /**
   * Read from R.id.activity_settings_notification_center_manager. The manager title and message
   * come from the _tv and _tvMsg ids that share this prefix.
   */
  @NonNull
  public final RelativeLayout notificationManagerContainer;

  @NonNull
  public final TextViewExt notificationManagerTitle;

  @NonNull
  public final TextViewExt notificationManagerMsg;

  /**
   * Typed Banner and bound to R.id.banner. A separate field, rootAdBanner, holds a BannerAdsLayout
   * from R.id.rootAdBanner.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout bannerBottom;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView1;

  /**
   * Despite the field name, this holds an AppCompatCheckBox, read from R.id.cbManager.
   */
  @NonNull
  public final AppCompatCheckBox notificationManagerSwitch;

  /**
   * Read from R.id.llBack.
   */
  @NonNull
  public final LinearLayout back;

  /**
   * Held as a plain View, so bind accepts any widget type at R.id.msgColorPanelView. The same
   * holds for timeColorPreview and titleColorPreview.
   */
  @NonNull
  public final View msgColorPreview;

  @NonNull
  public final TextViewExt msgText;

  @NonNull
  public final TextViewExt msgTitle;

  /**
   * Read from R.id.rlAccessibility.
   */
  @NonNull
  public final RelativeLayout accessibilityRequest;

  @NonNull
  public final RelativeLayout actionBarLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Read from R.id.rlEnableCenterExtAcc. The AppCompatCheckBox at R.id.rlEnableCenterExtAccCb goes
   * into centerExtAccSwitch.
   */
  @NonNull
  public final RelativeLayout centerExtAccRow;

  @NonNull
  public final AppCompatCheckBox centerExtAccSwitch;

  /**
   * msgColor, timeColor and titleColor hold the RelativeLayouts at R.id.rlMsg, R.id.rlTime and
   * R.id.rlTitle.
   */
  @NonNull
  public final RelativeLayout msgColor;

  @NonNull
  public final RelativeLayout timeColor;

  @NonNull
  public final RelativeLayout titleColor;

  @NonNull
  public final BannerAdsLayout rootAdBanner;

  /**
   * Read from R.id.svAll.
   */
  @NonNull
  public final ScrollView scrollAll;

  /**
   * An android.widget.Switch from R.id.swEnable, unlike the two AppCompatCheckBox toggles.
   */
  @NonNull
  public final Switch enableSwitch;

  @NonNull
  public final View timeColorPreview;

  @NonNull
  public final TextViewExt timeText;

  @NonNull
  public final TextViewExt timeTitle;

  @NonNull
  public final View titleColorPreview;

  /**
   * titleMsgText and titleTitleText come from R.id.title_tvMsg and R.id.title_tvTitle. titleText
   * is a different view, read from R.id.tvTitle.
   */
  @NonNull
  public final TextViewExt titleMsgText;

  @NonNull
  public final TextViewExt titleTitleText;

  @NonNull
  public final TextViewExt titleText;

  /**
   * Arguments are positional, and many share a type, such as the RelativeLayout and TextViewExt
   * ones. Swapping two in bind's call still compiles but wires fields to the wrong views, so keep
   * the order here and in bind matched.
   */
  private NotificationCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView accessibilityIcon, @NonNull TextViewExt accessibilityAgree,
      @NonNull TextViewExt accessibilityMsg,
      @NonNull RelativeLayout notificationManagerContainer,
      @NonNull TextViewExt notificationManagerTitle,
      @NonNull TextViewExt notificationManagerMsg, @NonNull Banner banner,
      @NonNull RelativeLayout bannerBottom, @NonNull CardView cardView,
      @NonNull CardView cardView1, @NonNull AppCompatCheckBox managerCheckBox,
      @NonNull LinearLayout backLayout, @NonNull View msgColorPanel,
      @NonNull TextViewExt msgText, @NonNull TextViewExt msgTitle,
      @NonNull RelativeLayout accessibilityLayout, @NonNull RelativeLayout actionBarLayout,
      @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout enableCenterExtAccLayout,
      @NonNull AppCompatCheckBox enableCenterExtAccCheckBox,
      @NonNull RelativeLayout msgLayout, @NonNull RelativeLayout timeLayout,
      @NonNull RelativeLayout titleLayout, @NonNull BannerAdsLayout rootAdBanner,
      @NonNull ScrollView scrollAll, @NonNull Switch enableSwitch,
      @NonNull View timeColorPanel, @NonNull TextViewExt timeText,
      @NonNull TextViewExt timeTitle, @NonNull View titleColorPanel,
      @NonNull TextViewExt titleMsgText, @NonNull TextViewExt titleTitleText,
      @NonNull TextViewExt titleText) {
    this.rootView = rootView;
    this.accessibilityIcon = accessibilityIcon;
    // Several parameters are renamed on assignment, starting here. accessibilityAgree becomes
    // accessibilityGrant, managerCheckBox becomes notificationManagerSwitch, backLayout becomes
    // back and msgLayout becomes msgColor.
    this.accessibilityGrant = accessibilityAgree;
    this.accessibilityMsg = accessibilityMsg;
    this.notificationManagerContainer = notificationManagerContainer;
    this.notificationManagerTitle = notificationManagerTitle;
    this.notificationManagerMsg = notificationManagerMsg;
    this.banner = banner;
    this.bannerBottom = bannerBottom;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.notificationManagerSwitch = managerCheckBox;
    this.back = backLayout;
    this.msgColorPreview = msgColorPanel;
    this.msgText = msgText;
    this.msgTitle = msgTitle;
    this.accessibilityRequest = accessibilityLayout;
    this.actionBarLayout = actionBarLayout;
    this.contentLayout = contentLayout;
    this.centerExtAccRow = enableCenterExtAccLayout;
    this.centerExtAccSwitch = enableCenterExtAccCheckBox;
    this.msgColor = msgLayout;
    this.timeColor = timeLayout;
    this.titleColor = titleLayout;
    this.rootAdBanner = rootAdBanner;
    this.scrollAll = scrollAll;
    this.enableSwitch = enableSwitch;
    this.timeColorPreview = timeColorPanel;
    this.timeText = timeText;
    this.timeTitle = timeTitle;
    this.titleColorPreview = titleColorPanel;
    this.titleMsgText = titleMsgText;
    this.titleTitleText = titleTitleText;
    this.titleText = titleText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached for the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent, which bind
    // needs. A parent, if given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_settings_notification_center, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Any lookup that returns null breaks out of this block and skips the return. id then still
    // holds the failed resource id for the message below.
    missingId: {
      id = R.id.accessibility_ivIcon;
      // findChildViewById returns null when no child carries the id. A child of the wrong class
      // throws ClassCastException at the cast instead of reaching the null check.
      ImageView accessibilityIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (accessibilityIcon == null) {
        break missingId;
      }

      id = R.id.accessibilityTvAgree;
      TextViewExt accessibilityAgree = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
      if (accessibilityAgree == null) {
        break missingId;
      }

      id = R.id.accessibility_tvMsg;
      TextViewExt accessibilityMsg = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
      if (accessibilityMsg == null) {
        break missingId;
      }

      id = R.id.activity_settings_notification_center_manager;
      RelativeLayout notificationManagerContainer =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (notificationManagerContainer == null) {
        break missingId;
      }

      id = R.id.activity_settings_notification_center_manager_tv;
      TextViewExt notificationManagerTitle =
          (TextViewExt) ViewBindings.findChildViewById(rootView, id);
      if (notificationManagerTitle == null) {
        break missingId;
      }

      id = R.id.activity_settings_notification_center_manager_tvMsg;
      TextViewExt notificationManagerMsg =
          (TextViewExt) ViewBindings.findChildViewById(rootView, id);
      if (notificationManagerMsg == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_bottom;
      RelativeLayout bannerBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerBottom == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cbManager;
      AppCompatCheckBox managerCheckBox =
          (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (managerCheckBox == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout backLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.msgColorPanelView;
      // There is no cast here, so this lookup fails only when the id is absent, never because of
      // the view's type.
      View msgColorPanel = ViewBindings.findChildViewById(rootView, id);
      if (msgColorPanel == null) {
        break missingId;
      }

      id = R.id.msg_tvMsg;
      TextViewExt msgText = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.msg_tvTitle;
      TextViewExt msgTitle = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
      if (msgTitle == null) {
        break missingId;
      }

      id = R.id.rlAccessibility;
      RelativeLayout accessibilityLayout =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (accessibilityLayout == null) {
        break missingId;
      }

      id = R.id.rlActionbar;
      RelativeLayout actionBarLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rlEnableCenterExtAcc;
      RelativeLayout enableCenterExtAccLayout =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (enableCenterExtAccLayout == null) {
        break missingId;
      }

      id = R.id.rlEnableCenterExtAccCb;
      AppCompatCheckBox enableCenterExtAccCheckBox =
          (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (enableCenterExtAccCheckBox == null) {
        break missingId;
      }

      id = R.id.rlMsg;
      RelativeLayout msgLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.rlTime;
      RelativeLayout timeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout titleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.rootAdBanner;
      BannerAdsLayout rootAdBanner = (BannerAdsLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootAdBanner == null) {
        break missingId;
      }

      id = R.id.svAll;
      ScrollView scrollAll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollAll == null) {
        break missingId;
      }

      id = R.id.swEnable;
      // The cast targets android.widget.Switch, so the view at R.id.swEnable must be that class or
      // a subclass.
      Switch enableSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (enableSwitch == null) {
        break missingId;
      }

      id = R.id.timeColorPanelView;
      View timeColorPanel = ViewBindings.findChildViewById(rootView, id);
      if (timeColorPanel == null) {
        break missingId;
      }

      id = R.id.time_tvMsg;
      TextViewExt timeText = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.time_tvTitle;
      TextViewExt timeTitle = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.titleColorPanelView;
      View titleColorPanel = ViewBindings.findChildViewById(rootView, id);
      if (titleColorPanel == null) {
        break missingId;
      }

      id = R.id.title_tvMsg;
      TextViewExt titleMsgText = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
      if (titleMsgText == null) {
        break missingId;
      }

      id = R.id.title_tvTitle;
      TextViewExt titleTitleText = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
      if (titleTitleText == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return means all thirty-three children were found.
      id = R.id.tvTitle;
      TextViewExt titleText = (TextViewExt) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast requires the passed view to be a RelativeLayout, and it runs only after
      // every child lookup has passed.
      return new NotificationCenterBinding((RelativeLayout) rootView, accessibilityIcon,
          accessibilityAgree, accessibilityMsg, notificationManagerContainer,
          notificationManagerTitle, notificationManagerMsg, banner, bannerBottom, cardView,
          cardView1, managerCheckBox, backLayout, msgColorPanel, msgText, msgTitle,
          accessibilityLayout, actionBarLayout, contentLayout, enableCenterExtAccLayout,
          enableCenterExtAccCheckBox, msgLayout, timeLayout, titleLayout, rootAdBanner, scrollAll,
          enableSwitch, timeColorPanel, timeText, timeTitle, titleColorPanel, titleMsgText,
          titleTitleText, titleText);
    }
    // getResourceName gives the full package:id/entry name. For example, a layout without swEnable
    // fails with a message ending in id/swEnable, and the lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
