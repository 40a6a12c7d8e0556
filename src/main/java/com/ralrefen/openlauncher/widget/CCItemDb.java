/*
 * Shows a control-centre item's name in a text view made in the constructor; setItem keeps the
 * item in a public field for later reading and makes the tile visible, whatever its visibility
 * was.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrefen.openlauncher.model.ControlCenterItem;

/**
 * One tile of the control centre's grid.
 */
public class CCItemDb extends RelativeLayout {
    public ControlCenterItem item;
    public final TextView nameText;

    public CCItemDb(Context context, AttributeSet attrs) {
        super(context, attrs);
        nameText = new TextView(context);
        addView(nameText);
    }

    public void setItem(ControlCenterItem item) {
        this.item = item;
        nameText.setText(item.getName());
        setVisibility(VISIBLE);
    }
}
