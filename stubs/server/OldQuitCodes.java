package server;

import static server.ServerData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

/**
 * Part of the stand-in for the app's backend server (see LocalServer, OldCodes): the reader-exit recommendation page.
 * 1480, another book to recommend in place of the one shown (the page's "换一换"): "pri" bookId; the answer is the
 * catalog's next book after it (the first after the last): bookId, bookName, author, introduction, coverWap and
 * firstChapterContent (its first chapter's text, "" when the server holds none). An unknown book is an error (404).
 */
final class OldQuitCodes {

    private OldQuitCodes() {
    }

    static void register(Map<String, OldCodes.Call> calls, ServerData d) {
        calls.put("1480", (pub, pri) -> nextBook(d, str(pri, "bookId")));
    }

    private static JsonObject nextBook(ServerData d, String bookId) throws OldCodes.CallError {
        JsonArray books = d.catalog.getAsJsonArray("books");
        for (int i = 0; i < books.size(); i++) {
            if (str(books.get(i).getAsJsonObject(), "bookId").equals(bookId)) {
                JsonObject next = books.get((i + 1) % books.size()).getAsJsonObject();
                JsonObject a = new JsonObject();
                for (String key : new String[]{"bookId", "bookName", "author", "introduction", "coverWap"}) {
                    a.addProperty(key, str(next, key));
                }
                a.addProperty("firstChapterContent", firstChapter(d, next));
                return a;
            }
        }
        throw new OldCodes.CallError(404, "no such book");
    }

    private static String firstChapter(ServerData d, JsonObject book) {
        JsonArray chapters = book.getAsJsonArray("chapters");
        if (chapters == null || chapters.isEmpty()) {
            return "";
        }
        JsonElement first = chapters.get(0);
        Path file = d.dir.resolve("books/" + str(book, "bookId") + "/" + str(first.getAsJsonObject(), "chapterId") + ".txt");
        try {
            return Files.exists(file) ? Files.readString(file, StandardCharsets.UTF_8) : "";
        } catch (IOException e) {
            return "";
        }
    }
}
