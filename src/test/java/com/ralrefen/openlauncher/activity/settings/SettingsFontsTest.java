package com.ralrefen.openlauncher.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.ralrefen.openlauncher.TestHelper.clickDialogButton;
import static com.ralrefen.openlauncher.TestHelper.layOut;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.huyanh.base.dao.BaseTypeface;
import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.Singletons;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.core.AppPreferences;
import util.FontSettings;

@RunWith(RobolectricTestRunner.class)
public class SettingsFontsTest {

    @Before
    public void setUp() {
        Singletons.forget();
    }

    private static RecyclerView list(SettingsFonts fonts) {
        return layOut(fonts.findViewById(R.id.rcView), 1000, 4000);
    }

    /** A font picked is stored, asks for a restart, and is the one in use after it. */
    @Test
    public void pickedFontIsStoredAndUsedAfterRestart() {
        SettingsFonts fonts = Robolectric.buildActivity(SettingsFonts.class).setup().get();
        // The font in use (Roboto) is listed first; Serif follows.
        list(fonts).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(fonts).getNextStartedActivity();
        assertEquals(SettingsFontsDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals(BaseTypeface.STYLE.Serif, detail.getSerializableExtra("style"));

        SettingsFontsDetail activity = Robolectric.buildActivity(SettingsFontsDetail.class, detail).setup().get();
        activity.findViewById(R.id.tvUse).performClick();
        assertEquals("Serif", FontSettings.getInstance().getFontName());
        assertTrue(AppPreferences.getInstance().isQueueRestart());

        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.ralrefen.openlauncher.activity.Home", home.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Text drawn after the restart takes the new font.
        assertEquals(BaseTypeface.STYLE.Serif.getRegular(), BaseTypeface.getRegular());
    }

    /** The heart marks a favourite, which the star filter shows and a new screen remembers. */
    @Test
    public void favouriteFontIsRemembered() {
        SettingsFonts fonts = Robolectric.buildActivity(SettingsFonts.class).setup().get();
        list(fonts).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ivFavorite).performClick();
        assertTrue(FontSettings.getInstance().isFavorite("Mono"));
        assertFalse(FontSettings.getInstance().isFavorite("Serif"));

        SettingsFonts again = Robolectric.buildActivity(SettingsFonts.class).setup().get();
        again.findViewById(R.id.ivFavorite).performClick();
        RecyclerView list = list(again);
        // Only favourites are listed, with the font in use kept first.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
