package com.ralrefen.openlauncher;

import app.core.AppPreferences;
import app.database.LauncherDatabase;
import session.AppContext;

/**
 * The launcher's application: the process-wide state that every screen reaches through
 * getInstance().
 */
public class Application extends AppContext {

    public float parentHeight;
    public int cellHeight;
    public boolean slideMenuTouched;

    private LauncherDatabase database;

    public static Application getInstance() {
        return (Application) AppContext.getInstance();
    }

    /**
     * The launcher's database, installed from its asset (or upgraded) on first use.
     */
    public synchronized LauncherDatabase getDatabase() {
        if (database == null) {
            database = new LauncherDatabase(this);
            database.checkAndUpgrade();
        }
        return database;
    }

    public boolean isIosStyle() {
        return AppPreferences.getInstance().getTheme() == 0;
    }

    /**
     * Labels keep the font's own spacing.
     */
    public float getLabelLetterSpacing() {
        return 0f;
    }

    /**
     * Nothing in the app waits for new weather: its screens read the saved files when they open.
     */
    public void notifyWeatherChanged() {
    }
}
