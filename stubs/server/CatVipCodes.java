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
 * 1108 category page (channels and their category groups), 1109 a category's books with filters;
 * the VIP channel from {@code data/catvip/vipchannel.json}: 1124 its first page (channel, banner, the
 * VIP gears of {@code data/recharge/gears.json} for the caller, columns), 1119 its further columns.
 */
final class CatVipCodes {

    private final ServerData d;
    private final JsonObject category;
    private final JsonObject vip;
    private final JsonObject gears;

    private CatVipCodes(ServerData d) {
        this.d = d;
        try {
            category = JsonParser.parseString(Files.readString(d.dir.resolve("catvip/category.json"),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            vip = JsonParser.parseString(Files.readString(d.dir.resolve("catvip/vipchannel.json"),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            gears = JsonParser.parseString(Files.readString(d.dir.resolve("recharge/gears.json"),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void register(Codes codes, ServerData d) {
        CatVipCodes c = new CatVipCodes(d);
        codes.codes.put("1108", c::categoryMain);
        codes.codes.put("1109", c::categoryDetail);
        codes.codes.put("1124", c::vipChannel);
        // 1119 asks a channel's further columns by channelId: the VIP channel's here, the others the store's.
        Codes.Code store = codes.codes.get("1119");
        codes.codes.put("1119", call -> str(c.vip.getAsJsonObject("channel"), "channelId").equals(str(call.p(), "channelId"))
                ? c.vipColumns((int) num(call.p(), "moduleId", 0)) : store.answer(call));
    }

    /** 1124 VIP channel: the channel, its banner, the caller's VIP gears and pay ways, the first columns. */
    private JsonElement vipChannel(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        JsonObject out = vipColumns(0);
        out.add("channel", vip.get("channel").deepCopy());
        JsonObject banner = vip.getAsJsonObject("banner").deepCopy();
        for (JsonElement e : banner.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            item.add("img", d.book(str(item, "bookId")).get("coverWap").deepCopy());
            item.addProperty("action", "dz://android?action=book_detail&param=%7B%22bookId%22%3A%22" + str(item, "bookId") + "%22%7D");
        }
        out.add("banner", banner);
        JsonObject page = vip.getAsJsonObject("vipPage").deepCopy();
        JsonArray gearList = new JsonArray();
        JsonArray wayIds = new JsonArray();
        for (JsonElement w : gears.getAsJsonArray("payWays")) wayIds.add(str(w.getAsJsonObject(), "descId"));
        for (JsonElement e : gears.getAsJsonArray("vipGears")) {
            JsonObject g = e.getAsJsonObject(), vo = new JsonObject();
            vo.add("id", g.get("id"));
            vo.add("mon", g.get("money"));
            vo.addProperty("monText", String.valueOf(num(g, "money", 0)));
            vo.addProperty("monUnit", "元");
            vo.addProperty("desc", num(g, "days", 0) + "天");
            vo.addProperty("topDesc", num(g, "days", 0) + "天会员");
            vo.addProperty("middleDesc", RechargeCodes.perDay(g));
            vo.addProperty("check", gearList.isEmpty() ? 1 : 0);
            vo.addProperty("gearLx", 2);
            vo.add("zCList", wayIds.deepCopy());
            gearList.add(vo);
        }
        page.add("gearList", gearList);
        page.add("allZcList", gears.get("payWays").deepCopy());
        page.addProperty("avatar", str(u, "avatar"));
        page.addProperty("nickName", str(u, "name").isEmpty() ? "ID " + str(u, "userId") : str(u, "name"));
        page.addProperty("vipStatus", num(u, "vipStatus", 0));
        page.addProperty("subtitle", num(u, "vipStatus", 0) == 1 ? "会员至 " + PersonalCodes.vipEnd(u) : "未开通会员");
        out.add("svipRechargeListPage", page);
        return out;
    }

    /** One page of the VIP channel's columns (pageSize a page), the next page as moduleId. */
    private JsonObject vipColumns(int page) throws Codes.ApiError {
        JsonArray columns = vip.getAsJsonArray("columns");
        int size = (int) num(vip, "pageSize", 2), from = page * size;
        if (page < 0 || from >= columns.size() && page > 0) throw new Codes.ApiError(400, "no page " + page);
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(columns.size(), from + size); i++) {
            JsonObject col = columns.get(i).getAsJsonObject().deepCopy();
            JsonArray items = new JsonArray();
            for (JsonElement id : col.remove("bookIds").getAsJsonArray()) {
                JsonObject b = d.book(id.getAsString());
                if (b == null) throw new Codes.ApiError(500, "the VIP channel names a book the catalogue lacks: " + id);
                JsonObject item = new JsonObject();
                item.add("id", b.get("bookId"));
                item.add("title", b.get("bookName"));
                item.add("author", b.get("author"));
                item.add("desc", b.get("introduction"));
                item.add("img", b.get("coverWap"));
                item.addProperty("bookType", 1);
                item.addProperty("action", "dz://android?action=book_detail&param=%7B%22bookId%22%3A%22" + id.getAsString() + "%22%7D");
                items.add(item);
            }
            col.add("items", items);
            list.add(col);
        }
        JsonObject out = new JsonObject();
        out.add("columnList", list);
        out.addProperty("hasMore", from + size < columns.size() ? 1 : 0);
        out.addProperty("moduleId", String.valueOf(page + 1));
        return out;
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
