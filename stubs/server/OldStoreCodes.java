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
 * The older store pages' calls (older protocol, see {@link OldCodes}), from data/oldstore/store.json, each template's
 * books joined with the catalog (a book the catalog lacks is left out):
 * 800, a store page's templates ("pri": id, else type: the page of that type);
 * 801, a free area's templates page by page ("pri": id, page from 1): pageSize templates a page, and while more
 * follow, a next-page entry (type "page") whose action's address asks for the next page.
 * The answer: {"templets": [...]}, empty for a page or area the data lacks.
 */
final class OldStoreCodes {

    private final ServerData d;
    private final JsonObject store;

    private OldStoreCodes(ServerData d) {
        this.d = d;
        try {
            store = JsonParser.parseString(Files.readString(d.dir.resolve("oldstore/store.json"), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void register(Map<String, OldCodes.Call> calls, ServerData d) {
        OldStoreCodes c = new OldStoreCodes(d);
        calls.put("800", c::storePage);
        calls.put("801", c::freeArea);
    }

    private JsonObject storePage(JsonObject pub, JsonObject pri) {
        String id = str(pri, "id");
        String type = str(pri, "type");
        JsonArray out = new JsonArray();
        for (JsonElement e : store.getAsJsonArray("pages")) {
            JsonObject p = e.getAsJsonObject();
            if (id.isEmpty() ? !type.isEmpty() && type.equals(str(p, "type")) : id.equals(str(p, "id"))) {
                for (JsonElement t : p.getAsJsonArray("templets")) out.add(templet(t.getAsJsonObject()));
                break;
            }
        }
        JsonObject a = new JsonObject();
        a.add("templets", out);
        return a;
    }

    private JsonObject freeArea(JsonObject pub, JsonObject pri) throws OldCodes.CallError {
        String id = str(pri, "id");
        int page;
        try {
            page = pri.has("page") ? Integer.parseInt(str(pri, "page")) : 1;
        } catch (NumberFormatException e) {
            throw new OldCodes.CallError(400, "bad page");
        }
        if (page < 1) throw new OldCodes.CallError(400, "bad page");
        JsonArray out = new JsonArray();
        for (JsonElement e : store.getAsJsonArray("freeAreas")) {
            JsonObject area = e.getAsJsonObject();
            if (!id.equals(str(area, "id"))) continue;
            JsonArray all = area.getAsJsonArray("templets");
            int size = area.get("pageSize").getAsInt();
            int from = (page - 1) * size;
            for (int i = from; i < Math.min(all.size(), from + size); i++) out.add(templet(all.get(i).getAsJsonObject()));
            if (from + size < all.size()) {
                JsonObject next = new JsonObject();
                next.addProperty("id", "page" + (page + 1));
                next.addProperty("type", "page");
                JsonObject action = new JsonObject();
                action.addProperty("url", OldCodes.PATH + "?id=" + id + "&page=" + (page + 1));
                next.add("action", action);
                out.add(next);
            }
            break;
        }
        JsonObject a = new JsonObject();
        a.add("templets", out);
        return a;
    }

    /** a template of the data with its books as items (id, title, author, desc, cover) */
    private JsonObject templet(JsonObject t) {
        JsonObject out = t.deepCopy();
        out.remove("books");
        JsonArray items = new JsonArray();
        if (t.has("books")) {
            for (JsonElement b : t.getAsJsonArray("books")) {
                JsonObject book = d.book(b.getAsString());
                if (book == null) continue;
                JsonObject item = new JsonObject();
                item.addProperty("id", str(book, "bookId"));
                item.addProperty("title", str(book, "bookName"));
                item.addProperty("author", str(book, "author"));
                item.addProperty("desc", str(book, "introduction"));
                JsonArray img = new JsonArray();
                img.add(str(book, "coverWap"));
                item.add("img_url", img);
                items.add(item);
            }
        }
        out.add("items", items);
        return out;
    }
}
