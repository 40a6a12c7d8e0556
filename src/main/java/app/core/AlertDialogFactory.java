package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.App;

import app.binding.PopupAppItemRowBinding;
import util.Logger;

public class AlertDialogFactory {
    /**
     * Starts the app's activity in its own task; the program's own entries (weather, themes,
     * widgets, settings) name its own activities and open those screens.
     */
    public static void launchApp(Context context, App app) {
        try {
            context.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setComponent(app.getComponentName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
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
