package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.LocalDate;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the weather service (data/2.5/weather, forecast/hourly, forecast/daily,
 * air_pollution/history) and the config's city search (android/apps/search_city.php).
 * Weather is computed, not stored: temperature from latitude, season, day and hour; conditions,
 * wind, humidity, rain and air quality from a hash of the place and the 3-hour slot; sunrise and
 * sunset from latitude, longitude and date; the time zone from the longitude. Temperatures are in
 * units=metric (°C), imperial (°F) or none (K). The city search and the place names come from
 * cities.json beside it.
 */
final class WeatherServer {

    private static final String[][] CONDITIONS = {
            {"800", "Clear", "clear sky", "01"}, {"801", "Clouds", "few clouds", "02"},
            {"802", "Clouds", "scattered clouds", "03"}, {"803", "Clouds", "broken clouds", "04"},
            {"804", "Clouds", "overcast clouds", "04"}, {"500", "Rain", "light rain", "10"},
            {"501", "Rain", "moderate rain", "10"}, {"211", "Thunderstorm", "thunderstorm", "11"},
            {"600", "Snow", "light snow", "13"}, {"601", "Snow", "snow", "13"}, {"701", "Mist", "mist", "50"}};

    private final JsonArray cities;

    WeatherServer() throws IOException {
        String json = new String(StandInServers.resource("cities.json"), StandardCharsets.UTF_8);
        cities = JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("cities");
    }

    boolean handle(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        if (path.endsWith("/android/apps/search_city.php")) {
            StandInServers.sendJson(exchange, 200, search(query.getOrDefault("city", "")));
            return true;
        }
        boolean current = path.endsWith("/data/2.5/weather"), hourly = path.endsWith("/data/2.5/forecast/hourly");
        boolean daily = path.endsWith("/data/2.5/forecast/daily"), air = path.endsWith("/data/2.5/air_pollution/history");
        if (!current && !hourly && !daily && !air) {
            return false;
        }
        // No API key (appid) is read or checked here, whereas the real service refuses requests
        // without a valid one.
        double lat, lon;
        try {
            lat = Double.parseDouble(query.get("lat"));
            lon = Double.parseDouble(query.get("lon"));
        } catch (RuntimeException e) {
            lat = lon = Double.NaN;
        }
        if (!(Math.abs(lat) <= 90 && Math.abs(lon) <= 180)) {
            JsonObject error = new JsonObject();
            error.addProperty("cod", "400");
            error.addProperty("message", "wrong latitude or longitude");
            StandInServers.sendJson(exchange, 400, error);
            return true;
        }
        long now = System.currentTimeMillis() / 1000L;
        String units = query.getOrDefault("units", "standard");
        JsonObject answer;
        if (current) {
            answer = sample(lat, lon, now, units);
            answer.add("coord", coord(lat, lon));
            answer.addProperty("dt", now);
            JsonObject sys = new JsonObject();
            sys.addProperty("country", place(lat, lon)[1]);
            long[] sun = sun(lat, lon, localDay(lon, now));
            sys.addProperty("sunrise", sun[0]);
            sys.addProperty("sunset", sun[1]);
            answer.add("sys", sys);
            answer.addProperty("timezone", timezone(lon));
            answer.addProperty("name", place(lat, lon)[0]);
            answer.addProperty("cod", 200);
        } else if (air) {
            long start = Long.parseLong(query.getOrDefault("start", "" + now));
            long end = Long.parseLong(query.getOrDefault("end", "" + now));
            JsonArray list = new JsonArray();
            for (long t = Math.floorDiv(start + 3599, 3600) * 3600; t < end && list.size() < 744; t += 3600) {
                list.add(air(lat, lon, t));
            }
            answer = new JsonObject();
            answer.add("coord", coord(lat, lon));
            answer.add("list", list);
        } else {
            JsonArray list = new JsonArray();
            if (hourly) {
                // cnt is not read here, so the list is always 24 hours long; on the real service
                // cnt sets how many hourly items come back.
                for (long t = (now / 3600 + 1) * 3600; list.size() < 24; t += 3600) {
                    JsonObject item = sample(lat, lon, t, units);
                    item.addProperty("dt", t);
                    list.add(item);
                }
            } else {
                int cnt = Math.max(1, Math.min(16, Integer.parseInt(query.getOrDefault("cnt", "7"))));
                for (long day = localDay(lon, now); list.size() < cnt; day++) {
                    list.add(day(lat, lon, day, units));
                }
            }
            String[] place = place(lat, lon);
            JsonObject city = new JsonObject();
            city.addProperty("name", place[0]);
            city.addProperty("country", place[1]);
            city.add("coord", coord(lat, lon));
            city.addProperty("timezone", timezone(lon));
            answer = new JsonObject();
            answer.addProperty("cod", "200");
            answer.add("city", city);
            answer.addProperty("cnt", list.size());
            answer.add("list", list);
        }
        StandInServers.sendJson(exchange, 200, answer);
        return true;
    }

    /** Cities whose name starts with the query, then those whose name contains it; case and accents ignored. */
    private JsonArray search(String name) {
        String q = plain(name.trim());
        JsonArray prefix = new JsonArray(), contains = new JsonArray();
        for (JsonElement e : q.isEmpty() ? new JsonArray() : cities) {
            JsonObject city = e.getAsJsonObject().deepCopy();
            String cityName = plain(city.get("name").getAsString());
            String state = city.get("state").getAsString();
            city.addProperty("address", (state.isEmpty() ? "" : state + ", ") + city.get("country").getAsString());
            if (cityName.startsWith(q)) {
                prefix.add(city);
            } else if (cityName.contains(q)) {
                contains.add(city);
            }
        }
        prefix.addAll(contains);
        return prefix;
    }

    private static String plain(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    /** Name and country of the nearest listed city within 100 km, else the coordinates and no country. */
    private String[] place(double lat, double lon) {
        String[] best = {String.format(Locale.ROOT, "%.2f, %.2f", lat, lon), ""};
        double bestKm = 100;
        for (JsonElement e : cities) {
            JsonObject city = e.getAsJsonObject();
            double la = Math.toRadians(city.get("coord_lat").getAsDouble()), lo = Math.toRadians(city.get("coord_lon").getAsDouble());
            double a = Math.pow(Math.sin((la - Math.toRadians(lat)) / 2), 2)
                    + Math.cos(la) * Math.cos(Math.toRadians(lat)) * Math.pow(Math.sin((lo - Math.toRadians(lon)) / 2), 2);
            double km = 12742 * Math.asin(Math.sqrt(a));
            if (km < bestKm) {
                bestKm = km;
                best = new String[]{city.get("name").getAsString(), city.get("country").getAsString()};
            }
        }
        return best;
    }

    private static JsonObject coord(double lat, double lon) {
        JsonObject coord = new JsonObject();
        coord.addProperty("lon", lon);
        coord.addProperty("lat", lat);
        return coord;
    }

    /**
     * Whole hours from the longitude, for example 106.7° gives 7 × 3600 = 25200; the real service
     * gives the place's actual UTC offset in seconds, daylight saving included.
     */
    private static int timezone(double lon) {
        return (int) Math.round(lon / 15) * 3600;
    }

    private static long localDay(double lon, long t) {
        return Math.floorDiv(t + timezone(lon), 86400);
    }

    /** A number in [0, 1) fixed by the place (to 0.1°), a time slot and a salt. */
    private static double hash(double lat, double lon, long slot, int salt) {
        long h = Math.round(lat * 10) * 0x9E3779B97F4A7C15L ^ Math.round(lon * 10) * 0xC2B2AE3D27D4EB4FL
                ^ slot * 0x165667B19E3779F9L ^ salt;
        h = (h ^ (h >>> 30)) * 0xBF58476D1CE4E5B9L;
        h = (h ^ (h >>> 27)) * 0x94D049BB133111EBL;
        return ((h ^ (h >>> 31)) >>> 11) * 0x1.0p-53;
    }

    /** The local day's mean temperature in °C: colder towards the poles and in the hemisphere's winter. */
    private static double dayMean(double lat, double lon, long day) {
        int doy = LocalDate.ofEpochDay(day).getDayOfYear();
        double season = 0.18 * lat * Math.cos(2 * Math.PI * (doy - 196) / 365.25);
        return 30 - 0.4 * Math.abs(lat) + season + 5 * hash(lat, lon, day, 1) - 2.5;
    }

    /** °C at a moment: the day's mean plus a swing of 4° peaking at 15:00 local time. */
    private static double tempC(double lat, double lon, long t) {
        double hour = Math.floorMod(t + timezone(lon), 86400) / 3600.0;
        return dayMean(lat, lon, localDay(lon, t)) + 4 * Math.cos(2 * Math.PI * (hour - 15) / 24);
    }

    /**
     * Rounded to whole degrees (20.4 °C in kelvin gives 294, not 293.55); the real service sends
     * decimals.
     */
    private static long temp(double c, String units) {
        return Math.round("metric".equals(units) ? c : "imperial".equals(units) ? c * 1.8 + 32 : c + 273.15);
    }

    /** Sunrise and sunset (Unix seconds) on a local day. */
    private static long[] sun(double lat, double lon, long day) {
        double decl = Math.toRadians(23.44) * Math.sin(2 * Math.PI * (284 + LocalDate.ofEpochDay(day).getDayOfYear()) / 365.0);
        double cosH = -Math.tan(Math.toRadians(lat)) * Math.tan(decl);
        double half = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosH)))) / 15;
        double noon = 12 - lon / 15;
        return new long[]{day * 86400 + Math.round((noon - half) * 3600), day * 86400 + Math.round((noon + half) * 3600)};
    }

    /** The condition row of CONDITIONS for the place's 3-hour slot; rain turns to snow at or below 0 °C. */
    private static String[] condition(double lat, double lon, long t) {
        double r = hash(lat, lon, Math.floorDiv(t, 10800), 2);
        int i = r < 0.3 ? 0 : r < 0.45 ? 1 : r < 0.58 ? 2 : r < 0.7 ? 3 : r < 0.76 ? 4 : r < 0.86 ? 5 : r < 0.91 ? 6 : r < 0.95 ? 7 : 10;
        if (i >= 5 && i <= 7 && tempC(lat, lon, t) <= 0) {
            i = i == 5 ? 8 : 9;
        }
        return CONDITIONS[i];
    }

    private static JsonArray weather(String[] condition, boolean day) {
        JsonObject weather = new JsonObject();
        weather.addProperty("id", Integer.parseInt(condition[0]));
        weather.addProperty("main", condition[1]);
        weather.addProperty("description", condition[2]);
        weather.addProperty("icon", condition[3] + (day ? "d" : "n"));
        JsonArray array = new JsonArray();
        array.add(weather);
        return array;
    }

    /** weather, main, wind, rain, visibility and pop at one moment, as current weather and hourly items have them. */
    private static JsonObject sample(double lat, double lon, long t, String units) {
        String[] condition = condition(lat, lon, t);
        boolean wet = !condition[1].equals("Clear") && !condition[1].equals("Clouds");
        long slot = Math.floorDiv(t, 10800);
        double c = tempC(lat, lon, t), wind = 1 + 9 * hash(lat, lon, slot, 3) + (condition[0].equals("211") ? 4 : 0);
        int humidity = (int) Math.round(wet ? 75 + 20 * hash(lat, lon, slot, 4) : 35 + 45 * hash(lat, lon, slot, 4));
        double feels = c < 10 ? c - 0.7 * wind : c > 26 && humidity > 60 ? c + (humidity - 60) / 10.0 : c;
        double dayMean = dayMean(lat, lon, localDay(lon, t));
        JsonObject main = new JsonObject();
        main.addProperty("temp", temp(c, units));
        main.addProperty("feels_like", temp(feels, units));
        main.addProperty("temp_min", temp(dayMean - 4, units));
        main.addProperty("temp_max", temp(dayMean + 4, units));
        main.addProperty("pressure", 1013 + Math.round(30 * hash(lat, lon, slot, 5)) - 15 - (wet ? 8 : 0));
        main.addProperty("humidity", humidity);
        JsonObject windObject = new JsonObject();
        // Rounded to a whole number; the real service gives decimals, in m/s or, for imperial,
        // miles per hour.
        windObject.addProperty("speed", Math.round("imperial".equals(units) ? wind * 2.237 : wind));
        double u = hash(lat, lon, slot, 7);
        // Always present, with 0.0 when dry; the real service leaves rain out when none falls.
        JsonObject rain = new JsonObject();
        rain.addProperty("1h", condition[0].equals("500") ? Math.round(2 + 18 * u) / 10.0
                : condition[0].equals("501") || condition[0].equals("211") ? Math.round(20 + 60 * u) / 10.0 : 0.0);
        long[] sun = sun(lat, lon, localDay(lon, t));
        // No clouds object is added, though real current weather and hourly items carry
        // clouds.all, the cloud cover in percent.
        JsonObject sample = new JsonObject();
        sample.add("weather", weather(condition, t >= sun[0] && t < sun[1]));
        sample.add("main", main);
        sample.add("wind", windObject);
        sample.add("rain", rain);
        sample.addProperty("visibility", condition[0].equals("701") ? 400 + Math.round(2600 * u) : wet ? 4000 + Math.round(5000 * u) : 10000);
        // A whole percentage from 0 to 100, also set on current weather; the real service gives
        // pop only in forecasts, as a probability from 0 to 1.
        sample.addProperty("pop", wet ? 40 + Math.round(60 * u) : condition[0].equals("800") ? 0 : Math.round(30 * u));
        return sample;
    }

    /** One daily item at local noon of the day. */
    private static JsonObject day(double lat, double lon, long day, String units) {
        int tz = timezone(lon);
        long noon = day * 86400 + 12 * 3600 - tz;
        JsonObject sample = sample(lat, lon, noon, units);
        JsonObject main = sample.getAsJsonObject("main");
        // Only min and max are set; real daily items also give day, night, eve and morn
        // temperatures, plus humidity, pressure, wind, sunrise and sunset.
        JsonObject temp = new JsonObject();
        temp.addProperty("min", main.get("temp_min").getAsLong());
        temp.addProperty("max", main.get("temp_max").getAsLong());
        JsonObject daily = new JsonObject();
        daily.addProperty("dt", noon);
        daily.add("temp", temp);
        daily.add("weather", sample.get("weather"));
        daily.add("pop", sample.get("pop"));
        return daily;
    }

    /** Air quality at one hour: aqi 1 (good) to 5 (very poor). */
    private static JsonObject air(double lat, double lon, long t) {
        double u = hash(lat, lon, Math.floorDiv(t, 10800), 8);
        int aqi = u < 0.35 ? 1 : u < 0.65 ? 2 : u < 0.85 ? 3 : u < 0.95 ? 4 : 5;
        // Only aqi is given; real items also list pollutant concentrations under components.
        JsonObject main = new JsonObject();
        main.addProperty("aqi", aqi);
        JsonObject item = new JsonObject();
        item.add("main", main);
        item.addProperty("dt", t);
        return item;
    }
}
