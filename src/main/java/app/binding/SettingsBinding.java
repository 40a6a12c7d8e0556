/*
 * Wraps the inflated activity_settings tree, whose root must be a DrawerLayout, and exposes it
 * both through getRoot and as the public drawerLayout field. The other 48 public views are found
 * by id below that root. inflate builds the tree and passes its root to bind. bind casts the root
 * first, then looks the ids up in a fixed order and either returns a binding whose every field is
 * non-null or throws a NullPointerException naming the first id it could not find.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;
import com.huyanh.base.ads.Banner;
import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

/**
 * Binding for activity_settings: the settings hub, with its side drawer.
 */
public final class SettingsBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout appLockItem;

  @NonNull
  public final Banner backgroundView;

  @NonNull
  public final RelativeLayout batteryBlock;

  @NonNull
  public final TextViewExt chatSupportText;

  @NonNull
  public final RelativeLayout controlCenterItem;

  @NonNull
  public final RelativeLayout defaultLauncherBlock;

  @NonNull
  public final RelativeLayout defaultLauncherItem;

  @NonNull
  public final RelativeLayout desktopItem;

  @NonNull
  public final RelativeLayout dockItem;

  @NonNull
  public final RelativeLayout drawerHeader;

  @NonNull
  public final TextViewExt drawerTitle;

  @NonNull
  public final RelativeLayout faqItem;

  @NonNull
  public final RelativeLayout feedbackItem;

  @NonNull
  public final LinearLayout gamesContainer;

  @NonNull
  public final TextViewExt gamesHeader;

  @NonNull
  public final LinearLayout gamesSection;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout hideAppsItem;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final RelativeLayout lockScreenItem;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final LinearLayout moreAppsContainer;

  @NonNull
  public final LinearLayout moreAppsSection;

  @NonNull
  public final LinearLayout moreToolsContainer;

  @NonNull
  public final LinearLayout moreToolsSection;

  @NonNull
  public final RelativeLayout notificationCenterItem;

  @NonNull
  public final RelativeLayout othersItem;

  @NonNull
  public final TextViewExt proBadge;

  @NonNull
  public final ImageView proIcon;

  @NonNull
  public final RelativeLayout resetItem;

  @NonNull
  public final TextViewExt restartButton;

  @NonNull
  public final RelativeLayout scrollItem;

  @NonNull
  public final RelativeLayout shareBlock;

  @NonNull
  public final RelativeLayout shareItem;

  @NonNull
  public final RelativeLayout supportItem;

  @NonNull
  public final RelativeLayout systemLockScreenItem;

  @NonNull
  public final RelativeLayout tiktokBlock;

  @NonNull
  public final ImageView tiktokCloseButton;

  @NonNull
  public final TextViewExt tiktokFollowButton;

  @NonNull
  public final RelativeLayout tiktokItem;

  @NonNull
  public final TextViewExt tiktokSubtitle;

  @NonNull
  public final TextViewExt tiktokTitle;

  @NonNull
  public final TextViewExt title;

  @NonNull
  public final RelativeLayout touchItem;

  @NonNull
  public final TextViewExt upgradeButton;

  @NonNull
  public final RelativeLayout usefulToolsItem;

  @NonNull
  public final RelativeLayout wallpaperItem;

  @NonNull
  public final RelativeLayout youtubeItem;

  private SettingsBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull RelativeLayout appLockItem, @NonNull Banner backgroundView,
      @NonNull RelativeLayout batteryBlock, @NonNull TextViewExt chatSupportText,
      @NonNull RelativeLayout controlCenterItem, @NonNull RelativeLayout defaultLauncherBlock,
      @NonNull RelativeLayout defaultLauncherItem, @NonNull RelativeLayout desktopItem,
      @NonNull RelativeLayout dockItem, @NonNull RelativeLayout drawerHeader,
      @NonNull TextViewExt drawerTitle, @NonNull RelativeLayout faqItem,
      @NonNull RelativeLayout feedbackItem, @NonNull LinearLayout gamesContainer,
      @NonNull TextViewExt gamesHeader, @NonNull LinearLayout gamesSection,
      @NonNull RelativeLayout header, @NonNull RelativeLayout hideAppsItem,
      @NonNull RelativeLayout loadingView, @NonNull RelativeLayout lockScreenItem,
      @NonNull ImageView menuButton, @NonNull LinearLayout moreAppsContainer,
      @NonNull LinearLayout moreAppsSection, @NonNull LinearLayout moreToolsContainer,
      @NonNull LinearLayout moreToolsSection, @NonNull RelativeLayout notificationCenterItem,
      @NonNull RelativeLayout othersItem, @NonNull TextViewExt proBadge, @NonNull ImageView proIcon,
      @NonNull RelativeLayout resetItem, @NonNull TextViewExt restartButton,
      @NonNull RelativeLayout scrollItem, @NonNull RelativeLayout shareBlock,
      @NonNull RelativeLayout shareItem, @NonNull RelativeLayout supportItem,
      @NonNull RelativeLayout systemLockScreenItem, @NonNull RelativeLayout tiktokBlock,
      @NonNull ImageView tiktokCloseButton, @NonNull TextViewExt tiktokFollowButton,
      @NonNull RelativeLayout tiktokItem, @NonNull TextViewExt tiktokSubtitle,
      @NonNull TextViewExt tiktokTitle, @NonNull TextViewExt title,
      @NonNull RelativeLayout touchItem, @NonNull TextViewExt upgradeButton,
      @NonNull RelativeLayout usefulToolsItem, @NonNull RelativeLayout wallpaperItem,
      @NonNull RelativeLayout youtubeItem) {
    // Stores each argument as given with no checks of its own; bind, its only caller, has already
    // confirmed that every view exists.
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.appLockItem = appLockItem;
    this.backgroundView = backgroundView;
    this.batteryBlock = batteryBlock;
    this.chatSupportText = chatSupportText;
    this.controlCenterItem = controlCenterItem;
    this.defaultLauncherBlock = defaultLauncherBlock;
    this.defaultLauncherItem = defaultLauncherItem;
    this.desktopItem = desktopItem;
    this.dockItem = dockItem;
    this.drawerHeader = drawerHeader;
    this.drawerTitle = drawerTitle;
    this.faqItem = faqItem;
    this.feedbackItem = feedbackItem;
    this.gamesContainer = gamesContainer;
    this.gamesHeader = gamesHeader;
    this.gamesSection = gamesSection;
    this.header = header;
    this.hideAppsItem = hideAppsItem;
    this.loadingView = loadingView;
    this.lockScreenItem = lockScreenItem;
    this.menuButton = menuButton;
    this.moreAppsContainer = moreAppsContainer;
    this.moreAppsSection = moreAppsSection;
    this.moreToolsContainer = moreToolsContainer;
    this.moreToolsSection = moreToolsSection;
    this.notificationCenterItem = notificationCenterItem;
    this.othersItem = othersItem;
    this.proBadge = proBadge;
    this.proIcon = proIcon;
    this.resetItem = resetItem;
    this.restartButton = restartButton;
    this.scrollItem = scrollItem;
    this.shareBlock = shareBlock;
    this.shareItem = shareItem;
    this.supportItem = supportItem;
    this.systemLockScreenItem = systemLockScreenItem;
    this.tiktokBlock = tiktokBlock;
    this.tiktokCloseButton = tiktokCloseButton;
    this.tiktokFollowButton = tiktokFollowButton;
    this.tiktokItem = tiktokItem;
    this.tiktokSubtitle = tiktokSubtitle;
    this.tiktokTitle = tiktokTitle;
    this.title = title;
    this.touchItem = touchItem;
    this.upgradeButton = upgradeButton;
    this.usefulToolsItem = usefulToolsItem;
    this.wallpaperItem = wallpaperItem;
    this.youtubeItem = youtubeItem;
  }

  @NonNull
  public DrawerLayout getRoot() {
    // The same DrawerLayout object as the public drawerLayout field.
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets it supply layout params for the root, and makes inflate
    // return that root rather than parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflating, so the root captured above is the layout's own
      // view, not parent.
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same checks as any view handed to bind directly.
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to just after this block, where the exception is built from
    // whatever id was last assigned.
    missingId: {
      // Cast before any lookup: a root of another type throws ClassCastException here, before a
      // single id is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.rlAppLock;
      // findChildViewById is generic, so a view of the wrong class at an id fails with
      // ClassCastException at this assignment, not with the missing-view error.
      RelativeLayout appLockItem = ViewBindings.findChildViewById(rootView, id);
      if (appLockItem == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.rlBattery;
      RelativeLayout batteryBlock = ViewBindings.findChildViewById(rootView, id);
      if (batteryBlock == null) {
        break missingId;
      }

      // The order of these steps decides what is reported: when several views are missing, only
      // the first one checked appears in the message.
      id = R.id.tvChatSupport;
      TextViewExt chatSupportText = ViewBindings.findChildViewById(rootView, id);
      if (chatSupportText == null) {
        break missingId;
      }

      id = R.id.rlControlCenter;
      RelativeLayout controlCenterItem = ViewBindings.findChildViewById(rootView, id);
      if (controlCenterItem == null) {
        break missingId;
      }

      id = R.id.rlDefault;
      RelativeLayout defaultLauncherBlock = ViewBindings.findChildViewById(rootView, id);
      if (defaultLauncherBlock == null) {
        break missingId;
      }

      id = R.id.rlDefaultLauncher;
      RelativeLayout defaultLauncherItem = ViewBindings.findChildViewById(rootView, id);
      if (defaultLauncherItem == null) {
        break missingId;
      }

      id = R.id.rlDesktop;
      RelativeLayout desktopItem = ViewBindings.findChildViewById(rootView, id);
      if (desktopItem == null) {
        break missingId;
      }

      id = R.id.rlDock;
      RelativeLayout dockItem = ViewBindings.findChildViewById(rootView, id);
      if (dockItem == null) {
        break missingId;
      }

      id = R.id.rlDrawerHeader;
      RelativeLayout drawerHeader = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeader == null) {
        break missingId;
      }

      // The drawer's header and title are looked up from rootView like every other view, so the
      // search reaches into the drawer as well as the main content.
      id = R.id.tvDrawerTitle;
      TextViewExt drawerTitle = ViewBindings.findChildViewById(rootView, id);
      if (drawerTitle == null) {
        break missingId;
      }

      id = R.id.rlFaq;
      RelativeLayout faqItem = ViewBindings.findChildViewById(rootView, id);
      if (faqItem == null) {
        break missingId;
      }

      id = R.id.rlFeedback;
      RelativeLayout feedbackItem = ViewBindings.findChildViewById(rootView, id);
      if (feedbackItem == null) {
        break missingId;
      }

      // The games views are checked as container, header, then section; if all three are absent,
      // the error names R.id.llGames.
      id = R.id.llGames;
      LinearLayout gamesContainer = ViewBindings.findChildViewById(rootView, id);
      if (gamesContainer == null) {
        break missingId;
      }

      id = R.id.tvGamesHeader;
      TextViewExt gamesHeader = ViewBindings.findChildViewById(rootView, id);
      if (gamesHeader == null) {
        break missingId;
      }

      id = R.id.llGamesSection;
      LinearLayout gamesSection = ViewBindings.findChildViewById(rootView, id);
      if (gamesSection == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rlHideApps;
      RelativeLayout hideAppsItem = ViewBindings.findChildViewById(rootView, id);
      if (hideAppsItem == null) {
        break missingId;
      }

      id = R.id.rlLoading;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rlLockScreen;
      RelativeLayout lockScreenItem = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenItem == null) {
        break missingId;
      }

      // menuButton is an ImageView, while several neighbouring controls are TextViewExt, so a
      // change of view class in the layout must be matched in the field type.
      id = R.id.ivMenu;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.llMoreApps;
      LinearLayout moreAppsContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsContainer == null) {
        break missingId;
      }

      id = R.id.llMoreAppsSection;
      LinearLayout moreAppsSection = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsSection == null) {
        break missingId;
      }

      id = R.id.llMoreTools;
      LinearLayout moreToolsContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreToolsContainer == null) {
        break missingId;
      }

      id = R.id.llMoreToolsSection;
      LinearLayout moreToolsSection = ViewBindings.findChildViewById(rootView, id);
      if (moreToolsSection == null) {
        break missingId;
      }

      id = R.id.rlNotificationCenter;
      RelativeLayout notificationCenterItem = ViewBindings.findChildViewById(rootView, id);
      if (notificationCenterItem == null) {
        break missingId;
      }

      id = R.id.rlOthers;
      RelativeLayout othersItem = ViewBindings.findChildViewById(rootView, id);
      if (othersItem == null) {
        break missingId;
      }

      // proBadge and proIcon are two separate ids, checked badge first.
      id = R.id.tvProBadge;
      TextViewExt proBadge = ViewBindings.findChildViewById(rootView, id);
      if (proBadge == null) {
        break missingId;
      }

      id = R.id.ivPro;
      ImageView proIcon = ViewBindings.findChildViewById(rootView, id);
      if (proIcon == null) {
        break missingId;
      }

      id = R.id.rlReset;
      RelativeLayout resetItem = ViewBindings.findChildViewById(rootView, id);
      if (resetItem == null) {
        break missingId;
      }

      id = R.id.tvRestart;
      TextViewExt restartButton = ViewBindings.findChildViewById(rootView, id);
      if (restartButton == null) {
        break missingId;
      }

      id = R.id.rlScroll;
      RelativeLayout scrollItem = ViewBindings.findChildViewById(rootView, id);
      if (scrollItem == null) {
        break missingId;
      }

      id = R.id.rlShare;
      RelativeLayout shareBlock = ViewBindings.findChildViewById(rootView, id);
      if (shareBlock == null) {
        break missingId;
      }

      id = R.id.rlShareApp;
      RelativeLayout shareItem = ViewBindings.findChildViewById(rootView, id);
      if (shareItem == null) {
        break missingId;
      }

      id = R.id.rlSupport;
      RelativeLayout supportItem = ViewBindings.findChildViewById(rootView, id);
      if (supportItem == null) {
        break missingId;
      }

      id = R.id.rlSystemLockScreen;
      RelativeLayout systemLockScreenItem = ViewBindings.findChildViewById(rootView, id);
      if (systemLockScreenItem == null) {
        break missingId;
      }

      // If none of the tiktok views is present, bind fails on R.id.rlTiktokBlock, since it is
      // checked before the other five.
      id = R.id.rlTiktokBlock;
      RelativeLayout tiktokBlock = ViewBindings.findChildViewById(rootView, id);
      if (tiktokBlock == null) {
        break missingId;
      }

      id = R.id.ivTiktokClose;
      ImageView tiktokCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (tiktokCloseButton == null) {
        break missingId;
      }

      id = R.id.tvTiktokFollow;
      TextViewExt tiktokFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (tiktokFollowButton == null) {
        break missingId;
      }

      id = R.id.rlTiktok;
      RelativeLayout tiktokItem = ViewBindings.findChildViewById(rootView, id);
      if (tiktokItem == null) {
        break missingId;
      }

      id = R.id.tvTiktokSubtitle;
      TextViewExt tiktokSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tiktokSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTiktokTitle;
      TextViewExt tiktokTitle = ViewBindings.findChildViewById(rootView, id);
      if (tiktokTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewExt title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.rlTouch;
      RelativeLayout touchItem = ViewBindings.findChildViewById(rootView, id);
      if (touchItem == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextViewExt upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      id = R.id.rlUsefulTools;
      RelativeLayout usefulToolsItem = ViewBindings.findChildViewById(rootView, id);
      if (usefulToolsItem == null) {
        break missingId;
      }

      id = R.id.rlWallpaper;
      RelativeLayout wallpaperItem = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperItem == null) {
        break missingId;
      }

      // Last lookup: once it passes, all 48 ids have been found and no missing-view error can
      // follow.
      id = R.id.rlYoutube;
      RelativeLayout youtubeItem = ViewBindings.findChildViewById(rootView, id);
      if (youtubeItem == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside drawerLayout, so rootView and drawerLayout end
      // up holding one object.
      return new SettingsBinding((DrawerLayout) rootView, drawerLayout, appLockItem, backgroundView,
          batteryBlock, chatSupportText, controlCenterItem, defaultLauncherBlock,
          defaultLauncherItem, desktopItem, dockItem, drawerHeader, drawerTitle, faqItem,
          feedbackItem, gamesContainer, gamesHeader, gamesSection, header, hideAppsItem,
          loadingView, lockScreenItem, menuButton, moreAppsContainer, moreAppsSection,
          moreToolsContainer, moreToolsSection, notificationCenterItem, othersItem, proBadge,
          proIcon, resetItem, restartButton, scrollItem, shareBlock, shareItem, supportItem,
          systemLockScreenItem, tiktokBlock, tiktokCloseButton, tiktokFollowButton, tiktokItem,
          tiktokSubtitle, tiktokTitle, title, touchItem, upgradeButton, usefulToolsItem,
          wallpaperItem, youtubeItem);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
