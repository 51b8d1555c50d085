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
 * Part of the stand-in for the app's backend server (see LocalServer, OldCodes): the older shelf, search and book
 * detail pages' calls. 1701, a book list's books page by page ("pri": id, page from 1, size): the list of
 * data/oldshelf/booklists.json, each book from the catalog (bookId, bookName, author, coverWap, introduction,
 * fraction, the list's score for it); a book the catalog lacks is left out. The answer: list, page, hasMore.
 */
final class OldShelfCodes {

    private final ServerData d;
    private final JsonArray lists;

    private OldShelfCodes(ServerData d) {
        this.d = d;
        try {
            lists = JsonParser.parseString(Files.readString(d.dir.resolve("oldshelf/booklists.json"), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("lists");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void register(Map<String, OldCodes.Call> calls, ServerData d) {
        OldShelfCodes c = new OldShelfCodes(d);
        calls.put("1701", c::bookList);
    }

    private JsonObject bookList(JsonObject pub, JsonObject pri) throws OldCodes.CallError {
        int page = pri.has("page") ? pri.get("page").getAsInt() : 1;
        int size = pri.has("size") ? pri.get("size").getAsInt() : 20;
        if (page < 1 || size < 1) throw new OldCodes.CallError(400, "bad page or size");
        JsonObject found = null;
        for (JsonElement e : lists) {
            if (str(e.getAsJsonObject(), "id").equals(str(pri, "id"))) found = e.getAsJsonObject();
        }
        if (found == null) throw new OldCodes.CallError(404, "没有这个书单");
        JsonArray all = new JsonArray();
        JsonObject scores = found.getAsJsonObject("scores");
        for (JsonElement id : found.getAsJsonArray("bookIds")) {
            JsonObject book = d.book(id.getAsString());
            if (book == null) continue;
            JsonObject item = new JsonObject();
            for (String k : new String[]{"bookId", "bookName", "author", "coverWap", "introduction"}) {
                item.addProperty(k, str(book, k));
            }
            item.addProperty("fraction", scores == null ? "" : str(scores, id.getAsString()));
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
