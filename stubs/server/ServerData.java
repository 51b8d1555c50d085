package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

/**
 * Part of the stand-in for the app's backend server (see LocalServer): its data, that is the
 * shipped files under the data folder (config.json, catalog.json, users.json,
 * books/{bookId}/{chapterId}.txt, huodong/**) and the state that requests change. State lives in
 * memory from the server's start; the files are only read.
 */
final class ServerData {
    final Path dir;
    final JsonObject config;
    final JsonObject catalog;
    private final Map<String, JsonObject> books = new HashMap<>();
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, JsonObject> byDevice = new HashMap<>();
    private final Map<String, JsonObject> byToken = new HashMap<>();
    private long nextUserId;

    ServerData(Path dir) throws IOException {
        this.dir = dir;
        config = read("config.json");
        catalog = read("catalog.json");
        for (JsonElement b : catalog.getAsJsonArray("books")) {
            books.put(str(b.getAsJsonObject(), "bookId"), b.getAsJsonObject());
            // A book without a cover of its own shows the plain one this server serves.
            if (str(b.getAsJsonObject(), "coverWap").isEmpty()) b.getAsJsonObject().addProperty("coverWap", "{base}" + LocalServer.COVERS + "cover.png");
        }
        JsonObject u = read("users.json");
        nextUserId = u.get("nextUserId").getAsLong();
        for (JsonElement e : u.getAsJsonArray("users")) {
            index(e.getAsJsonObject());
        }
    }

    private JsonObject read(String name) throws IOException {
        return JsonParser.parseString(Files.readString(dir.resolve(name), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private void index(JsonObject user) {
        users.put(str(user, "userId"), user);
        if (!str(user, "device").isEmpty()) byDevice.put(str(user, "device"), user);
        if (!str(user, "token").isEmpty()) byToken.put(str(user, "token"), user);
    }

    JsonObject book(String bookId) {
        return books.get(bookId);
    }

    /**
     * The user the datas header names: by token, then userId, then device (utdid, else utdidTmp).
     * A userId this server does not hold (its state starts afresh on each run) is taken on as a
     * new visitor with that id. Null when the header names nobody.
     */
    JsonObject findUser(JsonObject head) {
        JsonObject u = byToken.get(str(head, "token"));
        String id = str(head, "userId");
        if (u == null && !id.isEmpty()) {
            u = users.get(id);
            if (u == null && id.matches("\\d{1,15}")) u = newUser(Long.parseLong(id), device(head));
        }
        if (u == null) u = byDevice.get(device(head));
        return u;
    }

    /** The first user whose field key holds value (for instance the account a phone number is bound to), else null. */
    JsonObject userWith(String key, String value) {
        for (JsonObject u : users.values()) {
            if (!value.isEmpty() && str(u, key).equals(value)) return u;
        }
        return null;
    }

    /** Gives the user a new login token, by which the datas header then names it. */
    String newToken(JsonObject user) {
        String token = "token-" + str(user, "userId") + "-" + System.nanoTime();
        byToken.remove(str(user, "token"));
        user.addProperty("token", token);
        byToken.put(token, user);
        return token;
    }

    static String device(JsonObject head) {
        String d = str(head, "utdid");
        return d.isEmpty() ? str(head, "utdidTmp") : d;
    }

    /** A new visitor with an empty shelf, bound to the device when it has one. */
    JsonObject newUser(long id, String device) {
        JsonObject u = new JsonObject();
        u.addProperty("userId", id);
        u.addProperty("device", device);
        u.addProperty("name", "");
        u.addProperty("sex", 0);
        u.addProperty("amount", 0);
        u.addProperty("award", 0);
        u.addProperty("vipStatus", 0);
        u.addProperty("isYoungMode", 0);
        u.addProperty("createdAt", System.currentTimeMillis());
        for (String list : new String[]{"shelf", "records", "orders", "coupons", "signInDays"}) {
            u.add(list, new JsonArray());
        }
        u.add("tasks", new JsonObject());
        nextUserId = Math.max(nextUserId, id + 1);
        index(u);
        return u;
    }

    JsonObject newUser(String device) {
        return newUser(nextUserId, device);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(JsonObject o, String key, long fallback) {
        try {
            String s = str(o, key);
            return s.isEmpty() ? fallback : (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static boolean contains(JsonArray a, String value) {
        for (JsonElement e : a) {
            if (e.getAsString().equals(value)) return true;
        }
        return false;
    }
}
