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
import java.util.Map;

/**
 * Part of the stand-in for the app's backend server (see LocalServer): the reader's short stories
 * and listening. Short stories come in collections (readerparts/stories.json); the voices to read
 * aloud with are in readerparts/voices.json. The server holds no recorded audio: every voice is
 * synthesized by the TTS server (the stand-in in stubs/standin/tts), whose address is the system
 * property tts.url, else the serverUrl of voices.json.
 */
final class ReaderPartsCodes {
    private final ServerData d;
    private final JsonObject stories;
    private final JsonObject voices;

    private ReaderPartsCodes(ServerData d) {
        this.d = d;
        stories = read(d, "readerparts/stories.json");
        voices = read(d, "readerparts/voices.json");
    }

    private static JsonObject read(ServerData d, String name) {
        try {
            return JsonParser.parseString(Files.readString(d.dir.resolve(name), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void register(ServerData d, Map<String, Codes.Code> codes) {
        ReaderPartsCodes r = new ReaderPartsCodes(d);
        Codes.Code open = codes.get("1301");
        codes.put("1301", c -> r.storyOpen(open.answer(c), c));
        codes.put("1309", r::storyBooks);
        codes.put("1311", r::voiceList);
        codes.put("1312", r::ttsInfo);
    }

    private JsonObject story(String bookId) {
        for (JsonElement e : stories.getAsJsonArray("stories")) {
            if (str(e.getAsJsonObject(), "bookId").equals(bookId)) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * 1301 for a story opened without a reading session (content 1): the book's answer with its
     * collection (id, its stories in order) as contentVo, from which the app starts the session.
     */
    private JsonElement storyOpen(JsonElement out, Codes.Call c) {
        for (JsonElement e : stories.getAsJsonArray("collections")) {
            JsonObject o = e.getAsJsonObject(), vo = new JsonObject();
            if (num(c.p(), "content", 0) != 1 || !ServerData.contains(o.getAsJsonArray("contents"), str(c.p(), "bookId"))) continue;
            vo.addProperty("backDetail", 0);
            vo.addProperty("id", str(o, "id"));
            vo.add("contents", o.get("contents"));
            out.getAsJsonObject().add("contentVo", vo);
        }
        return out;
    }

    /**
     * 1309 the stories asked (bookIds, in that order, with their place in their collection) and the
     * collection (id; without one, the collection of the first story asked). Ids the server doesn't
     * know are left out; a collection it doesn't know is refused.
     */
    private JsonElement storyBooks(Codes.Call c) throws Codes.ApiError {
        JsonArray asked = c.p().has("bookIds") && c.p().get("bookIds").isJsonArray()
                ? c.p().getAsJsonArray("bookIds") : new JsonArray();
        String id = str(c.p(), "id");
        JsonObject collection = null;
        for (JsonElement e : stories.getAsJsonArray("collections")) {
            JsonObject o = e.getAsJsonObject();
            boolean holdsFirst = asked.size() > 0 && o.getAsJsonArray("contents").contains(asked.get(0));
            if (id.isEmpty() ? holdsFirst : str(o, "id").equals(id)) collection = o;
        }
        if (collection == null) throw new Codes.ApiError(400, "no story collection " + id);
        JsonArray order = collection.getAsJsonArray("contents");
        JsonArray contents = new JsonArray();
        for (JsonElement e : asked) {
            JsonObject s = story(e.getAsString());
            if (s == null) continue;
            JsonObject item = s.deepCopy();
            item.addProperty("index", order.asList().indexOf(e));
            contents.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 0);
        for (String k : new String[]{"id", "name", "author", "introduction", "coverWap", "subTitle", "contentTips"}) {
            out.addProperty(k, str(collection, k));
        }
        out.addProperty("totalChapterNum", order.size());
        out.add("contents", contents);
        return out;
    }

    /**
     * 1311 the voices to read a book aloud with (speechId the one in use; the app marks it) and sn, the
     * token the app hands the TTS server: all synthesized by the TTS server, none recorded. A book the
     * server doesn't know can't be listened to (ttsSwitch 0).
     */
    private JsonElement voiceList(Codes.Call c) throws Codes.ApiError {
        boolean known = d.book(c.need("bookId")) != null || story(str(c.p(), "bookId")) != null;
        String url = System.getProperty("tts.url", str(voices, "serverUrl"));
        JsonArray list = new JsonArray();
        for (JsonElement e : voices.getAsJsonArray("voices")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            v.addProperty("serverUrl", url);
            list.add(v);
        }
        JsonObject out = new JsonObject();
        out.addProperty("defaultSpeed", num(voices, "defaultSpeed", 5));
        out.addProperty("sn", str(voices, "sn"));
        out.addProperty("ttsSwitch", known ? 1 : 0);
        out.addProperty("ttsEnable", 1);
        out.addProperty("ownTts", 0);
        out.addProperty("otherTts", 1);
        out.add("voiceInfoList", list);
        return out;
    }

    /**
     * 1312 the recorded audio of a chapter in a voice (tone): the server records none, so it answers
     * status 0 and the app reads the chapter with the TTS server instead. A book it doesn't know is
     * refused.
     */
    private JsonElement ttsInfo(Codes.Call c) throws Codes.ApiError {
        String bookId = c.need("bookId");
        if (d.book(bookId) == null && story(bookId) == null) throw new Codes.ApiError(400, "no book " + bookId);
        JsonObject out = new JsonObject();
        out.addProperty("status", 0);
        out.addProperty("msg", "no recorded audio for voice " + str(c.p(), "tone"));
        return out;
    }
}
