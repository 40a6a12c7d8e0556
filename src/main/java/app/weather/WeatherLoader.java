/*
 * Fetches current weather, air quality and hourly plus daily forecasts for stored locations over
 * HTTP on background tasks. It parses the responses with org.json and Gson, caches each result as
 * a text file under the app's files/txt directory keyed by location id, and reports to an optional
 * WeatherCallback. updateWeather throttles refreshes: it first reloads every stored location with
 * its saved coordinates, then asks the fused location provider for one fresh fix, stores it on
 * location id "1" and reloads that entry. The read methods load the cached files back, and every
 * successful save triggers notifyWeatherChanged. Location search is a separate path to the
 * configured weather host, reported through SearchCallback.
 */
package app.weather;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.LocationWeather;
import com.ralrefen.openlauncher.model.SearchLocation;
import com.ralrefen.openlauncher.model.WeatherData;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import java.io.File;
import java.net.URLEncoder;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Locale;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import session.AppContext;

import util.TimeFormat;
import util.Logger;
import util.BackgroundTask;

import app.core.AppPreferences;

/**
 * Loads current weather, air quality and forecast data for saved locations and caches them as files.
 */
public abstract class WeatherLoader {

    /**
     * Both methods are invoked from fetchSearchLocations, so they run on whatever thread
     * BackgroundTask uses, not necessarily the main thread.
     */
    public interface SearchCallback {
        void onResult(ArrayList<SearchLocation> list);
        void onFailure(String error);
    }

    /**
     * All hooks have empty bodies, so callers override only the results they care about. Every
     * load method also accepts a null callback and checks for null before each call.
     */
    public static abstract class WeatherCallback {
        public void onCurrentLoaded(WeatherData.CurrentData data) {
        }

        public void onAirLoaded(WeatherData.Air data) {
        }

        public void onForecastLoaded(WeatherData.Forecast data) {
        }

        /**
         * error is a short label such as "air" or "current". e is the caught exception, a
         * placeholder Exception("null") for non-exception failures, or null when the location was
         * rejected before any fetch.
         */
        public void onError(String error, Exception e) {
        }
    }

    /**
     * Rejects a null location or empty latitude/longitude synchronously on the caller's thread.
     * Otherwise the HTTP call runs later on a background task and this returns at once.
     */
    public static void loadCurrentWeather(Context context, LocationWeather locationWeather, WeatherCallback callback) {
        if (locationWeather == null || TextUtils.isEmpty(locationWeather.getLatitude()) || TextUtils.isEmpty(locationWeather.getLongitude())) {
            if (callback != null) callback.onError("location null", null);
            return;
        }

        BackgroundTask.execute(() -> fetchCurrentWeather(locationWeather, context, callback));
    }

    /**
     * Same validation as loadCurrentWeather; the forecast fetch makes two sequential HTTP calls on
     * one background task.
     */
    public static void loadForecast(Context context, LocationWeather locationWeather, WeatherCallback callback) {
        if (locationWeather == null || TextUtils.isEmpty(locationWeather.getLatitude()) || TextUtils.isEmpty(locationWeather.getLongitude())) {
            if (callback != null) callback.onError("location null", null);
            return;
        }

        BackgroundTask.execute(() -> fetchForecast(locationWeather, callback, context));
    }

    /**
     * Same validation again; the air quality fetch is never triggered by updateWeather, only by
     * direct callers.
     */
    public static void loadAirQuality(Context context, LocationWeather locationWeather, WeatherCallback callback) {
        if (locationWeather == null || TextUtils.isEmpty(locationWeather.getLatitude()) || TextUtils.isEmpty(locationWeather.getLongitude())) {
            if (callback != null) callback.onError("location null", null);
            return;
        }

        BackgroundTask.execute(() -> fetchAir(locationWeather, context, callback));
    }

    /**
     * Throttled refresh. The delay preference is multiplied by 60,000, so it is in minutes. For
     * example, a delay of 30 gives 1,800,000 ms, so a call 10 minutes after the last update logs
     * and returns. The force flag bypasses this check.
     */
    public static void updateWeather(Home launcher) {
        if (AppPreferences.getInstance().isWeatherForceUpdate()) {
            Logger.v("force update weather");
        } else if (System.currentTimeMillis() - AppPreferences.getInstance().getLastWeatherUpdateTime() <= 60 * 1000L * AppPreferences.getInstance().getWeatherDelayTime()) {
            Logger.v("chưa đủ thời gian update weather");
            return;
        }
        
        Logger.v("update weather auto ---------");
        // The flag is cleared and the timestamp is stamped before any fetch runs or succeeds, so a
        // failed refresh still counts toward the interval.
        AppPreferences.getInstance().setWeatherForceUpdate(false);
        AppPreferences.getInstance().setLastWeatherUpdateTime(System.currentTimeMillis());

        // Load data hiện tại sử dụng location cũ trước
        for (LocationWeather locationWeather : Application.getInstance().getDatabase().getListWeatherLocation()) {
            // Passing null callbacks means results reach the app only through the cached files and
            // notifyWeatherChanged. Each location gets two background tasks.
            loadCurrentWeather(Application.getInstance(), locationWeather, null);
            loadForecast(Application.getInstance(), locationWeather, null);
        }

        // Lấy vị trí mới => Load data sau
        SettingsClient client = LocationServices.getSettingsClient(launcher);
        // The same request object serves both the settings check and the actual updates: high
        // accuracy, 10 s interval, updates no faster than 5 s.
        LocationRequest request = new LocationRequest();
        request.setInterval(10_000L);
        request.setFastestInterval(5000L);
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(request);

        // Listeners registered with the launcher activity are removed by Play services when that
        // activity stops, so a late settings result after the activity stops is not delivered.
        client.checkLocationSettings(builder.build()).addOnSuccessListener(launcher, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                final FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(launcher);

                // Bat dau tu dong lay vi tri moi
                if (ContextCompat.checkSelfPermission(launcher, Manifest.permission.ACCESS_FINE_LOCATION) == PermissionChecker.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(launcher, Manifest.permission.ACCESS_COARSE_LOCATION) == PermissionChecker.PERMISSION_GRANTED) {
                    // Either fine or coarse permission suffices. Without both, nothing is
                    // requested and nothing is logged. Results arrive on Looper.myLooper(), the
                    // looper of the thread running this success listener.
                    fusedLocationProviderClient.requestLocationUpdates(request, new LocationCallback() {
                        @Override
                        public void onLocationResult(LocationResult locationResult) {
                            super.onLocationResult(locationResult);

                            // getLastLocation returns the most recent fix in the delivered batch.
                            Location location = locationResult.getLastLocation();

                            // Luu lai
                            LocationWeather locationWeather = Application.getInstance().getDatabase().getLocation("1");
                            // Location id "1" holds the device position. Its coordinates are
                            // overwritten as decimal strings and the entry is written back through
                            // addLocationWeather.
                            locationWeather.setLatitude(location.getLatitude() + "");
                            locationWeather.setLongitude(location.getLongitude() + "");
                            Application.getInstance().getDatabase().addLocationWeather(locationWeather);
                            Logger.log("update location: " + location.getLatitude() + " " + location.getLongitude());

                            // These reloads use the new coordinates. fetchCurrentWeather will also
                            // replace this entry's name and address from the API response.
                            WeatherLoader.loadCurrentWeather(Application.getInstance(), locationWeather, null);
                            WeatherLoader.loadForecast(Application.getInstance(), locationWeather, null);

                            // Tat lay vi tri moi
                            fusedLocationProviderClient.removeLocationUpdates(this).addOnCompleteListener(launcher, new OnCompleteListener<Void>() {
                                // The completion result is ignored. Removing `this` above stops
                                // the 10-second repeating requests after the first handled result.
                                @Override
                                public void onComplete(Task<Void> task) {
                                }
                            });
                        }
                    }, Looper.myLooper());
                }
            }
        })
        .addOnFailureListener(launcher, new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Only logged. The refresh from stored coordinates above has already been
                // scheduled regardless.
                Logger.error("onFailure get location " + e.getMessage());
            }
        });
    }

    /**
     * No input check here. A null name reaches the URL builder, which appends the literal text
     * "null".
     */
    public static void searchLocations(String nameLocation, SearchCallback callback) {
        BackgroundTask.execute(() -> fetchSearchLocations(nameLocation, callback));
    }

    // ===== READS =====

    public static WeatherData.CurrentData readSavedCurrentData(Context context, String idLocation) {
        try {
            // The path must match saveCurrentData. A missing file, a read error or malformed JSON
            // is logged and yields null.
            return new Gson().fromJson(TimeFormat.readFile(new File(context.getFilesDir().getPath() + "/txt/currentData_" + idLocation + ".txt")), WeatherData.CurrentData.class);
        } catch (Exception e) {
            Logger.error("getCurrentData", e);
        }
        return null;
    }

    public static WeatherData.Air readSavedAir(Context context, String idLocation) {
        try {
            // Mirrors readSavedCurrentData for the air_ file written by saveAir.
            return new Gson().fromJson(TimeFormat.readFile(new File(context.getFilesDir().getPath() + "/txt/air_" + idLocation + ".txt")), WeatherData.Air.class);
        } catch (Exception e) {
            Logger.error("getCurrentData", e);
        }
        return null;
    }

    public static WeatherData.Forecast readSavedForecast(Context context, String idLocation) {
        try {
            // Mirrors the other readers for the forecast_ file written by saveForecast.
            return new Gson().fromJson(TimeFormat.readFile(new File(context.getFilesDir().getPath() + "/txt/forecast_" + idLocation + ".txt")), WeatherData.Forecast.class);
        } catch (Exception e) {
            Logger.error("get forecast", e);
        }
        return null;
    }

    // ===== PRIVATE =====

    private static void fetchCurrentWeather(LocationWeather locationWeather, Context context, WeatherCallback callback) {
        try {
            // The xxxxxx/yyyyyy placeholders become the stored coordinates, and the locale
            // language is appended after lang=. For example, lat "21.03", lon "105.85" and a
            // Vietnamese locale give ...lat=21.03&lon=105.85&...&lang=vi.
            String urlWeather = "https://api.openweathermap.org/data/2.5/weather" + "?lat=xxxxxx&lon=yyyyyy&appid=YOUR_OPENWEATHERMAP_APP_ID&lang=";
            urlWeather = urlWeather.replace("xxxxxx", locationWeather.getLatitude()).replace("yyyyyy", locationWeather.getLongitude()) + Locale.getDefault().getLanguage();

            // Unit preference 0 adds metric and 1 adds imperial. Any other value adds no units
            // parameter, leaving the service's default.
            switch (AppPreferences.getInstance().getWeatherUnits()) {
                case 0:
                    urlWeather += "&units=metric";
                    break;
                case 1:
                    urlWeather += "&units=imperial";
                    break;
            }
            // The regex replaces the appid value up to the next & so the key does not appear in
            // logs.
            Logger.info("url weather current: " + urlWeather.replaceAll("appid=[^&]*", "appid=***"));

            WeatherData.CurrentData currentData = null;
            Request request = new Request.Builder().url(urlWeather).build();
            Response response = AppContext.getInstance().getHttpClient().newCall(request).execute();
            if (response.isSuccessful()) {
                String data = response.body().string();
                JSONObject jsonObject = new JSONObject(data);
                // HTTP success is not enough: the body's own cod field must be 200. Otherwise its
                // message field is reported, and getString throws into the catch block if that
                // field is absent.
                if (jsonObject.getInt("cod") == 200) {
                    currentData = new Gson().fromJson(data, WeatherData.CurrentData.class);
                    if (currentData != null) {
                        // For the device location (id "1") the API's place name and country become
                        // the stored name and address. For saved locations the user's stored name
                        // overrides the API name in the cached data.
                        if (locationWeather.getId().equals("1")) {
                            locationWeather.setName(currentData.getName());
                            locationWeather.setAddress(currentData.getName() + " " + currentData.getSys().getCountry());
                            Application.getInstance().getDatabase().addLocationWeather(locationWeather);
                        } else {
                            currentData.setName(locationWeather.getName());
                        }
                        // dt is replaced with the fetch time in epoch seconds, so the cache
                        // records when the data was fetched rather than the observation time.
                        currentData.setDt(System.currentTimeMillis() / 1000L);
                        
                        saveCurrentData(context, currentData, locationWeather.getId());
                        
                        if (callback != null) {
                            callback.onCurrentLoaded(currentData);
                        }
                    } else {
                        if (callback != null) {
                            callback.onError("current data null", new Exception("null"));
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onError("current api: " + jsonObject.getString("message"), new Exception("null"));
                    }
                }

            } else {
                response.close();
                if (callback != null) {
                    callback.onError("current khong isSuccessful", new Exception("null"));
                }
            }

        } catch (Exception e) {
            if (callback != null) {
                callback.onError("current", e);
            }
        }
    }

    /**
     * Builds one Forecast from two independent requests. If one request is unsuccessful or returns
     * a non-200 cod, the other's data is still kept. An exception in either request, including the
     * first, skips everything that follows.
     */
    private static void fetchForecast(LocationWeather locationWeather, WeatherCallback callback, Context context) {
        try {
            WeatherData.Forecast forecast = new WeatherData.Forecast();
            String urlWeather = "https://pro.openweathermap.org/data/2.5/forecast/hourly" + "?lat=xxxxxx&lon=yyyyyy&appid=YOUR_OPENWEATHERMAP_APP_ID&lang=";
            urlWeather = urlWeather.replace("xxxxxx", locationWeather.getLatitude()).replace("yyyyyy", locationWeather.getLongitude()) + Locale.getDefault().getLanguage();

            switch (AppPreferences.getInstance().getWeatherUnits()) {
                case 0:
                    urlWeather += "&units=metric";
                    break;
                case 1:
                    urlWeather += "&units=imperial";
                    break;
            }
            Logger.info("url weather forecast hourly: " + urlWeather.replaceAll("appid=[^&]*", "appid=***"));

            Request request = new Request.Builder().url(urlWeather).build();
            Response response = AppContext.getInstance().getHttpClient().newCall(request).execute();
            if (response.isSuccessful()) {
                String data = response.body().string();

                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.getInt("cod") == 200) {
                    // timezone offset
                    int timezoneOffset = jsonObject.getJSONObject("city").getInt("timezone");
                    forecast.setTimeZone(timezoneOffset);

                    JSONArray array = jsonObject.getJSONArray("list");
                    for (int i = 0; i < array.length(); i++) {
                        // Each list element is re-serialized by getString and parsed separately
                        // into an Hourly, appended in response order.
                        WeatherData.Hourly hourly = new Gson().fromJson(array.getString(i), WeatherData.Hourly.class);
                        forecast.getHourlies().add(hourly);
                    }
                }
            }
            response.close();

            // daily
            urlWeather = "https://api.openweathermap.org/data/2.5/forecast/daily" + "?lat=xxxxxx&lon=yyyyyy&appid=YOUR_OPENWEATHERMAP_APP_ID&cnt=8&lang=";
            urlWeather = urlWeather.replace("xxxxxx", locationWeather.getLatitude()).replace("yyyyyy", locationWeather.getLongitude()) + Locale.getDefault().getLanguage();

            switch (AppPreferences.getInstance().getWeatherUnits()) {
                case 0:
                    urlWeather += "&units=metric";
                    break;
                case 1:
                    urlWeather += "&units=imperial";
                    break;
            }
            Logger.info("url weather forecast daily: " + urlWeather.replaceAll("appid=[^&]*", "appid=***"));

            request = new Request.Builder().url(urlWeather).build();
            response = AppContext.getInstance().getHttpClient().newCall(request).execute();
            if (response.isSuccessful()) {
                String data = response.body().string();

                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.getInt("cod") == 200) {
                    // timezone offset
                    int timezoneOffset = jsonObject.getJSONObject("city").getInt("timezone");
                    forecast.setTimeZone(timezoneOffset);

                    JSONArray array = jsonObject.getJSONArray("list");
                    for (int i = 0; i < array.length(); i++) {
                        // Daily entries are appended to the same Forecast instance that already
                        // holds the hourly entries.
                        WeatherData.Daily daily = new Gson().fromJson(array.getString(i), WeatherData.Daily.class);
                        forecast.getDailies().add(daily);
                    }
                }
            }
            response.close();

            // load xong

            if (forecast.getDailies().size() == 0 && forecast.getHourlies().size() == 0) {
                if(callback != null) {
                    callback.onError("forecast không có dữ liệu", new Exception("null"));
                }
            } else {
                // The file is written before init() runs. The cached text therefore comes from the
                // forecast as built from the responses, and callers of readSavedForecast get it
                // without init applied.
                saveForecast(context, forecast, locationWeather.getId());
                forecast.init();
                if(callback != null) {
                    callback.onForecastLoaded(forecast);
                }
            }

        } catch (Exception e) {
            if (callback != null) {
                callback.onError("forecast", e);
            }
        }
    }

    private static void fetchAir(LocationWeather locationWeather, Context context, WeatherCallback callback) {
        try {
            // Builds local midnight today and local midnight tomorrow. Timestamp.valueOf
            // interprets the text in the default time zone, so the window is one local day,
            // normally 86,400 seconds wide.
            Timestamp truncatedDate = Timestamp.valueOf(TimeFormat.format(System.currentTimeMillis(), "yyyy-MM-dd") + " 00:00:00");
            Timestamp truncatedDate2 = Timestamp.valueOf(TimeFormat.format(System.currentTimeMillis() + 24 * 60 * 60 * 1000, "yyyy-MM-dd") + " 00:00:00");
            String urlWeatherAir = "https://api.openweathermap.org/data/2.5/air_pollution/history"
                    + "?lat=xxxxxx&lon=yyyyyy&start=aaaaaa&end=bbbbbb&appid=YOUR_OPENWEATHERMAP_APP_ID";
            // Start and end go in as epoch seconds. This URL has no language or units parameters.
            urlWeatherAir = urlWeatherAir.replace("xxxxxx", locationWeather.getLatitude())
                    .replace("yyyyyy", locationWeather.getLongitude())
                    .replace("aaaaaa", truncatedDate.getTime() / 1000L + "")
                    .replace("bbbbbb", truncatedDate2.getTime() / 1000L + "");
            Logger.info("url weather urlAir: " + urlWeatherAir.replaceAll("appid=[^&]*", "appid=***"));

            WeatherData.Air air = null;
            Request request = new Request.Builder().url(urlWeatherAir).build();
            Response response = AppContext.getInstance().getHttpClient().newCall(request).execute();
            if (response.isSuccessful()) {
                String data = response.body().string();
                JSONObject jsonObject = new JSONObject(data);

                // No cod check here. A body without a list array throws and is reported through
                // the catch block.
                JSONArray jsonArray = jsonObject.getJSONArray("list");
                if (jsonArray.length() > 0) {
                    // Only the first element of list is kept as the air reading; any later entries
                    // in the day's window are ignored.
                    air = new Gson().fromJson(jsonArray.getString(0), WeatherData.Air.class);
                    
                    if (air != null) {
                        saveAir(context, air, locationWeather.getId());
                        if (callback != null) {
                            callback.onAirLoaded(air);
                        }
                    } else {
                        if (callback != null) {
                            callback.onError("air", new Exception("null"));
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onError("air", new Exception("null"));
                    }
                }
            } else {
                response.close();
                if (callback != null) {
                    callback.onError("air", new Exception("null"));
                }
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onError("air", e);
            }
        }
    }

    private static void fetchSearchLocations(String nameLocation, SearchCallback callback) {
        // Created before the try so a successful but empty response still delivers an empty list.
        ArrayList<SearchLocation> searchLocations = new ArrayList<>();
        try {
            // The host comes from the base config. The name is URL-encoded as UTF-8, so spaces
            // become + and non-ASCII letters become percent escapes.
            String urlSearch = AppContext.getInstance().getBaseConfig().getWeatherHost() + "/android/apps/search_city.php?city="
                    + (nameLocation == null ? null : URLEncoder.encode(nameLocation, "UTF-8"));
            Logger.info("url search location: " + urlSearch);

            Request request = new Request.Builder().url(urlSearch).build();
            Response response = AppContext.getInstance().getHttpClient().newCall(request).execute();
            if (response.isSuccessful()) {
                String data = response.body().string();
                // The body must be a top-level JSON array; an object or error text throws into the
                // catch block.
                JSONArray jsonArray = new JSONArray(data);

                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each element is parsed independently and added in response order; no
                    // deduplication is done.
                    SearchLocation searchLocation = new Gson().fromJson(jsonArray.getString(i), SearchLocation.class);
                    searchLocations.add(searchLocation);
                }
                
                if (callback != null) {
                    callback.onResult(searchLocations);
                }

            } else {
                response.close();
                if (callback != null) {
                    callback.onFailure("search khong isSuccessful");
                }
            }
        } catch (Exception e) {
            Logger.error("search location " + e.getMessage());
            if (callback != null) {
                // The exception message is passed with a "current: " prefix, and may be null,
                // giving "current: null".
                callback.onFailure("current: " + e.getMessage());
            }
        }
    }

    // ===== SAVES =====

    private static void saveCurrentData(Context context, WeatherData.CurrentData currentData, String idLocation) {
        // The null guard keeps a null result from creating a file or firing a change notification.
        if (currentData == null) return;
        
        // The file name pattern must stay in step with readSavedCurrentData. The stored text is
        // whatever currentData.toString() returns, which the reader parses back with Gson.
        TimeFormat.writeFile(new File(context.getFilesDir().getPath() + "/txt/currentData_" + idLocation + ".txt"), currentData.toString());
        // Fired after every successful write, including background refreshes that had no callback.
        Application.getInstance().notifyWeatherChanged();
    }

    private static void saveAir(Context context, WeatherData.Air air, String idLocation) {
        // Same guard and notify order as saveCurrentData; the file pairs with readSavedAir.
        if (air == null) return;
        
        TimeFormat.writeFile(new File(context.getFilesDir().getPath() + "/txt/air_" + idLocation + ".txt"), air.toString());
        Application.getInstance().notifyWeatherChanged();
    }

    private static void saveForecast(Context context, WeatherData.Forecast forecast, String idLocation) {
        // Same pattern for forecasts. Each fetch overwrites the previous file for that location
        // id.
        if (forecast == null) return;
        
        TimeFormat.writeFile(new File(context.getFilesDir().getPath() + "/txt/forecast_" + idLocation + ".txt"), forecast.toString());
        Application.getInstance().notifyWeatherChanged();
    }
}
