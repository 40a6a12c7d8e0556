package app.adapter;

import androidx.viewpager.widget.ViewPager;

/**
 * Called with the effect of the row chosen in CheckableOptionAdapter.
 */
public interface ItemSelectListener {
    void onSelect(ViewPager.k_2 effectType);
}
