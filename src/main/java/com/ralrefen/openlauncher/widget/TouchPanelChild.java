/*
 * Inflates its binding's layout into itself when constructed and exposes the binding so callers
 * can reach its views; setTitle writes the cell's title text.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.binding.TouchPanelChildBinding;

/**
 * One action cell of the assistive-touch panel.
 */
public class TouchPanelChild extends LinearLayout {
    public final TouchPanelChildBinding binding;

    public TouchPanelChild(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = TouchPanelChildBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setTitle(String title) {
        binding.titleText.setText(title);
    }
}
