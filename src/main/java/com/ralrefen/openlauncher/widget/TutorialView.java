package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.AppPreferences;
import app.ui.item.ActionListener;

/**
 * A dimmed overlay that points at one control: it shows the control's icon where the control is
 * and a message below it. A tap closes it, marks its key's tutorial shown and tells the listener.
 */
public class TutorialView extends FrameLayout {

    public TutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    /** size and position (relative to this view) are in pixels: [width, height] and [x, y]. */
    public void showTutorial(Drawable icon, String message, String key, int[] size, int[] position, ActionListener listener) {
        removeAllViews();
        setBackgroundColor(0x99000000);
        ImageView iconView = new ImageView(getContext());
        iconView.setImageDrawable(icon);
        LayoutParams iconParams = new LayoutParams(size[0], size[1]);
        iconParams.leftMargin = position[0];
        iconParams.topMargin = position[1];
        addView(iconView, iconParams);
        TextView messageView = new TextView(getContext());
        messageView.setText(message);
        messageView.setTextColor(Color.WHITE);
        LayoutParams messageParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        messageParams.leftMargin = position[0];
        messageParams.topMargin = position[1] + size[1];
        addView(messageView, messageParams);
        setOnClickListener(v -> {
            setVisibility(View.GONE);
            removeAllViews();
            if (key != null) AppPreferences.getInstance().markTutorialShown(key);
            if (listener != null) {
                listener.onAction();
            }
        });
        setVisibility(View.VISIBLE);
    }
}
