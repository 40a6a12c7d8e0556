package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.widget.LinearLayout;

import app.ui.item.OffsetListener;

/**
 * The slide menu's content column. While something is dragged over it, it reports where, so its
 * scroll container can follow.
 */
public class SMChild extends LinearLayout {

    private OffsetListener listener;

    public SMChild(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSmChildListener(OffsetListener listener) {
        this.listener = listener;
    }

    public void updateLayout() {
        requestLayout();
    }

    @Override
    public boolean onDragEvent(DragEvent event) {
        if (event.getAction() == DragEvent.ACTION_DRAG_LOCATION && listener != null) {
            listener.onOffsetChanged(event.getX(), event.getY());
        }
        return event.getAction() == DragEvent.ACTION_DRAG_STARTED || super.onDragEvent(event);
    }
}
