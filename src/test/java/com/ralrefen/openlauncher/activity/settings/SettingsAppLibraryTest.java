package com.ralrefen.openlauncher.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;

import app.adapter.ReorderableIconAdapter;
import app.core.AppManager;
import core.ReorderCallback;
import database.AppDatabase;
import items.CategoryItem;

@RunWith(RobolectricTestRunner.class)
public class SettingsAppLibraryTest {

    @Before
    public void setUp() {
        Fresh.start();
    }
    private final Context context = RuntimeEnvironment.getApplication();

    /** Installs a package with one launcher activity, as the host's package manager holds it. */
    private void install(String pkg) {
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = pkg;
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = pkg;
        activity.name = pkg + ".Main";
        activity.nonLocalizedLabel = pkg;
        activity.applicationInfo = app;
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = app;
        info.activities = new ActivityInfo[]{activity};
        shadowOf(context.getPackageManager()).installPackage(info);
        UserHandle user = Process.myUserHandle();
        Class<?> internal = ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "android.content.pm.LauncherActivityInfoInternal");
        Class<?> states = ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "android.content.pm.IncrementalStatesInfo");
        Object internalInfo = ReflectionHelpers.callConstructor(internal,
                ClassParameter.from(ActivityInfo.class, activity), ClassParameter.from(states, null),
                ClassParameter.from(UserHandle.class, user));
        LauncherActivityInfo launcherInfo = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, context), ClassParameter.from(internal, internalInfo));
        shadowOf(context.getSystemService(LauncherApps.class)).addActivity(user, launcherInfo);
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 6000);
        return list;
    }

    private static ArrayList<Integer> storedOrder() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (CategoryItem item : Application.getInstance().getDatabase().getListCategoryItem()) {
            ids.add(item.getId());
        }
        return ids;
    }

    /** Job 3: categories reordered by their handle and renamed are stored and shown again. */
    @Test
    public void categoriesAreReorderedAndRenamed() {
        ArrayList<Integer> before = storedOrder();
        SettingsAL al = Robolectric.buildActivity(SettingsAL.class).setup().get();
        RecyclerView list = laidOut(al.findViewById(R.id.rcView));

        // Pressing the handle starts the drag; the drag moves row 2 below row 3.
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(2);
        second.itemView.findViewById(R.id.ivMove)
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        new ReorderCallback((ReorderableIconAdapter) list.getAdapter())
                .onMove(list, second, list.findViewHolderForAdapterPosition(3));

        list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.ivEdit).performClick();
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        findEditText(rename).setText("Work");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        al.findViewById(R.id.tvSave).performClick();

        ArrayList<Integer> after = storedOrder();
        assertEquals(before.get(2), after.get(3));
        assertEquals(before.get(3), after.get(2));
        assertEquals("Work", Application.getInstance().getDatabase().getCategoryName(after.get(4)));

        SettingsAL again = Robolectric.buildActivity(SettingsAL.class).setup().get();
        RecyclerView shown = laidOut(again.findViewById(R.id.rcView));
        assertEquals("Work", ((TextView) shown.findViewHolderForAdapterPosition(4).itemView
                .findViewById(R.id.tvName)).getText().toString());
    }

    private static String label(RecyclerView grid, int row) {
        return ((TextView) grid.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tvLabel))
                .getText().toString();
    }

    private static EditText findEditText(AlertDialog dialog) {
        android.view.View root = dialog.getWindow().getDecorView();
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.add(root);
        while (!views.isEmpty()) {
            android.view.View view = views.poll();
            if (view instanceof EditText) {
                return (EditText) view;
            }
            if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                    views.add(((android.view.ViewGroup) view).getChildAt(i));
                }
            }
        }
        return null;
    }

    /** Job 3: an app moved into a category is stored there, shown in it, and moved out again. */
    @Test
    public void appMovesToAnotherCategory() throws Exception {
        install("com.example.notes");
        App notes = AppManager.getInstance(context).findApp("com.example.notes");
        notes.setCategoryId(9);
        Intent select = new Intent(context, SettingsALChildSelect.class).putExtra("categoryId", 7);
        SettingsALChildSelect chooser = Robolectric.buildActivity(SettingsALChildSelect.class, select).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = laidOut(chooser.findViewById(R.id.rcView));
        int row = 0;
        while (!label(grid, row).equals(notes.getLabel())) {
            row++;
        }
        grid.findViewHolderForAdapterPosition(row).itemView.performClick();

        AppDatabase database = new AppDatabase(context);
        database.open();
        database.create();
        assertEquals(7, database.getCategory("com.example.notes"));

        Intent child = new Intent(context, SettingsALChild.class).putExtra("categoryId", 7);
        SettingsALChild category = Robolectric.buildActivity(SettingsALChild.class, child).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView apps = laidOut(category.findViewById(R.id.rcView));
        // The app, then the "Add" row.
        assertEquals(2, apps.getAdapter().getItemCount());
        apps.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(9, database.getCategory("com.example.notes"));
        assertEquals(1, apps.getAdapter().getItemCount());
    }
}
