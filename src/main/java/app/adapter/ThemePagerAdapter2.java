package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.widget.ThemeListFragment;

import com.ralrefen.openlauncher.theme.ThemeCategory;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Pages one ThemeListFragment per entry in the public categories list, titled with the category
 * name. getItem creates each fragment once, passes the listener, source type and position, and
 * caches it by position. getCachedFragment and reloadAll work only on that cache. The listener is
 * passed only at creation, so it must be set before pages are built.
 */
public class ThemePagerAdapter2 extends FragmentPagerAdapter {
    public ArrayList categories = new ArrayList();
    /**
     * Keys are boxed page positions; entries are never removed, so a position keeps its first
     * fragment even if categories change.
     */
    private HashMap fragments = new HashMap();
    private ThemeActionListener listener;
    private String sourceType;

    public ThemePagerAdapter2(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ((ThemeCategory) categories.get(position)).getName();
    }

    @Override
    public Fragment getItem(int position) {
        ThemeListFragment fragment;
        if (fragments.containsKey(position)) {
            fragment = (ThemeListFragment) fragments.get(position);
        } else {
            fragment = ThemeListFragment.newInstance((ThemeCategory) categories.get(position), sourceType);
            fragment.setListener(listener);
            // The page position itself is passed as the fragment's layout type.
            fragment.setLayoutType(position);
            fragments.put(position, fragment);
        }
        return fragment;
    }

    /**
     * Returns null for positions not yet created by getItem.
     */
    public ThemeListFragment getCachedFragment(int position) {
        try {
            // A position not yet built by getItem returns null instead of creating a fragment.
            if (fragments.containsKey(position)) {
                return (ThemeListFragment) fragments.get(position);
            }
        } catch (Exception e) {

        }
        return null;
    }

    public void setListener(ThemeActionListener listener) {
        this.listener = listener;
    }

    public void reloadAll() {
        try {
            // Iterates over a copy of the cached fragments; an exception from any refreshList is
            // printed and the rest are skipped.
            ArrayList themeListFragments = new ArrayList(fragments.values());
            for (int i = 0; i < themeListFragments.size(); i++) {
                ((ThemeListFragment) themeListFragments.get(i)).refreshList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
