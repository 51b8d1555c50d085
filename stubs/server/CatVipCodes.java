package server;

import static server.ServerData.num;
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
import java.util.Comparator;
import java.util.List;

/**
 * Part of the stand-in for the app's backend server (see LocalServer): the category codes, computed
 * from the catalogue's books and categories and the channel layout in {@code data/catvip/category.json}.
 * 1108 category page (channels and their category groups), 1109 a category's books with filters.
 */
final class CatVipCodes {

    private final ServerData d;
    private final JsonObject category;

    private CatVipCodes(ServerData d) {
        this.d = d;
        try {
            category = JsonParser.parseString(Files.readString(d.dir.resolve("catvip/category.json"),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void register(Codes codes, ServerData d) {
        CatVipCodes c = new CatVipCodes(d);
        codes.codes.put("1108", c::categoryMain);
        codes.codes.put("1109", c::categoryDetail);
    }

    /**
     * 1108: the channels, the one asked for checked (by channelId, else by sex, else the caller's
     * sex, else the first), and that channel's category groups with the catalogue's categories.
     */
    private JsonElement categoryMain(Codes.Call c) throws Codes.ApiError {
        JsonArray channels = category.getAsJsonArray("channels");
        String channelId = str(c.p(), "channelId");
        String sex = str(c.p(), "sex");
        if (sex.isEmpty() && c.caller() != null) sex = str(c.caller(), "sex");
        JsonObject checked = null;
        for (JsonElement e : channels) {
            JsonObject ch = e.getAsJsonObject();
            if (channelId.isEmpty() ? str(ch, "sex").equals(sex) : str(ch, "channelId").equals(channelId)) checked = ch;
        }
        if (checked == null && !channelId.isEmpty()) throw new Codes.ApiError(404, "no channel " + channelId);
        if (checked == null) checked = channels.get(0).getAsJsonObject();
        JsonArray list = new JsonArray();
        for (JsonElement e : channels) {
            JsonObject ch = e.getAsJsonObject();
            JsonObject vo = new JsonObject();
            for (String k : new String[]{"channelId", "name", "sex"}) vo.add(k, ch.get(k).deepCopy());
            vo.addProperty("isCheck", ch == checked ? 1 : 0);
            list.add(vo);
        }
        JsonArray groups = new JsonArray();
        for (JsonElement e : checked.getAsJsonArray("groups")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject vo = new JsonObject();
            vo.addProperty("channelId", str(checked, "channelId"));
            vo.addProperty("id", str(g, "id"));
            vo.addProperty("title", str(g, "title"));
            vo.addProperty("subTitle", str(g, "title"));
            vo.addProperty("type", num(g, "type", 2));
            JsonArray subs = new JsonArray();
            for (JsonElement i : g.getAsJsonArray("items")) {
                JsonObject cat = catalogCategory(str(i.getAsJsonObject(), "categoryId"));
                if (cat == null) continue;
                JsonObject sub = new JsonObject();
                sub.addProperty("id", str(cat, "categoryId"));
                sub.addProperty("title", str(cat, "categoryName"));
                List<JsonObject> books = booksOf(str(cat, "categoryId"));
                sub.addProperty("img", books.isEmpty() ? "" : str(books.get(0), "coverWap"));
                String corner = str(i.getAsJsonObject(), "corner");
                if (!corner.isEmpty()) {
                    JsonObject cv = new JsonObject();
                    cv.addProperty("title", corner);
                    cv.addProperty("type", "1");
                    sub.add("corner", cv);
                }
                subs.add(sub);
            }
            vo.add("subCategoryVoList", subs);
            groups.add(vo);
        }
        JsonObject out = new JsonObject();
        out.add("categoryChannelList", list);
        out.add("categoryList", groups);
        return out;
    }

    /**
     * 1109: one page of the category's books, kept by the status and word-count filters and put in
     * the asked order; on a first load the filter lists come too, the asked (else the first) entry checked.
     */
    private JsonElement categoryDetail(Codes.Call c) throws Codes.ApiError {
        String categoryId = c.need("categoryId");
        if (catalogCategory(categoryId) == null) throw new Codes.ApiError(404, "no category " + categoryId);
        JsonObject filters = category.getAsJsonObject("filters");
        JsonObject status = pick(filters.getAsJsonArray("bookStatus"), "bookStatus", num(c.p(), "bookStatus", 0));
        JsonObject words = pick(filters.getAsJsonArray("wordNum"), "wordNum", num(c.p(), "wordNum", 0));
        JsonObject sort = pick(filters.getAsJsonArray("sort"), "sort", num(c.p(), "sort", 1));
        List<JsonObject> books = new ArrayList<>();
        for (JsonObject b : booksOf(categoryId)) {
            long st = num(status, "bookStatus", 0);
            long wn = num(b, "wordNum", 0);
            if (st == 2 && num(b, "status", 0) != 2 || st == 1 && num(b, "status", 0) == 2) continue;
            if (wn < num(words, "min", 0) || wn > num(words, "max", Long.MAX_VALUE)) continue;
            books.add(b);
        }
        if (num(sort, "sort", 1) == 2) books.sort(Comparator.comparingLong((JsonObject b) -> num(b, "wordNum", 0)).reversed());
        long size = num(category, "pageSize", 10);
        long page = Math.max(1, num(c.p(), "page", 1));
        JsonArray list = new JsonArray();
        for (long i = (page - 1) * size; i < Math.min(books.size(), page * size); i++) {
            JsonObject b = books.get((int) i);
            JsonObject vo = Codes.bookVo(b, false);
            vo.remove("add_to_shelf");
            vo.addProperty("statusTips", num(b, "status", 0) == 2 ? "完结" : "连载");
            vo.addProperty("totalWordSize", num(b, "wordNum", 0) + "字");
            vo.addProperty("comScore", "");
            vo.addProperty("readUv", "");
            list.add(vo);
        }
        JsonObject out = new JsonObject();
        out.add("bookList", list);
        // A caller that already holds the filters (isHasCondition 1) gets only the books.
        if (num(c.p(), "isHasCondition", 0) != 1) {
            JsonObject second = new JsonObject();
            second.add("bookStatusVoList", checkedList(filters.getAsJsonArray("bookStatus"), status));
            second.add("wordNumList", checkedList(filters.getAsJsonArray("wordNum"), words));
            second.add("sortList", checkedList(filters.getAsJsonArray("sort"), sort));
            out.add("categorySecondVo", second);
        }
        out.addProperty("hasMore", page * size < books.size() ? 1 : 0);
        return out;
    }

    private JsonObject catalogCategory(String id) {
        for (JsonElement e : d.catalog.getAsJsonArray("categories")) {
            if (str(e.getAsJsonObject(), "categoryId").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private List<JsonObject> booksOf(String categoryId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : d.catalog.getAsJsonArray("books")) {
            if (str(e.getAsJsonObject(), "categoryId").equals(categoryId)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The filter entry whose key has the asked value, else the list's first. */
    private static JsonObject pick(JsonArray list, String key, long value) {
        for (JsonElement e : list) {
            if (num(e.getAsJsonObject(), key, -1) == value) return e.getAsJsonObject();
        }
        return list.get(0).getAsJsonObject();
    }

    private static JsonArray checkedList(JsonArray list, JsonObject checked) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.remove("min");
            o.remove("max");
            o.addProperty("isCheck", e.getAsJsonObject() == checked);
            out.add(o);
        }
        return out;
    }
}
