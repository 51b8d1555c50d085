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

/**
 * Part of the stand-in for the app's backend server (see LocalServer): the store's codes. The store
 * layout (channels, their columns, search words, the browse task) is data/store/store.json; a
 * column's books come from catalog.json by id. Channel pages are cut from the channel's columns,
 * pageSize columns a page, the page number travelling as the answer's moduleId.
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
        for (String k : new String[]{"id", "type", "template", "title", "subTitle"}) {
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
}
