package com.huyanh.base.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.huyanh.base.dao.BaseTypeface;

/**
 * Stand-in for the text view of the maker's base library (not served): a text view drawn in the
 * app's typeface, bold text in its bold face, other text in its regular face.
 */
public class TextViewExt extends TextView {

    public TextViewExt(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = getTypeface();
        setTypeface(typeface != null && typeface.isBold() ? BaseTypeface.getBold() : BaseTypeface.getRegular());
    }

    /**
     * Draws the text in one face of a family: style is a BaseTypeface.STYLE ordinal, weight is
     * 0 regular, 1 medium, 2 thin, 5 bold or 6 italic (any other weight is regular). An unknown
     * style keeps the current face.
     */
    public void applyTypeface(int style, int weight) {
        if (style < 0 || style >= BaseTypeface.STYLE.values().length) {
            return;
        }
        setTypeface(BaseTypeface.STYLE.values()[style].get(weight));
    }
}
