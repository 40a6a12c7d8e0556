package com.fb;

import android.app.Activity;

/**
 * Stand-in for com.fb.up, outside code whose work is not in the project, called first in
 * SettingsActivity.onCreate. It does nothing, and sets no premium or licence state.
 */
public class up {

    private up() {
    }

    public static void process(Activity activity) {
    }
}
