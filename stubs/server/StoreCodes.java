package server;

import static server.ServerData.num;
import static server.ServerData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Part of the stand-in for the app's backend server (see LocalServer): the store's codes. The store
 * layout (channels, their columns, search words, the browse task) is data/store/store.json; a
 * column's books come from catalog.json by id. Channel pages are cut from the channel's columns,
 * pageSize columns a page, the page number travelling as the answer's moduleId. Ranks, tag ranks,
 * the book filter and the VIP zone are cut from the catalogue: a rank channel is a reader sex (the
 * books whose category has it), a tag is a category, a rank is one of store.json's orders (a book
 * field, or its read count in store.json's readNum, highest first); book lists and collections are
 * store.json's bookListGroups. Lists are paged pageSize at a time, the next index as the cursor.
 */
final class StoreCodes {
    private final ServerData d;
    private final JsonObject store;

    private StoreCodes(ServerData d) {
        this.d = d;
        try {
            store = JsonParser.parseString(Files.readString(d.dir.resolve("store/store.json"), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Registers the store's codes into the server's table. */
    static void register(Codes codes, ServerData d) {
        StoreCodes s = new StoreCodes(d);
        codes.codes.put("1103", s::home);
        codes.codes.put("1105", c -> s.page(s.channel(c.need("channelId")), 0));
        codes.codes.put("1119", c -> s.page(s.channel(c.need("channelId")), (int) num(c.p(), "moduleId", 0)));
        codes.codes.put("1502", s::task);
        codes.codes.put("1110", s::rank);
        codes.codes.put("1122", c -> s.rankBooks(s.sexBooks(str(c.p(), "channelId")), str(c.p(), "rankId")));
        codes.codes.put("1116", s::tagRank);
        codes.codes.put("1121", s::limitFreeSf);
        codes.codes.put("1120", s::filter);
        codes.codes.put("1106", s::columnMore);
        codes.codes.put("1118", s::channelSecond);
        codes.codes.put("1125", s::bookListGroup);
        codes.codes.put("1126", s::collection);
        codes.codes.put("1131", s::vipZone);
    }

    private JsonObject channel(String channelId) throws Codes.ApiError {
        for (JsonElement e : store.getAsJsonArray("channels")) {
            if (str(e.getAsJsonObject(), "channelId").equals(channelId)) return e.getAsJsonObject();
        }
        throw new Codes.ApiError(400, "no channel " + channelId);
    }

    /**
     * 1103 store home: the channel list with the asked channel checked (else the first), that
     * channel's first page and the search words; the channel list only when needChannel is 1.
     */
    private JsonElement home(Codes.Call c) throws Codes.ApiError {
        JsonArray channels = store.getAsJsonArray("channels");
        String asked = str(c.p(), "channelId");
        JsonObject checked = channels.get(0).getAsJsonObject();
        for (JsonElement e : channels) {
            if (str(e.getAsJsonObject(), "channelId").equals(asked)) checked = e.getAsJsonObject();
        }
        JsonObject out = page(checked, 0);
        if (!"0".equals(str(c.p(), "needChannel"))) {
            JsonArray list = new JsonArray();
            for (JsonElement e : channels) {
                JsonObject ch = e.getAsJsonObject(), vo = new JsonObject();
                for (String k : new String[]{"channelId", "channelName", "channelType"}) vo.add(k, ch.get(k).deepCopy());
                vo.addProperty("isCheck", ch == checked ? 1 : 0);
                list.add(vo);
            }
            out.add("channelList", list);
        }
        out.add("words", store.get("words").deepCopy());
        return out;
    }

    /** One page of a channel's columns: the columns, hasMore and the next page as moduleId. */
    JsonObject page(JsonObject channel, int page) throws Codes.ApiError {
        JsonArray columns = channel.getAsJsonArray("columns");
        int size = (int) num(store, "pageSize", 2), from = page * size;
        if (page < 0 || (from >= columns.size() && page > 0)) throw new Codes.ApiError(400, "no page " + page);
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(columns.size(), from + size); i++) {
            list.add(column(channel, columns.get(i).getAsJsonObject()));
        }
        JsonObject out = new JsonObject();
        out.add("columnList", list);
        out.add("channelType", channel.get("channelType").deepCopy());
        out.addProperty("hasMore", from + size < columns.size() ? 1 : 0);
        out.addProperty("moduleId", String.valueOf(page + 1));
        return out;
    }

    private JsonObject column(JsonObject channel, JsonObject col) throws Codes.ApiError {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"id", "type", "template", "title", "subTitle", "action"}) {
            if (col.has(k)) out.add(k, col.get(k).deepCopy());
        }
        out.addProperty("dotColumnId", str(col, "id"));
        JsonArray items = new JsonArray();
        if (col.has("entries")) {
            for (JsonElement e : col.getAsJsonArray("entries")) items.add(e.deepCopy());
        }
        if (col.has("bookIds")) {
            for (JsonElement id : col.getAsJsonArray("bookIds")) items.add(bookItem(id.getAsString()));
        }
        out.add("items", items);
        return out;
    }

    /** A catalogue book as a column item; a tap opens its detail page. */
    JsonObject bookItem(String bookId) throws Codes.ApiError {
        JsonObject book = d.book(bookId);
        if (book == null) throw new Codes.ApiError(500, "store names a book the catalogue lacks: " + bookId);
        JsonObject param = new JsonObject();
        param.addProperty("bookId", bookId);
        JsonObject item = new JsonObject();
        item.addProperty("id", bookId);
        item.add("title", book.get("bookName").deepCopy());
        item.add("author", book.get("author").deepCopy());
        item.add("desc", book.get("introduction").deepCopy());
        item.add("img", book.get("coverWap").deepCopy());
        item.add("status", book.get("status").deepCopy());
        item.addProperty("statusTips", num(book, "status", 0) == 2 ? "Finished" : "Ongoing");
        item.addProperty("totalWordSize", num(book, "wordNum", 0) + " words");
        item.addProperty("bookType", 1);
        item.addProperty("action", "dz://android?action=book_detail&param="
                + URLEncoder.encode(param.toString(), StandardCharsets.UTF_8));
        return item;
    }

    /**
     * 1502 task report: the store's browse task (actionType as store.json names it) earns its award
     * once a day; any other report is counted and earns nothing.
     */
    private JsonElement task(Codes.Call c) throws Codes.ApiError {
        String type = c.need("actionType");
        JsonObject u = c.user();
        if (!u.has("storeTasks")) u.add("storeTasks", new JsonObject());
        JsonObject done = u.getAsJsonObject("storeTasks");
        JsonObject cfg = store.getAsJsonObject("task");
        boolean first = !ServerData.today().equals(str(done, type));
        done.addProperty(type, ServerData.today());
        boolean paid = first && str(cfg, "actionType").equals(type);
        JsonObject out = new JsonObject();
        out.addProperty("award", paid ? num(cfg, "award", 0) : 0);
        out.addProperty("message", paid ? str(cfg, "message") : "");
        out.addProperty("endTimestamp", java.time.LocalDate.now().plusDays(1)
                .atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
        if (paid) u.addProperty("award", num(u, "award", 0) + num(cfg, "award", 0));
        return out;
    }
    /** The catalogue's books, in catalogue order. */
    private List<JsonObject> books(Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : d.catalog.getAsJsonArray("books")) {
            if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The catalogue category of a book. */
    private JsonObject category(JsonObject book) {
        for (JsonElement e : d.catalog.getAsJsonArray("categories")) {
            if (str(e.getAsJsonObject(), "categoryId").equals(str(book, "categoryId"))) return e.getAsJsonObject();
        }
        return new JsonObject();
    }

    /** The books of a reader sex ("1", "2"); all books for any other value. */
    private List<JsonObject> sexBooks(String sex) {
        return books(b -> !isSex(sex) || str(category(b), "sex").equals(sex));
    }

    private boolean isSex(String sex) {
        for (JsonElement e : store.getAsJsonArray("sexes")) {
            if (str(e.getAsJsonObject(), "sex").equals(sex)) return true;
        }
        return false;
    }

    /** The order named by id (or by name), else the first. */
    private JsonObject order(String idOrName) {
        JsonArray orders = store.getAsJsonArray("orders");
        for (JsonElement e : orders) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "id").equals(idOrName) || str(o, "name").equals(idOrName)) return o;
        }
        return orders.get(0).getAsJsonObject();
    }

    /** The books sorted by the order's field, highest first (readNum comes from store.json). */
    private List<JsonObject> sorted(List<JsonObject> books, JsonObject order) {
        String field = str(order, "orderBy");
        List<JsonObject> out = new ArrayList<>(books);
        out.sort(Comparator.comparingLong((JsonObject b) -> value(b, field)).reversed());
        return out;
    }

    private long value(JsonObject book, String field) {
        return book.has(field) ? num(book, field, 0) : num(store.getAsJsonObject(field), str(book, "bookId"), 0);
    }

    /** A catalogue book with the fields the store's book beans read. */
    private JsonObject bookInfo(JsonObject book) {
        JsonObject vo = Codes.bookVo(book, false);
        vo.remove("add_to_shelf");
        JsonArray tags = new JsonArray();
        if (category(book).has("categoryName")) tags.add(str(category(book), "categoryName"));
        vo.add("tags", tags);
        vo.add("bookMark", tags.deepCopy());
        vo.add("desc", book.get("introduction").deepCopy());
        vo.addProperty("statusTips", num(book, "status", 0) == 2 ? "Finished" : "Ongoing");
        vo.addProperty("totalWordSize", num(book, "wordNum", 0) + " words");
        vo.addProperty("readUv", value(book, "readNum") + " reading");
        vo.addProperty("comScore", "");
        return vo;
    }

    private JsonArray infos(List<JsonObject> books) {
        JsonArray list = new JsonArray();
        for (JsonObject b : books) list.add(bookInfo(b));
        return list;
    }

    /** A cursor's (an index into the list) page: from, to. */
    private int[] cut(int size, String cursor) {
        int from = cursor.matches("\\d+") ? Math.min(size, Integer.parseInt(cursor)) : 0;
        return new int[]{from, Math.min(size, from + (int) num(store, "pageSize", 2))};
    }

    /**
     * 1110 rank page: the rank channels (reader sexes; the asked one, else the rankType sex, else
     * the first, is default), the ranks (orders) with the asked one default, the channel books'
     * categories as tags, and a page of the channel's books of the tag asked (else the first), in the rank's order.
     */
    private JsonElement rank(Codes.Call c) {
        String asked = str(c.p(), "rankChannelId");
        if (asked.isEmpty()) asked = str(c.p(), "rankType");
        JsonArray sexes = store.getAsJsonArray("sexes"), channels = new JsonArray();
        String channel = str(sexes.get(0).getAsJsonObject(), "sex");
        for (JsonElement e : sexes) if (str(e.getAsJsonObject(), "sex").equals(asked)) channel = asked;
        for (JsonElement e : sexes) {
            JsonObject vo = new JsonObject();
            vo.addProperty("rankChannelId", str(e.getAsJsonObject(), "sex"));
            vo.add("title", e.getAsJsonObject().get("name").deepCopy());
            vo.addProperty("isDefault", str(e.getAsJsonObject(), "sex").equals(channel) ? 1 : 0);
            channels.add(vo);
        }
        JsonObject order = order(str(c.p(), "rankId"));
        JsonArray ranks = new JsonArray();
        for (JsonElement e : store.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject(), vo = new JsonObject();
            vo.add("rankId", o.get("id").deepCopy());
            vo.add("title", o.get("name").deepCopy());
            vo.addProperty("desc", str(o, "desc"));
            vo.addProperty("showDateType", num(o, "showDateType", 0));
            vo.addProperty("isDefault", o == order ? 1 : 0);
            ranks.add(vo);
        }
        List<JsonObject> books = sexBooks(channel);
        JsonArray tags = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject b : books) {
            if (seen.contains(str(b, "categoryId"))) continue;
            seen.add(str(b, "categoryId"));
            JsonObject tag = new JsonObject();
            tag.addProperty("tagId", str(b, "categoryId"));
            tag.addProperty("tagName", str(category(b), "categoryName"));
            tags.add(tag);
        }
        // No (or an unknown) tag asked: the first tag's books, the tag the page marks.
        String tagId = seen.contains(str(c.p(), "tagId")) || seen.isEmpty() ? str(c.p(), "tagId") : seen.get(0);
        if (seen.contains(tagId)) books.removeIf(b -> !str(b, "categoryId").equals(tagId));
        books = sorted(books, order);
        int[] page = cut(books.size(), str(c.p(), "indexId"));
        JsonObject out = new JsonObject();
        out.add("bankChannelVoList", channels);
        out.add("rankSubChannelVoList", ranks);
        out.add("tagList", tags);
        out.add("rankList", infos(books.subList(page[0], page[1])));
        out.addProperty("hasMore", page[1] < books.size() ? 1 : 0);
        out.addProperty("lastIndexId", String.valueOf(page[1]));
        return out;
    }

    /** 1122 / 1116: the books in the rank's order, as a rank list. */
    private JsonObject rankBooks(List<JsonObject> books, String rank) {
        JsonObject out = new JsonObject();
        out.add("rankList", infos(sorted(books, order(rank))));
        return out;
    }

    /** 1116 tag rank: the books of the tag (category) asked, in the order of the rank named. */
    private JsonElement tagRank(Codes.Call c) throws Codes.ApiError {
        String tagId = c.need("tagId");
        return rankBooks(books(b -> str(b, "categoryId").equals(tagId)), str(c.p(), "rankName"));
    }

    /** The channel's book columns (its shortcut entries are no books). */
    private JsonArray bookColumns(JsonObject channel) throws Codes.ApiError {
        JsonArray list = new JsonArray();
        for (JsonElement col : channel.getAsJsonArray("columns")) {
            if (col.getAsJsonObject().has("bookIds")) list.add(column(channel, col.getAsJsonObject()));
        }
        return list;
    }

    /**
     * 1121 limited-time free page: the channel's books, each once, in one column (the page lists a column's books
     * as rows without its title), and the time left until midnight.
     */
    private JsonElement limitFreeSf(Codes.Call c) throws Codes.ApiError {
        JsonObject books = new JsonObject();
        JsonArray items = new JsonArray();
        for (JsonElement col : bookColumns(channel(c.need("channelId")))) {
            for (JsonElement item : col.getAsJsonObject().getAsJsonArray("items")) {
                if (books.has(str(item.getAsJsonObject(), "id"))) continue;
                books.addProperty(str(item.getAsJsonObject(), "id"), true);
                items.add(item);
            }
        }
        JsonObject column = new JsonObject();
        column.add("items", items);
        JsonArray list = new JsonArray();
        list.add(column);
        JsonObject out = new JsonObject();
        out.add("columnList", list);
        out.addProperty("countDown", java.time.LocalDate.now().plusDays(1).atStartOfDay(java.time.ZoneId.systemDefault())
                .toInstant().toEpochMilli() - System.currentTimeMillis());
        return out;
    }

    /**
     * 1120 book filter: the filter's options (sexes, their categories, word counts, orders; each
     * sex and category list led by "All"; the asked ones checked) unless the app has them (isHasCondition 1), and a page (1-based) of the
     * books of the sex, category and word count asked, in the order asked.
     */
    private JsonElement filter(Codes.Call c) {
        String sex = str(c.p(), "sex"), categoryId = str(c.p(), "categoryId");
        long words = num(c.p(), "wordNum", 0), sort = num(c.p(), "sort", 0);
        JsonObject out = new JsonObject();
        if (num(c.p(), "isHasCondition", 0) == 0) {
            JsonObject vo = new JsonObject(), cats = new JsonObject();
            JsonArray sexes = new JsonArray(), wordNums = new JsonArray(), sorts = new JsonArray();
            JsonObject all = new JsonObject();
            all.addProperty("sex", 0);
            all.addProperty("name", "All");
            sexes.add(all);
            for (JsonElement e : store.getAsJsonArray("sexes")) sexes.add(e.deepCopy());
            for (JsonElement e : sexes) {
                JsonObject s = e.getAsJsonObject();
                s.addProperty("isDefault", str(s, "sex").equals(isSex(sex) ? sex : "0") ? 1 : 0);
                if (!isSex(str(s, "sex"))) continue;
                JsonArray list = new JsonArray();
                JsonObject any = new JsonObject();
                any.addProperty("id", "");
                any.addProperty("title", "All");
                any.addProperty("isCheck", categoryId.isEmpty());
                list.add(any);
                for (JsonElement k : d.catalog.getAsJsonArray("categories")) {
                    if (!str(k.getAsJsonObject(), "sex").equals(str(s, "sex"))) continue;
                    JsonObject sub = new JsonObject();
                    sub.add("id", k.getAsJsonObject().get("categoryId").deepCopy());
                    sub.add("title", k.getAsJsonObject().get("categoryName").deepCopy());
                    sub.addProperty("isCheck", str(k.getAsJsonObject(), "categoryId").equals(categoryId));
                    list.add(sub);
                }
                cats.add(str(s, "sex").equals("2") ? "femaleSubCategoryVoList" : "maleSubCategoryVoList", list);
            }
            for (JsonElement e : store.getAsJsonArray("wordNums")) {
                JsonObject w = new JsonObject();
                w.add("name", e.getAsJsonObject().get("name").deepCopy());
                w.add("wordNum", e.getAsJsonObject().get("wordNum").deepCopy());
                w.addProperty("isCheck", num(e.getAsJsonObject(), "wordNum", 0) == words);
                wordNums.add(w);
            }
            for (JsonElement e : store.getAsJsonArray("orders")) {
                JsonObject o = new JsonObject();
                o.add("name", e.getAsJsonObject().get("name").deepCopy());
                o.addProperty("sort", num(e.getAsJsonObject(), "id", 0));
                o.addProperty("isCheck", num(e.getAsJsonObject(), "id", 0) == sort);
                sorts.add(o);
            }
            vo.add("sexVoList", sexes);
            vo.add("bookEndCategoryVo", cats);
            vo.add("wordNumList", wordNums);
            vo.add("sortList", sorts);
            out.add("arithmeticBookEndVo", vo);
        }
        JsonObject range = new JsonObject();
        for (JsonElement e : store.getAsJsonArray("wordNums")) {
            if (num(e.getAsJsonObject(), "wordNum", 0) == words) range = e.getAsJsonObject();
        }
        long min = num(range, "min", 0), max = num(range, "max", Long.MAX_VALUE);
        List<JsonObject> books = sorted(sexBooks(sex), order(String.valueOf(sort)));
        books.removeIf(b -> !categoryId.isEmpty() && !str(b, "categoryId").equals(categoryId)
                || num(b, "wordNum", 0) < min || num(b, "wordNum", 0) > max);
        int size = (int) num(store, "pageSize", 2), page = (int) Math.max(1, num(c.p(), "page", 1));
        int[] cut = cut(books.size(), String.valueOf((page - 1) * size));
        out.add("bookList", infos(books.subList(cut[0], cut[1])));
        out.addProperty("hasMore", cut[1] < books.size() ? 1 : 0);
        return out;
    }

    /** A store column by id, from any channel. */
    private JsonObject columnById(String columnId) throws Codes.ApiError {
        for (JsonElement ch : store.getAsJsonArray("channels")) {
            for (JsonElement col : ch.getAsJsonObject().getAsJsonArray("columns")) {
                if (str(col.getAsJsonObject(), "id").equals(columnId)) return col.getAsJsonObject();
            }
        }
        throw new Codes.ApiError(400, "no column " + columnId);
    }

    /** 1106 a column's "more" list: all the column's books. */
    private JsonElement columnMore(Codes.Call c) throws Codes.ApiError {
        List<JsonObject> books = new ArrayList<>();
        JsonObject col = columnById(c.need("columnId"));
        if (col.has("bookIds")) for (JsonElement id : col.getAsJsonArray("bookIds")) books.add(d.book(id.getAsString()));
        JsonObject out = new JsonObject();
        out.add("bookList", infos(books));
        return out;
    }

    /** 1118 a second-level channel: all its columns on one page. */
    private JsonElement channelSecond(Codes.Call c) throws Codes.ApiError {
        JsonObject channel = channel(c.need("channelId"));
        JsonObject out = new JsonObject();
        out.add("columnList", bookColumns(channel));
        out.add("channelType", channel.get("channelType").deepCopy());
        out.addProperty("hasMore", 0);
        return out;
    }

    /**
     * 1125 a book-list group: a page of the group's collections (those with a book of the sex
     * asked, when one is), each a column of its books whose "more" opens the collection.
     */
    private JsonElement bookListGroup(Codes.Call c) throws Codes.ApiError {
        String columnId = c.need("columnId"), sex = str(c.p(), "sex");
        JsonObject group = null;
        for (JsonElement g : store.getAsJsonArray("bookListGroups")) {
            if (str(g.getAsJsonObject(), "columnId").equals(columnId)) group = g.getAsJsonObject();
        }
        if (group == null) throw new Codes.ApiError(400, "no book-list group " + columnId);
        List<String> ofSex = new ArrayList<>();
        for (JsonObject b : sexBooks(sex)) ofSex.add(str(b, "bookId"));
        List<JsonObject> lists = new ArrayList<>();
        for (JsonElement e : group.getAsJsonArray("collections")) {
            boolean has = false;
            for (JsonElement id : e.getAsJsonObject().getAsJsonArray("bookIds")) has |= ofSex.contains(id.getAsString());
            if (has) lists.add(e.getAsJsonObject());
        }
        int[] page = cut(lists.size(), str(c.p(), "pageFlag"));
        JsonArray columns = new JsonArray();
        for (JsonObject l : lists.subList(page[0], page[1])) {
            JsonObject param = new JsonObject();
            param.add("collectionId", l.get("collectionId").deepCopy());
            JsonObject col = new JsonObject();
            col.add("id", l.get("collectionId").deepCopy());
            col.add("title", l.get("name").deepCopy());
            col.addProperty("secondTitle", l.getAsJsonArray("bookIds").size() + " books");
            col.add("introduce", l.get("introduce").deepCopy());
            col.addProperty("subTitle", "See the list");
            col.addProperty("action", "dz://android?action=book_list_detail&param="
                    + URLEncoder.encode(param.toString(), StandardCharsets.UTF_8));
            JsonArray items = new JsonArray();
            for (JsonElement id : l.getAsJsonArray("bookIds")) items.add(bookItem(id.getAsString()));
            col.add("items", items);
            columns.add(col);
        }
        JsonObject out = new JsonObject();
        out.add("columnList", columns);
        out.addProperty("hasMore", page[1] < lists.size() ? 1 : 0);
        out.addProperty("pageFlag", String.valueOf(page[1]));
        return out;
    }

    /** 1126 a collection: its name and texts, and a page of its books, each marked when on the caller's shelf. */
    private JsonElement collection(Codes.Call c) throws Codes.ApiError {
        String id = c.need("collectionId");
        for (JsonElement g : store.getAsJsonArray("bookListGroups")) {
            for (JsonElement e : g.getAsJsonObject().getAsJsonArray("collections")) {
                JsonObject l = e.getAsJsonObject();
                if (!str(l, "collectionId").equals(id)) continue;
                List<JsonObject> books = new ArrayList<>();
                for (JsonElement b : l.getAsJsonArray("bookIds")) books.add(d.book(b.getAsString()));
                int[] page = cut(books.size(), str(c.p(), "pageFlag"));
                JsonObject out = new JsonObject();
                for (String k : new String[]{"name", "subtitle", "introduce", "color"}) out.add(k, l.get(k).deepCopy());
                out.addProperty("img", "");
                out.addProperty("desc", books.size() + " books");
                JsonArray shown = infos(books.subList(page[0], page[1]));
                // Each book says whether it is on the caller's shelf (the page's add-to-shelf label acts on it).
                for (JsonElement b : shown) b.getAsJsonObject().addProperty("onTheShelf", c.caller() != null
                        && ServerData.contains(c.caller().getAsJsonArray("shelf"), str(b.getAsJsonObject(), "bookId")) ? 1 : 0);
                out.add("books", shown);
                out.addProperty("hasMore", page[1] < books.size() ? 1 : 0);
                out.addProperty("pageFlag", String.valueOf(page[1]));
                return out;
            }
        }
        throw new Codes.ApiError(400, "no collection " + id);
    }

    /** 1131 the VIP zone: a page of the paid books of the category asked as type ("all": every category). */
    private JsonElement vipZone(Codes.Call c) throws Codes.ApiError {
        String type = c.need("type");
        List<JsonObject> books = books(b -> num(b, "price", 0) > 0
                && (type.equals("all") || str(b, "categoryId").equals(type)));
        int[] page = cut(books.size(), str(c.p(), "pageFlag"));
        JsonObject out = new JsonObject();
        out.add("bookList", infos(books.subList(page[0], page[1])));
        out.addProperty("hasMore", page[1] < books.size() ? 1 : 0);
        out.addProperty("pageFlag", String.valueOf(page[1]));
        return out;
    }
}
