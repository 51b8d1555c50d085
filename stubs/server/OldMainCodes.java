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
import java.util.Map;

/**
 * Part of the stand-in for the app's backend server (see LocalServer, OldCodes): the older main pages' calls.
 * 1801, a search-recommend module's books page by page ("pri": moduleId, page from 1, size): the module of
 * data/oldmain/modules.json, each book from the catalog (bookId, bookName, author, coverWap, introduction); a book
 * the catalog lacks is left out. The answer: list, page, hasMore.
 */
final class OldMainCodes {

    private final ServerData d;
    private final JsonArray modules;

    private OldMainCodes(ServerData d) {
        this.d = d;
        try {
            modules = JsonParser.parseString(Files.readString(d.dir.resolve("oldmain/modules.json"), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("modules");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void register(Map<String, OldCodes.Call> calls, ServerData d) {
        OldMainCodes c = new OldMainCodes(d);
        calls.put("1801", c::moduleBooks);
    }

    private JsonObject moduleBooks(JsonObject pub, JsonObject pri) throws OldCodes.CallError {
        int page = pri.has("page") ? pri.get("page").getAsInt() : 1;
        int size = pri.has("size") ? pri.get("size").getAsInt() : 20;
        if (page < 1 || size < 1) throw new OldCodes.CallError(400, "bad page or size");
        JsonObject found = null;
        for (JsonElement e : modules) {
            if (str(e.getAsJsonObject(), "id").equals(str(pri, "moduleId"))) found = e.getAsJsonObject();
        }
        if (found == null) throw new OldCodes.CallError(404, "没有这个推荐");
        JsonArray all = new JsonArray();
        for (JsonElement id : found.getAsJsonArray("bookIds")) {
            JsonObject book = d.book(id.getAsString());
            if (book == null) continue;
            JsonObject item = new JsonObject();
            for (String k : new String[]{"bookId", "bookName", "author", "coverWap", "introduction"}) {
                item.addProperty(k, str(book, k));
            }
            all.add(item);
        }
        JsonArray list = new JsonArray();
        int from = (page - 1) * size;
        for (int i = from; i < Math.min(all.size(), from + size); i++) list.add(all.get(i));
        JsonObject a = new JsonObject();
        a.add("list", list);
        a.addProperty("page", page);
        a.addProperty("hasMore", from + size < all.size() ? 1 : 0);
        return a;
    }
}
