package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.andrognito.patternlockview.listener.PatternLockViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PatternLockView (com.andrognito, not served): a 3x3 grid of dots, numbered 0-8 by rows.
 * A drag collects the dots it passes, each once, in order, telling the listener of each; on lift
 * its onComplete gets them, and the grid shows them until clearPattern or the next touch.
 */
public class PatternLockView extends View {

    /** A dot of the grid. */
    public static class Dot {
        private final int id;

        Dot(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final StringBuilder pattern = new StringBuilder();
    private PatternLockViewListener listener;

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addPatternLockListener(PatternLockViewListener listener) {
        this.listener = listener;
    }

    public void clearPattern() {
        pattern.setLength(0);
        invalidate();
        if (listener != null) listener.onCleared();
    }

    private List<Dot> dots() {
        List<Dot> dots = new ArrayList<>();
        for (int i = 0; i < pattern.length(); i++) dots.add(new Dot(pattern.charAt(i) - '0'));
        return dots;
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
        if (action == MotionEvent.ACTION_DOWN && pattern.length() > 0) clearPattern();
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
                if (listener != null && pattern.length() == 1) listener.onStarted();
                if (listener != null) listener.onProgress(dots());
            }
        } else if (action == MotionEvent.ACTION_CANCEL) {
            clearPattern();
        } else if (action == MotionEvent.ACTION_UP && pattern.length() > 0) {
            if (listener != null) listener.onComplete(dots());
        }
        return true;
    }
}
