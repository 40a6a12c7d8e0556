package app.core;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.AppLockPassActivity;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.model.WallpaperDBItem;
import com.ralrefen.openlauncher.theme.ItemIconPack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.binding.PopupAppItemRowBinding;

import util.Logger;
import colorpicker.ColorPickerBuilder;

/**
 * Small shared helpers of the screens: dialogs, the keyboard, opening home, theme packs, and the
 * files of icons and wallpapers.
 */
public abstract class AlertDialogFactory {
    /**
     * Android 13 on lets an app no longer read the system wallpaper, so the app keeps a copy of
     * the one it sets.
     */
    private static final String WALLPAPER_COPY = "/wallpaper/shuffle/0.jpg";

    public interface NumberPickerCallback {
        void onNumberSelected(int number);
    }

    public static void openHome(Activity activity) {
        activity.startActivity(new Intent(activity, Home.class));
    }

    /**
     * Home in a new task, so a running one is made anew with the changed settings.
     */
    public static Intent createRestartIntent(Context context) {
        return new Intent(context, Home.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
    }

    public static void restart(Activity activity) {
        activity.startActivity(createRestartIntent(activity));
    }

    /**
     * Adds each app that answers the intent and is not listed yet.
     */
    public static void addIconPacks(Context context, ArrayList<ItemIconPack> packs, Intent intent) {
        PackageManager pm = context.getPackageManager();
        for (ResolveInfo info : pm.queryIntentActivities(intent, PackageManager.GET_META_DATA)) {
            String packageName = info.activityInfo.packageName;
            boolean listed = false;
            for (ItemIconPack pack : packs) {
                listed |= pack.getPackageName().equals(packageName);
            }
            if (!listed) {
                packs.add(new ItemIconPack(info.loadLabel(pm).toString(), packageName));
            }
        }
    }

    public static AlertDialog.Builder createBuilder(Context context) {
        return new AlertDialog.Builder(context);
    }

    public static ColorPickerBuilder createColorPicker(Context context) {
        return new ColorPickerBuilder(context);
    }

    public static void showNumberPicker(Context context, String title, int min, int max, int value, NumberPickerCallback callback) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        createBuilder(context).setTitle(title).setView(picker)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onNumberSelected(picker.getValue()))
                .show();
    }

    public static void showKeyboard(Context context, View view) {
        view.requestFocus();
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The icon kept under the key in files/icons, or null.
     */
    public static Drawable getCachedIcon(Context context, String key) {
        File file = new File(context.getFilesDir(), "icons/" + key);
        return file.exists() ? Drawable.createFromPath(file.getPath()) : null;
    }

    public static void saveWallpaperFile(Context context, Bitmap bitmap) throws IOException {
        saveJpeg(new File(context.getFilesDir() + WALLPAPER_COPY), bitmap);
    }

    /**
     * Writes the picture to the file as a JPEG, making its folder first.
     */
    public static void saveJpeg(File file, Bitmap bitmap) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /**
     * A wallpaper's first picture (files/wallpaper/id/0.jpg); the device wallpaper is the copy
     * the app kept, else the system's. Null when there is none.
     */
    public static Bitmap getWallpaperBitmap(Context context, WallpaperDBItem wallpaper) {
        File file = new File(context.getFilesDir() + "/wallpaper/" + wallpaper.getId() + "/0.jpg");
        if (wallpaper.getLsWallpaperStyle() == SettingItem.WallpaperStyle.DEVICE || !file.exists()) {
            file = new File(context.getFilesDir() + WALLPAPER_COPY);
        }
        if (file.exists()) {
            return BitmapFactory.decodeFile(file.getPath());
        }
        try {
            Drawable drawable = WallpaperManager.getInstance(context).getDrawable();
            return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Deletes a file, or a folder with all it holds.
     */
    public static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    /**
     * Starts the app's activity in its own task; the program's own entries (weather, themes,
     * widgets, settings) name its own activities and open those screens. The launch is recorded
     * for the App Library's suggestions.
     */
    public static void launchApp(Context context, App app) {
        try {
            // A locked app opens through the PIN screen once a PIN is set.
            if (!TextUtils.isEmpty(AppPreferences.getInstance().getPassAppLock())
                    && AppPreferences.getInstance().isAppLocked(Item.toIntent(app))) {
                context.startActivity(new Intent(context, AppLockPassActivity.class).putExtra("packageName", app.getPackageName())
                        .putExtra("className", app.getClassName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            context.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setComponent(app.getComponentName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            Application.getInstance().getDatabase().addRecent(app.getPackageName());
        } catch (Exception e) {
            Logger.error("launchApp", e);
        }
    }

    /**
     * The long-press menu of an icon, under the icon: edit the home screen, the app's system
     * info, uninstall. Home dismisses it through dismissPopups.
     */
    public static void showAppMenu(Context context, App app, View anchor) {
        if (app == null) return;
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.setBackgroundResource(R.drawable.popup_app_item_bg);
        PopupWindow popup = new PopupWindow(rows, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        Uri uri = Uri.fromParts("package", app.getPackageName(), null);
        addMenuRow(rows, popup, android.R.drawable.ic_menu_edit, R.string.popup_app_item_edit, () -> {
            if (Home.instance != null && !Home.instance.editMode) Home.instance.toggleEditMode();
        });
        addMenuRow(rows, popup, android.R.drawable.ic_menu_info_details, R.string.popup_app_item_info, () ->
                context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
        addMenuRow(rows, popup, android.R.drawable.ic_menu_delete, R.string.popup_app_item_uninstall, () ->
                context.startActivity(new Intent(Intent.ACTION_DELETE, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
        if (Home.instance != null) {
            Home.instance.dismissPopups();
            Home.instance.popup = popup;
        }
        popup.showAsDropDown(anchor);
    }

    private static void addMenuRow(LinearLayout rows, PopupWindow popup, int icon, int label, Runnable action) {
        PopupAppItemRowBinding row = PopupAppItemRowBinding.inflate(LayoutInflater.from(rows.getContext()), rows, true);
        row.icon.setImageResource(icon);
        row.labelTv.setText(label);
        row.secondLine.setVisibility(View.GONE);
        row.getRoot().setOnClickListener(v -> {
            popup.dismiss();
            action.run();
        });
    }
}
