/*
 * Ad-close callback for the path where the wallpaper checkbox is unchecked: it opens the
 * permission screen, then finishes the splash activity.
 */
package com.ralrefen.openlauncher.activity.start;

import app.ads.AdConfigHelper;

class SkipWallpaperCallback implements AdConfigHelper.AdCloseCallback {
    final StartButtonListener listener;

    SkipWallpaperCallback(StartButtonListener startButtonListener) {
        listener = startButtonListener;
    }

    @Override
    public void onAdClosed() {
        listener.activity.startPermission();
        listener.activity.finish();
    }
}
