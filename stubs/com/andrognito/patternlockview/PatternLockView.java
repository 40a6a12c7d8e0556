package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for PatternLockView (com.andrognito, not served): a 3x3 grid of dots, numbered 0-8 by rows.
 * A drag collects the dots it passes, each once, in order; on lift the listener gets them as a
 * string of indices (e.g. "0125") and the grid clears.
 */
public class PatternLockView extends View {

    public interface Listener {
        void onPattern(String pattern);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final StringBuilder pattern = new StringBuilder();
    private Listener listener;

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (240 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cw = getWidth() / 3f, ch = getHeight() / 3f;
        for (int i = 0; i < 9; i++) {
            paint.setColor(pattern.indexOf(String.valueOf(i)) >= 0 ? Color.rgb(33, 150, 243) : Color.GRAY);
            canvas.drawCircle(cw * (i % 3 + 0.5f), ch * (i / 3 + 0.5f), Math.min(cw, ch) / 6, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float cw = getWidth() / 3f, ch = getHeight() / 3f;
            int col = (int) (event.getX() / cw), row = (int) (event.getY() / ch);
            float dx = event.getX() - cw * (col + 0.5f), dy = event.getY() - ch * (row + 0.5f);
            String dot = String.valueOf(row * 3 + col);
            // only near a dot's centre, so a diagonal drag does not catch the dots beside it
            if (col >= 0 && col < 3 && row >= 0 && row < 3 && dx * dx + dy * dy < cw * ch / 9
                    && pattern.indexOf(dot) < 0) {
                pattern.append(dot);
                invalidate();
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            String drawn = pattern.toString();
            pattern.setLength(0);
            invalidate();
            if (action == MotionEvent.ACTION_UP && drawn.length() > 0 && listener != null) {
                listener.onPattern(drawn);
            }
        }
        return true;
    }
}
