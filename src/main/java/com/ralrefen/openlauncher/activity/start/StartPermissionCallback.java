/*
 * Ad-close callback for the wallpaper path: it opens the permission screen and then finishes the
 * splash activity.
 */
package com.ralrefen.openlauncher.activity.start;

import app.ads.AdConfigHelper;

class StartPermissionCallback implements AdConfigHelper.AdCloseCallback {
    final StartButtonListener listener;

    StartPermissionCallback(StartButtonListener startButtonListener) {
        listener = startButtonListener;
    }

    @Override
    public void onAdClosed() {
        listener.activity.startPermission();
        listener.activity.finish();
    }
}
