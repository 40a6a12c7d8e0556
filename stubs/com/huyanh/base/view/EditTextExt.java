package com.huyanh.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.huyanh.base.dao.BaseTypeface;

/**
 * Stand-in for the text field of the maker's base library (not served): a text field drawn in the
 * app's regular typeface.
 */
public class EditTextExt extends EditText {

    public EditTextExt(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(BaseTypeface.getRegular());
    }
}
