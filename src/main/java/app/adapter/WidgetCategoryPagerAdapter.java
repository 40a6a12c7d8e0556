package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralrefen.openlauncher.theme.WidgetCategory;

import app.widget.WidgetListFragment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Pager with one widget-list fragment per category. The fragments are cached by position.
 */
public class WidgetCategoryPagerAdapter extends FragmentPagerAdapter{
    public ArrayList categories=new ArrayList<>();
    private HashMap fragments=new HashMap<>();
    private ThemeActionListener listener;
    public WidgetCategoryPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The category name is used as the tab title.
        return ((WidgetCategory)categories.get(position)).getName();
    }

    @Override
    public Fragment getItem(int position) {
        if(fragments.containsKey(position)){
            return (Fragment) fragments.get(position);
        }else{
            WidgetListFragment fragment = WidgetListFragment.newInstance((WidgetCategory) categories.get(position));
            // Each fragment gets the listener current when it is built. A later setListener
            // reaches only fragments built after that call.
            fragment.setListener(listener);
            fragments.put(position,fragment);
            return fragment;
        }
    }
    /**
     * The theme pager takes turns with this one on the same ViewPager, which finds a page's
     * fragment again by the pager's id and this id; ids of their own keep the theme pages out.
     */
    @Override
    public long getItemId(int position) {
        return -1L - position;
    }

    public void setListener(ThemeActionListener listener){
        this.listener=listener;
    }
}
