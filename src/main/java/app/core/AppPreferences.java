/*
 * Holds the launcher's persisted settings in one lazily created object, reading and writing each
 * value through the BasePrefs get/put helpers keyed by string resources. Most members are getter
 * and setter pairs whose default applies until a value is stored; some defaults come from
 * resources, the system configuration or the icon-pack theme config. Layout sizes such as icon
 * size, paddings and label size are recomputed on every call from the AppContext screen width and
 * the stored icon percentage, so a new percentage takes effect at once. Hint flags and counters
 * are read and updated in the same call, and per-item values append an id or component to a key
 * prefix. While Home.instance is in mode 2, the grid row and column keys trade places.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.format.DateFormat;

import androidx.core.content.ContextCompat;

import prefs.BasePrefs;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.huyanh.base.dao.BaseTypeface;
import com.launcher.launcher2022.R;

import session.AppContext;
import util.TimeFormat;

/**
 * Every member relies on what BasePrefs supplies: the prefs and context fields and the get/put
 * helpers that take a key resource or a raw key string. The constructor is private, so getInstance
 * is the only way to obtain an object.
 */
public class AppPreferences extends BasePrefs {
    /**
     * Public and writable, so callers may read or replace it directly; getInstance only creates an
     * object while this is null.
     */
    public static AppPreferences instance;

    /**
     * Created lazily on the first call, with the context from Application.getInstance(); every later call
     * returns that same object.
     */
    public static AppPreferences getInstance() {
        if (instance == null) {
            instance = new AppPreferences(Application.getInstance());
        }
        return instance;
    }

    private AppPreferences(Context context) {
        super(context);
    }

    /**
     * Nothing is cached: each call recomputes the size from the current screen width and the
     * stored percentage.
     */
    public int getIconSize() {
        return computeIconSize();
    }

    public boolean isShowBatteryPercent() {
        return getBoolean(R.string.pref_key__show_battery_percent, true);
    }

    public boolean isLockScreenSecurityEnabled() {
        return getBoolean(R.string.pref_key__lock_screen_security_enable, false);
    }

    public void setPassAppLock(String input) {
        putString(R.string.pref_key__pass_app_lock, input);
    }

    public boolean isWeatherForceUpdate() {
        return getBoolean(R.string.pref_key__weather_force_update, false);
    }

    /**
     * Takes half of one default-column share of the screen width, then scales it by the stored
     * percentage, using integer division at each step. Example: width 1080, columnCountDefault 4,
     * percent 80 gives 1080/4 = 270, 270/2 = 135, 135*80 = 10800, 10800/100 = 108. Every size
     * derived from the icon size goes through here.
     */
    public int computeIconSize() {
        int iconSizePercent = getPercentIconSize();
        return (((AppContext.getInstance().getScreenWidth() / AppContext.getInstance().getResources().getInteger(R.integer.columnCountDefault)) / 2) * iconSizePercent) / 100;
    }

    public boolean isVitLoKhiInit() {
        return getBoolean(R.string.pref_key__vit_lo_khi_init, false);
    }

    public void setContentPasscode(String input) {
        putString(R.string.pref_key__content_passcode, input);
    }

    public int getWeatherUnits() {
        return getInt(R.string.pref_key__weather_units, 0);
    }

    public int getLabelColor() {
        return getInt(R.string.pref_key__label_color, Color.WHITE);
    }

    /**
     * The theme's home text_size is read as a percentage of a base that is one fifth of the icon
     * size. Example: icon 108 and text_size 100 give ratio 1.0 and 108*0.2*1.0 = 21.6; text_size
     * 50 gives 10.8.
     */
    public float getLabelTextSize() {
        float ratio = IconPackManager.get().themeConfig.home.text_size / 100.0f;
        return getIconSize() * .2f * ratio;
    }

    public void setPercentIconSize(int v) {
        putInt(R.string.pref_key__percent_icon_size, v);
    }

    public void setWeatherUnits(int v) {
        putInt(R.string.pref_key__weather_units, v);
    }

    public void setShowMoreSettings(boolean show) {
        putBoolean(R.string.pref_key_sh_show_more, show);
    }

    /**
     * Adds the label text size to the app_item_view_label_margin_top dimension in pixels, so it
     * grows with both the icon percentage and the theme text size.
     */
    public float getAppItemLabelTop() {
        return getLabelTextSize() + AppContext.getInstance().getResources().getDimension(R.dimen.app_item_view_label_margin_top);
    }

    public long getLastWeatherUpdateTime() {
        return getLong(R.string.pref_key__last_time_update_weather, 0);
    }

    public void setLockScreenSecurityStyle(int input) {
        putInt(R.string.pref_key__lock_screen_security_style, input);
    }

    /**
     * Until a value is stored, the default comes from the isTablet boolean resource, so it can
     * differ between tablet and phone resource sets.
     */
    public boolean isShowMore() {
        return getBoolean(R.string.pref_key_sh_show_more, Application.getInstance().getResources().getBoolean(R.bool.isTablet));
    }

    /**
     * A stored colour always wins; dark mode only picks the fallback, white in dark mode and black
     * otherwise.
     */
    public int getNotificationMsgColor() {
        if (isDarkMode()) {
            return getInt(R.string.pref_key__notification_msg_color, Color.WHITE);
        } else {
            return getInt(R.string.pref_key__notification_msg_color, Color.BLACK);
        }
    }

    public void setLastWeatherUpdateTime(long v) {
        putLong(R.string.pref_key__last_time_update_weather, v);
    }

    public void setStatusDialogRate(int i) {
        putInt(R.string.pref_key_status_dialog_rate, i);
    }

    /**
     * The stored value starts at 1, so the first call writes 2.
     */
    public void incrementFolderNamePosition() {
        putInt(R.string.pref_key__folder_name_position, getFolderNamePosition() + 1);
    }

    /**
     * Same rule as the message colour. The fallbacks are resource colours resolved through the
     * inherited context, Dark_TextColorHint in dark mode and black50 otherwise.
     */
    public int getNotificationTimeColor() {
        if (isDarkMode()) {
            return getInt(R.string.pref_key__notification_time_color, ContextCompat.getColor(context, R.color.Dark_TextColorHint));
        } else {
            return getInt(R.string.pref_key__notification_time_color, ContextCompat.getColor(context, R.color.black50));
        }
    }

    /**
     * Joins the DateInfo parts as weekday, a comma and space, then month, a space and day.
     */
    public String getDateText() {
        return DateInfo.getDayOfWeekText() + ", " + DateInfo.getMonthText() + " " + DateInfo.getDayText();
    }

    public void setStyleAppLock(int input) {
        putInt(R.string.pref_key__style_app_lock, input);
    }

    /**
     * Each call adds one. shouldShowMoreWidgets turns false once this count reaches 2.
     */
    public void incrementSwipeToMoreWidgets() {
        putInt(R.string.pref_key__swipe_to_more_widgets, getInt(R.string.pref_key__swipe_to_more_widgets, 0) + 1);
    }

    /**
     * Same fallback rule as the message colour: white in dark mode, black otherwise, unless a
     * colour is stored.
     */
    public int getNotificationTitleColor() {
        if (isDarkMode())
            return getInt(R.string.pref_key__notification_title_color, Color.WHITE);
        else
            return getInt(R.string.pref_key__notification_title_color, Color.BLACK);
    }

    /**
     * True while fewer than two increments are recorded: counts 0 and 1 show, 2 and above do not.
     * incrementLsDialogShow moves the count.
     */
    public boolean shouldShowLsDialog() {
        return getInt(R.string.pref_key_ls_dialog_show, 0) < 2;
    }

    public void setStyleHomeBar(int input) {
        putInt(R.string.pref_key__style_home_bar, input);
    }

    /**
     * The key is the pref_key__app_default_ string with the position appended, so position 3 reads
     * prefix + "3". An empty string means nothing is stored for that slot.
     */
    public String getDefaultAppPackage(int position) {
        return getStringByKey(context.getString(R.string.pref_key__app_default_) + position, "");
    }

    /**
     * Five sixths of the cell padding, rounded down. Example: cell padding 64 gives 64*5 = 320 and
     * 320/6 = 53.
     */
    public int getDockSlotWidth() {
        return getCellPadding() * 5 / 6;
    }

    public void incrementLsDialogShow() {
        putInt(R.string.pref_key_ls_dialog_show, getInt(R.string.pref_key_ls_dialog_show, 0) + 1);
    }

    public void setToastPopupAppItem(int mode) {
        putInt(R.string.pref_key__toast_popup_app_item, mode);
    }

    /**
     * Writes to the same prefix-plus-position key that getDefaultAppPackage reads.
     */
    public void setDefaultAppPackage(int position, String packageName) {
        putStringByKey(context.getString(R.string.pref_key__app_default_) + position, packageName);
    }

    /**
     * Unlike getCellPadding, this uses the stored desktop column count, which swaps keys in mode
     * 2. Example: width 1080, 5 columns, icon 108 gives (1080 - 540) / 6 = 90, then 90/2 = 45. The
     * result can be negative when the icons are wider than the screen.
     */
    public int getHorizontalPadding() {
        return ((AppContext.getInstance().getScreenWidth() - getDesktopColumns() * getIconSize()) / (getDesktopColumns() + 1)) / 2;
    }

    public int getLsCustomHeaderColor() {
        return getInt(R.string.pref_key__ls_custom_header_color, Color.WHITE);
    }

    public void setVitLoKhiInit(boolean input) {
        putBoolean(R.string.pref_key__vit_lo_khi_init, input);
    }

    public int getAppLockFingerprint() {
        return getInt(R.string.pref_key__app_lock_using_fingerprint, -1);
    }

    /**
     * Splits the width left over after columnCountDefault icons into columns + 1 gaps and halves
     * each gap. Example: width 1080, 4 columns, icon 108 gives (1080 - 432) / 5 = 129 and 129/2 =
     * 64. It ignores the stored desktop column count.
     */
    public int getCellPadding() {
        return (AppContext.getInstance().getScreenWidth() - AppContext.getInstance().getResources().getInteger(R.integer.columnCountDefault) * computeIconSize()) / (AppContext.getInstance().getResources().getInteger(R.integer.columnCountDefault) + 1) / 2;
    }

    public void setLsCustomHeaderColor(int v) {
        putInt(R.string.pref_key__ls_custom_header_color, v);
    }

    public void setHomeBarShadow(boolean input) {
        putBoolean(R.string.pref_key__home_bar_shadow, input);
    }

    public boolean isCastHelpEnabled() {
        return getBoolean(R.string.pref_key_cast_help, true);
    }

    public String getPassAppLock() {
        return getKeyString(R.string.pref_key__pass_app_lock, "");
    }

    /**
     * The stored family ordinal picks a BaseTypeface.STYLE and the stored weight code picks a
     * face: 0 regular, 1 medium, 2 thin, 5 bold, 6 italic. Any other code falls back to regular.
     * An ordinal outside STYLE.values() throws inside the try, so Roboto regular is returned.
     */
    public Typeface getLsCustomHeaderTypeface() {
        try {
            int v = getInt(R.string.pref_key__ls_custom_header_typeface, BaseTypeface.STYLE.Roboto.ordinal());
            int vi = getInt(R.string.pref_key__ls_custom_header_typeface_int, 0);
            BaseTypeface.STYLE vThis = BaseTypeface.STYLE.values()[v];
            switch (vi) {
                case 0:
                    return vThis.getRegular();
                case 1:
                    return vThis.getMedium();
                case 2:
                    return vThis.getThin();
                case 5:
                    return vThis.getBold();
                case 6:
                    return vThis.getItalic();
            }
            return vThis.getRegular();
        } catch (Exception ex) {
            return BaseTypeface.STYLE.Roboto.getRegular();
        }
    }

    public void setHomeBarTimeShow(int input) {
        putInt(R.string.pref_key__home_bar_time_show, input);
    }

    public void disableCastHelp() {
        putBoolean(R.string.pref_key_cast_help, false);
    }

    public String getContentPasscode() {
        return getKeyString(R.string.pref_key__content_passcode, "");
    }

    /**
     * Stores the family as its enum ordinal together with the weight code that
     * getLsCustomHeaderTypeface reads. Reordering the STYLE constants would change which family a
     * stored ordinal selects.
     */
    public void setLsCustomHeaderTypeface(BaseTypeface.STYLE typeface, int i) {
        putInt(R.string.pref_key__ls_custom_header_typeface, typeface.ordinal());
        putInt(R.string.pref_key__ls_custom_header_typeface_int, i);
    }

    public void setHomeBarVibrate(boolean input) {
        putBoolean(R.string.pref_key__home_bar_vibrate, input);
    }

    public void setCcExtHome(boolean input) {
        putBoolean(R.string.pref_key_cc_ext_home, input);
    }

    /**
     * The stored percentage defaults to the defaultIconSize integer resource; computeIconSize
     * reads it on every call.
     */
    public int getPercentIconSize() {
        return getInt(R.string.pref_key__percent_icon_size, AppContext.getInstance().getResources().getInteger(R.integer.defaultIconSize));
    }

    public int getLsCustomHeaderTypefaceInt() {
        return getInt(R.string.pref_key__ls_custom_header_typeface_int, 0);
    }

    public boolean isSettingsShareEnabled() {
        return getBoolean(R.string.pref_key_settings_share, true);
    }

    public boolean isCcExtHome() {
        return getBoolean(R.string.pref_key_cc_ext_home, true);
    }

    public int getFolderNamePosition() {
        return getInt(R.string.pref_key__folder_name_position, 1);
    }

    /**
     * Reads the family ordinal without the weight; an ordinal outside the enum range falls back to
     * Roboto through the catch.
     */
    public BaseTypeface.STYLE getLsCustomHeaderTypefaceStyle() {
        try {
            int v = getInt(R.string.pref_key__ls_custom_header_typeface, BaseTypeface.STYLE.Roboto.ordinal());
            return BaseTypeface.STYLE.values()[v];
        } catch (Exception ex) {
            return BaseTypeface.STYLE.Roboto;
        }
    }

    public void disableSettingsShare() {
        putBoolean(R.string.pref_key_settings_share, false);
    }

    /**
     * True while the recorder hint count is below 3: counts 0, 1 and 2 show it.
     * incrementCcToastRecorder moves the count.
     */
    public boolean shouldShowCcToastRecorder() {
        return getInt(R.string.pref_key_cc_toast_recorder, 0) < 3;
    }

    /**
     * Only 0 and 1 pass through. Any other stored value, including the default, comes back as -1,
     * so callers see exactly three outcomes.
     */
    public int getLockScreenSecurityStyle() {
        int v = getInt(R.string.pref_key__lock_screen_security_style, -1);
        if (v == 0 || v == 1) {
            return v;
        } else {
            return -1;
        }
    }

    public void setLsSystem(boolean input) {
        putBoolean(R.string.pref_key_ls_system, input);
    }

    public void setShowBatteryPercent(boolean input) {
        putBoolean(R.string.pref_key__show_battery_percent, input);
    }

    public void incrementCcToastRecorder() {
        putInt(R.string.pref_key_cc_toast_recorder, getInt(R.string.pref_key_cc_toast_recorder, 0) + 1);
    }

    public int getStatusDialogRate() {
        return getInt(R.string.pref_key_status_dialog_rate, 0);
    }

    public boolean isLsSystem() {
        return getBoolean(R.string.pref_key_ls_system, false);
    }

    /**
     * True for counts 0, 1 and 2; incrementCcToastVolume moves the count.
     */
    public boolean shouldShowCcToastVolume() {
        return getInt(R.string.pref_key_cc_toast_volume, 0) < 3;
    }

    public int getStyleAppLock() {
        return getInt(R.string.pref_key__style_app_lock, -1);
    }

    /**
     * The pattern depends on isUse24hTimeFormat, which falls back to the system 24-hour setting.
     * The pattern and the current millis are passed to TimeFormat.format.
     */
    public String getCurrentTimeText() {
        boolean is24hFormat = isUse24hTimeFormat();
        String format;
        if (is24hFormat) {
            format = "kk:mm";
        } else {
            format = "hh:mm";
        }
        return TimeFormat.format(System.currentTimeMillis(), format);
    }

    public void setNotificationPermissionRequest(boolean input) {
        putBoolean(R.string.pref_key__notification_show_permission_request, input);
    }

    public void incrementCcToastVolume() {
        putInt(R.string.pref_key_cc_toast_volume, getInt(R.string.pref_key_cc_toast_volume, 0) + 1);
    }

    public int getStyleHomeBar() {
        return getInt(R.string.pref_key__style_home_bar, 0);
    }

    public void setApplockPin4digit(boolean input) {
        putBoolean(R.string.pref_key__applock_pin_4digit, input);
    }

    public boolean isNotificationPermissionRequest() {
        return getBoolean(R.string.pref_key__notification_show_permission_request, true);
    }

    public void incrementStatusDialogRate() {
        putInt(R.string.pref_key_status_dialog_rate, getStatusDialogRate() + 1);
    }

    public int getToastPopupAppItem() {
        return getInt(R.string.pref_key__toast_popup_app_item, 0);
    }

    public boolean isApplockPin4digit() {
        return getBoolean(R.string.pref_key__applock_pin_4digit, false);
    }

    /**
     * Returns the value from before any increment. Example: stored 0 with increment true writes 1
     * and returns 0, so the next call returns 1.
     */
    public int getAndIncrementSmchildAddWidget(boolean increment) {
        int v = getInt(R.string.pref_key_smchild_add_widget_default, 0);
        if (increment) {
            putInt(R.string.pref_key_smchild_add_widget_default, v + 1);
        }
        return v;
    }

    /**
     * Stored values other than 1 and 2, including 0, mean light mode. In follow-system mode an
     * undefined night mode falls through to the trailing false.
     */
    public boolean isDarkMode() {
        int darkMode = getDarkMode();
        // 2 follows the system night mode, 1 forces dark
        if (darkMode == 2) {
            int currentNightMode = AppContext.getInstance().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            switch (currentNightMode) {
                case Configuration.UI_MODE_NIGHT_NO:
                    // Night off
                    return false;
                case Configuration.UI_MODE_NIGHT_YES:
                    // Night on
                    return true;
                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                    // We don't know what mode we're in, assume notnight
                    break;
            }
            return false;
        }
        return darkMode == 1;
    }

    public void setGoneSmBanner(boolean input) {
        putBoolean(R.string.pref_key__gone_sm_banner, input);
    }

    public void setLcPin4digit(boolean input) {
        putBoolean(R.string.pref_key__lc_pin_4digit, input);
    }

    /**
     * Reads the count that incrementSwipeToMoreWidgets raises: true for 0 and 1, false from 2 on.
     */
    public boolean shouldShowMoreWidgets() {
        return getInt(R.string.pref_key__swipe_to_more_widgets, 0) < 2;
    }

    public int getDarkMode() {
        return getInt(R.string.pref_key_dark_mode, 2);
    }

    public boolean isGoneSmBanner() {
        return getBoolean(R.string.pref_key__gone_sm_banner, false);
    }

    public boolean isLcPin4digit() {
        return getBoolean(R.string.pref_key__lc_pin_4digit, false);
    }

    public int getTabletOrientation() {
        return getInt(R.string.pref_key__tablet_orientation, 1);
    }

    public void setDarkWallpaper(boolean input) {
        putBoolean(R.string.pref_key__dark_wallpaper, input);
    }

    public void setGoneTiktok(boolean input) {
        putBoolean(R.string.pref_key__gone_tiktok0, input);
    }

    /**
     * Removes the title and message colour keys so their getters fall back to the dark-mode-based
     * defaults again. The time colour key stays. Each removal is a separate edit applied on its
     * own.
     */
    public void clearNotificationColors() {
        prefs.edit().remove(getKey(R.string.pref_key__notification_title_color)).apply();
        prefs.edit().remove(getKey(R.string.pref_key__notification_msg_color)).apply();
    }

    public void setTabletOrientation(int input) {
        putInt(R.string.pref_key__tablet_orientation, input);
    }

    /**
     * The key is the pref_key_data_widget_photo_ prefix with the widget id appended; an empty
     * string means no photo path is stored.
     */
    public String getDataWidgetPhoto(int id) {
        return getStringByKey(AppContext.getInstance().getString(R.string.pref_key_data_widget_photo_) + id, "");
    }

    public boolean isGoneTiktok() {
        return getBoolean(R.string.pref_key__gone_tiktok0, false);
    }

    public void setRotate(boolean input) {
        putBoolean(R.string.pref_key__rotate, input);
    }

    /**
     * Stored values 1 and 9 count as portrait, and the default is 1. Any other value is treated as
     * not portrait.
     */
    public boolean isPortraitOrientation() {
        int orientation = getInt(R.string.pref_key__tablet_orientation, 1);
        return orientation == 1 || orientation == 9;
    }

    public void setDataWidgetPhoto(int id, String filePath) {
        putStringByKey(AppContext.getInstance().getString(R.string.pref_key_data_widget_photo_) + id, filePath);
    }

    /**
     * One-shot skip flag held in memory only and never saved. While it is set, the next
     * consumeHelpCc call clears it and returns false, leaving the stored hint flag alone.
     */
    public boolean skipHelpCc = false;
    /**
     * Outside a skip, this returns the stored flag (true by default) and then writes false. The
     * hint is therefore true on the first such call only, and false on every call after that.
     */
    public boolean consumeHelpCc() {
        if (skipHelpCc) {
            skipHelpCc = false;
            return false;
        } else {
            boolean value = getBoolean(R.string.pref_key_help_cc, true);
            putBoolean(R.string.pref_key_help_cc, false);
            return value;
        }
    }

    public boolean isRotate() {
        return getBoolean(R.string.pref_key__rotate, false);
    }

    public int getTheme() {
        return getInt(R.string.pref_key__theme, 0);
    }

    /**
     * The key has the same shape as getDataWidgetPhoto but uses the _new_ prefix, and -1 means no
     * time is stored. The id is a long here and an int in the setter; both append the same digits,
     * so id 7 reads the key written for 7.
     */
    public long getDataWidgetPhotoNew(long id) {
        return getLongByKey(AppContext.getInstance().getString(R.string.pref_key_data_widget_photo_new_) + id, -1);
    }

    /**
     * Writes the raised count on every call, but returns the count from before the write. So it is
     * true for the first three calls (0, 1, 2) and false from then on.
     */
    public boolean incrementFlashlightCancelAndCheck() {
        int times = getInt(R.string.pref_key_lockscreen_help_flashlight_camera_cancel, 0);
        putInt(R.string.pref_key_lockscreen_help_flashlight_camera_cancel, times + 1);
        return times < 3;
    }

    public void setAppLockFingerprint(int input) {
        putInt(R.string.pref_key__app_lock_using_fingerprint, input);
    }

    public void setTheme(int input) {
        putInt(R.string.pref_key__theme, input);
    }

    public void setDataWidgetPhotoNew(int id, long time) {
        putLongByKey(AppContext.getInstance().getString(R.string.pref_key_data_widget_photo_new_) + id, time);
    }

    /**
     * Same pattern as incrementFlashlightCancelAndCheck with a limit of 2: true on the first two
     * calls only.
     */
    public boolean incrementFlashlightCameraOk() {
        int times = getInt(R.string.pref_key_lockscreen_help_flashlight_camera_ok, 0);
        putInt(R.string.pref_key_lockscreen_help_flashlight_camera_ok, times + 1);
        return times < 2;
    }

    /**
     * Writes through prefs with commit() instead of the putBoolean helper. commit returns only
     * after the write has finished, so the flag is already stored when the next step runs.
     */
    public void setQueueRestart(boolean input) {
        prefs.edit().putBoolean(context.getString(R.string.pref_key__queue_restart), input).commit();
    }

    public void setTouchAnimation(boolean input) {
        putBoolean(R.string.pref_key__touch_animation, input);
    }

    public void setDesktopStatusBar(boolean input) {
        putBoolean(R.string.pref_key__desktop_status_bar, input);
    }

    /**
     * Read-then-clear: true the first time (the default), and false on every later call because
     * false is written each time.
     */
    public boolean consumeHelpCenterExtAcc() {
        boolean value = getBoolean(R.string.pref_key_help_center_ext_acc, true);
        putBoolean(R.string.pref_key_help_center_ext_acc, false);
        return value;
    }

    public void setDarkMode(int input) {
        putInt(R.string.pref_key_dark_mode, input);
    }

    public boolean isTouchAnimation() {
        return getBoolean(R.string.pref_key__touch_animation, true);
    }

    public boolean isDesktopStatusBar() {
        return getBoolean(R.string.pref_key__desktop_status_bar, true);
    }

    public void setHelpDock(boolean show) {
        putBoolean(R.string.pref_key_help_dock, show);
    }

    /**
     * Only maps to forced dark (1) or forced light (0). Following the system night mode (2) can
     * only be chosen again through setDarkMode(2).
     */
    public void setDarkModeFlag(boolean input) {
        setDarkMode(input ? 1 : 0);
    }

    /**
     * A float with default 100, stored separately from getTouchPanelAlpha.
     */
    public float getTouchAlpha() {
        return getFloat(R.string.pref_key__touch_alpha, 100);
    }

    public void setDockViewPager(boolean input) {
        putBoolean(R.string.pref_key__dock_view_pager, input);
    }

    public boolean isHelpDock() {
        return getBoolean(R.string.pref_key_help_dock, true);
    }

    public void setDesktopBackgroundColor(int input) {
        putInt(R.string.pref_key__desktop_background_color, input);
    }

    /**
     * The key is the pref_key__touch_package_name_child_ prefix with the slot number appended; an
     * empty string means the slot has no package.
     */
    public String getTouchPackageName(int input) {
        return getStringByKey(context.getString(R.string.pref_key__touch_package_name_child_) + input, "");
    }

    public boolean isDockViewPagerSupported() {
        return getBoolean(R.string.pref_key__dock_view_pager, true);
    }

    public boolean isHomeBarShadow() {
        return getBoolean(R.string.pref_key__home_bar_shadow, true);
    }

    /**
     * The target key depends on Home.instance.mode at the time of writing, so getDesktopColumns
     * finds the value only while the mode is the same.
     */
    public void setDesktopColumns(int input) {
        // Home.instance may be null. In that case the plain column key is written.
        Home home = Home.instance;
        // in mode 2 rows and columns swap
        if (home != null && home.mode == 2) {
            putInt(R.string.pref_key__desktop_rows, input);
        } else {
            putInt(R.string.pref_key__desktop_columns, input);
        }
    }

    /**
     * Writes the same prefix-plus-position key that getTouchPackageName reads.
     */
    public void setTouchPackageName(int position, String packageName) {
        putStringByKey(context.getString(R.string.pref_key__touch_package_name_child_) + position, packageName);
    }

    public void setEnableAudioRecorder(boolean input) {
        putBoolean(R.string.pref_key__enable_audio_recorder, input);
    }

    public int getHomeBarTimeShow() {
        return getInt(R.string.pref_key__home_bar_time_show, 0);
    }

    public void setEffectDesktop(int input) {
        putInt(R.string.pref_key_effect_desktop, input);
    }

    /**
     * Slot 0 defaults to action 1 and every other slot to 0. So with nothing stored,
     * getTouchCustomActionLabel gives slot 0 the open-menu label and the other slots the none
     * label.
     */
    public int getTouchCustomAction(int position) {
        if (position == 0)
            return getIntByKey(context.getString(R.string.pref_key__touch_custom_action_) + position, 1);
        else
            return getIntByKey(context.getString(R.string.pref_key__touch_custom_action_) + position, 0);
    }

    public boolean isEnableAudioRecorder() {
        return getBoolean(R.string.pref_key__enable_audio_recorder, true);
    }

    public boolean isHomeBarVibrate() {
        return getBoolean(R.string.pref_key__home_bar_vibrate, true);
    }

    public void setDesktopFullscreen(boolean input) {
        putBoolean(R.string.pref_key__desktop_fullscreen, input);
    }

    /**
     * Writes to the same prefix-plus-position key that getTouchCustomAction reads; the action
     * codes are the ones getTouchCustomActionLabel maps.
     */
    public void setTouchCustomAction(int position, int action) {
        putIntByKey(context.getString(R.string.pref_key__touch_custom_action_) + position, action);
    }

    public void setEnableCcExt(boolean input) {
        putBoolean(R.string.pref_key_enable_cc_ext, input);
    }

    /**
     * Defaults to this app's own package name, which is the value used when no icon pack has been
     * chosen.
     */
    public String getIconPack() {
        return getKeyString(R.string.pref_key_icon_pack, AppContext.getInstance().getPackageName());
    }

    /**
     * Mirror of setDesktopColumns: in mode 2 the value goes to the columns key.
     */
    public void setDesktopRows(int input) {
        Home home = Home.instance;
        // in mode 2 rows and columns swap
        if (home != null && home.mode == 2) {
            putInt(R.string.pref_key__desktop_columns, input);
        } else {
            putInt(R.string.pref_key__desktop_rows, input);
        }
    }

    /**
     * Maps action codes 0 to 9 to display strings; any other stored code gives an empty string.
     */
    public String getTouchCustomActionLabel(int position) {
        int action = getTouchCustomAction(position);
        switch (action) {
            case 1:
                return Application.getInstance().getString(R.string.settings_touch_custom_action_open_menu);
            case 2:
                return Application.getInstance().getString(R.string.touch_panel_home);
            case 3:
                return Application.getInstance().getString(R.string.settings_touch_custom_action_back);
            case 4:
                return Application.getInstance().getString(R.string.touch_panel_recent);
            case 5:
                return Application.getInstance().getString(R.string.touch_panel_notification);
            case 6:
                return Application.getInstance().getString(R.string.settings_title_cc);
            case 7:
                return Application.getInstance().getString(R.string.touch_panel_devices_power);
            case 8:
                return Application.getInstance().getString(R.string.touch_panel_devices_screenshot);
            case 0:
                return Application.getInstance().getString(R.string.settings_touch_custom_action_none);
            case 9:
                return Application.getInstance().getString(R.string.touch_panel_devices_lock);
        }
        return "";
    }

    public boolean isEnableCcExt() {
        return getBoolean(R.string.pref_key_enable_cc_ext, true);
    }

    public void setIconPack(String input) {
        putString(R.string.pref_key_icon_pack, input);
    }

    public void setDesktopShowPositionIndicator(boolean show) {
        putBoolean(R.string.pref_key__desktop_show_position_indicator, show);
    }

    /**
     * 93% of the icon size, truncated. Example: icon 108 gives 100.44, which becomes 100.
     */
    public int getTouchPanelSize() {
        return (int) (getIconSize() * .93f);
    }

    public void setEnableCenterExtAcc(boolean value) {
        putBoolean(R.string.pref_key_enable_center_ext_acc, value);
    }

    public int getSafeInsetLeft() {
        return getInt(R.string.pref_key__safe_inset_left, 0);
    }

    public void setDesktopShowLabel(boolean input) {
        putBoolean(R.string.pref_key__desktop_show_label, input);
    }

    public int getTouchPositionX() {
        return getInt(R.string.pref_key__touch_position_x, 0);
    }

    public boolean isEnableCenterExtAcc() {
        return getBoolean(R.string.pref_key_enable_center_ext_acc, false);
    }

    public void setSafeInsetLeft(int input) {
        putInt(R.string.pref_key__safe_inset_left, input);
    }

    public void setDockSize(int v) {
        putInt(R.string.pref_key__dock_size, v);
    }

    public int getTouchPositionY() {
        return getInt(R.string.pref_key__touch_position_y, 400);
    }

    public void setEnableNotificationManager(boolean input) {
        putBoolean(R.string.pref_key__enable_notification_manager, input);
    }

    public int getSafeInsetRight() {
        return getInt(R.string.pref_key__safe_inset_right, 0);
    }

    public void setOnOffAnnoying(boolean value) {
        putBoolean(R.string.pref_key__on_off_annoying, value);
    }

    public void setTouchMoveToEdge(boolean input) {
        putBoolean(R.string.pref_key__touch_move_to_edge, input);
    }

    public boolean isEnableNotificationManager() {
        return getBoolean(R.string.pref_key__enable_notification_manager, true);
    }

    public void setSafeInsetRight(int input) {
        putInt(R.string.pref_key__safe_inset_right, input);
    }

    public void setEnableControlCenter(boolean value) {
        putBoolean(R.string.pref_key__enable_control_center, value);
    }

    public boolean isTouchMoveToEdge() {
        return getBoolean(R.string.pref_key__touch_move_to_edge, true);
    }

    public void setFirstLsExt(boolean input) {
        putBoolean(R.string.pref_key__first_ls_ext, input);
    }

    /**
     * A custom icon pack whose theme config sets dark_wallpaper overrides the stored choice with
     * dark_wallpaper_value. Without both conditions the stored value is used, and it defaults to
     * true.
     */
    public boolean isDarkWallpaper() {
        if (IconPackManager.get().customIconPack() && IconPackManager.get().themeConfig.darkLight.dark_wallpaper) {
            return IconPackManager.get().themeConfig.darkLight.dark_wallpaper_value;
        }
        return getBoolean(R.string.pref_key__dark_wallpaper, true);
    }

    public void setEnableHomeBar(boolean value) {
        putBoolean(R.string.pref_key__enable_home_bar, value);
    }

    public float getTouchPanelAlpha() {
        return getFloat(R.string.pref_key__touch_panel_alpha, 100);
    }

    public boolean isFirstLsExt() {
        return getBoolean(R.string.pref_key__first_ls_ext, true);
    }

    public boolean isDesktopFullscreen() {
        return getBoolean(R.string.pref_key__desktop_fullscreen, false);
    }

    public void setEnableNotificationCenter(boolean value) {
        putBoolean(R.string.pref_key__enable_notification_center, value);
    }

    public void setEnableTouch(boolean value) {
        putBoolean(R.string.pref_key__enable_touch, value);
    }

    public boolean isEnableTouch() {
        return getBoolean(R.string.pref_key__enable_touch, true);
    }

    public void setTouchSavePosition(boolean input) {
        putBoolean(R.string.pref_key__touch_save_position, input);
    }

    /**
     * Per-widget read-then-clear: true on the first call for a widget id, then false for that id
     * from then on.
     */
    public boolean consumeFirstResizeWidget(int widgetId) {
        boolean result = getBooleanByKey(AppContext.getInstance().getString(R.string.pref_key_first_resize_widget_) + widgetId, true);
        putBooleanByKey(AppContext.getInstance().getString(R.string.pref_key_first_resize_widget_) + widgetId, false);
        return result;
    }

    public boolean isDesktopShowPositionIndicator() {
        return getBoolean(R.string.pref_key__desktop_show_position_indicator, true);
    }

    public void setEnableSearchBar(boolean value) {
        putBoolean(R.string.pref_key__enable_search_bar, value);
    }

    public boolean isTouchSavePosition() {
        return getBoolean(R.string.pref_key__touch_save_position, true);
    }

    public boolean isFirstShowHomeBar() {
        return getBoolean(R.string.pref_key__first_show_home_bar, true);
    }

    public boolean isDesktopShowLabel() {
        return getBoolean(R.string.pref_key__desktop_show_label, true);
    }

    public void setEnableSearchContacts(boolean value) {
        putBoolean(R.string.pref_key__enable_search_contacts, value);
    }

    public void setTouchPositionX(int input) {
        putInt(R.string.pref_key__touch_position_x, input);
    }

    public boolean isOnOffAnnoying() {
        return getBoolean(R.string.pref_key__on_off_annoying, false);
    }

    public void setFirstAddDock(boolean input) {
        putBoolean(R.string.pref_key_is_first_add_dock, input);
    }

    public void setTouchPositionY(int input) {
        putInt(R.string.pref_key__touch_position_y, input);
    }

    public boolean isQueueRestart() {
        return getBoolean(R.string.pref_key__queue_restart, false);
    }

    public boolean isEnableControlCenter() {
        return getBoolean(R.string.pref_key__enable_control_center, true);
    }

    public void setFirstCategoryApps(boolean input) {
        putBoolean(R.string.pref_key_is_first_category_apps, input);
    }

    /**
     * The key is the pref_key_tutorial_ prefix with the tutorial id appended. It reads true until
     * markTutorialShown is called with the same id.
     */
    public boolean shouldShowTutorial(String input) {
        return getBooleanByKey(AppContext.getInstance().getString(R.string.pref_key_tutorial_) + input, true);
    }

    public int getDesktopBackgroundIconColor() {
        return getInt(R.string.pref_key__desktop_background_icon_color, ContextCompat.getColor(context, R.color.default_background_icon));
    }

    public boolean isEnableHomeBar() {
        return getBoolean(R.string.pref_key__enable_home_bar, true);
    }

    public void setFirstShowHomeBar(boolean input) {
        putBoolean(R.string.pref_key__first_show_home_bar, input);
    }

    /**
     * Writes false under the same prefix-plus-id key that shouldShowTutorial reads.
     */
    public void markTutorialShown(String id) {
        putBooleanByKey(AppContext.getInstance().getString(R.string.pref_key_tutorial_) + id, false);
    }

    /**
     * Not a stored preference: resolves the white30 resource colour on each call.
     */
    public int getWhite30Color() {
        return ContextCompat.getColor(AppContext.getInstance(), R.color.white30);
    }

    public boolean isEnableNotificationCenter() {
        return getBoolean(R.string.pref_key__enable_notification_center, true);
    }

    public void setFirstHelpSwipe(boolean input) {
        putBoolean(R.string.pref_key_first_help_swipe, input);
    }

    public void setUse24hTimeFormat(boolean input) {
        putBoolean(R.string.pref_key__use_24h_time_format, input);
    }

    public int getDesktopBackgroundColor() {
        return getInt(R.string.pref_key__desktop_background_color, 0);
    }

    public boolean isEnableSearchBar() {
        return getBoolean(R.string.pref_key__enable_search_bar, true);
    }

    public void setLabelColor(int input) {
        putInt(R.string.pref_key__label_color, input);
    }

    /**
     * Until a choice is stored, it follows the system 24-hour setting, read on each call.
     */
    public boolean isUse24hTimeFormat() {
        return getBoolean(R.string.pref_key__use_24h_time_format, DateFormat.is24HourFormat(Application.getInstance()));
    }

    /**
     * In mode 2 this reads the rows key with default 6, so the two defaults swap along with the
     * keys. Otherwise it reads the columns key, defaulting to columnCountDefault.
     */
    public int getDesktopColumns() {
        Home home = Home.instance;
        if (home != null && home.mode == 2) {
            return getInt(R.string.pref_key__desktop_rows, 6);
        }
        return getInt(R.string.pref_key__desktop_columns, AppContext.getInstance().getResources().getInteger(R.integer.columnCountDefault));
    }

    public boolean isEnableSearchContacts() {
        return getBoolean(R.string.pref_key__enable_search_contacts, true);
    }

    public void setLockScreenEnable(boolean value) {
        putBoolean(R.string.pref_key__lock_screen_enable, value);
    }

    public int getVersionDb() {
        return getInt(R.string.pref_key__version_db, 1);
    }

    public int getEffectDesktop() {
        int v = getInt(R.string.pref_key_effect_desktop, 0);
        // A stored index past the end of HiddenAppItem.items is reset to 0 and persisted.
        if (v >= HiddenAppItem.items.length) {
            setEffectDesktop(0);
            return 0;
        } else {
            return v;
        }
    }

    public boolean isFirstAddDock() {
        return getBoolean(R.string.pref_key_is_first_add_dock, true);
    }

    public void setLockScreenSecurityEnable(boolean input) {
        putBoolean(R.string.pref_key__lock_screen_security_enable, input);
    }

    public void setVersionDb(int version) {
        putInt(R.string.pref_key__version_db, version);
    }

    /**
     * The mirror of getDesktopColumns. In mode 2 it reads the columns key with default
     * columnCountDefault; otherwise it reads the rows key with default 6.
     */
    public int getDesktopRows() {
        Home home = Home.instance;
        if (home != null && home.mode == 2) {
            return getInt(R.string.pref_key__desktop_columns, AppContext.getInstance().getResources().getInteger(R.integer.columnCountDefault));
        }
        return getInt(R.string.pref_key__desktop_rows, 6);
    }

    public boolean isFirstCategoryApps() {
        return getBoolean(R.string.pref_key_is_first_category_apps, true);
    }

    public void setNotificationMsgColor(int input) {
        putInt(R.string.pref_key__notification_msg_color, input);
    }

    public int getWeatherDelayTime() {
        return getInt(R.string.pref_key__weather_delay_time, 60);
    }

    public int getDockSize() {
        return getInt(R.string.pref_key__dock_size, AppContext.getInstance().getResources().getInteger(R.integer.dockSizeDefault));
    }

    public boolean isFirstHelpSwipe() {
        return getBoolean(R.string.pref_key_first_help_swipe, true);
    }

    public void setNotificationTimeColor(int input) {
        putInt(R.string.pref_key__notification_time_color, input);
    }

    public void setWeatherDelayTime(int v) {
        putInt(R.string.pref_key__weather_delay_time, v);
    }

    /**
     * Reads the same key as getDockSize but ignores the dockSizeDefault resource and uses the
     * caller's fallback instead.
     */
    public int getDockSizeOrDefault(int defaultValue) {
        return getInt(R.string.pref_key__dock_size, defaultValue);
    }

    public boolean isLockScreenEnable() {
        return getBoolean(R.string.pref_key__lock_screen_enable, true);
    }

    public void setNotificationTitleColor(int input) {
        putInt(R.string.pref_key__notification_title_color, input);
    }

    public void setWeatherForceUpdate(boolean input) {
        putBoolean(R.string.pref_key__weather_force_update, input);
    }

    /**
     * An app's lock, keyed by its component ("package/class").
     */
    public boolean isAppLocked(String component) {
        return getBooleanByKey(context.getString(R.string.pref_key__app_lock_) + component, false);
    }

    /**
     * Writes under the same prefix-plus-component key, so the component string must match what
     * isAppLocked is given.
     */
    public void setAppLocked(String component, boolean locked) {
        putBooleanByKey(context.getString(R.string.pref_key__app_lock_) + component, locked);
    }

    /**
     * An app's HiddenAppItem.HiddenAppState ordinal (0 Visible), keyed by its component.
     */
    public int getHiddenAppState(String component) {
        return getIntByKey(context.getString(R.string.pref_key__hidden_app_) + component, 0);
    }

    /**
     * Stores the state under the pref_key__hidden_app_ prefix plus component, the key
     * getHiddenAppState reads.
     */
    public void setHiddenAppState(String component, int state) {
        putIntByKey(context.getString(R.string.pref_key__hidden_app_) + component, state);
    }
}
