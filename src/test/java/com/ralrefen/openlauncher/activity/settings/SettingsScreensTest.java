/*
 * Opens each settings screen directly, changes its values through the dialogs it shows, and checks
 * the stored preferences and a freshly built copy of the screen. The helpers work on the latest
 * dialog Robolectric recorded, so each one acts on whatever the previous click opened; the click
 * must come first. A colour picker may shade the colour fired into it, so tests compare against
 * the colour it holds. Switch tests read the starting value first and expect its opposite, so they
 * hold whatever the defaults are.
 */
package com.ralrefen.openlauncher.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.ralrefen.openlauncher.TestHelper.checked;
import static com.ralrefen.openlauncher.TestHelper.click;
import static com.ralrefen.openlauncher.TestHelper.clickDialogButton;
import static com.ralrefen.openlauncher.TestHelper.find;
import static com.ralrefen.openlauncher.TestHelper.prefs;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.launcher.launcher2022.R;
import com.skydoves.colorpickerview.ColorPickerView;
import com.warkiz.widget.IndicatorSeekBar;

import com.ralrefen.openlauncher.Singletons;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    @Before
    public void setUp() {
        // Resets shared singletons so values stored by earlier tests do not change the starting
        // values read below.
        Singletons.forget();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Dialog dialog() {
        // The most recently shown dialog. Before any dialog has been shown this is null, and the
        // helpers would throw.
        return ShadowDialog.getLatestDialog();
    }

    private static void pickNumber(int value) {
        // Sets the first NumberPicker found in the dialog, then confirms with the positive button.
        // setValue does not notify the picker's change listener.
        find(dialog().getWindow().getDecorView(), NumberPicker.class).setValue(value);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * The user picks a colour on the open colour dialog and confirms it; the picker's sliders may
     * shade it, so the colour it then holds is returned.
     */
    private static int pickColor(int color) {
        ColorPickerView picker = find(dialog().getWindow().getDecorView(), ColorPickerView.class);
        picker.setColorListener((com.skydoves.colorpickerview.listeners.ColorListener) (c, fromUser) -> {
        });
        picker.fireColorListener(color, true);
        int chosen = picker.getColor();
        // The positive button is pressed after the colour is read, so the value returned is the
        // one the dialog holds when it is confirmed.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        return chosen;
    }

    private static void pickItem(int index) {
        ((AlertDialog) dialog()).getListView().performItemClick(null, index, index);
        // Idling runs the work the item click queued on the main looper before the caller reads
        // stored values.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The desktop's switches, pickers and colours; the change asks Home to refresh. */
    @Test
    public void desktopSettingsAreStoredAndShownAgain() {
        SettingsDesktop desktop = open(SettingsDesktop.class);
        // Starting values are read so the expected results are their opposites.
        boolean statusBar = prefs().isDesktopStatusBar();
        boolean label = prefs().isDesktopShowLabel();
        click(desktop, R.id.rlStatusBar);
        click(desktop, R.id.rlLabel);
        click(desktop, R.id.rlColumns);
        pickNumber(6);
        click(desktop, R.id.rlLabelColor);
        int labelColor = pickColor(0xFF123456);
        click(desktop, R.id.rlBackgroundColor);
        // The background colour is fired with alpha 0x80; the other colours are fully opaque.
        int backgroundColor = pickColor(0x80654321);

        assertEquals(!statusBar, prefs().isDesktopStatusBar());
        assertEquals(!label, prefs().isDesktopShowLabel());
        assertEquals(6, prefs().getDesktopColumns());
        assertEquals(labelColor, prefs().getLabelColor());
        assertEquals(backgroundColor, prefs().getDesktopBackgroundColor());
        // Both flags must be set by the changes above.
        assertTrue(prefs().isQueueRestart());
        assertTrue(prefs().isVitLoKhiInit());

        SettingsDesktop again = open(SettingsDesktop.class);
        assertEquals(!statusBar, checked(again, R.id.swStatusBar));
        assertEquals(!label, checked(again, R.id.swLabel));
        // The label ends with the number after a space, so only its end is checked and the wording
        // is left to the resources.
        assertTrue(text(again, R.id.tvColumns).endsWith(" 6"));
    }

    /** Dock size and paging. */
    @Test
    public void dockSettingsAreStoredAndShownAgain() {
        SettingsDock dock = open(SettingsDock.class);
        // The paging value before the tap; the row toggles it.
        boolean paging = prefs().isDockViewPagerSupported();
        click(dock, R.id.rlDockSize);
        pickNumber(4);
        click(dock, R.id.rlViewPager);

        assertEquals(4, prefs().getDockSize());
        assertEquals(!paging, prefs().isDockViewPagerSupported());
        assertTrue(prefs().isQueueRestart());

        SettingsDock again = open(SettingsDock.class);
        assertTrue(text(again, R.id.tvDockSize).endsWith(" 4"));
        assertEquals(!paging, checked(again, R.id.swViewPager));
    }

    /** The other settings: a switch and the icon size. */
    @Test
    public void otherSettingsAreStoredAndShownAgain() {
        SettingsOthers others = open(SettingsOthers.class);
        boolean searchBar = prefs().isEnableSearchBar();
        click(others, R.id.rlSearchBar);
        click(others, R.id.llIconSize);
        IndicatorSeekBar size = dialog().findViewById(R.id.dialog_settings_icon_size_sb);
        // setProgress is not a drag, so the listener's stop-tracking call is made by hand, as the
        // end of a touch would make it.
        size.setProgress(120);
        shadowOf(size).getOnSeekBarChangeListener().onStopTrackingTouch(size);
        dialog().dismiss();
        // Dismissing and idling let the screen update its text to "120%".
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(!searchBar, prefs().isEnableSearchBar());
        assertEquals(120, prefs().getPercentIconSize());
        assertEquals("120%", text(others, R.id.tvIconSize));

        SettingsOthers again = open(SettingsOthers.class);
        assertEquals(!searchBar, checked(again, R.id.cbSearchBar));
    }

    /** The notification centre's switches and its three colours. */
    @Test
    public void notificationCenterSettingsAreStoredAndShownAgain() {
        SettingsNotificationCenter center = open(SettingsNotificationCenter.class);
        boolean enabled = prefs().isEnableNotificationCenter();
        boolean extension = prefs().isEnableCenterExtAcc();
        // The switch itself is clicked here, while the extension is toggled through its row.
        click(center, R.id.swEnable);
        click(center, R.id.rlEnableCenterExtAcc);
        click(center, R.id.rlTitle);
        int title = pickColor(0xFF111111);
        click(center, R.id.rlTime);
        int time = pickColor(0xFF222222);
        click(center, R.id.rlMsg);
        int msg = pickColor(0xFF333333);

        assertEquals(!enabled, prefs().isEnableNotificationCenter());
        assertEquals(!extension, prefs().isEnableCenterExtAcc());
        assertEquals(title, prefs().getNotificationTitleColor());
        assertEquals(time, prefs().getNotificationTimeColor());
        assertEquals(msg, prefs().getNotificationMsgColor());

        SettingsNotificationCenter again = open(SettingsNotificationCenter.class);
        assertEquals(!enabled, checked(again, R.id.swEnable));
        assertEquals(!extension, checked(again, R.id.rlEnableCenterExtAccCb));
    }

    /** The weather's update interval and units; a new unit is reported back to the caller. */
    @Test
    public void weatherSettingsAreStoredAndShownAgain() {
        SettingsWeather weather = open(SettingsWeather.class);
        click(weather, R.id.llDelayTime);
        // Item 2 of the interval list is stored as 90 minutes, and item 1 of the units list as
        // unit 1, which shows as Fahrenheit.
        pickItem(2);
        click(weather, R.id.llUnits);
        pickItem(1);

        assertEquals(90, prefs().getWeatherDelayTime());
        assertEquals(1, prefs().getWeatherUnits());
        assertTrue(prefs().isWeatherForceUpdate());
        // RESULT_OK is how the screen reports a new unit to whatever started it.
        assertEquals(Activity.RESULT_OK, shadowOf(weather).getResultCode());

        SettingsWeather again = open(SettingsWeather.class);
        assertEquals("90 " + again.getString(R.string.minutes), text(again, R.id.tvDelayTimeMsg));
        assertEquals(again.getString(R.string.settings_weather_units_f), text(again, R.id.tvUnitsMsg));
    }

    /** Picking the unit already in use changes nothing and tells the caller nothing. */
    @Test
    public void sameWeatherUnitIsNoChange() {
        SettingsWeather weather = open(SettingsWeather.class);
        click(weather, R.id.llUnits);
        // Picks the list index equal to the stored unit, since index and unit match as in the test
        // above. This selects the unit already in use.
        pickItem(prefs().getWeatherUnits());
        assertFalse(prefs().isWeatherForceUpdate());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(weather).getResultCode());
    }
}
