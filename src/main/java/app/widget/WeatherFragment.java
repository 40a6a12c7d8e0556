/*
 * Shows current conditions, air quality and hourly and daily forecasts for one location, first
 * from saved data and then from fresh loads. onCreateView inflates the binding once and calls
 * updateViews, which fills the page from WeatherLoader's saved copies and then calls loadWeather.
 * loadWeather reads the saved current data, forecast and air again and drops all three when the
 * current data is older than the configured delay. For each part still missing it starts a
 * WeatherLoader request whose callback posts the update to the UI thread. currentData is shared by
 * these paths: it is reported to the WeatherListener and, when a forecast is shown, prepended as
 * the first hourly entry.
 */
package app.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrefen.openlauncher.activity.WeatherActivity;
import com.ralrefen.openlauncher.model.LocationWeather;
import com.ralrefen.openlauncher.model.WeatherData;
import com.launcher.launcher2022.R;

import app.adapter.DailyForecastAdapter;
import app.adapter.HourlyForecastAdapter;
import app.binding.WeatherPageBinding;
import app.core.AppPreferences;
import app.weather.WeatherLoader;
import util.Logger;

public class WeatherFragment extends Fragment {
    private FrameLayout rootView;
    private WeatherPageBinding binding;
    private LocationWeather location;
    private WeatherListener weatherListener;
    /**
     * Public and reassigned by updateViews, loadWeather and the current-weather callback; null
     * when nothing is saved and no load has finished.
     */
    public WeatherData.CurrentData currentData;

    /**
     * The key must match the one read back in onCreate.
     */
    public static WeatherFragment newInstance(LocationWeather location) {
        Bundle args = new Bundle();
        args.putSerializable("object", location);
        WeatherFragment fragment = new WeatherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the raw index number and, for values 1 through 5, a matching description string; any
     * other value leaves the previous description in place.
     */
    private void updateAir(WeatherData.Air air) {
        binding.airText.setText(air.getMain().getAqi() + "");
        switch (air.getMain().getAqi()) {
            case 1:
                binding.airMsgText.setText(R.string.slide_menu_weather_air_1);
                break;
            case 2:
                binding.airMsgText.setText(R.string.slide_menu_weather_air_2);
                break;
            case 3:
                binding.airMsgText.setText(R.string.slide_menu_weather_air_3);
                break;
            case 4:
                binding.airMsgText.setText(R.string.slide_menu_weather_air_4);
                break;
            case 5:
                binding.airMsgText.setText(R.string.slide_menu_weather_air_5);
                break;
            default:
                break;
        }
    }

    /**
     * Notifies the listener before touching views, so it receives currentData even if a view
     * update fails. An exception, such as an empty weather list or an empty description, is logged
     * and stops the remaining fields from being filled.
     */
    private void updateCurrent() {
        if (weatherListener != null)
            weatherListener.onCurrentWeather(currentData);
        try {
            binding.progressBar.setVisibility(View.GONE);
            binding.locationText.setText(currentData.getName());
            // Upper-cases only the first character of the first weather entry's description, so
            // "light rain" becomes "Light rain".
            binding.statusText.setText(currentData.getWeather().get(0).getDescription().substring(0, 1).toUpperCase() + currentData.getWeather().get(0).getDescription().substring(1));
            binding.tempText.setText(currentData.getMain().getTemp() + "°");
            binding.maxMinText.setText("H:" + currentData.getMain().getTemp_max() + "°  L:" + currentData.getMain().getTemp_min() + "°");
            binding.feelsLikeText.setText(currentData.getMain().getFeels_like() + "°");
            binding.windText.setText(currentData.getWind().getSpeed() + " km/h");
            binding.humText.setText(currentData.getMain().getHumidity() + "%");
            binding.pressText.setText(currentData.getMain().getPressure() + " hPa");

            // Values below 1000 are shown in metres, so 750 gives "750 m"; larger values are
            // divided by 1000 and shown in km.
            if (currentData.getVisibility() < 1000) {
                binding.visibilityText.setText(currentData.getVisibility() + " m");
            } else {
                binding.visibilityText.setText((currentData.getVisibility() / 1000) + " km");
            }
            binding.rainText.setText(currentData.getRainFall() + " mm");
        } catch (Exception e) {
            Logger.error("weather", e);
        }
    }

    /**
     * Builds both forecast adapters anew on each call. When currentData is known it is inserted as
     * hour 0 at the front of the hourly list, so the first hourly cell shows present conditions.
     */
    private void updateForecast(WeatherData.Forecast forecast) {
        binding.progressBar.setVisibility(View.GONE);
        if (binding != null) {
            HourlyForecastAdapter hourlyForecastAdapter = new HourlyForecastAdapter(getContext(),
                    forecast.getHourlies(), forecast.getTimeZone());
            if (currentData != null) {
                hourlyForecastAdapter.hours.add(0, new WeatherData.Hourly(0, currentData.getMain(), currentData.getWeather()));
            }
            binding.hourlyList.setAdapter(hourlyForecastAdapter);
        }
        if (binding != null) {
            DailyForecastAdapter dailyForecastAdapter = new DailyForecastAdapter(getContext(),
                    forecast.getDailies(), forecast.getTimeZone());
            binding.dailyList.setAdapter(dailyForecastAdapter);
        }
    }

    private void loadWeather() {
        binding.progressBar.setVisibility(View.VISIBLE);
        WeatherData.CurrentData readSavedCurrentData = WeatherLoader.readSavedCurrentData(getContext(), location.getId());
        WeatherData.Forecast forecast = WeatherLoader.readSavedForecast(getContext(), location.getId());
        WeatherData.Air air = WeatherLoader.readSavedAir(getContext(), location.getId());
        if (readSavedCurrentData != null) {
            // Saved data older than the configured delay (in minutes) is reloaded
            if (System.currentTimeMillis() / 1000L - readSavedCurrentData.getDt() >= AppPreferences.getInstance().getWeatherDelayTime() * 60L) {
                // Only the current data's age is checked, but all three parts are cleared together
                // so each is fetched again; with a 30-minute delay and dt 1800 s behind now, 1800
                // >= 1800 triggers a reload.
                readSavedCurrentData = null;
                forecast = null;
                air = null;
            }
        }

        // Fresh saved data is shown at once; otherwise a load starts, and its callbacks switch to
        // the UI thread through the activity before touching views.
        if (readSavedCurrentData != null) {
            currentData = readSavedCurrentData;
            updateCurrent();
        } else {
            WeatherLoader.loadCurrentWeather(getContext(), location, new WeatherLoader.WeatherCallback() {
                private void showFailure() {
                    binding.progressBar.setVisibility(View.GONE);
                    // Assumes getActivity() returns a WeatherActivity; any other type throws
                    // ClassCastException.
                    if (getActivity() != null)
                        ((WeatherActivity) getActivity()).showLocationErrorDialog();
                }

                private void applyCurrent() {
                    updateCurrent();
                }

                @Override
                public void onError(String msg, Exception e) {
                    if (e != null) {
                        Logger.log("onFailure current " + msg + " " + e.getMessage());
                    }
                    if (getActivity() != null)
                        getActivity().runOnUiThread(() -> showFailure());

                }

                @Override
                public void onCurrentLoaded(WeatherData.CurrentData currentWeather) {
                    // currentData is set even when getActivity() returns null, so a later forecast can still
                    // prepend it.
                    currentData = currentWeather;
                    if (getActivity() != null)
                        getActivity().runOnUiThread(() -> applyCurrent());
                }
            });
        }

        // The saved forecast gets init() before it is shown, as in updateViews.
        if (forecast != null) {
            forecast.init();
            updateForecast(forecast);
        } else {
            WeatherLoader.loadForecast(getContext(), location, new WeatherLoader.WeatherCallback() {
                // Same failure handling as the current-weather load: hides the spinner and asks
                // the hosting activity for its location error dialog.
                private void showFailure() {
                    binding.progressBar.setVisibility(View.GONE);
                    if (getActivity() != null)
                        ((WeatherActivity) getActivity()).showLocationErrorDialog();
                }

                private void applyForecast(WeatherData.Forecast forecast) {
                    updateForecast(forecast);
                }

                @Override
                public void onError(String msg, Exception e) {
                    if (e != null) {
                        Logger.log("onFailure forecast " + msg + " " + e.getMessage());
                    }
                    if (getActivity() != null)
                        getActivity().runOnUiThread(() -> showFailure());

                }

                @Override
                public void onForecastLoaded(WeatherData.Forecast forecast) {
                    // The forecast and the current data can arrive in either order; if the
                    // forecast comes first, the hourly list is built without the prepended current
                    // entry.
                    if (getActivity() != null)
                        getActivity().runOnUiThread(() -> applyForecast(forecast));
                }
            });
        }

        if (air != null) {
            updateAir(air);
        } else {
            // Air-quality errors go only to the base callback's onError; unlike the other two
            // loads, no dialog is shown and the spinner is left alone here.
            WeatherLoader.loadAirQuality(getContext(), location, new WeatherLoader.WeatherCallback() {
                private void applyAir(WeatherData.Air air) {
                    updateAir(air);
                }

                @Override
                public void onError(String msg, Exception throwable) {
                    super.onError(msg, throwable);
                }

                @Override
                public void onAirLoaded(WeatherData.Air air) {
                    super.onAirLoaded(air);
                    if (getActivity() != null)
                        getActivity().runOnUiThread(() -> applyAir(air));
                }
            });
        }

    }

    public void setWeatherListener(WeatherListener listener) {
        this.weatherListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments set by newInstance.
        location = (LocationWeather) getArguments().get("object");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Detaches the kept binding root from the previous wrapper so it can be added to the new
        // one.
        if (rootView != null) {
            rootView.removeAllViews();
            rootView = null;
        }
        rootView = new FrameLayout(getActivity());
        // The binding is kept across view recreation, so saved data is shown and a load is started
        // only on the first creation.
        if (binding == null) {
            binding = WeatherPageBinding.inflate(inflater, container, false);
            updateViews();
        }
        rootView.addView(binding.getRoot());
        return rootView;
    }

    /**
     * Fills every view it can from saved data without checking its age, so the page is populated
     * before loadWeather decides whether to refresh. Layout managers are set only here, since
     * updateForecast later just swaps adapters.
     */
    private void updateViews() {
        currentData = WeatherLoader.readSavedCurrentData(getContext(), location.getId());
        if (currentData != null) {
            binding.locationText.setText(currentData.getName());
            binding.statusText.setText(currentData.getWeather().get(0).getDescription().substring(0, 1).toUpperCase() + currentData.getWeather().get(0).getDescription().substring(1));
            binding.tempText.setText(currentData.getMain().getTemp() + "°");
            binding.maxMinText.setText("H:" + currentData.getMain().getTemp_max() + "°  L:" + currentData.getMain().getTemp_min() + "°");
            binding.feelsLikeText.setText(currentData.getMain().getFeels_like() + "°");
            binding.windText.setText(currentData.getWind().getSpeed() + " km/h");
            binding.humText.setText(currentData.getMain().getHumidity() + "%");
            binding.pressText.setText(currentData.getMain().getPressure() + " hPa");

            if (currentData.getVisibility() < 1000) {
                binding.visibilityText.setText(currentData.getVisibility() + " m");
            } else {
                binding.visibilityText.setText((currentData.getVisibility() / 1000) + " km");
            }
            binding.rainText.setText(currentData.getRainFall() + " mm");

            if (weatherListener != null)
                weatherListener.onCurrentWeather(currentData);
            // Sunrise and sunset are set only here, from saved data; updateCurrent leaves them
            // unchanged.
            binding.sunriseText.setText(currentData.getSys().getSunrise());
            binding.sunsetText.setText(getString(R.string.slide_menu_weather_sun_set) + ": " + currentData.getSys().getSunset());
        }
        WeatherData.Air air = WeatherLoader.readSavedAir(getContext(), location.getId());
        // Uses the same index-to-description mapping as updateAir.
        if (air != null) {
            binding.airText.setText(air.getMain().getAqi() + "");
            switch (air.getMain().getAqi()) {
                case 1:
                    binding.airMsgText.setText(R.string.slide_menu_weather_air_1);
                    break;
                case 2:
                    binding.airMsgText.setText(R.string.slide_menu_weather_air_2);
                    break;
                case 3:
                    binding.airMsgText.setText(R.string.slide_menu_weather_air_3);
                    break;
                case 4:
                    binding.airMsgText.setText(R.string.slide_menu_weather_air_4);
                    break;
                case 5:
                    binding.airMsgText.setText(R.string.slide_menu_weather_air_5);
                    break;
                default:
                    break;
            }
        } else {
            // Without saved air data both air views are emptied.
            binding.airText.setText("");
            binding.airMsgText.setText("");
        }


        binding.hourlyList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // setHasFixedSize tells RecyclerView that adapter changes do not alter the list's own
        // size, which avoids extra layout passes.
        binding.hourlyList.setHasFixedSize(true);

        binding.dailyList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.dailyList.setHasFixedSize(true);

        WeatherData.Forecast forecast = WeatherLoader.readSavedForecast(getContext(), location.getId());
        if (forecast != null) {
            forecast.init();
            HourlyForecastAdapter hourlyForecastAdapter = new HourlyForecastAdapter(getContext(), forecast.getHourlies(), forecast.getTimeZone());
            if (currentData != null) {
                hourlyForecastAdapter.hours.add(0, new WeatherData.Hourly(0, currentData.getMain(), currentData.getWeather()));
            }
            binding.hourlyList.setAdapter(hourlyForecastAdapter);

            DailyForecastAdapter dailyForecastAdapter = new DailyForecastAdapter(getContext(), forecast.getDailies(), forecast.getTimeZone());
            binding.dailyList.setAdapter(dailyForecastAdapter);
        }
        // loadWeather reads the saved data again and either keeps it, drawing the same values a
        // second time, or discards it and fetches new data.
        loadWeather();
    }
}
