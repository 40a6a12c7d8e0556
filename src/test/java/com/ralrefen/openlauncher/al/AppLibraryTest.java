/*
 * Builds the app library view inside a plain activity over apps installed on the host, and checks
 * two of its lists: the category folders, and the searchable alphabetical list with its letter
 * strip. Results show up later than the calls that ask for them, so each check polls with await
 * until the adapter holds what is expected. layOut is called with 480 by 800 so that rows exist to
 * find and tap.
 */
package com.ralrefen.openlauncher.al;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.ralrefen.openlauncher.TestHelper.await;
import static com.ralrefen.openlauncher.TestHelper.layOut;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.HostApps;
import com.ralrefen.openlauncher.Singletons;
import com.ralrefen.openlauncher.model.App;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.core.AlertDialogFactory;
import app.core.AppManager;
import entry.AppItem;
import items.CategoryItem;

// Real text measuring: the platform drops label characters it cannot draw.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class AppLibraryTest {
    private Activity activity;
    private AppLibrary library;

    /**
     * Runs both before and after each test, so cached singletons neither come from nor reach
     * another test class.
     */
    @Before
    @After
    public void forgetSingletons() {
        Singletons.forget();
    }

    private void open() {
        // Reloads the app list so that apps the test installed just before are seen.
        AppManager.getInstance(Application.getInstance()).reload();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Null is passed for the attributes, as when the view is made in code.
        library = new AppLibrary(activity, null);
        activity.setContentView(library);
        library.initView();
    }

    private void layout() {
        layOut(activity.getWindow().getDecorView(), 480, 800);
    }

    private RecyclerView list() {
        return library.findViewById(R.id.rcView);
    }

    /**
     * Maps each category id to the package names of its apps, in the adapter's order.
     */
    private Map<Integer, List<String>> categories() {
        Map<Integer, List<String>> map = new HashMap<>();
        for (Object item : ((CategoryAdapter) list().getAdapter()).getItems()) {
            List<String> packages = new ArrayList<>();
            for (App app : ((CategoryItem) item).getApps()) packages.add(app.getPackageName());
            map.put(((CategoryItem) item).getId(), packages);
        }
        return map;
    }

    @Test
    public void appsAreGroupedIntoCategoriesAndAFolderOpensWithItsApps() {
        // The bundled category wins over the one the app declares.
        HostApps.install("com.whatsapp", "Chat", ApplicationInfo.CATEGORY_GAME, 0);
        HostApps.install("com.example.game", "Game", ApplicationInfo.CATEGORY_GAME, 0);
        HostApps.install("com.example.tool", "Tool", ApplicationInfo.CATEGORY_UNDEFINED, ApplicationInfo.FLAG_SYSTEM);
        for (int i = 1; i <= 5; i++) HostApps.install("com.example.note" + i, "Note " + i);
        // Launched: the suggestions (Recent) show it. Recently added: the row says so.
        AppManager.getInstance(Application.getInstance()).reload();
        AlertDialogFactory.launchApp(Application.getInstance(), AppManager.getInstance(Application.getInstance()).findApp("com.example.game"));
        Application.getInstance().getDatabase().insertRecent("com.example.note1", "1");
        open();
        // The test polls for category 9 because the folders appear only after loading finishes.
        await(() -> categories().containsKey(9));

        Map<Integer, List<String>> categories = categories();
        assertEquals(List.of("com.whatsapp"), categories.get(ApplicationInfo.CATEGORY_SOCIAL));
        assertEquals(List.of("com.example.game"), categories.get(ApplicationInfo.CATEGORY_GAME));
        // The system tool, declared with no category, falls into id 8.
        assertEquals(List.of("com.example.tool"), categories.get(8));
        // The notes and the three built-in screens.
        assertEquals(8, categories.get(9).size());
        // Id 101 holds the launched game, and id 100 holds the package given to insertRecent.
        assertEquals(List.of("com.example.game"), categories.get(101));
        assertEquals(List.of("com.example.note1"), categories.get(100));

        layout();
        // The folder's adapter position is looked up by its id, because the test does not fix the
        // order of the folders.
        int other = ((CategoryAdapter) list().getAdapter()).getItems().indexOf(
                ((CategoryAdapter) list().getAdapter()).getItems().stream()
                        .filter(item -> ((CategoryItem) item).getId() == 9).findFirst().get());
        list().scrollToPosition(other);
        // The list is laid out again after the scroll so that the folder's row is bound and
        // findViewHolderForAdapterPosition doesn't return null.
        layout();
        list().findViewHolderForAdapterPosition(other).itemView.findViewById(R.id.categoryFolder).performClick();
        assertEquals(View.VISIBLE, library.findViewById(R.id.flPanel).getVisibility());
        assertEquals("Other", ((TextView) library.findViewById(R.id.tvCategoryName)).getText().toString());
        assertEquals(8, ((CellContainerScroll) library.findViewById(R.id.ccScroll)).getAllCells().size());
    }

    private List<String> listed() {
        List<String> labels = new ArrayList<>();
        for (Object item : ((AppListAdapter) list().getAdapter()).getItems()) labels.add(((AppItem) item).getApp().getLabel());
        return labels;
    }

    @Test
    public void searchFiltersTheListAndTheStripJumpsToALetter() {
        // Eight letters with three names each give 24 apps; with the three built-in screens, the
        // list holds 27 rows.
        String letters = "ABCDEFGH";
        for (char letter : letters.toCharArray()) {
            for (String rest : new String[] {"lpha", "eta", "amma"}) {
                HostApps.install("com.example." + letter + rest, letter + rest);
            }
        }
        open();
        library.findViewById(R.id.bvHeader).performClick();
        // The header click switches the library to the alphabetical list adapter.
        await(() -> list().getAdapter() instanceof AppListAdapter && listed().size() == 27);

        ((EditText) library.findViewById(R.id.etSearch)).setText("beta");
        await(() -> listed().size() == 1);
        assertEquals(List.of("Beta"), listed());

        ((EditText) library.findViewById(R.id.etSearch)).setText("");
        FastScrollView strip = library.findViewById(R.id.fastScrollView);
        // The strip shows one letter per line: A to H, then T and W for the built-in screens.
        await(() -> listed().size() == 27 && strip.getText().toString().equals(String.join("\n", (letters + "TW").split(""))));
        layout();
        LinearLayoutManager manager = (LinearLayoutManager) list().getLayoutManager();
        // Before the jump, the G rows lie below the visible part, so seeing row 18 afterwards
        // proves that the list scrolled.
        assertTrue(manager.findLastVisibleItemPosition() < 18);
        // The seventh of ten letters (T and W: the built-in screens): G, whose first app is row 18.
        float y = strip.getHeight() * 6.5f / 10;
        long now = SystemClock.uptimeMillis();
        // A single down touch at x 5 is enough for the strip to jump.
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        layout();
        assertEquals("Gamma", ((TextView) manager.findViewByPosition(18).findViewById(R.id.tvLabel)).getText().toString());
        assertTrue(manager.findFirstVisibleItemPosition() > 0);
    }
}
