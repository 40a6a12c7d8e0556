/*
 * Pages through SelectThemeItem objects with one ThemeFragment per page, caching each fragment by
 * position so that highlight and selection calls can reach it. The caller fills the list obtained
 * from getThemes. setHighlightEnabled and updateSelection act only on fragments that getItem has
 * already built.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.widget.ThemeFragment;

import com.ralrefen.openlauncher.model.SelectThemeItem;

import java.util.ArrayList;
import java.util.HashMap;

public class ThemePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    private ArrayList themes = new ArrayList();
    private HashMap fragments = new HashMap();

    public ThemePagerAdapter(FragmentManager fm){
        super(fm);
    }

    public void setHighlightEnabled(int position, boolean enabled){
        for(int i=0;i<getCount();i++){
            if(fragments.containsKey(i)){
                if(fragments.get(i) != null && fragments.get(i) instanceof ThemeFragment){
                    ((ThemeFragment) fragments.get(i)).setHighlightEnabled(enabled);
                }
            }
        }
        updateSelection(position);
    }

    public ArrayList getThemes() {
        return themes;
    }

    public void updateSelection(int position){
        for(int i=0;i<getCount();i++){
            if(fragments.containsKey(i)){
                if(fragments.get(i) != null && fragments.get(i) instanceof ThemeFragment){
                    ThemeFragment f = (ThemeFragment) fragments.get(i);
                    // Of the cached fragments, only the one at position is selected; if no cached
                    // fragment sits at that position, every cached fragment is unselected.
                    if(i == position) {
                        f.select();
                    } else {
                        f.unselect();
                    }
                }
            }
        }
    }

    @Override
    public int getCount() {
        return themes.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A cached fragment that has no theme item is given the current one and refreshed; a
        // fragment that already holds an item keeps it, even if the list has changed since.
        if(fragments.containsKey(position)){
            ThemeFragment fragment = (ThemeFragment) fragments.get(position);
            if(fragment.getThemeItem() == null){
                fragment.setThemeItem((SelectThemeItem) themes.get(position));
                fragment.refresh();
            }
            return fragment;
        } else {
            ThemeFragment fragment = new ThemeFragment((SelectThemeItem) themes.get(position));
            fragments.put(position, fragment);
            return fragment;
        }
    }
}
