/*
 * Supplies one WeatherFragment page per saved weather location, reading the locations from the app
 * database when built and again on each notifyDataSetChanged. Whenever current weather arrives,
 * each page's listener asks the activity to redraw the background if that page is showing and to
 * refresh the page indicator. getBackgroundImage reads a page's background from its fragment's
 * current data and falls back to a default image.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.WeatherActivity;
import com.ralrefen.openlauncher.model.LocationWeather;
import com.ralrefen.openlauncher.model.WeatherData;
import com.launcher.launcher2022.R;

import app.widget.WeatherFragment;
import app.widget.WeatherListener;

import java.util.ArrayList;
import java.util.HashMap;

public class WeatherPagerAdapter extends FragmentPagerAdapter{
    /**
     * Fragments are cached by position; the cache is emptied when the location list changes.
     */
    private HashMap fragments=new HashMap<>();
    private WeatherActivity activity;
    private ArrayList locations=new ArrayList<>();
    public WeatherPagerAdapter(FragmentManager fm, WeatherActivity activity) {
        super(fm);
        this.activity=activity;
        // Fills the list immediately, so getCount is correct before any notify.
        locations.addAll(Application.getInstance().getDatabase().getListWeatherLocation());
    }

    @Override
    public int getCount() {
        return locations.size();
    }

    /**
     * The page's location id names its fragment, so after a reorder or a deletion the fragment
     * manager hands back each location's own page.
     */
    @Override
    public long getItemId(int position) {
        return ((LocationWeather) locations.get(position)).getId().hashCode();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position+"";
    }

    @Override
    public void notifyDataSetChanged() {
        locations.clear();
        locations.addAll(Application.getInstance().getDatabase().getListWeatherLocation());
        // Clearing must happen before super, because the pager may ask for items during super and
        // must not get fragments built for the old positions.
        fragments.clear();
        super.notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(final int position) {
        // FragmentPagerAdapter calls getItem only when the fragment manager has no fragment for
        // the page's id, so this map mainly serves getBackgroundImage.
        if(fragments.containsKey(position)){
            return (Fragment) fragments.get(position);
        }else{

            WeatherFragment weatherFragment=WeatherFragment.newInstance((LocationWeather) locations.get(position));
            weatherFragment.setWeatherListener(new WeatherListener() {
                @Override
                public void onCurrentWeather(WeatherData.CurrentData data) {
                    // The position is captured when the fragment is made, and the background is
                    // redrawn only if that page is the one on screen.
                    if(position==activity.binding.viewPager.getCurrentItem()){
                        activity.loadBackground(position);
                    }
                    try{
                        activity.binding.indicator.refresh();
                    }catch (Exception e){

                    }
                }
            });
            fragments.put(position,weatherFragment);
            return weatherFragment;
        }
    }

    public int getBackgroundImage(int pos){
        try{
            // A missing fragment, missing data or missing weather entry throws here and falls
            // through to the default background.
            return ((WeatherFragment) fragments.get(pos)).currentData.getWeather().get(0).getBGImage();
        }catch (Exception e){

        }
        return R.drawable.weather_bg;
    }

    public ArrayList getLocations() {
        return locations;
    }
}
