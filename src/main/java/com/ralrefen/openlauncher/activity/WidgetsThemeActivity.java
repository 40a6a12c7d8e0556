package com.ralrefen.openlauncher.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher's "Widgets" entry: the store on its widget tab.
 */
public class WidgetsThemeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, ThemeActivity.class).putExtra("widgets", true));
        finish();
    }
}
