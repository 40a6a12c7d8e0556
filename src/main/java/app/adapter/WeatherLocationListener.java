/*
 * Callbacks for a tapped location row's position and for a removed location.
 */
package app.adapter;

import com.ralrefen.openlauncher.model.LocationWeather;

public interface WeatherLocationListener {
    void onItemSelected(int pos);
    void onWeatherRemoved(LocationWeather weather);
}
