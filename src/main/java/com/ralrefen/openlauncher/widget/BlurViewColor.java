package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A panel filled with one colour behind its children. Subclasses add their own set-up in init().
 */
public class BlurViewColor extends FrameLayout {

    public int color;
    public boolean darkMode;

    public BlurViewColor(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(color);
        super.onDraw(canvas);
    }
}
