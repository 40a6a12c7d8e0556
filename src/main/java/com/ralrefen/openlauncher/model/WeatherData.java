/*
 * Groups the classes Gson maps the weather JSON onto. Gson fills private fields by matching names,
 * and each top-level answer serialises itself again through one shared Gson. CurrentData hands its
 * timezone offset to Sys on every getSys call so that Sys can format sunrise and sunset.
 * Forecast.init compares entry times in epoch seconds with the clock and removes past entries.
 * Weather maps a condition group to the app's icon and background drawables.
 */
package com.ralrefen.openlauncher.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.launcher.launcher2022.R;

import java.util.ArrayList;
import java.util.SimpleTimeZone;

import util.TimeFormat;

/**
 * The weather service's answers, read from its JSON (field names as it sends them) and written
 * back as the same JSON by toString(), which is how they are cached.
 */
public class WeatherData {

    /**
     * One Gson instance is shared by every toString. Gson instances hold no per-call state and may
     * be reused across threads.
     */
    private static final Gson GSON = new Gson();

    /**
     * The weather now: "data/2.5/weather".
     */
    public static class CurrentData {
        private String name;
        private long dt;
        private int timezone;
        private int visibility;
        private Sys sys;
        private ArrayList<Weather> weather;
        private Main main;
        private Wind wind;
        private Rain rain;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getDt() {
            return dt;
        }

        public void setDt(long dt) {
            this.dt = dt;
        }

        /**
         * Sunrise and sunset, told in the place's own time.
         */
        public Sys getSys() {
            // The offset is copied on every call because Sys.timezone is transient and so never
            // comes from the JSON. This call needs sys to be present in the data.
            sys.timezone = timezone;
            return sys;
        }

        public ArrayList<Weather> getWeather() {
            return weather;
        }

        public Main getMain() {
            return main;
        }

        public Wind getWind() {
            return wind;
        }

        public int getVisibility() {
            return visibility;
        }

        /**
         * Rain in the last hour, in mm.
         */
        public double getRainFall() {
            // A missing rain object means no rain was reported, and the method returns 0.
            return rain == null ? 0 : rain.lastHour;
        }

        @Override
        public String toString() {
            // Sys is written without its timezone, but CurrentData's own timezone field carries
            // it, so after reading back, getSys restores it.
            return GSON.toJson(this);
        }
    }

    public static class Sys {
        private String country;
        private long sunrise;
        private long sunset;
        /**
         * Gson skips this transient field in both directions, so it stays 0 (formatting in UTC)
         * until getSys sets it.
         */
        private transient int timezone;

        public String getCountry() {
            return country;
        }

        public String getSunrise() {
            // The offset in seconds and the epoch time in seconds are both scaled to milliseconds.
            // For example, an offset of 3600 makes a SimpleTimeZone of 3600000 ms, so the time
            // shown is one hour ahead of UTC.
            return TimeFormat.format(new SimpleTimeZone(timezone * 1000, "GMT"), sunrise * 1000L, "HH:mm");
        }

        public String getSunset() {
            return TimeFormat.format(new SimpleTimeZone(timezone * 1000, "GMT"), sunset * 1000L, "HH:mm");
        }
    }

    /**
     * A condition: its group ("main": Clear, Clouds, Rain...), its description and its icon code
     * ("01d"; "d" by day, "n" by night), shown with the app's drawables for the group.
     */
    public static class Weather {
        private String main;
        private String description;
        private String icon;

        public String getDescription() {
            return description;
        }

        public int getIcon() {
            // String.valueOf turns a null main into "null", so a missing group falls to the
            // default case instead of throwing in the switch.
            switch (String.valueOf(main)) {
                case "Clear":
                    // Only Clear has a night variant. It is picked when the icon code ends with n,
                    // as in 01n; 01d or a missing code gives the day icon.
                    return icon != null && icon.endsWith("n") ? R.drawable.weather_ic_clear_night : R.drawable.weather_ic_clear_day;
                case "Clouds":
                    return R.drawable.weather_ic_clouds;
                case "Rain":
                case "Drizzle":
                    return R.drawable.weather_ic_rain;
                case "Thunderstorm":
                    return R.drawable.weather_ic_thunderstorm;
                case "Snow":
                    return R.drawable.weather_ic_snow;
                default:
                    return R.drawable.weather_ic_mist;
            }
        }

        public int getBGImage() {
            switch (String.valueOf(main)) {
                case "Clear":
                    return R.drawable.weather_bg_clear;
                case "Clouds":
                    return R.drawable.weather_bg_clouds;
                case "Rain":
                case "Drizzle":
                // Thunderstorm shares the rain background, although it has its own icon.
                case "Thunderstorm":
                    return R.drawable.weather_bg_rain;
                case "Snow":
                    return R.drawable.weather_bg_snow;
                default:
                    return R.drawable.weather_bg_mist;
            }
        }

        public int getBGImageSmall() {
            // This returns the same drawable as getBGImage.
            return getBGImage();
        }
    }

    public static class Main {
        private int temp;
        private int feels_like;
        private int temp_min;
        private int temp_max;
        private int pressure;
        private int humidity;

        public int getTemp() {
            return temp;
        }

        public int getFeels_like() {
            return feels_like;
        }

        public int getTemp_min() {
            return temp_min;
        }

        public int getTemp_max() {
            return temp_max;
        }

        public int getPressure() {
            return pressure;
        }

        public int getHumidity() {
            return humidity;
        }
    }

    public static class Wind {
        private int speed;

        public int getSpeed() {
            return speed;
        }
    }

    public static class Rain {
        /**
         * The JSON key "1h" is not a legal Java name, so this annotation maps it to lastHour.
         */
        @SerializedName("1h")
        private double lastHour;
    }

    /**
     * One hour of the forecast; dt 0 stands for "now".
     */
    public static class Hourly {
        private long dt;
        private Main main;
        private ArrayList<Weather> weather;
        private int pop;

        /**
         * This constructor is for entries built in code rather than by Gson. The int dt is widened
         * to long, and pop stays 0.
         */
        public Hourly(int dt, Main main, ArrayList<Weather> weather) {
            this.dt = dt;
            this.main = main;
            this.weather = weather;
        }

        public long getDt() {
            return dt;
        }

        public ArrayList<Weather> getWeather() {
            return weather;
        }

        public Main getMain() {
            return main;
        }

        /**
         * Chance of rain, in percent.
         */
        public int getPop() {
            return pop;
        }
    }

    public static class Daily {
        private long dt;
        private Temp temp;
        private ArrayList<Weather> weather;
        private int pop;

        public long getDt() {
            return dt;
        }

        public Temp getTemp() {
            return temp;
        }

        public ArrayList<Weather> getWeather() {
            return weather;
        }

        public int getPop() {
            return pop;
        }
    }

    public static class Temp {
        private int min;
        private int max;

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }
    }

    /**
     * The hourly and daily forecasts of a place, and its offset from UTC in seconds.
     */
    public static class Forecast {
        private int timeZone;
        /**
         * Both lists start empty, so a Forecast built in code already has lists to fill. Gson
         * replaces them when the JSON carries these keys.
         */
        private ArrayList<Hourly> hourlies = new ArrayList<>();
        private ArrayList<Daily> dailies = new ArrayList<>();

        public int getTimeZone() {
            return timeZone;
        }

        public void setTimeZone(int timeZone) {
            this.timeZone = timeZone;
        }

        public ArrayList<Hourly> getHourlies() {
            return hourlies;
        }

        public ArrayList<Daily> getDailies() {
            return dailies;
        }

        /**
         * Drops what has passed: hours that ended, and days that ended.
         */
        public void init() {
            // The clock is converted to epoch seconds, the unit of every dt.
            long now = System.currentTimeMillis() / 1000L;
            // An hour is kept until one hour past its start. For example, an entry with dt 7200 is
            // removed once now reaches 10800.
            hourlies.removeIf(hourly -> hourly.getDt() + 3600 <= now);
            // A day is kept for 86400 seconds after its dt. For example, an entry with dt 0 is
            // removed once now reaches 86400.
            dailies.removeIf(daily -> daily.getDt() + 86400 <= now);
        }

        @Override
        public String toString() {
            // timeZone is written together with both lists, so the cached JSON restores the offset
            // along with the entries.
            return GSON.toJson(this);
        }
    }

    /**
     * Air quality: "data/2.5/air_pollution/history", its first entry.
     */
    public static class Air {
        private AirMain main;

        public AirMain getMain() {
            return main;
        }

        @Override
        public String toString() {
            return GSON.toJson(this);
        }
    }

    /**
     * aqi: 1 good to 5 very poor.
     */
    public static class AirMain {
        private int aqi;

        public int getAqi() {
            return aqi;
        }
    }
}
