/*
 * Drives the settings hub and the screens it opens under Robolectric, and checks that each choice
 * reaches the preferences, the database or the app list. It also checks that a rebuilt screen
 * shows the choice again. Most hops follow the user's path: click a view, take the intent the
 * activity queued from its shadow, then build and set up the activity that intent names. Lists are
 * laid out at a fixed size before rows are fetched, because a RecyclerView that was never measured
 * binds no view holders. Shared singletons are reset around every test, so a stored PIN, a locked
 * app or a hidden app stays inside the test that made it.
 */
package com.ralrefen.openlauncher.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.ralrefen.openlauncher.TestHelper.checked;
import static com.ralrefen.openlauncher.TestHelper.click;
import static com.ralrefen.openlauncher.TestHelper.layOut;
import static com.ralrefen.openlauncher.TestHelper.prefs;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.HostApps;
import com.ralrefen.openlauncher.Singletons;
import com.ralrefen.openlauncher.activity.AppLockPassActivity;
import com.ralrefen.openlauncher.activity.ProAdsActivity;
import com.ralrefen.openlauncher.activity.start.SelectThemeActivityV3;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.ControlCenterItem;
import com.ralrefen.openlauncher.model.WallpaperDBItem;
import com.huyanh.base.dao.BaseTypeface;
import com.skydoves.colorpickerview.ColorPickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.core.AppManager;
import host.WallpaperStandIn;

@RunWith(RobolectricTestRunner.class)
public class SettingsHubScreensTest {
    /**
     * The Robolectric application, used to build intents, reach the app list and find the cache
     * and files directories.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The preferences and the app list are singletons: each test starts them on its own
     * application, and leaves none (with its hidden and locked apps) to the tests after it.
     */
    @Before
    @After
    public void resetSingletons() {
        Singletons.forget();
    }

    /** Taps an entry and starts the screen it asks for, with the hub's intent. */
    private static Activity openFromHub(Activity hub, int id) {
        click(hub, id);
        // getNextStartedActivity takes the intent off the shadow's queue, so the next call sees
        // the one after it. If the click started nothing this is null, and start then throws on
        // getComponent.
        Intent started = shadowOf(hub).getNextStartedActivity();
        return start(started);
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        try {
            // Builds whatever class the intent names, so the test follows the screen the code
            // actually asked for rather than one it assumes.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() runs the activity through create, start, resume and visible, so views and
            // listeners exist before the caller clicks anything.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A class name that does not resolve is turned into an AssertionError, so the test
            // fails with the cause attached.
            throw new AssertionError(e);
        }
    }

    /** The row at the position of a screen's list, laid out. */
    private static View row(Activity activity, int listId, int position) {
        // The list is laid out at 1000 by 5000 so the rows the tests use are bound.
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and the
        // next line would then throw.
        RecyclerView list = layOut(activity.findViewById(listId), 1000, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void typePin(Activity pass, String pin) {
        // Each key on the PIN keyboard is found by a tag equal to its digit. For "2580" the keys
        // tagged "2", "5", "8" and "0" are pressed in that order.
        View keyboard = pass.findViewById(R.id.keyBoardPIN);
        for (char c : pin.toCharArray()) {
            keyboard.findViewWithTag(String.valueOf(c)).performClick();
        }
        // Done submits what was typed. Setting a PIN takes two submissions, the second confirming
        // the first.
        click(pass, R.id.btDone);
    }

    /** Drags a finger across the pattern view's dots in the given order, then lifts it. */
    private static void drawPattern(Activity pass, String dots) {
        View grid = pass.findViewById(R.id.patternLockView);
        // Fails early if the pattern is not shown, because the touch points below are worked out
        // from the grid's size.
        assertEquals(View.VISIBLE, grid.getVisibility());
        // The view is split into a 3 by 3 grid. Dot n sits in column n % 3 and row n / 3 and is
        // touched at the centre of its cell.
        float cw = grid.getWidth() / 3f, ch = grid.getHeight() / 3f;
        // Only the first dot sends ACTION_DOWN; every later dot is reached with ACTION_MOVE.
        int action = MotionEvent.ACTION_DOWN;
        float x = 0, y = 0;
        for (char c : dots.toCharArray()) {
            // For dot '5': column 5 % 3 = 2 and row 5 / 3 = 1, so the touch is at x = 2.5 × cw and
            // y = 1.5 × ch.
            x = cw * ((c - '0') % 3 + 0.5f);
            y = ch * ((c - '0') / 3 + 0.5f);
            grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
            action = MotionEvent.ACTION_MOVE;
        }
        // The finger lifts at the last dot's point. With an empty string no DOWN is sent and the
        // UP lands at 0,0.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Each entry of the hub opens its screen (once the never-filled interstitial closes), which shows what is stored. */
    @Test
    public void eachEntryOpensItsScreenShowingTheStoredSettings() {
        // All three features are stored as off, so each screen opened from the hub below must show
        // its switch off.
        prefs().setTouchAnimation(false);
        prefs().setLockScreenEnable(false);
        prefs().setEnableControlCenter(false);
        SettingsActivity hub = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Each pair is an entry's view id and the screen class its click must start. Only the
        // class name in the queued intent is compared; these screens are not built.
        Object[][] entries = {
                {R.id.rlDesktop, SettingsDesktop.class},
                {R.id.rlDock, SettingsDock.class},
                {R.id.activity_settings_fonts, SettingsFonts.class},
                {R.id.rlNotificationCenter, SettingsNotificationCenter.class},
                {R.id.rlOthers, SettingsOthers.class},
                {R.id.activity_settings_weather, SettingsWeather.class},
                {R.id.rlWallpaper, WallpaperActivity.class},
                {R.id.rlSystemLockScreen, SettingsHelpDisableLS.class},
                {R.id.activity_settings_al, SettingsAL.class},
                {R.id.activity_settings_theme, SelectThemeActivityV3.class},
                {R.id.activity_settings_darkmode, SettingsDarkMode.class},
                {R.id.activity_settings_home_bar, SettingsHomeBar.class},
                {R.id.rlScroll, SettingsTransformer.class},
        };
        for (Object[] entry : entries) {
            click(hub, (Integer) entry[0]);
            assertEquals(((Class<?>) entry[1]).getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
        // The theme entry is tapped again because the loop already took its intent off the queue.
        // The picker is expected to get isSettings set to true.
        click(hub, R.id.activity_settings_theme);
        assertTrue(shadowOf(hub).getNextStartedActivity().getBooleanExtra("isSettings", false));

        // These screens are built from the hub's own intents, and their switches must read back
        // the values stored at the top.
        assertFalse(checked(openFromHub(hub, R.id.rlTouch), R.id.cbAnimation));
        assertFalse(checked(openFromHub(hub, R.id.rlLockScreen), R.id.swEnable));
        assertFalse(checked(openFromHub(hub, R.id.rlControlCenter), R.id.swEnable));
        assertTrue(openFromHub(hub, R.id.activity_settings_app_default) instanceof SettingsAppDefault);
        assertTrue(openFromHub(hub, R.id.rlHideApps) instanceof SettingsHideApps);
        assertTrue(openFromHub(hub, R.id.rlUsefulTools) instanceof SettingsUsefulTools);
        assertTrue(openFromHub(hub, R.id.tvUpgrade) instanceof ProAdsActivity);
        // With no PIN yet, app lock opens on the screen that sets one.
        Activity appLock = openFromHub(hub, R.id.rlAppLock);
        // Rather than start an activity, the app lock screen asks the PIN screen for a result.
        assertEquals(AppLockPassActivity.class.getName(),
                shadowOf(appLock).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** App lock: a PIN is set, apps are locked, and the PIN is asked before the screen opens again. */
    @Test
    public void appLockPinIsSetThenAskedBeforeTheSettingsOpenAgain() {
        // Mail is installed and the app list reloaded before the hub opens, so the lock list has
        // Mail to offer.
        HostApps.install("com.example.mail", "Mail");
        AppManager.getInstance(context).reload();
        SettingsActivity hub = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Activity appLock = openFromHub(hub, R.id.rlAppLock);
        // This intent is kept so the result can later be handed back against the same request.
        Intent setPin = shadowOf(appLock).getNextStartedActivityForResult().intent;
        Activity pass = start(setPin);
        // The first entry proposes 2580 and the second confirms it. Only after the match is the
        // PIN stored and the screen finished with RESULT_OK.
        typePin(pass, "2580");
        typePin(pass, "2580");
        assertEquals("2580", prefs().getPassAppLock());
        // Style 0 is stored for a PIN; the pattern test below expects style 1.
        assertEquals(0, prefs().getStyleAppLock());
        assertTrue(pass.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pass).getResultCode());
        // Handing RESULT_OK back to app lock keeps it open instead of finishing.
        shadowOf(appLock).receiveResult(setPin, Activity.RESULT_OK, null);
        assertFalse(appLock.isFinishing());
        // Clicking the row's child view locks the app at row 0. The lock is stored under the
        // "package/class" string checked next.
        row(appLock, R.id.rcView, 0).findViewById(R.id.rlChild).performClick();
        assertTrue(prefs().isAppLocked("com.example.mail/com.example.mail.Main"));

        // Now that a PIN is stored, the hub opens the PIN screen instead of app lock itself.
        Activity asked = openFromHub(hub, R.id.rlAppLock);
        assertTrue(asked instanceof AppLockPassActivity);
        typePin(asked, "2580");
        // A correct PIN starts the screen named in the request, here app lock.
        Activity again = start(shadowOf(asked).getNextStartedActivity());
        assertTrue(again instanceof SettingsAppLock);
        assertFalse(again.isFinishing());
        View locked = row(again, R.id.rcView, 0);
        // The locked row is checked through the resource its lock icon was created from: the
        // enabled lock.
        assertEquals(R.drawable.app_lock_ic_lock_enable,
                shadowOf(((android.widget.ImageView) locked.findViewById(R.id.ivLock)).getDrawable()).getCreatedFromResId());
    }

    /** A wrong PIN opens nothing; a PIN typed differently twice is not stored. */
    @Test
    public void wrongPinIsRefused() {
        // A stored PIN, plus extras naming the app lock screen in this package, put the PIN screen
        // in checking mode instead of setting mode.
        prefs().setPassAppLock("2580");
        prefs().setStyleAppLock(0);
        Intent verify = new Intent(context, AppLockPassActivity.class).putExtra("packageName", context.getPackageName())
                .putExtra("className", SettingsAppLock.class.getName());
        Activity pass = Robolectric.buildActivity(AppLockPassActivity.class, verify).setup().get();
        typePin(pass, "1111");
        // A wrong PIN starts nothing, keeps the screen open and shows the wrong-PIN message.
        assertNull(shadowOf(pass).getNextStartedActivity());
        assertFalse(pass.isFinishing());
        assertEquals(pass.getString(R.string.app_lock_pass_wrong), ((TextView) pass.findViewById(R.id.tvMsg)).getText().toString());

        // Without extras the screen sets a new PIN. Two differing entries leave it open and keep
        // the stored 2580.
        Activity set = Robolectric.buildActivity(AppLockPassActivity.class).setup().get();
        typePin(set, "1234");
        typePin(set, "4321");
        assertFalse(set.isFinishing());
        assertEquals("2580", prefs().getPassAppLock());
    }

    /** App lock by pattern: one drawn twice is stored with style 1, and a pattern is asked for. */
    @Test
    public void appLockPatternIsSetThenAskedFor() {
        Activity set = Robolectric.buildActivity(AppLockPassActivity.class).setup().get();
        // tvChange switches input from the keyboard to the pattern, and the keyboard is hidden.
        click(set, R.id.tvChange);
        assertEquals(View.GONE, set.findViewById(R.id.keyBoardPIN).getVisibility());
        // Dots 0, 3, 6, 7 and 8 trace down the left column and along the bottom row. In cell units
        // the touches are (0.5, 0.5), (0.5, 1.5), (0.5, 2.5), (1.5, 2.5) and (2.5, 2.5).
        drawPattern(set, "03678");
        // The first drawing only asks for confirmation. The screen finishes once the same pattern
        // is drawn again.
        assertFalse(set.isFinishing());
        drawPattern(set, "03678");
        assertTrue(set.isFinishing());
        assertEquals(1, prefs().getStyleAppLock());

        Intent verify = new Intent(context, AppLockPassActivity.class).putExtra("packageName", context.getPackageName())
                .putExtra("className", SettingsAppLock.class.getName());
        Activity pass = Robolectric.buildActivity(AppLockPassActivity.class, verify).setup().get();
        // With style 1 stored, the checking screen opens on the pattern view and hides the
        // keyboard.
        assertEquals(View.GONE, pass.findViewById(R.id.keyBoardPIN).getVisibility());
        assertEquals(View.VISIBLE, pass.findViewById(R.id.patternLockView).getVisibility());
    }

    /** Control centre: a new order and an item taken out are kept in the table. */
    @Test
    public void controlCenterOrderIsKept() {
        // The active items are read before the screen is touched, so positions can be compared
        // afterwards.
        ArrayList<ControlCenterItem> before = Application.getInstance().getDatabase().getListControlCenterActive();
        SettingsControlCenter screen = Robolectric.buildActivity(SettingsControlCenter.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rcView);
        // Laying the list out binds the view holders that moveItem is given.
        row(screen, R.id.rcView, 0);
        ((app.adapter.ControlCenterAdapter) list.getAdapter()).moveItem(list.findViewHolderForAdapterPosition(0),
                list.findViewHolderForAdapterPosition(1));
        // Rows 0 and 1 have been swapped, so row 2 still holds the third item. Its action button
        // takes that item out of the active list.
        row(screen, R.id.rcView, 2).findViewById(R.id.ivAction).performClick();

        ArrayList<ControlCenterItem> after = Application.getInstance().getDatabase().getListControlCenterActive();
        // With active items [A, B, C, D]: the swap gives [B, A, C, D], and removing C gives [B, A,
        // D]. C goes to the end of the inactive list.
        assertEquals(before.get(1).getId(), after.get(0).getId());
        assertEquals(before.get(0).getId(), after.get(1).getId());
        assertEquals(before.get(3).getId(), after.get(2).getId());
        ArrayList<ControlCenterItem> more = Application.getInstance().getDatabase().getListControlCenterInactive();
        assertEquals(before.get(2).getId(), more.get(more.size() - 1).getId());
    }

    /** Control centre: a fast drag from the first row onto the third is stored as shown. */
    @Test
    public void controlCenterMoveOverTwoRowsIsKept() {
        ArrayList<ControlCenterItem> before = Application.getInstance().getDatabase().getListControlCenterActive();
        SettingsControlCenter screen = Robolectric.buildActivity(SettingsControlCenter.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rcView);
        // Binds the rows; then row 0 is moved straight onto row 2 in one call, with no step
        // through row 1.
        row(screen, R.id.rcView, 0);
        ((app.adapter.ControlCenterAdapter) list.getAdapter()).moveItem(list.findViewHolderForAdapterPosition(0),
                list.findViewHolderForAdapterPosition(2));

        // The rest shift up: stored [A, B, C] becomes [B, C, A], matching what the list shows.
        ArrayList<ControlCenterItem> after = Application.getInstance().getDatabase().getListControlCenterActive();
        assertEquals(before.get(1).getId(), after.get(0).getId());
        assertEquals(before.get(2).getId(), after.get(1).getId());
        assertEquals(before.get(0).getId(), after.get(2).getId());
    }

    /** Hidden apps: a hidden app leaves the app list and shows on the hidden list. */
    @Test
    public void hiddenAppLeavesTheAppList() {
        // Two apps are installed and the app list reloaded before the hide screen reads it.
        HostApps.install("com.example.mail", "Mail");
        HostApps.install("com.example.maps", "Maps");
        AppManager.getInstance(context).reload();
        SettingsHideApps hideApps = Robolectric.buildActivity(SettingsHideApps.class).setup().get();
        // Row 0 starts the screen for choosing apps to hide.
        row(hideApps, R.id.rcView, 0).performClick();
        Activity select = start(shadowOf(hideApps).getNextStartedActivity());
        // The first app on the picking list is checked and applied.
        row(select, R.id.rcView, 0).performClick();
        click(select, R.id.tvApply);

        // The app picked is the first of the full list. It must be missing from the visible list.
        App first = AppManager.getInstance(context).getAllApps().get(0);
        assertFalse(AppManager.getInstance(context).getApps().contains(first));
        assertEquals(4, AppManager.getInstance(context).getApps().size());
        SettingsHideApps again = Robolectric.buildActivity(SettingsHideApps.class).setup().get();
        // A rebuilt screen reads the stored hidden list back and shows two items.
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.rcView)).getAdapter().getItemCount());
    }

    /** Other screens: each change is stored and shown again. */
    @Test
    public void otherChangesAreStoredAndShownAgain() {
        // Dark mode starts at 0, so the tap on the dark option must store 1.
        prefs().setDarkMode(0);
        click(Robolectric.buildActivity(SettingsDarkMode.class).setup().get(), R.id.llDark);
        assertEquals(1, prefs().getDarkMode());
        assertTrue(checked(Robolectric.buildActivity(SettingsDarkMode.class).setup().get(), R.id.cbDark));

        SettingsHomeBar homeBar = Robolectric.buildActivity(SettingsHomeBar.class).setup().get();
        click(homeBar, R.id.rlStyle1);
        // The shadow's starting value is not set here, so the rebuilt check box is compared with
        // whatever was stored rather than with a fixed value.
        click(homeBar, R.id.rlShadow);
        assertEquals(1, prefs().getStyleHomeBar());
        SettingsHomeBar homeBarAgain = Robolectric.buildActivity(SettingsHomeBar.class).setup().get();
        assertTrue(checked(homeBarAgain, R.id.cbStyle1));
        assertEquals(prefs().isHomeBarShadow(), checked(homeBarAgain, R.id.cbShadow));

        SettingsTouch touch = Robolectric.buildActivity(SettingsTouch.class).setup().get();
        // openFromHub works for any screen: tapping the double-tap row starts the list of actions.
        Activity actions = openFromHub(touch, R.id.rlDouble);
        // Row 4 stores action 4 in gesture slot 1. A rebuilt touch screen then labels the double
        // tap as recent apps.
        row(actions, R.id.rcView, 4).performClick();
        assertEquals(4, prefs().getTouchCustomAction(1));
        assertEquals(touch.getString(R.string.touch_panel_recent),
                ((TextView) Robolectric.buildActivity(SettingsTouch.class).setup().get().findViewById(R.id.tvDouble)).getText().toString());

        SettingsTransformer effects = Robolectric.buildActivity(SettingsTransformer.class).setup().get();
        // Row 3 of the effects list stores effect 3, so row index and stored value match.
        row(effects, R.id.rcView, 3).performClick();
        assertEquals(3, prefs().getEffectDesktop());

        // The browser is installed and the app list reloaded before the defaults screen is built,
        // so it can be chosen.
        HostApps.install("com.example.browser", "Browser");
        AppManager.getInstance(context).reload();
        SettingsAppDefault defaults = Robolectric.buildActivity(SettingsAppDefault.class).setup().get();
        // Row 2 opens a choice list for that category, and the browser is picked from its row 0.
        // The browser's package is stored under index 2.
        row(defaults, R.id.rcView, 2).performClick();
        row(defaults, R.id.rcChoose, 0).performClick();
        assertEquals("com.example.browser", prefs().getDefaultAppPackage(2));
        View browser = row(Robolectric.buildActivity(SettingsAppDefault.class).setup().get(), R.id.rcView, 2);
        // The rebuilt row shows the label the app list holds for the browser.
        assertEquals(AppManager.getInstance(context).findApp("com.example.browser").getLabel(),
                ((TextView) browser.findViewById(R.id.tvApp)).getText().toString());
    }

    /** Lock screen: its security style, its clock's colour and face, a new wallpaper put in use. */
    @Test
    @Config(shadows = WallpaperStandIn.class)
    public void lockScreenSettingsAreStoredAndShownAgain() throws Exception {
        SettingsLockScreen lockScreen = Robolectric.buildActivity(SettingsLockScreen.class).setup().get();
        // Choosing pattern security must show as checked on a rebuilt screen.
        click(lockScreen, R.id.rlPattern);
        assertTrue(checked(Robolectric.buildActivity(SettingsLockScreen.class).setup().get(), R.id.cbPattern));

        SettingsLsLayout layout = Robolectric.buildActivity(SettingsLsLayout.class).setup().get();
        ColorPickerView picker = layout.findViewById(R.id.colorPickerView);
        // The brightness bar shades the colour picked: the picker holds the result.
        picker.fireColorListener(0xFF336699, true);
        // The stored colour is compared with this held value, not with 0xFF336699.
        int color = picker.getColor();
        // tvFont6 is stored as typeface index 5 with the Serif style, and Done saves colour and
        // face together.
        click(layout, R.id.tvFont6);
        click(layout, R.id.tvDone);
        assertEquals(color, prefs().getLsCustomHeaderColor());
        assertEquals(BaseTypeface.STYLE.Serif, prefs().getLsCustomHeaderTypefaceStyle());
        assertEquals(5, prefs().getLsCustomHeaderTypefaceInt());
        SettingsLsLayout layoutAgain = Robolectric.buildActivity(SettingsLsLayout.class).setup().get();
        // The rebuilt layout screen paints its clock text in the stored colour.
        assertEquals(color, ((TextView) layoutAgain.findViewById(R.id.tvTime)).getCurrentTextColor());

        // A 9 by 16 PNG written to the cache is handed back below as the picked picture.
        File picture = new File(context.getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(9, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SettingsLsWallpaper wallpapers = Robolectric.buildActivity(SettingsLsWallpaper.class).setup().get();
        // Row 1 asks another screen for a picture. A RESULT_OK carrying the file's URI adds that
        // picture.
        row(wallpapers, R.id.rcView, 1).performClick();
        Intent pick = shadowOf(wallpapers).getNextStartedActivityForResult().intent;
        shadowOf(wallpapers).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // A second tap on row 1 puts a wallpaper in use. Its file is expected under
        // wallpaper/<id>/0.jpg in the files directory.
        row(wallpapers, R.id.rcView, 1).performClick();
        WallpaperDBItem inUse = Application.getInstance().getDatabase().getWallpaper();
        assertTrue(new File(context.getFilesDir(), "wallpaper/" + inUse.getId() + "/0.jpg").exists());
        SettingsLsWallpaper wallpapersAgain = Robolectric.buildActivity(SettingsLsWallpaper.class).setup().get();
        // The rebuilt list shows the check mark on row 1.
        assertEquals(View.VISIBLE, row(wallpapersAgain, R.id.rcView, 1).findViewById(R.id.ivCheck).getVisibility());
    }

    /** A picked file that is no picture adds no wallpaper. */
    @Test
    @Config(shadows = WallpaperStandIn.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void unreadablePictureAddsNoWallpaper() throws Exception {
        // Native graphics mode decodes bitmaps for real, so these text bytes yield no picture.
        File notPicture = new File(context.getCacheDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(notPicture)) {
            out.write("not a picture".getBytes());
        }
        // The count is taken before the screen opens, so any change is caused by the pick below.
        int before = Application.getInstance().getDatabase().getListWallpaper().size();
        SettingsLsWallpaper wallpapers = Robolectric.buildActivity(SettingsLsWallpaper.class).setup().get();
        row(wallpapers, R.id.rcView, 1).performClick();
        Intent pick = shadowOf(wallpapers).getNextStartedActivityForResult().intent;
        // The text file is returned as the pick, and the wallpaper count must stay the same.
        shadowOf(wallpapers).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notPicture)));
        assertEquals(before, Application.getInstance().getDatabase().getListWallpaper().size());
    }
}
