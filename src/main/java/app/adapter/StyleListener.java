package app.adapter;

import com.huyanh.base.dao.BaseTypeface;

/**
 * Receives the tapped font style from FontAdapter, only for a row inside the list.
 */
public interface StyleListener {
    // Callback method for when a style is selected
    void onStyleSelected(BaseTypeface.STYLE style);
}
