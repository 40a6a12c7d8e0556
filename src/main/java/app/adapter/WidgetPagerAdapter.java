package app.adapter;

import android.appwidget.AppWidgetProviderInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import app.widget.WidgetFragment;

public class WidgetPagerAdapter extends FragmentPagerAdapter {
    /**
     * Maps each position to its fragment. Entries are never removed, so a position always gets
     * back the same fragment.
     */
    private HashMap<Integer, Fragment> fragmentCache = new HashMap<>();
    private ArrayList<AppWidgetProviderInfo> widgets = new ArrayList<>();

    // Constructor to initialize WidgetPagerAdapter with FragmentManager
    public WidgetPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return widgets.size();
    }

    // Method to get the title for each page
    @Override
    public CharSequence getPageTitle(int position) {
        // The title is the position as text, so page 2 is titled "2".
        return position + "";
    }

    // Method to get or create fragments for widget pages
    @Override
    public Fragment getItem(int position) {
        // Check if the fragment is already cached for this position
        Fragment fragment = fragmentCache.containsKey(position) ? fragmentCache.get(position) : new WidgetFragment();

        // Cache the fragment and set widget information
        fragmentCache.put(position, fragment);
        ((WidgetFragment) fragment).setWidgetInfo(widgets.get(position));

        // Returns the cached fragment for this position, with its widget info set again from the
        // list on every call.
        return fragment;
    }

    // Getter method for the list of widgets
    public ArrayList<AppWidgetProviderInfo> getWidgets() {
        // Returns the live list, not a copy, and getCount reads its size.
        return widgets;
    }
}
