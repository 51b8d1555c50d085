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
import java.util.List;
import java.util.function.Function;

/**
 * Part of the stand-in for the app's backend server (see LocalServer): the shelf module's codes.
 * Each user keeps its shelf ({@code shelf}, book ids, newest first), its reading records
 * ({@code records}), its drama viewing records ({@code dramaRecords}) and its followed dramas
 * ({@code follows}); what one request adds the next one returns. Settings, banners, the dramas and
 * the seeded drama records are in {@code data/shelf/shelf.json}.
 * <ul>
 * <li>1101 shelf page, 1102 shelf add (type 1) / delete (type 2), then the first page;</li>
 * <li>1107 reading records, 1152 drama records, 1115 delete records (books and dramas);</li>
 * <li>1153 followed dramas, 1154 follow (type 1) / unfollow (type 2), then the first page.</li>
 * </ul>
 * Pages are {@code pageSize} long; pageFlag is the offset of the next page.
 */
final class ShelfCodes {
    private final ServerData d;
    private final JsonObject conf;

    private ShelfCodes(ServerData d) {
        this.d = d;
        try {
            conf = JsonParser.parseString(Files.readString(d.dir.resolve("shelf/shelf.json"), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void register(Codes codes, ServerData d) {
        ShelfCodes s = new ShelfCodes(d);
        codes.codes.put("1101", s::shelf);
        codes.codes.put("1102", s::shelfUpdate);
        codes.codes.put("1107", s::readRecords);
        codes.codes.put("1115", s::deleteRecords);
        codes.codes.put("1152", s::dramaRecords);
        codes.codes.put("1153", s::follows);
        codes.codes.put("1154", s::followUpdate);
    }

    /** 1101: a page of the caller's shelf; the books sent (migrated, or read locally) are taken in first. */
    private JsonElement shelf(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        for (String list : new String[]{"bookIdInfos", "oftenBookIdList"}) {
            if (!c.p().has(list) || !c.p().get(list).isJsonArray()) continue;
            for (JsonElement e : c.p().getAsJsonArray(list)) {
                JsonObject b = e.getAsJsonObject();
                if (d.book(str(b, "bookId")) == null) continue;
                // Old-version books join the shelf; locally read books only move their records.
                if (list.equals("bookIdInfos")) addToShelf(u, str(b, "bookId"));
                if (!str(b, "chapterId").isEmpty()) record(u, str(b, "bookId"), str(b, "chapterId"), num(b, "readDate", 0));
            }
        }
        return shelfPage(u, str(c.p(), "pageFlag"));
    }

    /** 1102: type 1 puts the books in bookIdInfos on the shelf (the first one first), type 2 takes them off. */
    private JsonElement shelfUpdate(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        long type = num(c.p(), "type", 0);
        if (type != 1 && type != 2) throw new Codes.ApiError(400, "bad type " + type);
        JsonArray books = c.p().has("bookIdInfos") && c.p().get("bookIdInfos").isJsonArray()
                ? c.p().getAsJsonArray("bookIdInfos") : new JsonArray();
        if (books.isEmpty()) throw new Codes.ApiError(400, "missing param bookIdInfos");
        List<String> ids = new ArrayList<>();
        for (JsonElement e : books) ids.add(str(e.getAsJsonObject(), "bookId"));
        if (type == 1) {
            for (int i = ids.size() - 1; i >= 0; i--) {
                if (d.book(ids.get(i)) == null) throw new Codes.ApiError(400, "no book " + ids.get(i));
                addToShelf(u, ids.get(i));
                JsonObject b = books.get(i).getAsJsonObject();
                if (!str(b, "chapterId").isEmpty()) record(u, ids.get(i), str(b, "chapterId"), System.currentTimeMillis());
            }
        } else {
            remove(u.getAsJsonArray("shelf"), ids);
        }
        // After a deletion the page drops the deleted books' cells and binds its kept ones to the answer's books in
        // order (replaceType 0): the answer is the shelf's first page, so a kept book shows once and the empty
        // shelf's card only when no book is left.
        JsonObject out = shelfPage(u, "");
        out.addProperty("replaceType", type == 2 ? 0 : 1);
        return out;
    }

    private void addToShelf(JsonObject u, String bookId) {
        JsonArray shelf = u.getAsJsonArray("shelf");
        remove(shelf, List.of(bookId));
        JsonArray moved = new JsonArray();
        moved.add(bookId);
        moved.addAll(shelf);
        u.add("shelf", moved);
    }

    private static void remove(JsonArray list, List<String> ids) {
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonElement e = list.get(i);
            String id = e.isJsonObject() ? str(e.getAsJsonObject(), "bookId") : e.getAsString();
            if (ids.contains(id)) list.remove(i);
        }
    }

    /** The caller's record of the book, made or moved to this chapter. */
    private static void record(JsonObject u, String bookId, String chapterId, long time) {
        JsonArray records = u.getAsJsonArray("records");
        remove(records, List.of(bookId));
        JsonObject r = new JsonObject();
        r.addProperty("bookId", bookId);
        r.addProperty("chapterId", chapterId);
        r.addProperty("time", time > 0 ? time : System.currentTimeMillis());
        records.add(r);
    }

    private JsonObject recordOf(JsonObject u, String bookId) {
        for (JsonElement e : u.getAsJsonArray("records")) {
            if (str(e.getAsJsonObject(), "bookId").equals(bookId)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject shelfPage(JsonObject u, String pageFlag) {
        List<JsonElement> ids = new ArrayList<>();
        u.getAsJsonArray("shelf").forEach(ids::add);
        JsonObject out = page(ids, pageFlag, "bookshelfBooks", e -> shelfBook(u, e.getAsString()));
        out.addProperty("limitNum", num(conf, "limitNum", 27));
        out.addProperty("limitChapterNum", num(conf, "limitChapterNum", 200));
        out.add("tabList", conf.get("tabList").deepCopy());
        out.addProperty("bookShelfEmptyText", str(conf, "emptyText"));
        out.addProperty("bookShelfEmptyButtonText", str(conf, "emptyButtonText"));
        out.addProperty("bookShelfEmptyButtonAction", str(conf, "emptyButtonAction"));
        if (pageFlag.isEmpty()) out.add("bannerList", conf.get("banners").deepCopy());
        // Recommendations: the catalogue's books that are not on the shelf.
        JsonArray rec = new JsonArray();
        for (JsonElement b : d.catalog.getAsJsonArray("books")) {
            String id = str(b.getAsJsonObject(), "bookId");
            if (!ServerData.contains(u.getAsJsonArray("shelf"), id)) rec.add(shelfBook(u, id));
        }
        if (!rec.isEmpty()) {
            JsonObject vo = new JsonObject();
            vo.addProperty("operaTopText", str(conf, "recTopText"));
            vo.add("operaBooks", rec);
            out.add("bookshelfRecOpera", vo);
        }
        return out;
    }

    private JsonObject shelfBook(JsonObject u, String bookId) {
        JsonObject book = d.book(bookId);
        JsonObject vo = Codes.bookVo(book, ServerData.contains(u.getAsJsonArray("shelf"), bookId));
        // Books the data names as high-scored carry the quality corner tip.
        if (ServerData.contains(conf.getAsJsonArray("qualityBooks"), bookId)) {
            JsonObject tip = new JsonObject();
            tip.addProperty("title", "高分");
            tip.addProperty("type", "quality");
            vo.add("cornerTips", tip);
        }
        JsonObject r = recordOf(u, bookId);
        JsonArray chapters = book.getAsJsonArray("chapters");
        if (r != null) {
            vo.addProperty("chapterId", str(r, "chapterId"));
            for (int i = 0; i < chapters.size(); i++) {
                if (str(chapters.get(i).getAsJsonObject(), "chapterId").equals(str(r, "chapterId"))) {
                    vo.addProperty("chapterIndex", i);
                    vo.addProperty("readPercent", String.valueOf((i + 1) * 100 / chapters.size()));
                }
            }
        }
        return vo;
    }

    /** 1107: the caller's reading records, newest first, each with the chapter reached. */
    private JsonElement readRecords(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        List<JsonElement> list = newestFirst(u.getAsJsonArray("records"));
        list.removeIf(e -> d.book(str(e.getAsJsonObject(), "bookId")) == null);
        JsonObject out = page(list, str(c.p(), "pageFlag"), "userReadRecordVos", e -> {
            JsonObject r = e.getAsJsonObject();
            JsonObject vo = shelfBook(u, str(r, "bookId"));
            vo.addProperty("whichChapter", "读到第" + (num(vo, "chapterIndex", 0) + 1) + "章");
            return vo;
        });
        out.add("tabList", conf.get("tabList").deepCopy());
        return out;
    }

    /** 1115: the records of the books and dramas in bookIdList are deleted. */
    private JsonElement deleteRecords(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        if (!c.p().has("bookIdList") || !c.p().get("bookIdList").isJsonArray()) {
            throw new Codes.ApiError(400, "missing param bookIdList");
        }
        List<String> ids = new ArrayList<>();
        c.p().getAsJsonArray("bookIdList").forEach(e -> ids.add(e.getAsString()));
        remove(u.getAsJsonArray("records"), ids);
        remove(dramaRecords(u), ids);
        JsonObject out = new JsonObject();
        out.addProperty("isDelete", 1);
        return out;
    }

    private JsonArray dramaRecords(JsonObject u) {
        if (!u.has("dramaRecords")) {
            JsonObject seeded = conf.getAsJsonObject("dramaRecords");
            String id = str(u, "userId");
            u.add("dramaRecords", seeded.has(id) ? seeded.get(id).deepCopy() : new JsonArray());
        }
        return u.getAsJsonArray("dramaRecords");
    }

    private JsonArray follows(JsonObject u) {
        if (!u.has("follows")) u.add("follows", new JsonArray());
        return u.getAsJsonArray("follows");
    }

    private JsonObject drama(String bookId) {
        for (JsonElement e : conf.getAsJsonArray("dramas")) {
            if (str(e.getAsJsonObject(), "bookId").equals(bookId)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject dramaVo(JsonObject u, JsonObject drama) {
        JsonObject vo = new JsonObject();
        String id = str(drama, "bookId");
        vo.addProperty("bookId", id);
        vo.addProperty("bookName", str(drama, "bookName"));
        vo.addProperty("coverWap", str(drama, "coverWap"));
        vo.addProperty("totalChapterStr", "共" + num(drama, "chapters", 0) + "集");
        vo.addProperty("onTheShelf", ServerData.contains(follows(u), id) ? 1 : 0);
        for (JsonElement e : dramaRecords(u)) {
            JsonObject r = e.getAsJsonObject();
            if (!str(r, "bookId").equals(id)) continue;
            long at = num(r, "chapterIndex", 0);
            vo.addProperty("currentChapterId", String.valueOf(at));
            vo.addProperty("whichChapter", "看到第" + at + "集");
            vo.addProperty("readChapterStr", "看到第" + at + "集");
            vo.addProperty("readPercent", at * 100.0 / Math.max(1, num(drama, "chapters", 1)));
        }
        return vo;
    }

    /** 1152: the caller's drama viewing records, newest first. */
    private JsonElement dramaRecords(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        List<JsonElement> list = newestFirst(dramaRecords(u));
        list.removeIf(e -> drama(str(e.getAsJsonObject(), "bookId")) == null);
        return page(list, str(c.p(), "pageFlag"), "userReadRecordVos",
                e -> dramaVo(u, drama(str(e.getAsJsonObject(), "bookId"))));
    }

    /** 1153: the caller's followed dramas, latest followed first. */
    private JsonElement follows(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        List<JsonElement> list = new ArrayList<>();
        follows(u).forEach(list::add);
        return page(list, str(c.p(), "pageFlag"), "bookshelfBooks", e -> dramaVo(u, drama(e.getAsString())));
    }

    /** 1154: type 1 follows the dramas in bookIdInfos, type 2 unfollows them; answers the first page. */
    private JsonElement followUpdate(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        long type = num(c.p(), "type", 0);
        if (type != 1 && type != 2) throw new Codes.ApiError(400, "bad type " + type);
        if (!c.p().has("bookIdInfos") || !c.p().get("bookIdInfos").isJsonArray()) {
            throw new Codes.ApiError(400, "missing param bookIdInfos");
        }
        List<String> ids = new ArrayList<>();
        for (JsonElement e : c.p().getAsJsonArray("bookIdInfos")) ids.add(str(e.getAsJsonObject(), "bookId"));
        JsonArray follows = follows(u);
        remove(follows, ids);
        if (type == 1) {
            JsonArray moved = new JsonArray();
            for (String id : ids) {
                if (drama(id) == null) throw new Codes.ApiError(400, "no drama " + id);
                moved.add(id);
            }
            moved.addAll(follows);
            u.add("follows", moved);
        }
        JsonObject out = (JsonObject) follows(new Codes.Call(new JsonObject(), c.head(), u));
        out.addProperty("replaceType", 1);
        return out;
    }

    private static List<JsonElement> newestFirst(JsonArray records) {
        List<JsonElement> list = new ArrayList<>();
        records.forEach(list::add);
        list.sort((a, b) -> Long.compare(num(b.getAsJsonObject(), "time", 0), num(a.getAsJsonObject(), "time", 0)));
        return list;
    }

    /** One page of items from the offset in pageFlag: the items under key, hasMore and the next pageFlag. */
    private JsonObject page(List<JsonElement> items, String pageFlag, String key, Function<JsonElement, JsonObject> vo) {
        int size = (int) num(conf, "pageSize", 20);
        int from = pageFlag.matches("\\d+") ? Integer.parseInt(pageFlag) : 0;
        int to = Math.min(items.size(), from + size);
        JsonArray list = new JsonArray();
        for (int i = from; i < to; i++) list.add(vo.apply(items.get(i)));
        JsonObject out = new JsonObject();
        out.add(key, list);
        out.addProperty("hasMore", to < items.size() ? 1 : 0);
        out.addProperty("pageFlag", String.valueOf(to));
        return out;
    }
}
