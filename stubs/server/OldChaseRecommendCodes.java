package server;

import static server.ServerData.contains;
import static server.ServerData.num;
import static server.ServerData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.function.Function;

/**
 * Part of the stand-in for the app's backend server (see LocalServer, OldCodes): the older reader's last-page
 * recommendation page (ChaseRecommendNewActivity). Each call takes "pri" bookId, the book read to its end; an unknown
 * book is an error (404).
 * 1476: the book's chase state: bookId, bookName, status ("1" finished, "0" still running: the catalog's status 2 is
 * finished), urgeCount (the urges the book has had), isAfterMore (whether the caller has urged it), and
 * recommendBeans, one block (name, logName) holding the catalog's next book after it (the first after the last).
 * 1477: one book to recommend in full (zzRecBean): the catalog's second book after it.
 * 1409: the caller urges the book's next chapters: counted once a caller (status 1; status 0 when already urged),
 * afterMoreCount the book's urges now. The caller keeps the books it urged ("urgedBooks"), the book its count.
 * Recommended books carry bookId, bookName, author, introduction, coverWap, marketStatus (1 free), tags and
 * firstChapterContent (the first chapter's title and text).
 */
final class OldChaseRecommendCodes {

    private final ServerData d;

    private OldChaseRecommendCodes(ServerData d) {
        this.d = d;
    }

    static void register(Map<String, OldCodes.Call> calls, ServerData d, Function<JsonObject, JsonObject> caller) {
        OldChaseRecommendCodes c = new OldChaseRecommendCodes(d);
        calls.put("1476", (pub, pri) -> c.chase(caller.apply(pub), str(pri, "bookId")));
        calls.put("1477", (pub, pri) -> c.single(str(pri, "bookId")));
        calls.put("1409", (pub, pri) -> c.urge(caller.apply(pub), str(pri, "bookId")));
    }

    private JsonObject chase(JsonObject user, String bookId) throws OldCodes.CallError {
        JsonObject book = book(bookId);
        JsonObject a = new JsonObject();
        a.addProperty("bookId", bookId);
        a.addProperty("bookName", str(book, "bookName"));
        a.addProperty("status", num(book, "status", 0) == 2 ? "1" : "0");
        a.addProperty("urgeCount", num(book, "urgeCount", 0));
        a.addProperty("isAfterMore", contains(urged(user), bookId));
        JsonObject block = new JsonObject();
        block.addProperty("name", "猜你喜欢");
        block.addProperty("logName", "zztj");
        JsonArray books = new JsonArray();
        books.add(recommended(after(bookId, 1)));
        block.add("books", books);
        JsonArray blocks = new JsonArray();
        blocks.add(block);
        a.add("recommendBeans", blocks);
        return a;
    }

    private JsonObject single(String bookId) throws OldCodes.CallError {
        book(bookId);
        JsonObject a = new JsonObject();
        a.add("zzRecBean", recommended(after(bookId, 2)));
        return a;
    }

    private JsonObject urge(JsonObject user, String bookId) throws OldCodes.CallError {
        JsonObject book = book(bookId);
        JsonArray urged = urged(user);
        boolean counted = !contains(urged, bookId);
        if (counted) {
            urged.add(bookId);
            book.addProperty("urgeCount", num(book, "urgeCount", 0) + 1);
        }
        JsonObject a = new JsonObject();
        a.addProperty("status", counted ? 1 : 0);
        a.addProperty("afterMoreCount", num(book, "urgeCount", 0));
        return a;
    }

    private JsonObject book(String bookId) throws OldCodes.CallError {
        JsonObject book = d.book(bookId);
        if (book == null) throw new OldCodes.CallError(404, "no book " + bookId);
        return book;
    }

    private static JsonArray urged(JsonObject user) {
        if (!user.has("urgedBooks")) user.add("urgedBooks", new JsonArray());
        return user.getAsJsonArray("urgedBooks");
    }

    /** The catalog's book {@code steps} places after bookId, wrapping round. */
    private JsonObject after(String bookId, int steps) {
        JsonArray books = d.catalog.getAsJsonArray("books");
        for (int i = 0; i < books.size(); i++) {
            if (str(books.get(i).getAsJsonObject(), "bookId").equals(bookId)) {
                return books.get((i + steps) % books.size()).getAsJsonObject();
            }
        }
        return books.get(0).getAsJsonObject();
    }

    private JsonObject recommended(JsonObject book) {
        JsonObject b = new JsonObject();
        for (String key : new String[]{"bookId", "bookName", "author", "introduction", "coverWap"}) {
            b.addProperty(key, str(book, key));
        }
        b.addProperty("marketStatus", num(book, "price", 0) == 0 ? 1 : 0);
        JsonArray tags = new JsonArray();
        tags.add(num(book, "status", 0) == 2 ? "完结" : "连载");
        b.add("tags", tags);
        b.addProperty("firstChapterContent", firstChapter(book));
        return b;
    }

    /** The first chapter's title, a line break, and its text ("" when the server holds none). */
    private String firstChapter(JsonObject book) {
        JsonArray chapters = book.getAsJsonArray("chapters");
        if (chapters == null || chapters.isEmpty()) return "";
        JsonObject first = chapters.get(0).getAsJsonObject();
        Path file = d.dir.resolve("books/" + str(book, "bookId") + "/" + str(first, "chapterId") + ".txt");
        try {
            String text = Files.exists(file) ? Files.readString(file, StandardCharsets.UTF_8) : "";
            return str(first, "chapterName") + "\n" + text;
        } catch (IOException e) {
            return "";
        }
    }
}
