/*
 * Ad-close callback used after an installed theme pack is applied: in settings mode it queues a
 * restart, then opens home through exitToMain and finishes, swallowing exceptions from either
 * call.
 */
package com.ralrefen.openlauncher.activity.start;

import app.ads.AdConfigHelper;
import app.core.AppPreferences;

class ThemeApplyCallback implements AdConfigHelper.AdCloseCallback {
    final ThemeItemClickListener listener;

    ThemeApplyCallback(ThemeItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClosed() {
        if (listener.activity.fromSettings) {
            AppPreferences.getInstance().setQueueRestart(true);
        }
        try {
            listener.activity.exitToMain();
            listener.activity.finish();
        } catch (Exception ignored) {
        }
    }
}
