/*
 * Checks the app library settings in two flows. Categories are reordered and renamed in SettingsAL
 * and stored through tvSave, and an app is moved into and out of a category through
 * SettingsALChildSelect and SettingsALChild. Stored results are read straight from the databases,
 * and a second screen built afterwards confirms that a stored change is shown again. Lists are
 * laid out on a tall 1000 by 6000 area so every row the tests need has a bound view holder.
 */
package com.ralrefen.openlauncher.activity.settings;

import static org.junit.Assert.assertEquals;
import static com.ralrefen.openlauncher.TestHelper.await;
import static com.ralrefen.openlauncher.TestHelper.clickDialogButton;
import static com.ralrefen.openlauncher.TestHelper.find;
import static com.ralrefen.openlauncher.TestHelper.layOut;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.HostApps;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.Singletons;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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
        // Runs before every test, ahead of any getInstance call the test makes.
        Singletons.forget();
    }
    /**
     * Set when the test instance is built; JUnit builds a new instance for each test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Category ids in the order the database returns them, used to compare positions before and
     * after saving.
     */
    private static ArrayList<Integer> storedOrder() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (CategoryItem item : Application.getInstance().getDatabase().getListCategoryItem()) {
            ids.add(item.getId());
        }
        return ids;
    }

    /** Categories reordered by their handle and renamed are stored and shown again. */
    @Test
    public void categoriesAreReorderedAndRenamed() {
        ArrayList<Integer> before = storedOrder();
        SettingsAL al = Robolectric.buildActivity(SettingsAL.class).setup().get();
        RecyclerView list = layOut(al.findViewById(R.id.rcView), 1000, 6000);

        // Pressing the handle starts the drag; the drag moves row 2 below row 3.
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(2);
        // Sends ACTION_DOWN at time and position 0 to the ivMove handle. onMove is then called
        // directly on a ReorderCallback for the list's adapter, which swaps adapter positions 2
        // and 3 without a drag gesture.
        second.itemView.findViewById(R.id.ivMove)
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        new ReorderCallback((ReorderableIconAdapter) list.getAdapter())
                .onMove(list, second, list.findViewHolderForAdapterPosition(3));

        // Row 4's edit button opens a dialog. Its EditText is found in the latest dialog's decor
        // view and set to Work, then the positive button confirms it.
        list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.ivEdit).performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).setText("Work");
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        al.findViewById(R.id.tvSave).performClick();

        ArrayList<Integer> after = storedOrder();
        // Saving must store the swap: the id first at index 2 now sits at 3 and the other way
        // round. The category at index 4 must be named Work.
        assertEquals(before.get(2), after.get(3));
        assertEquals(before.get(3), after.get(2));
        assertEquals("Work", Application.getInstance().getDatabase().getCategoryName(after.get(4)));

        SettingsAL again = Robolectric.buildActivity(SettingsAL.class).setup().get();
        RecyclerView shown = layOut(again.findViewById(R.id.rcView), 1000, 6000);
        assertEquals("Work", ((TextView) shown.findViewHolderForAdapterPosition(4).itemView
                .findViewById(R.id.tvName)).getText().toString());
    }

    /**
     * Reads tvLabel of a row. The row must be laid out, since findViewHolderForAdapterPosition
     * gives null otherwise.
     */
    private static String label(RecyclerView grid, int row) {
        return ((TextView) grid.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tvLabel))
                .getText().toString();
    }

    /** An app moved into a category is stored there, shown in it, and moved out again. */
    @Test
    public void appMovesToAnotherCategory() throws Exception {
        HostApps.install("com.example.notes", "Notes");
        App notes = AppManager.getInstance(context).findApp("com.example.notes");
        // Sets category 9 on the App object. After the app is taken out of category 7 below, its
        // stored category must read 9.
        notes.setCategoryId(9);
        Intent select = new Intent(context, SettingsALChildSelect.class).putExtra("categoryId", 7);
        SettingsALChildSelect chooser = Robolectric.buildActivity(SettingsALChildSelect.class, select).setup().get();
        RecyclerView grid = chooser.findViewById(R.id.rcView);
        // The test waits for the chooser's grid to have rows before laying it out.
        await(() -> grid.getAdapter().getItemCount() > 0);
        layOut(grid, 1000, 6000);
        int row = 0;
        // Scans rows until one shows the Notes label. The loop has no bound, so if no row matches,
        // the lookup returns null and the test fails with an exception.
        while (!label(grid, row).equals(notes.getLabel())) {
            row++;
        }
        grid.findViewHolderForAdapterPosition(row).itemView.performClick();

        AppDatabase database = new AppDatabase(context);
        // A new AppDatabase is opened and created before reading, and the tapped app must now be
        // stored in category 7.
        database.open();
        database.create();
        assertEquals(7, database.getCategory("com.example.notes"));

        Intent child = new Intent(context, SettingsALChild.class).putExtra("categoryId", 7);
        SettingsALChild category = Robolectric.buildActivity(SettingsALChild.class, child).setup().get();
        RecyclerView apps = category.findViewById(R.id.rcView);
        await(() -> category.findViewById(R.id.pb).getVisibility() == android.view.View.GONE);
        layOut(apps, 1000, 6000);
        // The app, then the "Add" row.
        assertEquals(2, apps.getAdapter().getItemCount());
        // Tapping the app row takes it out of category 7. Its stored category must read 9 again,
        // and only the Add row is left.
        apps.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(9, database.getCategory("com.example.notes"));
        assertEquals(1, apps.getAdapter().getItemCount());
    }
}
