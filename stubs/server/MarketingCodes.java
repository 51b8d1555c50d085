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
import java.time.LocalDate;

/**
 * Part of the stand-in for the app's backend server (see LocalServer): the shared marketing codes
 * (bcommon), from {@code data/marketing/marketing.json} and the user's state.
 * <ul>
 * <li>1020 config: the local reminder shown when the app goes to the background, and the log-in
 * guide while the user has no phone bound;</li>
 * <li>1030 operation slots, as the request asks (needTopNotificationOpera: the coupon bar while the
 * coupon is unclaimed; needContinue: the user's latest reading record, shown keepReadSeconds;
 * needHomePageOverlay: the free-time offer once the user's free reading time is over);</li>
 * <li>1409 a coupon activity: the coupon goes to the user once (code 1), then code 0;</li>
 * <li>1518 a reward ad watched: the key's IAA task of today is done and its award paid (code 0),
 * once a key;</li>
 * <li>1520 a free-time ad watched: the offer's minutes (the again offer's, for isLookAdvertAgain 1)
 * are added to the user's freeReadEndDate (status 1), once a key; the first watch of the day also
 * offers one more (lookAdvertAgainOperatingVo);</li>
 * <li>1525 a share: a successful share pays its award once a day;</li>
 * <li>1535 the IAA panel: today's tasks (status 2 done) with a new ad key while any is left, else
 * the panel again with tomorrow's tasks (transitionIaaTaskVo); 1537 keeps the day the user starts
 * them.</li>
 * <li>1154 a drama followed or unfollowed: the shelf's answer carries the push-permission guide
 * (pushConfOpera) while the caller's notifications are off (header push 2), once a day;</li>
 * <li>1704 the free-reading page, and 1533 the main page once its overlay slot is free (the user
 * signed in today): the free-time ad offer (homePageOverlay, a new key) while the user's free
 * reading time is over;</li>
 * <li>1112 home dialogs: the IAA panel (iaaTaskOpera with today's tasks and a new ad key) once the
 * user has started the tasks (1537, from that day on) while any is left today; for the same user,
 * 1303's order page of a chapter still to be bought pops up (status 5) with today's tasks, the
 * reader's IAA panel; 1536 (the reader panel's preload) is answered as 1535.</li>
 * </ul>
 * Ad keys the answers hand out are kept on the user ({@code adKeys}: key to kind), used up once.
 */
final class MarketingCodes {
    private final ServerData d;
    private final JsonObject conf;

    private MarketingCodes(ServerData d) {
        this.d = d;
        try {
            conf = JsonParser.parseString(Files.readString(d.dir.resolve("marketing/marketing.json"), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void register(Codes codes, ServerData d) {
        MarketingCodes m = new MarketingCodes(d);
        codes.codes.put("1020", m::config);
        codes.codes.put("1030", m::operations);
        codes.codes.put("1409", m::coupon);
        codes.codes.put("1518", m::adReward);
        codes.codes.put("1520", m::freeTime);
        codes.codes.put("1525", m::share);
        codes.codes.put("1535", m::iaaPanel);
        codes.codes.put("1537", m::iaaNextDay);
        // 1536, the reader panel's preload of its task data (no params), is answered as 1535.
        codes.codes.put("1536", m::iaaPanel);
        Codes.Code chapter = codes.codes.get("1303");
        codes.codes.put("1303", c -> m.iaaOnOrderPage(c, chapter.answer(c)));
        Codes.Code follow = codes.codes.get("1154");
        codes.codes.put("1154", c -> m.pushGuide(c, follow.answer(c)));
        Codes.Code freeRead = codes.codes.get("1704");
        codes.codes.put("1704", c -> m.freeTimeOffer(c, freeRead.answer(c)));
        Codes.Code overlay = codes.codes.get("1533");
        codes.codes.put("1533", c -> m.freeTimeOnHome(c, overlay.answer(c)));
        Codes.Code home = codes.codes.get("1112");
        codes.codes.put("1112", c -> m.iaaOnHome(c, home.answer(c)));
    }

    /** True while the user has started the IAA tasks (1537, from that day on) and any is left today. */
    private boolean iaaLeft(JsonObject u) {
        String today = ServerData.today(), start = str(u, "iaaStartDay");
        int tasks = conf.getAsJsonObject("iaa").getAsJsonArray("tasks").size();
        return !start.isEmpty() && start.compareTo(today) <= 0 && iaaDone(u, today) < tasks;
    }

    /**
     * 1303: for such a user, a chapter's order page (status 4 or 5, still to be bought) pops up (status 5) with
     * today's IAA tasks (iaaTaskConfigVo), which the reader shows in its IAA panel first.
     */
    private JsonElement iaaOnOrderPage(Codes.Call c, JsonElement answer) throws Codes.ApiError {
        JsonObject out = answer.getAsJsonObject();
        JsonObject u = c.user();
        long status = num(out, "status", 0);
        if ((status == 4 || status == 5) && out.has("orderPageVo") && iaaLeft(u)) {
            out.addProperty("status", 5);
            out.getAsJsonObject("orderPageVo").add("iaaTaskConfigVo", iaaConfig(u, ServerData.today()));
        }
        return answer;
    }

    private JsonElement iaaOnHome(Codes.Call c, JsonElement answer) throws Codes.ApiError {
        JsonObject u = c.user();
        if (iaaLeft(u)) {
            JsonObject opera = copy("iaa");
            opera.remove("tasks");
            opera.add("iaaTaskConfigVo", iaaConfig(u, ServerData.today()));
            answer.getAsJsonObject().add("iaaTaskOpera", opera);
        }
        return answer;
    }

    /** 1533: once the home overlay slot is free (signed in today), the free-time offer while free time is over. */
    private JsonElement freeTimeOnHome(Codes.Call c, JsonElement answer) throws Codes.ApiError {
        if (!answer.getAsJsonObject().has("homePageOverlay")) freeTimeOffer(c, answer);
        return answer;
    }

    private JsonElement freeTimeOffer(Codes.Call c, JsonElement answer) throws Codes.ApiError {
        JsonObject u = c.user();
        if (num(u, "freeReadEndDate", 0) <= System.currentTimeMillis()) {
            answer.getAsJsonObject().add("homePageOverlay", adOperation(u, "freeTime", "free"));
        }
        return answer;
    }

    private JsonElement pushGuide(Codes.Call c, JsonElement answer) throws Codes.ApiError {
        JsonObject u = c.user();
        if (num(c.head(), "push", 1) == 2 && !ServerData.today().equals(str(u, "pushGuideDay"))) {
            u.addProperty("pushGuideDay", ServerData.today());
            answer.getAsJsonObject().add("pushConfOpera", copy("pushGuide"));
        }
        return answer;
    }

    private static JsonObject obj(JsonObject u, String key) {
        if (!u.has(key)) u.add(key, new JsonObject());
        return u.getAsJsonObject(key);
    }

    private JsonObject copy(String key) {
        return conf.getAsJsonObject(key).deepCopy();
    }

    /** A new one-use ad key of this kind, kept on the user. */
    private static String newKey(JsonObject u, String kind) {
        JsonObject keys = obj(u, "adKeys");
        String key = kind + "-" + str(u, "userId") + "-" + (num(u, "adKeyCount", 0) + 1);
        u.addProperty("adKeyCount", num(u, "adKeyCount", 0) + 1);
        keys.addProperty(key, kind);
        return key;
    }

    /** Uses up the key; false when it is not one of this kind the user holds. */
    private static boolean useKey(JsonObject u, String key, String kind) {
        JsonObject keys = obj(u, "adKeys");
        if (!kind.equals(str(keys, key))) return false;
        keys.remove(key);
        return true;
    }

    /** The operation with its ad slot (advertInfoVo) and a new key of this kind. */
    private JsonObject adOperation(JsonObject u, String key, String kind) {
        JsonObject op = copy(key);
        JsonObject ad = new JsonObject();
        ad.addProperty("advertId", str(op, "advertId"));
        ad.addProperty("locationId", num(op, "locationId", 0));
        op.add("advertInfoVo", ad);
        op.addProperty("key", newKey(u, kind));
        return op;
    }

    private JsonElement config(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        JsonObject out = new JsonObject();
        out.add("exitAppConf", copy("exitPush"));
        if (str(u, "phone").isEmpty()) out.add("loginGuideVo", copy("loginGuide"));
        return out;
    }

    private JsonElement operations(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        JsonObject out = new JsonObject();
        long now = System.currentTimeMillis(), freeEnd = num(u, "freeReadEndDate", 0);
        JsonObject coupon = copy("topCoupon");
        String couponId = str(conf.getAsJsonObject("coupons"), str(coupon, "activityId"));
        if (num(c.p(), "needTopNotificationOpera", 0) == 1 && !contains(u.getAsJsonArray("coupons"), couponId)) {
            out.add("topNotificationOpera", coupon);
        }
        if (num(c.p(), "needContinue", 0) == 1) {
            for (JsonObject r : Codes.recent(u)) {
                JsonObject book = d.book(str(r, "bookId"));
                if (book == null) continue;
                JsonObject record = readRecord(u, r, book);
                // How long the main page's keep-reading bar shows (the app's 5 s when unset).
                record.add("displayDuration", conf.get("keepReadSeconds"));
                out.add("userReadRecordVo", record);
                break;
            }
        }
        if (num(c.p(), "needHomePageOverlay", 0) == 1 && freeEnd <= now) {
            out.add("homePageOverlay", adOperation(u, "freeTime", "free"));
        }
        return out;
    }

    private static JsonObject readRecord(JsonObject u, JsonObject r, JsonObject book) {
        JsonObject vo = new JsonObject();
        vo.addProperty("bookId", str(book, "bookId"));
        vo.addProperty("bookName", str(book, "bookName"));
        vo.addProperty("coverWap", str(book, "coverWap"));
        vo.addProperty("chapterId", str(r, "chapterId"));
        vo.addProperty("userId", num(u, "userId", 0));
        String which = "";
        JsonArray chapters = book.getAsJsonArray("chapters");
        for (int i = 0; i < chapters.size(); i++) {
            if (str(chapters.get(i).getAsJsonObject(), "chapterId").equals(str(r, "chapterId"))) which = "第" + (i + 1) + "章";
        }
        vo.addProperty("whichChapter", which);
        vo.addProperty("contentPosition", "0");
        vo.addProperty("readPercent", String.valueOf(num(r, "readPercent", 0)));
        vo.addProperty("continueReadText", "继续阅读");
        return vo;
    }

    private JsonElement coupon(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        String couponId = str(conf.getAsJsonObject("coupons"), c.need("activityId"));
        if (couponId.isEmpty()) throw new Codes.ApiError(400, "no coupon activity " + str(c.p(), "activityId"));
        JsonObject out = new JsonObject();
        boolean fresh = !contains(u.getAsJsonArray("coupons"), couponId);
        if (fresh) u.getAsJsonArray("coupons").add(couponId);
        out.addProperty("code", fresh ? 1 : 0);
        out.addProperty("msg", fresh ? "领取成功" : "已经领取过了");
        out.addProperty("hasStuck", 1);
        out.addProperty("showStuck", 1);
        return out;
    }

    /** How many of the IAA tasks the user has done on this day. */
    private static long iaaDone(JsonObject u, String day) {
        return num(obj(u, "iaaDone"), day, 0);
    }

    private JsonElement adReward(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        JsonObject out = new JsonObject();
        JsonArray tasks = conf.getAsJsonObject("iaa").getAsJsonArray("tasks");
        long done = iaaDone(u, ServerData.today());
        if (done >= tasks.size() || !useKey(u, c.need("key"), "iaa")) {
            out.addProperty("code", 1);
            out.addProperty("msg", "奖励已领取");
            return out;
        }
        long award = num(tasks.get((int) done).getAsJsonObject(), "award", 0);
        obj(u, "iaaDone").addProperty(ServerData.today(), done + 1);
        u.addProperty("award", num(u, "award", 0) + award);
        out.addProperty("code", 0);
        out.addProperty("msg", "+" + award + "看点");
        return out;
    }

    private JsonElement freeTime(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        boolean again = num(c.p(), "isLookAdvertAgain", 0) == 1;
        JsonObject out = new JsonObject();
        if (!useKey(u, c.need("key"), again ? "again" : "free")) {
            out.addProperty("status", 0);
            out.addProperty("msg", "奖励已领取");
            return out;
        }
        long minutes = again ? Long.parseLong(str(conf.getAsJsonObject("again"), "lookAdvertAgainObtainTime"))
                : num(conf.getAsJsonObject("freeTime"), "maxFreeReadMinutes", 0);
        long now = System.currentTimeMillis();
        u.addProperty("freeReadEndDate", Math.max(now, num(u, "freeReadEndDate", 0)) + minutes * 60_000);
        out.addProperty("status", 1);
        out.addProperty("msg", "已获得" + minutes + "分钟免费阅读");
        out.addProperty("key", newKey(u, "free"));
        if (!again && !ServerData.today().equals(str(u, "againDay"))) {
            u.addProperty("againDay", ServerData.today());
            JsonObject offer = copy("again");
            offer.add("advertInfoVo", adOperation(u, "freeTime", "free").get("advertInfoVo"));
            offer.addProperty("key", newKey(u, "again"));
            out.add("lookAdvertAgainOperatingVo", offer);
        }
        return out;
    }

    private JsonElement share(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        boolean paid = str(c.p(), "success").equals("true") && !ServerData.today().equals(str(u, "shareDay"));
        long award = paid ? num(conf, "shareAward", 0) : 0;
        if (paid) {
            u.addProperty("shareDay", ServerData.today());
            u.addProperty("award", num(u, "award", 0) + award);
        }
        JsonObject out = new JsonObject();
        out.addProperty("award", award);
        out.addProperty("message", paid ? "分享成功，+" + award + "看点" : str(c.p(), "success").equals("true") ? "分享成功" : "分享未完成");
        return out;
    }

    /** The IAA task list of a day as the panel reads it (IaaTaskConfigVo), with a new ad key. */
    private JsonObject iaaConfig(JsonObject u, String day) {
        JsonObject iaa = conf.getAsJsonObject("iaa");
        JsonObject vo = new JsonObject();
        for (String k : new String[]{"autoWatchVideoDesc", "topTitle", "subTitle", "memberPriceText", "closeTipText"}) {
            vo.addProperty(k, str(iaa, k));
        }
        vo.addProperty("countDown", num(iaa, "countDown", 0));
        vo.addProperty("nextTaskDate", day);
        JsonArray tasks = new JsonArray();
        long done = iaaDone(u, day);
        JsonArray conf = iaa.getAsJsonArray("tasks");
        for (int i = 0; i < conf.size(); i++) {
            JsonObject t = conf.get(i).getAsJsonObject().deepCopy();
            t.addProperty("status", i < done ? 2 : 0);
            t.addProperty("subText", "+" + num(t, "award", 0) + "看点");
            t.addProperty("type", i + 1);
            tasks.add(t);
        }
        vo.add("iaaTasks", tasks);
        vo.add("advertOperate", adOperation(u, "iaa", "iaa"));
        return vo;
    }

    private JsonElement iaaPanel(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        JsonObject out = new JsonObject();
        String today = ServerData.today();
        if (iaaDone(u, today) < conf.getAsJsonObject("iaa").getAsJsonArray("tasks").size()) {
            out.add("iaaTaskConfigVo", iaaConfig(u, today));
        } else {
            JsonObject opera = copy("iaa");
            opera.remove("tasks");
            opera.add("transitionIaaTaskVo", iaaConfig(u, LocalDate.now().plusDays(1).toString()));
            out.add("iaaTaskOpera", opera);
        }
        return out;
    }

    private JsonElement iaaNextDay(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        u.addProperty("iaaStartDay", c.need("nextTaskDate"));
        JsonObject out = new JsonObject();
        out.addProperty("nextTaskDate", str(u, "iaaStartDay"));
        out.addProperty("operId", str(c.p(), "operId"));
        return out;
    }
}
