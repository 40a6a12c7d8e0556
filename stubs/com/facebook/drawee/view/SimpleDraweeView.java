package com.facebook.drawee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for Fresco's SimpleDraweeView. Fresco 2.6.0 resolves, but its view needs
 * Fresco.initialize, which the code never calls, and its image pipeline loads Android-only native
 * libraries; the code only places this view in a layout, so it is a plain ImageView.
 */
public class SimpleDraweeView extends ImageView {

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
