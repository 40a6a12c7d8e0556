/*
 * Ad-close callback used after a built-in theme is applied: queues a launcher restart when the
 * theme screen came from settings, then opens home and finishes, ignoring any exception.
 */
package com.ralrefen.openlauncher.activity.start;

import app.ads.AdConfigHelper;
import app.core.AppPreferences;

class DefaultApplyCallback implements AdConfigHelper.AdCloseCallback {
    final ThemeItemClickListener listener;

    DefaultApplyCallback(ThemeItemClickListener listener) {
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
