/*
 * Activity with no layout that asks DefaultLauncherHelper for the default-launcher result, stores
 * it and then closes itself.
 */
package com.ralrefen.openlauncher.activity.tmp;

import android.app.Activity;
import android.os.Bundle;

import app.core.DefaultLauncherHelper;

public class ActivitySetDefaultLauncher extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DefaultLauncherHelper.requestDefaultLauncher(this, new DefaultLauncherHelper.DefaultLauncherCallback() {
            @Override
            public void onResult(int result) {
                // Result 1 stores true and 2 stores false; any other value stores nothing, and the
                // activity finishes in every case.
                if (result == 1) {
                    DefaultLauncherHelper.setDefaultLauncher(ActivitySetDefaultLauncher.this, true);
                } else if (result == 2) {
                    DefaultLauncherHelper.setDefaultLauncher(ActivitySetDefaultLauncher.this, false);
                }
                ActivitySetDefaultLauncher.this.finish();
            }
        });
    }
}
