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

  private SettingsBinding(@NonNull DrawerLayout rootView) {
    this.rootView = rootView;
    drawerLayout = rootView;
    appLockItem = find(rootView, R.id.rlAppLock);
    backgroundView = find(rootView, R.id.banner);
    batteryBlock = find(rootView, R.id.rlBattery);
    chatSupportText = find(rootView, R.id.tvChatSupport);
    controlCenterItem = find(rootView, R.id.rlControlCenter);
    defaultLauncherBlock = find(rootView, R.id.rlDefault);
    defaultLauncherItem = find(rootView, R.id.rlDefaultLauncher);
    desktopItem = find(rootView, R.id.rlDesktop);
    dockItem = find(rootView, R.id.rlDock);
    drawerHeader = find(rootView, R.id.rlDrawerHeader);
    drawerTitle = find(rootView, R.id.tvDrawerTitle);
    faqItem = find(rootView, R.id.rlFaq);
    feedbackItem = find(rootView, R.id.rlFeedback);
    gamesContainer = find(rootView, R.id.llGames);
    gamesHeader = find(rootView, R.id.tvGamesHeader);
    gamesSection = find(rootView, R.id.llGamesSection);
    header = find(rootView, R.id.rlHeader);
    hideAppsItem = find(rootView, R.id.rlHideApps);
    loadingView = find(rootView, R.id.rlLoading);
    lockScreenItem = find(rootView, R.id.rlLockScreen);
    menuButton = find(rootView, R.id.ivMenu);
    moreAppsContainer = find(rootView, R.id.llMoreApps);
    moreAppsSection = find(rootView, R.id.llMoreAppsSection);
    moreToolsContainer = find(rootView, R.id.llMoreTools);
    moreToolsSection = find(rootView, R.id.llMoreToolsSection);
    notificationCenterItem = find(rootView, R.id.rlNotificationCenter);
    othersItem = find(rootView, R.id.rlOthers);
    proBadge = find(rootView, R.id.tvProBadge);
    proIcon = find(rootView, R.id.ivPro);
    resetItem = find(rootView, R.id.rlReset);
    restartButton = find(rootView, R.id.tvRestart);
    scrollItem = find(rootView, R.id.rlScroll);
    shareBlock = find(rootView, R.id.rlShare);
    shareItem = find(rootView, R.id.rlShareApp);
    supportItem = find(rootView, R.id.rlSupport);
    systemLockScreenItem = find(rootView, R.id.rlSystemLockScreen);
    tiktokBlock = find(rootView, R.id.rlTiktokBlock);
    tiktokCloseButton = find(rootView, R.id.ivTiktokClose);
    tiktokFollowButton = find(rootView, R.id.tvTiktokFollow);
    tiktokItem = find(rootView, R.id.rlTiktok);
    tiktokSubtitle = find(rootView, R.id.tvTiktokSubtitle);
    tiktokTitle = find(rootView, R.id.tvTiktokTitle);
    title = find(rootView, R.id.tvTitle);
    touchItem = find(rootView, R.id.rlTouch);
    upgradeButton = find(rootView, R.id.tvUpgrade);
    usefulToolsItem = find(rootView, R.id.rlUsefulTools);
    wallpaperItem = find(rootView, R.id.rlWallpaper);
    youtubeItem = find(rootView, R.id.rlYoutube);
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    return new SettingsBinding((DrawerLayout) rootView);
  }

  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
