/*
 * Callback through which the weather page hands its current conditions to a host.
 */
package app.widget;

import com.ralrefen.openlauncher.model.WeatherData;

public interface WeatherListener {
    void onCurrentWeather(WeatherData.CurrentData currentWeather);
}
