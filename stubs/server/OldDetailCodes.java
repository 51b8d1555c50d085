package server;

import static server.ServerData.num;
import static server.ServerData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The older book detail page's call (older protocol, see {@link OldCodes}): 2701, a book as its detail page shows
 * it: "pri" bookId. Answer: book (bookId, bookName, author, coverWap, introduction, status "1" when finished,
 * statusShow, totalChapterNum, totalWordSize, marketStatus 1 for a free book, 0 for a paid one, resFormat 1 text),
 * latestChapter (the catalog book's last chapter), otherBooks (the other catalog books, "readers also read"),
 * userBookOther (another book of the same author, when the catalog has one) and shareUrl (none here).
 * An unknown book is an error (404).
 */
final class OldDetailCodes {

    private final ServerData d;

    private OldDetailCodes(ServerData d) {
        this.d = d;
    }

    static void register(Map<String, OldCodes.Call> calls, ServerData d) {
        calls.put("2701", new OldDetailCodes(d)::bookDetail);
    }

    private JsonObject bookDetail(JsonObject pub, JsonObject pri) throws OldCodes.CallError {
        String bookId = str(pri, "bookId");
        JsonObject book = d.book(bookId);
        if (book == null) throw new OldCodes.CallError(404, "no book " + bookId);
        JsonArray chapters = book.getAsJsonArray("chapters");
        boolean finished = num(book, "status", 1) == 2;
        JsonObject detail = new JsonObject();
        detail.addProperty("bookId", bookId);
        detail.addProperty("bookName", str(book, "bookName"));
        detail.addProperty("author", str(book, "author"));
        detail.addProperty("coverWap", str(book, "coverWap"));
        detail.addProperty("introduction", str(book, "introduction"));
        detail.addProperty("status", finished ? "1" : "0");
        detail.addProperty("statusShow", finished ? "已完结" : "连载中");
        detail.addProperty("totalChapterNum", String.valueOf(chapters.size()));
        detail.addProperty("totalWordSize", String.valueOf(num(book, "wordNum", 0)));
        detail.addProperty("marketStatus", num(book, "price", 0) == 0 ? 1 : 0);
        detail.addProperty("resFormat", 1);
        JsonObject a = new JsonObject();
        a.add("book", detail);
        if (chapters.size() > 0) {
            JsonObject last = chapters.get(chapters.size() - 1).getAsJsonObject();
            JsonObject latest = new JsonObject();
            latest.addProperty("chapterId", str(last, "chapterId"));
            latest.addProperty("chapterName", str(last, "chapterName"));
            a.add("latestChapter", latest);
        }
        JsonArray others = new JsonArray();
        for (JsonElement e : d.catalog.getAsJsonArray("books")) {
            JsonObject other = e.getAsJsonObject();
            if (bookId.equals(str(other, "bookId"))) continue;
            JsonObject item = otherBook(other);
            others.add(item);
            if (str(other, "author").equals(str(book, "author")) && !a.has("userBookOther")) a.add("userBookOther", item);
        }
        a.add("otherBooks", others);
        a.addProperty("shareUrl", "");
        return a;
    }

    private static JsonObject otherBook(JsonObject book) {
        JsonObject item = new JsonObject();
        item.addProperty("otherId", str(book, "bookId"));
        item.addProperty("otherName", str(book, "bookName"));
        item.addProperty("author", str(book, "author"));
        item.addProperty("coverWap", str(book, "coverWap"));
        return item;
    }
}
