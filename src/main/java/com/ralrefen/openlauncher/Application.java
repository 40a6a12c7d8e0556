package com.ralrefen.openlauncher;

import android.content.Intent;

import session.AppContext;

/**
 * The launcher's application: the process-wide state that every screen reaches through
 * getInstance().
 */
public class Application extends AppContext {

    /**
     * Sent (to this package only) when fresh weather has been saved.
     */
    public static final String ACTION_WEATHER_CHANGED = "com.launcher.launcher2022.WEATHER_CHANGED";

    public float parentHeight;
    public int cellHeight;
    public boolean slideMenuTouched;

    public static Application getInstance() {
        return (Application) AppContext.getInstance();
    }

    /**
     * Labels keep the font's own spacing.
     */
    public float getLabelLetterSpacing() {
        return 0f;
    }

    public void notifyWeatherChanged() {
        sendBroadcast(new Intent(ACTION_WEATHER_CHANGED).setPackage(getPackageName()));
    }
}
