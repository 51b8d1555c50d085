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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Part of the stand-in for the app's backend server (see LocalServer, OldCodes): the remaining calls of the older
 * pages.
 * 1402, a comic's chapter list a page at a time (the older API's getComicChapterList): "pri" bookId, index (the last
 * chapter the page holds, "" for the start) and blockId (the first chapter of a block the page jumps to, "" for
 * none). The answer's chapterList holds the next {@link #PAGE} chapters after index, on through the end of the asked
 * block (cid, cn, isCharge "1" past the book's free chapters); blockList the book's blocks of {@link #BLOCK}
 * chapters (startId, endId, tips "第a-b章"). An unknown book or chapter is an error (404).
 * 1407, the reading preference the older guides report (the older API's reportProgress): "pri" preference (1 boy,
 * 2 girl; 0 or "" keeps the user's) and labels; kept on the caller as the app's own preference code (1004) keeps it
 * (sex, personalize). The answer is empty.
 * 1450, the voices to read aloud with (the older voice list page): the app's voices (data/readerparts/voices.json,
 * the same the reader's voice code 1311 serves): common, those without a price (id, name, status 2: usable);
 * quality, those with one (price, status 0: not bought; the server sells none).
 */
final class OldScreensCodes {

    static final int PAGE = 20;
    static final int BLOCK = 20;

    private final ServerData d;

    private final JsonArray voiceList;

    private OldScreensCodes(ServerData d) {
        this.d = d;
        try {
            voiceList = JsonParser.parseString(Files.readString(d.dir.resolve("readerparts/voices.json"), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("voices");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void register(Map<String, OldCodes.Call> calls, ServerData d, Function<JsonObject, JsonObject> caller) {
        OldScreensCodes c = new OldScreensCodes(d);
        calls.put("1402", c::comicChapterList);
        calls.put("1407", (pub, pri) -> readPreference(caller.apply(pub), pri));
        calls.put("1450", (pub, pri) -> c.voices());
    }

    private JsonObject voices() {
        JsonArray common = new JsonArray();
        JsonArray quality = new JsonArray();
        for (JsonElement e : voiceList) {
            JsonObject v = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", str(v, "speechId"));
            item.addProperty("name", str(v, "title"));
            boolean priced = !str(v, "price").isEmpty();
            item.addProperty("price", str(v, "price"));
            item.addProperty("status", priced ? 0 : 2);
            (priced ? quality : common).add(item);
        }
        JsonObject a = new JsonObject();
        a.add("common", common);
        a.add("quality", quality);
        return a;
    }

    private static JsonObject readPreference(JsonObject user, JsonObject pri) {
        String preference = str(pri, "preference");
        if (preference.equals("1") || preference.equals("2")) user.addProperty("sex", Integer.parseInt(preference));
        if (!str(pri, "labels").isEmpty()) user.addProperty("personalize", str(pri, "labels"));
        return new JsonObject();
    }

    private JsonObject comicChapterList(JsonObject pub, JsonObject pri) throws OldCodes.CallError {
        String bookId = str(pri, "bookId");
        JsonObject book = d.book(bookId);
        if (book == null) throw new OldCodes.CallError(404, "no book " + bookId);
        List<JsonObject> chapters = new ArrayList<>();
        for (JsonElement e : book.getAsJsonArray("chapters")) chapters.add(e.getAsJsonObject());
        int from = indexOf(chapters, str(pri, "index"), bookId) + 1;
        int to = Math.min(chapters.size(), from + PAGE);
        String blockId = str(pri, "blockId");
        if (!blockId.isEmpty()) {
            int blockStart = indexOf(chapters, blockId, bookId);
            to = Math.max(to, Math.min(chapters.size(), blockStart + BLOCK));
        }
        int free = book.has("freeChapters") ? book.get("freeChapters").getAsInt() : Integer.MAX_VALUE;
        JsonArray list = new JsonArray();
        for (int i = from; i < to; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("cid", str(chapters.get(i), "chapterId"));
            item.addProperty("cn", str(chapters.get(i), "chapterName"));
            item.addProperty("isCharge", i + 1 > free ? "1" : "0");
            list.add(item);
        }
        JsonArray blocks = new JsonArray();
        for (int start = 0; start < chapters.size(); start += BLOCK) {
            int end = Math.min(chapters.size(), start + BLOCK) - 1;
            JsonObject block = new JsonObject();
            block.addProperty("startId", str(chapters.get(start), "chapterId"));
            block.addProperty("endId", str(chapters.get(end), "chapterId"));
            block.addProperty("tips", "第" + (start + 1) + "-" + (end + 1) + "章");
            blocks.add(block);
        }
        JsonObject a = new JsonObject();
        a.add("chapterList", list);
        a.add("blockList", blocks);
        return a;
    }

    /** The chapter's place in the book; -1 for "" (before the first). */
    private static int indexOf(List<JsonObject> chapters, String chapterId, String bookId) throws OldCodes.CallError {
        if (chapterId.isEmpty()) return -1;
        for (int i = 0; i < chapters.size(); i++) {
            if (chapterId.equals(str(chapters.get(i), "chapterId"))) return i;
        }
        throw new OldCodes.CallError(404, "no chapter " + chapterId + " in book " + bookId);
    }
}
