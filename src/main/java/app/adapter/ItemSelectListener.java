/*
 * Callback receiving the ViewPager page transformer chosen from an option list.
 */
package app.adapter;

import androidx.viewpager.widget.ViewPager;

public interface ItemSelectListener {
    void onSelect(ViewPager.PageTransformer effectType);
}
