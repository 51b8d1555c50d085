package server;

import static server.ServerData.contains;
import static server.ServerData.num;
import static server.ServerData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the stand-in for the app's backend server (see LocalServer): the answers to
 * {@code /asg-portal/portal/client/{code}}, each code's {@code data} computed from the shipped
 * data, the server's state and the request (params in the JSON body, the caller's device and user
 * in the {@code datas} header).
 */
final class Codes {

    /** A failed request, answered with the envelope's non-zero code and message. */
    static final class ApiError extends Exception {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its params, its datas header and the user that header names (null for none). */
    record Call(JsonObject p, JsonObject head, JsonObject caller) {
        /** The caller; code 9 (no user id) when the header names nobody, so the app runs 1001 first. */
        JsonObject user() throws ApiError {
            if (caller == null) throw new ApiError(9, "no user id, init first");
            return caller;
        }

        String need(String key) throws ApiError {
            String v = str(p, key);
            if (v.isEmpty()) throw new ApiError(400, "missing param " + key);
            return v;
        }
    }

    interface Code {
        JsonElement answer(Call c) throws ApiError;
    }

    private static final Pattern BOOK_ID = Pattern.compile("bookId\"?\\s*[=:]\\s*\"?(\\w+)");

    private final ServerData d;
    final Map<String, Code> codes = new HashMap<>();

    Codes(ServerData d) {
        this.d = d;
        codes.put("1001", this::init);
        codes.put("1006", this::pushToken);
        codes.put("1019", this::jobReport);
        codes.put("1112", this::homeDialogs);
        codes.put("1523", this::activityClick);
        codes.put("1526", this::action);
        codes.put("1533", this::homeOverlay);
        codes.put("1600", c -> ocpc(c, c.user()));
        codes.put("1701", this::shortcuts);
        codes.put("1317", this::readProgress);
        StartCodes.register(this, d);
        RechargeCodes.register(this, d);
        PersonalCodes.register(d, codes);
        new ReaderCodes(d).register(codes);
        ShelfCodes.register(this, d);
        StoreCodes.register(this, d);
        CatVipCodes.register(this, d);
        TeenCodes.register(this, d);
        WelfareCodes.register(this, d);
        MarketingCodes.register(this, d);
        DetailSearchCodes.register(d, codes);
        ReaderPartsCodes.register(d, codes);
        ReaderCoverCodes.register(this, d);
        VideoCodes.register(this, d);
    }

    JsonElement answer(String code, Call c) throws ApiError {
        Code h = codes.get(code);
        if (h == null) throw new ApiError(404, "unknown request code " + code);
        return h.answer(c);
    }

    /**
     * 1001 init: the caller's user (the old version's account that upgradeUserId names, else a new
     * visitor on a new device), config, bottom tabs, landing.
     */
    private JsonElement init(Call c) {
        JsonObject u = c.caller();
        if (u == null && !str(c.p(), "upgradeUserId").isEmpty()) {
            JsonObject old = new JsonObject();
            old.addProperty("userId", str(c.p(), "upgradeUserId"));
            old.addProperty("utdid", ServerData.device(c.head()));
            u = d.findUser(old);
        }
        boolean fresh = u == null;
        if (fresh) u = d.newUser(ServerData.device(c.head()));
        long sex = num(c.p(), "sex", 0);
        if (sex > 0) u.addProperty("sex", sex);
        JsonObject out = new JsonObject();
        out.addProperty("userId", str(u, "userId"));
        out.add("userInfoVo", userInfo(u));
        out.add("configVo", d.config.get("configVo").deepCopy());
        out.add("showBottomBarList", d.config.get("bottomTabs").deepCopy());
        out.addProperty("showGuide", fresh && num(u, "sex", 0) <= 0 ? 1 : 0);
        out.addProperty("homeDelay", num(d.config, "homeDelay", 3));
        out.addProperty("freeReadTime", num(d.config, "freeReadTime", 0));
        out.addProperty("privacyVersion", str(d.config, "privacyVersion"));
        out.addProperty("blackUtdid", 0);
        out.add("ocpcInfoVo", ocpc(c, u));
        JsonObject landing = new JsonObject();
        // With books on the shelf the app reopens the page last left; a new reader starts in the store.
        landing.addProperty("showPage", u.getAsJsonArray("shelf").isEmpty() ? 2 : 3);
        landing.addProperty("mark", fresh ? "new" : "returning");
        out.add("landingConfInfoVo", landing);
        return out;
    }

    static JsonObject userInfo(JsonObject u) {
        JsonObject info = new JsonObject();
        for (String k : new String[]{"userId", "name", "avatar", "sex", "amount", "award", "vipStatus",
                "svipEndDate", "phone", "isYoungMode"}) {
            if (u.has(k)) info.add(k, u.get(k).deepCopy());
        }
        return info;
    }

    /** 1006 push token: keeps the device's push id and platform; status 1 once a cid is held. */
    private JsonElement pushToken(Call c) throws ApiError {
        JsonObject u = c.user();
        u.addProperty("pushCid", str(c.p(), "cid"));
        u.addProperty("pushPlatform", str(c.p(), "platform"));
        JsonObject out = new JsonObject();
        out.addProperty("status", str(u, "pushCid").isEmpty() ? 0 : 1);
        return out;
    }

    /** 1019 push-click job report: logs the job, answers how often this job was reported. */
    private JsonElement jobReport(Call c) throws ApiError {
        String jobId = c.need("jobId");
        JsonObject log = counts(c.user(), "jobs");
        log.addProperty(jobId, num(log, jobId, 0) + 1);
        JsonObject out = new JsonObject();
        out.addProperty("jobId", jobId);
        out.addProperty("type", str(c.p(), "type"));
        out.addProperty("times", num(log, jobId, 0));
        return out;
    }

    /** 1526 action report: counts each action type (sent as actionType, or type) per user. */
    private JsonElement action(Call c) throws ApiError {
        String type = str(c.p(), "actionType");
        if (type.isEmpty()) type = c.need("type");
        JsonObject log = counts(c.user(), "actions");
        log.addProperty(type, num(log, type, 0) + 1);
        JsonObject out = new JsonObject();
        out.addProperty("status", 1);
        out.addProperty("times", num(log, type, 0));
        return out;
    }

    /** 1523 operation report: counts each operation's shows (type 1) and clicks (type 0) per user. */
    private JsonElement activityClick(Call c) throws ApiError {
        String key = str(c.p(), "operateId") + (num(c.p(), "type", 0) == 1 ? ":show" : ":click");
        JsonObject log = counts(c.user(), "operations");
        log.addProperty(key, num(log, key, 0) + 1);
        JsonObject out = new JsonObject();
        out.addProperty("isClickSuccess", 1);
        return out;
    }

    private static JsonObject counts(JsonObject u, String name) {
        if (!u.has(name)) u.add(name, new JsonObject());
        return u.getAsJsonObject(name);
    }

    /**
     * 1112 home dialogs: the update offer when the caller's version is older than the latest, the
     * privacy notice once the policy has changed, when the caller agreed (or joined) before, the teen-mode
     * prompt at most once per configured hours, the home operation once a day, and the task
     * pendant while tasks are left.
     */
    private JsonElement homeDialogs(Call c) throws ApiError {
        JsonObject u = c.user();
        long now = System.currentTimeMillis();
        JsonObject out = new JsonObject();
        long lastTeen = num(c.p(), "lastYongModelTime", 0);
        boolean teen = num(u, "isYoungMode", 0) != 1
                && now - lastTeen >= num(d.config, "teenPopHours", 24) * 3_600_000L;
        out.addProperty("isPopTeenModel", teen ? 1 : 0);
        JsonObject privacy = new JsonObject();
        long agreed = Math.max(num(c.p(), "lastPrivacyProtocolTime", 0), num(u, "createdAt", 0));
        long changed = num(d.config, "privacyUpdateTime", 0);
        privacy.addProperty("isShow", agreed < changed && changed <= now ? 1 : 0);
        out.add("privacyProtocol", privacy);
        JsonObject latest = d.config.getAsJsonObject("latestVersion");
        if (olderThan(str(c.head(), "version"), str(latest, "version"))) out.add("versionUpdateVo", latest.deepCopy());
        if (!ServerData.today().equals(str(u, "homeDialogDay"))) {
            u.addProperty("homeDialogDay", ServerData.today());
            out.add("operating", d.config.get("homeDialog").deepCopy());
        }
        // The task pendant stays while the caller has a configured task left to finish.
        for (JsonElement t : d.config.getAsJsonArray("tasks")) {
            if (!u.getAsJsonObject("tasks").has(str(t.getAsJsonObject(), "taskId"))) {
                out.add("pendantActivity", d.config.get("pendant").deepCopy());
                break;
            }
        }
        out.addProperty("hotStartInterval", num(d.config, "hotStartInterval", 30));
        return out;
    }

    /** True when version a (e.g. "1.9.3") is before b; an absent version is not compared. */
    static boolean olderThan(String a, String b) {
        if (a.isEmpty() || b.isEmpty()) return false;
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? leadingInt(x[i]) : 0, q = i < y.length ? leadingInt(y[i]) : 0;
            if (p != q) return p < q;
        }
        return false;
    }

    private static int leadingInt(String s) {
        Matcher m = Pattern.compile("^\\d+").matcher(s);
        return m.find() ? Integer.parseInt(m.group()) : 0;
    }

    /** 1533 delayed home data: the sign-in overlay while the caller has not signed in today. */
    private JsonElement homeOverlay(Call c) throws ApiError {
        JsonObject out = new JsonObject();
        if (!contains(c.user().getAsJsonArray("signInDays"), ServerData.today())) {
            out.add("homePageOverlay", d.config.get("signInOverlay").deepCopy());
        }
        return out;
    }

    /**
     * 1600 (and 1001's ocpcInfoVo) ad attribution: the book that the launch's bookId or deep link
     * names, opened at the caller's last chapter of it (else the launch's chapterId). This stand-in has no attribution service
     * to wait for, so the app is always told to stop polling.
     */
    private JsonObject ocpc(Call c, JsonObject u) {
        String bookId = str(c.p(), "bookId");
        if (bookId.isEmpty()) {
            Matcher m = BOOK_ID.matcher(URLDecoder.decode(str(c.p(), "deeplink"), StandardCharsets.UTF_8));
            if (m.find()) bookId = m.group(1);
        }
        JsonObject book = d.book(bookId);
        JsonObject o = new JsonObject();
        o.addProperty("requestType", num(c.p(), "requestType", 1));
        o.addProperty("duration", num(d.config.getAsJsonObject("ocpc"), "duration", 60));
        o.addProperty("interval", num(d.config.getAsJsonObject("ocpc"), "interval", 10));
        o.addProperty("stop", 1);
        o.addProperty("status", book == null ? 0 : 1);
        if (book != null) {
            boolean onShelf = contains(u.getAsJsonArray("shelf"), bookId);
            JsonObject vo = bookVo(book, onShelf);
            vo.addProperty("shortTag", num(book, "shortTag", 0));
            o.add("baseBookVo", vo);
            o.addProperty("chapterId", lastChapter(u, book, str(c.p(), "chapterId")));
            o.addProperty("onTheShelf", onShelf ? 1 : 0);
            o.addProperty("pullType", "1");
        }
        return o;
    }

    static JsonObject bookVo(JsonObject book, boolean onShelf) {
        JsonObject vo = new JsonObject();
        for (String k : new String[]{"bookId", "bookName", "author", "coverWap", "introduction", "status"}) {
            vo.add(k, book.get(k).deepCopy());
        }
        vo.addProperty("totalChapterNum", book.getAsJsonArray("chapters").size());
        vo.addProperty("add_to_shelf", onShelf ? 1 : 0);
        return vo;
    }

    /** The chapter the user last read in the book, else the asked chapter when the book has it, else its first. */
    private static String lastChapter(JsonObject u, JsonObject book, String asked) {
        for (JsonObject r : recent(u)) {
            if (str(r, "bookId").equals(str(book, "bookId"))) return str(r, "chapterId");
        }
        for (JsonElement ch : book.getAsJsonArray("chapters")) {
            if (str(ch.getAsJsonObject(), "chapterId").equals(asked)) return asked;
        }
        return str(book.getAsJsonArray("chapters").get(0).getAsJsonObject(), "chapterId");
    }

    /** 1317 reading progress: the caller's record of the book, made or moved to this chapter. */
    private JsonElement readProgress(Call c) throws ApiError {
        String bookId = c.need("bookId"), chapterId = c.need("chapterId");
        if (d.book(bookId) == null) throw new ApiError(400, "no book " + bookId);
        JsonArray records = c.user().getAsJsonArray("records");
        JsonObject r = null;
        for (JsonElement e : records) {
            if (str(e.getAsJsonObject(), "bookId").equals(bookId)) r = e.getAsJsonObject();
        }
        if (r == null) records.add(r = new JsonObject());
        r.addProperty("bookId", bookId);
        r.addProperty("chapterId", chapterId);
        r.addProperty("readPercent", num(c.p(), "readPercent", 0));
        r.addProperty("readWords", num(c.p(), "readWords", 0));
        r.addProperty("time", System.currentTimeMillis());
        return r.deepCopy();
    }

    /** The user's reading records, newest first. */
    static List<JsonObject> recent(JsonObject u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : u.getAsJsonArray("records")) list.add(e.getAsJsonObject());
        list.sort((a, b) -> Long.compare(num(b, "time", 0), num(a, "time", 0)));
        return list;
    }

    /** 1701 desktop shortcuts: one "continue reading" link per recently read book, newest first. */
    private JsonElement shortcuts(Call c) throws ApiError {
        JsonArray list = new JsonArray();
        for (JsonObject r : recent(c.user())) {
            JsonObject book = d.book(str(r, "bookId"));
            if (book == null || list.size() >= num(d.config, "shortcutMax", 2)) continue;
            JsonObject param = new JsonObject();
            param.addProperty("bookId", str(book, "bookId"));
            param.addProperty("chapterId", str(r, "chapterId"));
            JsonObject vo = new JsonObject();
            vo.addProperty("imageType", 1);
            vo.addProperty("jumpUrl", "dz://android?action=reader&param="
                    + URLEncoder.encode(param.toString(), StandardCharsets.UTF_8));
            vo.addProperty("operateId", "shortcut-" + str(book, "bookId"));
            vo.addProperty("sceneType", 1);
            vo.addProperty("sort", list.size());
            vo.addProperty("title", str(book, "bookName"));
            list.add(vo);
        }
        JsonObject out = new JsonObject();
        out.add("pressureApplicationVoList", list);
        return out;
    }
}
