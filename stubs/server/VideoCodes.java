package server;

import static server.ServerData.contains;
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

/**
 * Part of the stand-in for the app's backend server (see LocalServer): the short dramas' codes. The dramas (their
 * episodes with plain URLs and lengths, how many are free, the price) are data/video/dramas.json. An episode past the
 * free ones plays once the caller unlocked it by a reward ad (2518, with the key its 2303 answer gave); otherwise it
 * answers its order page (code 4, or 5 while the caller's balance is short, or 5 in IAA mode for an episode whose
 * data has iaaSeconds), and paying stays with recharge (unpaid). The caller's last episode and position
 * (2318) are kept on the user as videoProgress; the unlocked episodes as videoUnlocked. The draw ads' settings (2703,
 * and in the feed's first page 2125 and the player page's 2301, where the pages read them)
 * are the data's drawAdvertConf, for the feed (mainPage 1) or the player page (playPage 1); its ad slot is one of
 * data/ad/slots.json, filled by the ad layer's stand-in SDK.
 */
final class VideoCodes {
    private final JsonObject conf;
    private final ServerData d;

    private VideoCodes(ServerData d) {
        this.d = d;
        try {
            conf = JsonParser.parseString(Files.readString(d.dir.resolve("video/dramas.json"), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Registers the dramas' codes into the server's table. */
    static void register(Codes codes, ServerData d) {
        VideoCodes v = new VideoCodes(d);
        codes.codes.put("2125", v::recommend);
        codes.codes.put("2703", v::drawConf);
        codes.codes.put("2301", v::enter);
        codes.codes.put("2303", c -> v.episode(c.user(), v.drama(c.need("bookId")), str(c.p(), "chapterId")));
        codes.codes.put("2318", v::behaviour);
        codes.codes.put("2518", v::adReward);
        codes.codes.put("2304", v::detail);
    }

    private JsonObject drama(String bookId) throws Codes.ApiError {
        for (JsonElement e : conf.getAsJsonArray("dramas")) {
            if (str(e.getAsJsonObject(), "bookId").equals(bookId)) return e.getAsJsonObject();
        }
        throw new Codes.ApiError(400, "no drama " + bookId);
    }

    private static JsonArray chapters(JsonObject drama) {
        return drama.getAsJsonArray("chapters");
    }

    /** The episode's index (0-based) by id; the caller's last episode, else the first, when the id is empty. */
    private int indexOf(JsonObject u, JsonObject drama, String chapterId) throws Codes.ApiError {
        if (chapterId.isEmpty()) chapterId = str(progress(u, str(drama, "bookId")), "chapterId");
        if (chapterId.isEmpty()) return 0;
        JsonArray list = chapters(drama);
        for (int i = 0; i < list.size(); i++) {
            if (str(list.get(i).getAsJsonObject(), "chapterId").equals(chapterId)) return i;
        }
        throw new Codes.ApiError(400, "no chapter " + chapterId);
    }

    private static JsonObject obj(JsonObject parent, String key) {
        if (!parent.has(key) || !parent.get(key).isJsonObject()) parent.add(key, new JsonObject());
        return parent.getAsJsonObject(key);
    }

    private static JsonObject progress(JsonObject u, String bookId) {
        JsonObject all = obj(u, "videoProgress");
        return all.has(bookId) ? all.getAsJsonObject(bookId) : new JsonObject();
    }

    private static JsonArray unlocked(JsonObject u, String bookId) {
        JsonObject all = obj(u, "videoUnlocked");
        if (!all.has(bookId)) all.add(bookId, new JsonArray());
        return all.getAsJsonArray(bookId);
    }

    private boolean playable(JsonObject u, JsonObject drama, int index) {
        JsonObject ch = chapters(drama).get(index).getAsJsonObject();
        return index < num(drama, "freeChapters", 0) || contains(unlocked(u, str(drama, "bookId")), str(ch, "chapterId"));
    }

    /** One episode as the app's chapter info (with its stream when it plays, and the recorded position). */
    private JsonObject chapterInfo(JsonObject u, JsonObject drama, int index, boolean withStream) {
        JsonObject ch = chapters(drama).get(index).getAsJsonObject(), out = new JsonObject();
        String bookId = str(drama, "bookId");
        out.addProperty("bookId", bookId);
        out.addProperty("bookName", str(drama, "bookName"));
        out.addProperty("chapterId", str(ch, "chapterId"));
        out.addProperty("chapterName", str(ch, "chapterName"));
        out.addProperty("index", index);
        out.addProperty("totalDuration", num(ch, "duration", 0));
        boolean free = index < num(drama, "freeChapters", 0);
        out.addProperty("hasLock", playable(u, drama, index) ? 0 : 1);
        // The catalog's marks: 0 free, 2 locked, 3 unlocked by the caller.
        out.addProperty("status", free ? 0 : playable(u, drama, index) ? 3 : 2);
        out.addProperty("imgUrl", str(drama, "coverWap"));
        if (index + 1 < chapters(drama).size()) {
            out.addProperty("nextChapterId", str(chapters(drama).get(index + 1).getAsJsonObject(), "chapterId"));
        }
        JsonObject p = progress(u, bookId);
        if (str(p, "chapterId").equals(str(ch, "chapterId"))) out.addProperty("continueStartPosition", num(p, "position", 0));
        if (withStream) {
            // One stream in each of the drama's definitions (720p when it names none); the first is the default.
            JsonArray items = new JsonArray(), definitions = drama.has("definitions") ? drama.getAsJsonArray("definitions") : null;
            for (int i = 0; i < (definitions == null ? 1 : definitions.size()); i++) {
                JsonObject item = new JsonObject();
                item.addProperty("definition", definitions == null ? "720p" : definitions.get(i).getAsString());
                item.addProperty("url", str(ch, "url"));
                item.addProperty("encryptUrl", 0);
                items.add(item);
            }
            JsonObject vo = new JsonObject();
            vo.addProperty("definition", str(items.get(0).getAsJsonObject(), "definition"));
            vo.add("videoInfos", items);
            out.addProperty("mp4720pUrl", str(ch, "url"));
            out.add("videoUrlVo", vo);
        }
        return out;
    }

    /**
     * The drama with one episode: code 1 and the stream when it plays; when locked its order page, code 4 when the
     * caller's balance pays the episode, else code 5 (top up first) with the reward-ad unlock offered in a popup.
     */
    private JsonObject loadInfo(JsonObject u, JsonObject drama, int index) {
        boolean plays = playable(u, drama, index), pays = num(u, "amount", 0) >= num(drama, "amount", 0);
        // An episode with iaaSeconds is unlocked in IAA mode only: a countdown of that many seconds, then its reward ad.
        long iaaSeconds = num(chapters(drama).get(index).getAsJsonObject(), "iaaSeconds", 0);
        JsonObject out = new JsonObject();
        for (String k : new String[]{"bookId", "bookName", "coverWap", "author", "introduction"}) out.addProperty(k, str(drama, k));
        out.addProperty("totalChapterNum", chapters(drama).size());
        // Whether the caller follows the drama, which each episode's answer carries (the player page compares them).
        out.addProperty("onTheShelf", u.has("follows") && contains(u.getAsJsonArray("follows"), str(drama, "bookId")) ? 1 : 0);
        out.addProperty("code", plays ? 1 : pays && iaaSeconds == 0 ? 4 : 5);
        // In IAA mode the episode's preview plays while its countdown runs.
        out.add("chapterInfo", chapterInfo(u, drama, index, plays || iaaSeconds > 0));
        if (!plays) {
            // The pay card: the episode's price, the caller's balance, and the reward ad (type 3) that unlocks it.
            JsonObject order = new JsonObject(), unlock = new JsonObject(), ad = new JsonObject();
            unlock.addProperty("key", str(drama, "bookId") + ":" + str(chapters(drama).get(index).getAsJsonObject(), "chapterId"));
            unlock.addProperty("type", 3);
            unlock.addProperty("buttonText", "看广告解锁本集");
            ad.addProperty("advertId", "video_unlock");
            unlock.add("advertInfoVo", ad);
            order.addProperty("amount", num(drama, "amount", 0));
            order.addProperty("bookAmountTitle", "本集");
            order.addProperty("bookAmount", num(drama, "amount", 0));
            order.addProperty("bookAmountUnit", "看点");
            order.addProperty("totalAmountTitle", "余额");
            order.addProperty("totalAmount", num(u, "amount", 0));
            order.addProperty("totalAmountUnit", "看点");
            order.addProperty("buttonTips", pays ? "解锁本集" : "充值并解锁本集");
            order.add("unlockOperate", unlock);
            // The popup: the continue-by-ad unlock (type 10) for the same episode.
            JsonObject pop = unlock.deepCopy();
            pop.addProperty("type", 10);
            pop.addProperty("text1", "看广告解锁剧集");
            pop.addProperty("text2", "看完一段广告即可免费观看本集");
            pop.addProperty("text3", "看广告解锁");
            pop.addProperty("text4", "开通会员");
            pop.addProperty("action", "dz://android?action=open_vip");
            order.add("unlockOperatePop", pop);
            if (iaaSeconds > 0) {
                JsonObject iaa = new JsonObject(), tryPlay = new JsonObject();
                order.addProperty("cgeMode", 1);
                iaa.add("iaaOperateInfo", unlock.deepCopy());
                iaa.addProperty("text1", "开通会员免广告");
                iaa.addProperty("text2", "秒后看广告解锁本集");
                iaa.addProperty("text3", "看广告解锁本集");
                iaa.addProperty("action", "dz://android?action=open_vip");
                order.add("iaaPageShowInfoVo", iaa);
                tryPlay.addProperty("seconds", iaaSeconds);
                out.add("tryPlayInfoVo", tryPlay);
            }
            out.add("orderPageVo", order);
        }
        return out;
    }

    /** 2125 recommend: one page of dramas (pageSize), each at the caller's last episode; pageFlag is the next offset. */
    private JsonElement recommend(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        JsonArray dramas = conf.getAsJsonArray("dramas"), books = new JsonArray();
        String flag = str(c.p(), "pageFlag");
        int from = flag.matches("\\d+") ? Integer.parseInt(flag) : 0, size = (int) num(conf, "pageSize", 1);
        int to = Math.min(dramas.size(), from + size);
        for (int i = from; i < to; i++) {
            JsonObject drama = dramas.get(i).getAsJsonObject();
            books.add(loadInfo(u, drama, indexOf(u, drama, "")));
        }
        JsonObject out = new JsonObject();
        out.add("books", books);
        out.addProperty("hasMore", to < dramas.size() ? 1 : 0);
        out.addProperty("pageFlag", String.valueOf(to));
        out.addProperty("lastPage", to < dramas.size() ? "0" : "1");
        out.addProperty("validPlayTime", num(conf, "validPlayTime", 3));
        if (from == 0 && conf.get("drawAdvertConf") != null) out.add("drawAdvertConf", conf.get("drawAdvertConf").deepCopy());
        return out;
    }

    /** 2703 page info: the draw ads' settings for the feed or the player page that asks (adType draw), else none. */
    private JsonElement drawConf(Codes.Call c) {
        JsonObject out = new JsonObject();
        if (!"draw".equals(str(c.p(), "adType")) || conf.get("drawAdvertConf") == null) return out;
        String key = "1".equals(str(c.p(), "mainPage")) ? "mainPageDrawAdvertConf" : "1".equals(str(c.p(), "playPage")) ? "drawAdvertConf" : null;
        if (key != null) out.add(key, conf.get("drawAdvertConf").deepCopy());
        return out;
    }

    /** 2301 enter the player page: the asked (or last, or first) episode, the episode list and how many to preload. */
    private JsonElement enter(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user(), drama = drama(c.need("bookId"));
        int index = indexOf(u, drama, str(c.p(), "chapterId"));
        JsonObject book = loadInfo(u, drama, index);
        book.addProperty("currentChapterId", str(chapters(drama).get(index).getAsJsonObject(), "chapterId"));
        JsonArray list = new JsonArray();
        for (int i = 0; i < chapters(drama).size(); i++) list.add(chapterInfo(u, drama, i, false));
        JsonObject out = new JsonObject();
        out.add("bookInfo", book);
        out.add("chapterList", list);
        out.addProperty("preloadNum", num(conf, "preloadNum", 0));
        out.addProperty("supportHD", 0);
        if (conf.get("drawAdvertConf") != null) out.add("drawAdvertConf", conf.get("drawAdvertConf").deepCopy());
        return out;
    }

    /** 2303 one episode's play info. */
    private JsonElement episode(JsonObject u, JsonObject drama, String chapterId) throws Codes.ApiError {
        return loadInfo(u, drama, indexOf(u, drama, chapterId));
    }

    /** 2318 play behaviour: the caller's episode and position in the drama are kept (the start of it once complete). */
    private JsonElement behaviour(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user(), drama = drama(c.need("bookId"));
        int index = indexOf(u, drama, c.need("chapterId"));
        JsonObject p = new JsonObject();
        p.addProperty("chapterId", str(chapters(drama).get(index).getAsJsonObject(), "chapterId"));
        p.addProperty("position", num(c.p(), "complete", 0) == 1 ? 0 : num(c.p(), "position", 0));
        obj(u, "videoProgress").add(str(drama, "bookId"), p);
        JsonObject out = new JsonObject();
        out.addProperty("status", 1);
        out.addProperty("source", str(c.p(), "source"));
        return out;
    }

    /** 2518 reward ad: a completed ad unlocks the episode its key names; an ad not watched to the end unlocks nothing. */
    private JsonElement adReward(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        String[] key = c.need("key").split(":", 2);
        if (key.length != 2) throw new Codes.ApiError(400, "bad key");
        JsonObject drama = drama(key[0]);
        indexOf(u, drama, key[1]);
        JsonObject out = new JsonObject();
        // The app unlocks on code 0 only.
        if (!"1".equals(str(c.p(), "completeAdvert"))) {
            out.addProperty("code", 1);
            out.addProperty("msg", "广告未看完，未解锁");
            return out;
        }
        JsonArray list = unlocked(u, key[0]);
        if (!contains(list, key[1])) list.add(key[1]);
        out.addProperty("code", 0);
        out.addProperty("msg", "解锁成功");
        return out;
    }

    /** 2304 drama detail: intro, tags, cast, the episode catalog (with locks) and whether the caller follows it. */
    private JsonElement detail(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user(), drama = drama(c.need("bookId"));
        JsonArray list = new JsonArray(), cast = new JsonArray();
        for (int i = 0; i < chapters(drama).size(); i++) list.add(chapterInfo(u, drama, i, false));
        for (JsonElement e : drama.getAsJsonArray("actors")) cast.add(e.deepCopy());
        JsonObject out = new JsonObject();
        for (String k : new String[]{"bookName", "coverWap", "introduction"}) out.addProperty(k, str(drama, k));
        out.add("tags", drama.get("tags").deepCopy());
        out.add("actorCardInfoVos", cast);
        out.add("chapterList", list);
        out.addProperty("totalChapterNum", chapters(drama).size());
        out.addProperty("onTheShelf", u.has("follows") && contains(u.getAsJsonArray("follows"), str(drama, "bookId")) ? 1 : 0);
        return out;
    }
}
