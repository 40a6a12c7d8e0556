package com.ralrefen.openlauncher.theme;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An icon drawn in the current theme.
 */
public class ImageTheme extends ImageView {

    public ImageTheme(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
