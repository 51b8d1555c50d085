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
 * The older listening page's call (older protocol, see {@link OldCodes}): 1401, a book's chapter list (the older
 * API's getChapterList): "pri" bookId and, optionally, chapterId, the chapter the list starts at (all chapters
 * without one). Each chapter of the catalog book: chapterId, chapterName, isCharge ("1" past the book's free
 * chapters), chapterUrl (an audio book's chapter sound, from data/oldreader/audiobooks.json; empty for a text book and
 * for a charged chapter, which is bought through the older order pages first).
 * Answer: chapterList. An unknown book is an error (404).
 */
final class OldReaderCodes2 {

    private final ServerData d;
    private final JsonArray audioBooks;

    private OldReaderCodes2(ServerData d) {
        this.d = d;
        try {
            audioBooks = JsonParser.parseString(Files.readString(d.dir.resolve("oldreader/audiobooks.json"), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("books");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void register(Map<String, OldCodes.Call> calls, ServerData d) {
        OldReaderCodes2 c = new OldReaderCodes2(d);
        calls.put("1401", c::chapterList);
    }

    private JsonObject chapterList(JsonObject pub, JsonObject pri) throws OldCodes.CallError {
        String bookId = str(pri, "bookId");
        JsonObject book = d.book(bookId);
        if (book == null) throw new OldCodes.CallError(404, "no book " + bookId);
        JsonObject sounds = sounds(bookId);
        int free = book.has("freeChapters") ? book.get("freeChapters").getAsInt() : Integer.MAX_VALUE;
        String from = str(pri, "chapterId");
        boolean started = from.isEmpty();
        JsonArray list = new JsonArray();
        int index = 0;
        for (JsonElement e : book.getAsJsonArray("chapters")) {
            JsonObject c = e.getAsJsonObject();
            index++;
            started = started || from.equals(str(c, "chapterId"));
            if (!started) continue;
            JsonObject item = new JsonObject();
            item.addProperty("chapterId", str(c, "chapterId"));
            item.addProperty("chapterName", str(c, "chapterName"));
            item.addProperty("isCharge", index > free ? "1" : "0");
            item.addProperty("chapterUrl", sounds == null || index > free ? "" : str(sounds, str(c, "chapterId")));
            list.add(item);
        }
        if (!started) throw new OldCodes.CallError(404, "no chapter " + from + " in book " + bookId);
        JsonObject a = new JsonObject();
        a.add("chapterList", list);
        return a;
    }

    private JsonObject sounds(String bookId) {
        for (JsonElement e : audioBooks) {
            JsonObject b = e.getAsJsonObject();
            if (bookId.equals(str(b, "bookId"))) return b.getAsJsonObject("sounds");
        }
        return null;
    }
}
