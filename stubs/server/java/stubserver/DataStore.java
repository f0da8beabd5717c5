// Stand-in for the app's API server: its data, seeded from stubserver/data.json and kept in memory.
// Each top-level key of data.json is one area's data (users, games, ...); list(key) gives it, creating it if absent.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class DataStore {
    private final JsonObject root;
    private final Map<String, Integer> tokens = new HashMap<>();

    DataStore() {
        try (Reader r = new InputStreamReader(DataStore.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(r).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("cannot read stubserver/data.json", e);
        }
    }

    public JsonArray list(String key) {
        if (!root.has(key)) root.add(key, new JsonArray());
        return root.getAsJsonArray(key);
    }

    /** The first object in list(key) whose field equals value, or null. */
    public JsonObject find(String key, String field, String value) {
        for (JsonElement e : list(key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    /** The first object in list(key) that belongs to the user (same uid) and whose field equals value, or null. */
    public JsonObject findOwn(String key, JsonObject user, String field, String value) {
        for (JsonElement e : list(key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("uid").equals(user.get("uid")) && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    /** Starts a session for the user and returns its token. */
    public String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.get("uid").getAsInt());
        return token;
    }

    /** The logged-in user named by the request's token, or null. */
    public JsonObject user(Map<String, String> params) {
        Integer uid = tokens.get(params.get("token"));
        return uid == null ? null : find("users", "uid", String.valueOf(uid));
    }
}
