package server;

import static server.ServerData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Part of the stand-in for the app's backend server (see LocalServer): the teenager-mode codes.
 * The app names no codes for these requests; 1801 and 1802 are free ones.
 * <ul>
 * <li>1801 password: state 1 sets the user's 4-digit password and turns youth mode on; state 0
 * checks it; state 2 checks it and turns youth mode off. status 1 is success, else msg says why;</li>
 * <li>1802 restricted shelf: the books of {@code data/teen/teen.json} that the catalog holds.</li>
 * </ul>
 * The password and the mode ({@code teenPassword}, {@code isYoungMode}) are kept on the user.
 */
final class TeenCodes {
    private final ServerData d;
    private final JsonObject conf;

    private TeenCodes(ServerData d) {
        this.d = d;
        try {
            conf = JsonParser.parseString(Files.readString(d.dir.resolve("teen/teen.json"), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void register(Codes codes, ServerData d) {
        TeenCodes t = new TeenCodes(d);
        codes.codes.put("1801", t::password);
        codes.codes.put("1802", t::shelf);
    }

    private JsonElement password(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        String password = c.need("password");
        String state = c.need("state");
        JsonObject out = new JsonObject();
        if (state.equals("1")) {
            if (!password.matches("\\d{4}")) throw new Codes.ApiError(400, "not a 4-digit password");
            u.addProperty("teenPassword", password);
            u.addProperty("isYoungMode", 1);
        } else if (!password.equals(str(u, "teenPassword"))) {
            out.addProperty("status", 0);
            out.addProperty("msg", "密码错误");
            return out;
        } else if (state.equals("2")) {
            u.addProperty("isYoungMode", 0);
        }
        out.addProperty("status", 1);
        return out;
    }

    private JsonElement shelf(Codes.Call c) throws Codes.ApiError {
        c.user();
        JsonArray books = new JsonArray();
        for (JsonElement id : conf.getAsJsonArray("teenBookIds")) {
            JsonObject b = d.book(id.getAsString());
            if (b == null) continue;
            JsonObject item = new JsonObject();
            for (String k : new String[]{"bookId", "bookName", "coverWap"}) item.addProperty(k, str(b, k));
            books.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("bookList", books);
        return out;
    }
}
