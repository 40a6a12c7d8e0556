/*
 * Parses themes.json once, with each "{base}" replaced by the server's base URL, then answers by
 * path suffix. A theme id matches as a string, and the last match wins. handle returns false for
 * unknown paths so the caller can try another handler.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Stand-in for the theme store's server: the theme categories (launcher_themes.php), the widget
 * categories (launcher_themes_plus.php) and one theme's details (detail_launcher_themes.php?id=N),
 * answered from themes.json beside it, and the placeholder images those answers name (images/).
 */
final class ThemeStoreServer {

    private final JsonObject data;

    ThemeStoreServer(String baseUrl) throws IOException {
        String json = new String(StandInServers.resource("themes.json"), StandardCharsets.UTF_8);
        data = JsonParser.parseString(json.replace("{base}", baseUrl)).getAsJsonObject();
    }

    boolean handle(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        if (path.endsWith("/android/apps/launcher_themes.php")) {
            StandInServers.sendJson(exchange, 200, wrap(data.getAsJsonArray("themes")));
        } else if (path.endsWith("/android/apps/launcher_themes_plus.php")) {
            JsonObject answer = new JsonObject();
            answer.add("list_all_widgets", wrap(data.getAsJsonArray("widgets")));
            StandInServers.sendJson(exchange, 200, answer);
        } else if (path.endsWith("/android/apps/detail_launcher_themes.php")) {
            JsonObject detail = null;
            for (JsonElement e : data.getAsJsonArray("details")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(query.get("id"))) {
                    detail = e.getAsJsonObject();
                }
            }
            if (detail == null) {
                StandInServers.send(exchange, 404, "text/plain", "no such theme".getBytes(StandardCharsets.UTF_8));
            } else {
                StandInServers.sendJson(exchange, 200, detail);
            }
        } else if (path.matches(".*/images/[a-z]+\\.png")) {
            byte[] png = StandInServers.resource(path.substring(path.lastIndexOf("/images/") + 1));
            if (png == null) {
                StandInServers.send(exchange, 404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
            } else {
                StandInServers.send(exchange, 200, "image/png", png);
            }
        } else {
            return false;
        }
        return true;
    }

    /** Each category goes out as {"category": "<the category as a JSON string>"}, as the store sends it. */
    private static JsonArray wrap(JsonArray categories) {
        JsonArray list = new JsonArray();
        for (JsonElement category : categories) {
            JsonObject item = new JsonObject();
            item.addProperty("category", category.toString());
            list.add(item);
        }
        return list;
    }
}
