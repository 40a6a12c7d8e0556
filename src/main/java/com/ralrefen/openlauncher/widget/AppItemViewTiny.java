/*
 * Shows one app's icon filling the whole view; until setApp is first called it holds no child.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralrefen.openlauncher.model.App;

/**
 * A small app icon, as shown in the slide menu's search results.
 */
public class AppItemViewTiny extends LinearLayout {
    private ImageView icon;

    public AppItemViewTiny(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setApp(App app) {
        // The image view is made on the first call only, so later calls swap the drawable instead
        // of adding a second child.
        if (icon == null) {
            icon = new ImageView(getContext());
            addView(icon, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        icon.setImageDrawable(app.getIcon());
    }
}
