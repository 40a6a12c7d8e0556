package com.aitsuki.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for SwipeMenuRecyclerView (com.aitsuki, not served). A row's menu is its child laid out
 * with layout_gravity "end": hidden until the row is swiped to the left, hidden again by a swipe to
 * the right, and shown on one row at a time. The swipe does not click the row.
 */
public class SwipeMenuRecyclerView extends RecyclerView {
    private final int touchSlop;
    private float downX, downY;
    private View downRow;

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void onChildAttachedToWindow(@NonNull View child) {
        super.onChildAttachedToWindow(child);
        showMenu(child, false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            downRow = findChildViewUnder(downX, downY);
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && downRow != null) {
            float dx = e.getX() - downX;
            if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                for (int i = 0; i < getChildCount(); i++) {
                    View row = getChildAt(i);
                    showMenu(row, row == downRow && dx < 0);
                }
                downRow = null;
                return true;
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    private static void showMenu(View row, boolean show) {
        if (!(row instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) row;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getLayoutParams() instanceof LinearLayout.LayoutParams
                    && (((LinearLayout.LayoutParams) child.getLayoutParams()).gravity
                    & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == Gravity.END)
                child.setVisibility(show ? VISIBLE : GONE);
        }
    }
}
