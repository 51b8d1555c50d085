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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The older reader screens' calls (older protocol, see {@link OldCodes}): 700, the book-video list, page by page
 * ("pri": page from 1, size, and on the first page a bookId whose video comes first). Each video of
 * data/oldreader/videos.json is joined with its book in the catalog (name, introduction, cover); a video whose book
 * the catalog lacks is left out. The answer: list, page, hasMore (1 when a next page follows).
 */
final class OldReaderCodes {

    private final ServerData d;
    private final JsonArray videos;

    private OldReaderCodes(ServerData d) {
        this.d = d;
        try {
            videos = JsonParser.parseString(Files.readString(d.dir.resolve("oldreader/videos.json"), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("videos");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void register(Map<String, OldCodes.Call> calls, ServerData d) {
        OldReaderCodes c = new OldReaderCodes(d);
        calls.put("700", c::videoList);
    }

    private JsonObject videoList(JsonObject pub, JsonObject pri) throws OldCodes.CallError {
        int page = pri.has("page") ? pri.get("page").getAsInt() : 1;
        int size = pri.has("size") ? pri.get("size").getAsInt() : 10;
        if (page < 1 || size < 1) throw new OldCodes.CallError(400, "bad page or size");
        String first = str(pri, "bookId");
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : videos) {
            JsonObject v = e.getAsJsonObject();
            JsonObject book = d.book(str(v, "bookId"));
            if (book == null) continue;
            JsonObject item = v.deepCopy();
            item.addProperty("bookName", str(book, "bookName"));
            item.addProperty("desc", str(book, "introduction"));
            item.addProperty("bookCover", str(book, "coverWap"));
            if (!first.isEmpty() && first.equals(str(v, "bookId"))) all.add(0, item);
            else all.add(item);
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
