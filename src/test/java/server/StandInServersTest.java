package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class StandInServersTest {

    private StandInServers servers;

    @Before
    public void setUp() throws IOException {
        servers = StandInServers.start(0);
    }

    @After
    public void tearDown() {
        servers.stop();
    }

    @Test
    public void currentWeatherIsComputedForThePlaceInTheAskedUnits() throws IOException {
        String query = "/data/2.5/weather?lat=48.8566&lon=2.3522&appid=KEY&lang=en";
        JsonObject metric = json(query + "&units=metric").getAsJsonObject();
        long celsius = metric.getAsJsonObject("main").get("temp").getAsLong();
        long fahrenheit = json(query + "&units=imperial").getAsJsonObject().getAsJsonObject("main").get("temp").getAsLong();
        long kelvin = json(query).getAsJsonObject().getAsJsonObject("main").get("temp").getAsLong();
        assertEquals(200, metric.get("cod").getAsInt());
        assertEquals("Paris", metric.get("name").getAsString());
        assertEquals("FR", metric.getAsJsonObject("sys").get("country").getAsString());
        assertTrue(Math.abs(fahrenheit - (celsius * 1.8 + 32)) <= 2);
        assertTrue(Math.abs(kelvin - (celsius + 273)) <= 1);
        assertEquals(400, get("/data/2.5/weather?lat=&lon=2.35&appid=KEY&lang=en").status);
    }

    @Test
    public void forecastsAndAirCoverTheAskedSpan() throws IOException {
        String place = "?lat=-33.8688&lon=151.2093&appid=KEY";
        JsonObject daily = json("/data/2.5/forecast/daily" + place + "&cnt=8&lang=en&units=metric").getAsJsonObject();
        assertEquals(200, daily.get("cod").getAsInt());
        assertEquals(36000, daily.getAsJsonObject("city").get("timezone").getAsInt());
        JsonArray days = daily.getAsJsonArray("list");
        assertEquals(8, days.size());
        for (JsonElement day : days) {
            JsonObject temp = day.getAsJsonObject().getAsJsonObject("temp");
            assertTrue(temp.get("min").getAsLong() <= temp.get("max").getAsLong());
        }
        assertEquals(24, json("/data/2.5/forecast/hourly" + place + "&lang=en").getAsJsonObject().getAsJsonArray("list").size());
        JsonArray air = json("/data/2.5/air_pollution/history" + place + "&start=1700000000&end=1700086400").getAsJsonObject().getAsJsonArray("list");
        assertEquals(24, air.size());
        assertEquals(1700002800, air.get(0).getAsJsonObject().get("dt").getAsLong());
        int aqi = air.get(0).getAsJsonObject().getAsJsonObject("main").get("aqi").getAsInt();
        assertTrue(aqi >= 1 && aqi <= 5);
    }

    @Test
    public void citySearchFindsNamesByPrefixThenContainsIgnoringCaseAndAccents() throws IOException {
        JsonArray springfields = json("/android/apps/search_city.php?city=SPRING").getAsJsonArray();
        assertEquals(3, springfields.size());
        assertEquals("Illinois, US", springfields.get(0).getAsJsonObject().get("address").getAsString());
        assertEquals("São Paulo", json("/android/apps/search_city.php?city=sao").getAsJsonArray().get(0).getAsJsonObject().get("name").getAsString());
        JsonArray londons = json("/android/apps/search_city.php?city=ndon").getAsJsonArray();
        assertEquals(2, londons.size());
        assertEquals(0, json("/android/apps/search_city.php?city=Atlantis").getAsJsonArray().size());
    }

    @Test
    public void themeStoreAnswersFromItsDataAndServesTheImagesItNames() throws IOException {
        JsonArray themes = json("/android/apps/launcher_themes.php").getAsJsonArray();
        JsonObject category = JsonParser.parseString(themes.get(0).getAsJsonObject().get("category").getAsString()).getAsJsonObject();
        String thumb = category.getAsJsonArray("list_themes").get(0).getAsJsonObject().get("thumb").getAsString();
        assertTrue(thumb.startsWith(servers.baseUrl() + "/"));
        Answer image = get(thumb.substring(servers.baseUrl().length()));
        assertEquals(200, image.status);
        assertEquals("\u0089PNG", new String(image.body, 0, 4, StandardCharsets.ISO_8859_1));
        JsonArray widgets = json("/android/apps/launcher_themes_plus.php?os=2&type=3").getAsJsonObject().getAsJsonArray("list_all_widgets");
        assertTrue(JsonParser.parseString(widgets.get(0).getAsJsonObject().get("category").getAsString()).getAsJsonObject().getAsJsonArray("list_widgets").size() > 0);
        int id = category.getAsJsonArray("list_themes").get(0).getAsJsonObject().get("id").getAsInt();
        assertEquals(id, json("/android/apps/detail_launcher_themes.php?id=" + id).getAsJsonObject().get("id").getAsInt());
        assertEquals(404, get("/android/apps/detail_launcher_themes.php?id=9999").status);
    }

    private JsonElement json(String pathAndQuery) throws IOException {
        Answer answer = get(pathAndQuery);
        assertEquals(200, answer.status);
        return JsonParser.parseString(new String(answer.body, StandardCharsets.UTF_8));
    }

    private Answer get(String pathAndQuery) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(servers.baseUrl() + pathAndQuery).openConnection();
        Answer answer = new Answer();
        answer.status = connection.getResponseCode();
        try (InputStream in = answer.status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            answer.body = in.readAllBytes();
        }
        return answer;
    }

    private static class Answer {
        int status;
        byte[] body;
    }
}
