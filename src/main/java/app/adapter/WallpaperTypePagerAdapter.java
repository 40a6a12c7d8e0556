/*
 * Provides one WallpaperTypeFragment per entry in SettingItem.wallpapers, creating each from its
 * index and caching it by position. setSelectedPage tells every cached fragment whether it is the
 * current page, so pages not yet built receive no call.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.core.SettingItem;
import app.widget.WallpaperTypeFragment;

import java.util.HashMap;

public class WallpaperTypePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    private HashMap fragments = new HashMap();

    public WallpaperTypePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return SettingItem.wallpapers.length;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;

        // Reusing the cached fragment keeps a single instance per position for setSelectedPage to
        // reach.
        if(fragments.containsKey(position)){
            fragment = (Fragment) fragments.get(position);
        } else {
            fragment = WallpaperTypeFragment.newInstance(position);
            fragments.put(position, fragment);
        }

        return fragment;
    }

    public void setSelectedPage(int position){
        for(int i=0;i<getCount();i++){
            if(fragments.containsKey(i)){
                if(fragments.get(i) != null && fragments.get(i) instanceof WallpaperTypeFragment){
                    WallpaperTypeFragment fragment = ((WallpaperTypeFragment) fragments.get(i));
                    if(i == position) {
                        fragment.onPageSelected();
                    } else {
                        fragment.onPageUnselected();
                    }
                }
            }
        }
    }
}
