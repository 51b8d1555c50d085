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
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

/**
 * Part of the stand-in for the app's backend server (see LocalServer): the personal module's
 * codes, that is the user's account (log in by SMS code, bind or merge, log out), profile and
 * reading preference. What one request changes is kept on the user object, so the next request
 * returns it. Data: data/personal/account.json (login modes, texts).
 */
final class PersonalCodes {
    private final ServerData d;
    private final JsonObject account;
    private final SecureRandom random = new SecureRandom();
    /** The SMS code last sent to each phone number; a login uses it up. */
    private final Map<String, String> smsCodes = new HashMap<>();

    private PersonalCodes(ServerData d) {
        this.d = d;
        try {
            account = JsonParser.parseString(Files.readString(d.dir.resolve("personal/account.json"),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Registers the personal module's codes into the server's table. */
    static void register(ServerData d, Map<String, Codes.Code> codes) {
        PersonalCodes p = new PersonalCodes(d);
        codes.put("1002", p::login);
        codes.put("1003", p::confirmLogin);
        codes.put("1004", p::updatePreference);
        codes.put("1005", c -> p.account.getAsJsonObject("login").deepCopy());
        codes.put("1007", p::sendSmsCode);
        codes.put("1013", p::userInfo);
        codes.put("1018", p::exitLogin);
        codes.put("1008", p::cancelAccount);
        codes.put("1009", c -> p.records(c, "orders"));
        codes.put("1010", c -> p.records(c, "grants"));
        codes.put("1011", c -> p.records(c, "consumes"));
        codes.put("1012", p::balance);
        codes.put("1014", p::coupons);
        codes.put("1531", p::pushSwitches);
        codes.put("1532", p::setPushSwitch);
        codes.put("1016", p::feedback);
        codes.put("1022", p::renewalInfo);
        codes.put("1017", p::cancelRenewal);
        codes.put("1114", p::autoBuyBooks);
        codes.put("1113", p::setAutoBuy);
        codes.put("1521", p::activities);
        codes.put("1704", p::freeRead);
    }

    /**
     * 1007 SMS code: makes a six-digit code for the phone number and writes it to the server's log
     * in place of the text message. A code for binding (type 2) to a number that another account
     * holds is refused with result 2.
     */
    private JsonElement sendSmsCode(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        String phone = c.need("phone");
        if (!phone.matches("1\\d{10}")) throw new Codes.ApiError(400, "not a phone number: " + phone);
        JsonObject out = new JsonObject();
        JsonObject owner = d.userWith("phone", phone);
        if (num(c.p(), "type", 1) == 2 && owner != null && owner != u) {
            out.addProperty("result", 2);
            out.addProperty("msg", "该手机号已绑定其他账号");
            return out;
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("[local server] SMS to " + phone + " (" + str(c.p(), "showAppName") + "): code " + code);
        out.addProperty("result", 1);
        out.addProperty("seconds", num(account, "smsResendSeconds", 60));
        return out;
    }

    /**
     * 1002 login. Phone and SMS code (loginMode 5): a wrong code fails (status 0); a number no
     * account holds is bound to the caller; a number another account holds logs that account in,
     * unless the caller has reading data of its own, when the caller is asked to choose (status 3,
     * answered by 1003). Other modes carry a WeChat or one-click credential, which this server has
     * no service to check: they fail.
     */
    private JsonElement login(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        JsonObject out = new JsonObject();
        if (num(c.p(), "loginMode", 0) != 5) {
            out.addProperty("status", 0);
            out.addProperty("msg", "登录失败：无法验证该登录方式");
            return out;
        }
        String phone = c.need("phone");
        String code = c.need("code");
        if (!code.equals(smsCodes.get(phone))) {
            out.addProperty("status", 0);
            out.addProperty("msg", "验证码错误");
            return out;
        }
        smsCodes.remove(phone);
        JsonObject owner = d.userWith("phone", phone);
        if (owner == null || owner == u) {
            u.addProperty("phone", phone);
            return loggedIn(u, false);
        }
        if (!u.getAsJsonArray("shelf").isEmpty() || !u.getAsJsonArray("records").isEmpty()) {
            String confirm = "confirm-" + Long.toHexString(random.nextLong());
            JsonObject pending = new JsonObject();
            pending.addProperty("confirmInfo", confirm);
            pending.addProperty("ownerId", str(owner, "userId"));
            u.add("pendingLogin", pending);
            out.addProperty("status", 3);
            out.addProperty("userId", num(owner, "userId", 0));
            out.addProperty("confirmInfo", confirm);
            out.addProperty("msg", str(account, "bindConfirmInfo"));
            JsonArray accounts = new JsonArray();
            accounts.add(Codes.userInfo(u));
            accounts.add(Codes.userInfo(owner));
            out.add("exchangeUserInfoVos", accounts);
            return out;
        }
        return loggedIn(owner, true, u);
    }

    /**
     * 1003 bind or merge after a status-3 login: type 1 binds the number to the caller, moving the
     * old account's balance and VIP to it; type 0 logs the old account in.
     */
    private JsonElement confirmLogin(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        JsonObject pending = u.getAsJsonObject("pendingLogin");
        if (pending == null || !str(pending, "confirmInfo").equals(c.need("confirmInfo"))
                || !str(pending, "ownerId").equals(c.need("loginUserId"))) {
            throw new Codes.ApiError(400, "no login waits for this confirmation");
        }
        u.remove("pendingLogin");
        JsonObject owner = d.userWith("userId", str(pending, "ownerId"));
        if (num(c.p(), "type", 0) != 1) return loggedIn(owner, true, u);
        u.addProperty("phone", str(owner, "phone"));
        owner.remove("phone");
        for (String k : new String[]{"amount", "award"}) {
            u.addProperty(k, num(u, k, 0) + num(owner, k, 0));
            owner.addProperty(k, 0);
        }
        if (num(owner, "vipStatus", 0) == 1) {
            u.addProperty("vipStatus", 1);
            u.add("svipEndDate", owner.get("svipEndDate"));
            owner.addProperty("vipStatus", 0);
        }
        return loggedIn(u, false);
    }

    private JsonObject loggedIn(JsonObject user, boolean changed) {
        return loggedIn(user, changed, null);
    }

    /** A successful login of user (from the device of from, when another account logged in there). */
    private JsonObject loggedIn(JsonObject user, boolean changed, JsonObject from) {
        if (from != null) user.addProperty("device", str(from, "device"));
        JsonObject out = new JsonObject();
        out.addProperty("status", 1);
        out.addProperty("token", d.newToken(user));
        JsonObject info = Codes.userInfo(user);
        info.addProperty("isUserAccountChanged", changed);
        info.addProperty("isUserIdChanged", changed);
        out.add("loginUserInfo", info);
        return out;
    }

    /** 1004 preference and switches: reading preference (sex), personalised recommendations, ads. */
    private JsonElement updatePreference(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        long sex = num(c.p(), "sex", 0);
        if (sex > 0) u.addProperty("sex", sex);
        if (!str(c.p(), "personalize").isEmpty()) u.addProperty("personalize", str(c.p(), "personalize"));
        if (!str(c.p(), "advOnOff").isEmpty()) u.addProperty("advOnOff", str(c.p(), "advOnOff"));
        JsonObject out = new JsonObject();
        out.addProperty("status", 1);
        return out;
    }

    /**
     * 1013 the "me" page: profile, config, the reading records (newest first, with their books),
     * the push switch and today's and this month's reading time.
     */
    private JsonElement userInfo(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        JsonObject out = new JsonObject();
        out.add("userInfoVo", Codes.userInfo(u));
        out.add("configVo", d.config.get("configVo").deepCopy());
        out.addProperty("svipShow", 1);
        out.addProperty("cancelText", str(account, "cancelText"));
        out.addProperty("freeReadTime", num(d.config, "freeReadTime", 0));
        out.addProperty("hitReadRecordSwitch", 1);
        out.addProperty("pushSwitch", num(u, "pushSwitch", 1));
        JsonArray vos = new JsonArray();
        for (JsonObject r : Codes.recent(u)) {
            JsonObject book = d.book(str(r, "bookId"));
            if (book == null) continue;
            JsonObject vo = new JsonObject();
            vo.addProperty("bookId", str(book, "bookId"));
            vo.addProperty("bookName", str(book, "bookName"));
            vo.addProperty("coverWap", str(book, "coverWap"));
            vo.addProperty("chapterId", str(r, "chapterId"));
            vo.addProperty("userId", num(u, "userId", 0));
            // Chapter ids are the catalogue's own (unique across books): the chapter's place in its book.
            int at = Math.max(0, ReaderCodes.indexOf(book.getAsJsonArray("chapters"), str(r, "chapterId")));
            vo.addProperty("whichChapter", "第" + (at + 1) + "章");
            vo.addProperty("contentPosition", "0");
            vo.addProperty("readPercent", num(r, "readPercent", 0) + "%");
            vos.add(vo);
        }
        out.add("userReadRecordVos", vos);
        long today = 0, month = 0;
        JsonObject times = u.has("readSeconds") ? u.getAsJsonObject("readSeconds") : new JsonObject();
        for (Map.Entry<String, JsonElement> t : times.entrySet()) {
            if (t.getKey().equals(ServerData.today())) today += t.getValue().getAsLong();
            if (t.getKey().startsWith(ServerData.today().substring(0, 7))) month += t.getValue().getAsLong();
        }
        out.addProperty("todayReadTimeSeconds", today);
        out.addProperty("currentMonthReadTimeSeconds", month);
        return out;
    }

    /**
     * 1018 log out: the device gets a new visitor (the account keeps its data for the next login);
     * the answer carries that visitor and the config.
     */
    private JsonElement exitLogin(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        if (str(u, "phone").isEmpty()) throw new Codes.ApiError(400, "not logged in");
        JsonObject visitor = d.newUser(str(u, "device"));
        u.addProperty("device", "");
        JsonObject out = new JsonObject();
        JsonObject info = Codes.userInfo(visitor);
        info.addProperty("isUserAccountChanged", true);
        info.addProperty("isUserIdChanged", true);
        out.add("userInfoVo", info);
        out.add("configVo", d.config.get("configVo").deepCopy());
        return out;
    }

    /**
     * 1008 cancel the account: the account's phone and login go and its device gets a new visitor;
     * only a logged-in account can be cancelled.
     */
    private JsonElement cancelAccount(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        JsonObject out = new JsonObject();
        if (str(u, "phone").isEmpty()) {
            out.addProperty("status", 0);
            return out;
        }
        u.remove("phone");
        u.addProperty("cancelled", true);
        d.newUser(str(u, "device"));
        u.addProperty("device", "");
        out.addProperty("status", 1);
        return out;
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.systemDefault());
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy年MM月").withZone(ZoneId.systemDefault());

    /** The user's list (orders 1009, grants 1010, consumes 1011), newest first, one page of pageSize from page 1. */
    private JsonElement records(Codes.Call c, String list) throws Codes.ApiError {
        JsonObject u = c.user();
        List<JsonObject> all = new ArrayList<>();
        if (u.has(list)) for (JsonElement e : u.getAsJsonArray(list)) all.add(e.getAsJsonObject());
        all.sort((a, b) -> Long.compare(num(b, "time", 0), num(a, "time", 0)));
        int size = (int) num(account, "pageSize", 20), page = (int) Math.max(1, num(c.p(), "page", 1));
        JsonArray vos = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            JsonObject r = all.get(i);
            Instant t = Instant.ofEpochMilli(num(r, "time", 0));
            JsonObject vo = new JsonObject();
            vo.addProperty("title", str(r, "title").isEmpty() ? "充值" : str(r, "title"));
            vo.addProperty("ctime", TIME.format(t));
            vo.addProperty("month", MONTH.format(t));
            vo.addProperty(list.equals("orders") ? "asset" : "amount", num(r, "amount", 0) + "看点");
            if (list.equals("orders")) vo.addProperty("description", "订单 " + str(r, "orderNum"));
            vos.add(vo);
        }
        JsonObject out = new JsonObject();
        out.add(list.equals("orders") ? "orderRecordVos" : list.equals("grants") ? "recordVos" : "consumeRecordVos", vos);
        out.addProperty("hasMore", page * size < all.size() ? 1 : 0);
        out.addProperty("pageFlag", String.valueOf(page));
        return out;
    }

    /** 1012 balance: the user's coins (amount) and vouchers (award). */
    private JsonElement balance(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        JsonObject out = new JsonObject();
        out.addProperty("amount", num(u, "amount", 0));
        out.addProperty("award", num(u, "award", 0));
        return out;
    }

    /** 1014 coupons of one type: 1 unused (not used, not expired), 2 used, 3 expired. */
    private JsonElement coupons(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        long type = num(c.p(), "type", 1), now = System.currentTimeMillis();
        JsonArray vos = new JsonArray();
        for (JsonElement e : u.getAsJsonArray("coupons")) {
            JsonObject k = e.getAsJsonObject();
            long state = num(k, "used", 0) == 1 ? 2 : num(k, "expire", Long.MAX_VALUE) < now ? 3 : 1;
            if (state != type) continue;
            JsonObject vo = new JsonObject();
            vo.addProperty("cId", str(k, "couId"));
            vo.addProperty("title", str(k, "couName"));
            vo.addProperty("stuckPrice", String.valueOf(num(k, "discount", 0) / 100));
            vo.addProperty("stuckUnit", "元");
            vo.addProperty("expireTime", TIME.format(Instant.ofEpochMilli(num(k, "expire", 0))));
            vo.addProperty("type", state);
            vo.addProperty("jumpPosition", 0);
            vos.add(vo);
        }
        JsonObject out = new JsonObject();
        out.add("userStuckList", vos);
        out.addProperty("hasMore", 0);
        return out;
    }

    /** 1531 the push switches, each on (1) unless the user turned it off. */
    private JsonElement pushSwitches(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        JsonObject set = u.has("pushSwitches") ? u.getAsJsonObject("pushSwitches") : new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonElement e : account.getAsJsonArray("pushSwitches")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.addProperty("status", num(set, str(s, "key"), 1));
            list.add(s);
        }
        JsonObject out = new JsonObject();
        out.add("pushSwitchInfoList", list);
        return out;
    }

    /** 1532 one push switch on (status 1) or off (2); code 0 once kept, an unknown key is refused. */
    private JsonElement setPushSwitch(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        String key = c.need("key");
        boolean known = false;
        for (JsonElement e : account.getAsJsonArray("pushSwitches")) known |= str(e.getAsJsonObject(), "key").equals(key);
        if (!known) throw new Codes.ApiError(400, "no push switch " + key);
        if (!u.has("pushSwitches")) u.add("pushSwitches", new JsonObject());
        u.getAsJsonObject("pushSwitches").addProperty(key, num(c.p(), "status", 1) == 1 ? 1 : 0);
        JsonObject out = new JsonObject();
        out.addProperty("code", 0);
        return out;
    }

    /**
     * 1016 feedback: kept on the user (problem types, description, screenshot addresses, contact,
     * book); status 1, or 0 when it names no problem type or has no description.
     */
    private JsonElement feedback(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        JsonObject out = new JsonObject();
        JsonElement types = c.p().get("type");
        if (str(c.p(), "reason").isBlank() || types == null || !types.isJsonArray() || types.getAsJsonArray().isEmpty()) {
            out.addProperty("status", 0);
            return out;
        }
        JsonObject f = new JsonObject();
        for (String k : new String[]{"reason", "type", "images", "phone", "bookId"}) {
            if (c.p().has(k)) f.add(k, c.p().get(k).deepCopy());
        }
        f.addProperty("time", System.currentTimeMillis());
        if (!u.has("feedbacks")) u.add("feedbacks", new JsonArray());
        u.getAsJsonArray("feedbacks").add(f);
        out.addProperty("status", 1);
        return out;
    }

    /**
     * 1022 VIP auto-renewal: the user's renewal contract (autoRenew on a VIP user) as one entry
     * with the next charge date, the VIP end; none while no contract runs.
     */
    private JsonElement renewalInfo(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        JsonObject renewal = account.getAsJsonObject("renewal");
        JsonArray infos = new JsonArray();
        if (num(u, "autoRenew", 0) == 1 && num(u, "vipStatus", 0) == 1) {
            JsonObject item = new JsonObject();
            item.addProperty("title", str(renewal, "title"));
            item.addProperty("subTitle", str(renewal, "nextCharge") + vipEnd(u));
            item.addProperty("buttonTxt", str(renewal, "button"));
            item.addProperty("type", "vip");
            infos.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("status", 1);
        out.add("infos", infos);
        return out;
    }

    /** The VIP end as a date: data gives it as a date or as epoch milliseconds (a VIP bought here). */
    static String vipEnd(JsonObject u) {
        String end = str(u, "svipEndDate");
        return end.matches("\\d+") ? DateTimeFormatter.ISO_LOCAL_DATE.withZone(ZoneId.systemDefault())
                .format(Instant.ofEpochMilli(Long.parseLong(end))) : end;
    }

    /** 1017 cancel the auto-renewal: status 1 once the contract is ended (the VIP runs to its end), else 0. */
    private JsonElement cancelRenewal(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        JsonObject renewal = account.getAsJsonObject("renewal");
        JsonObject out = new JsonObject();
        boolean running = num(u, "autoRenew", 0) == 1;
        u.addProperty("autoRenew", 0);
        out.addProperty("status", running ? 1 : 0);
        out.addProperty("msg", str(renewal, running ? "cancelled" : "none"));
        return out;
    }

    /**
     * 1114 the books with automatic chapter purchase on (the user's autoBuy, set by the reader's
     * order page or 1113), each with the last chapter read.
     */
    private JsonElement autoBuyBooks(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        JsonObject on = u.has("autoBuy") ? u.getAsJsonObject("autoBuy") : new JsonObject();
        JsonArray books = new JsonArray();
        for (Map.Entry<String, JsonElement> e : on.entrySet()) {
            JsonObject book = d.book(e.getKey());
            if (book == null) continue;
            JsonObject vo = new JsonObject();
            vo.addProperty("bookId", e.getKey());
            vo.addProperty("bookName", str(book, "bookName"));
            for (JsonObject r : Codes.recent(u)) {
                if (str(r, "bookId").equals(e.getKey())) {
                    vo.addProperty("lastChapterId", str(r, "chapterId"));
                    break;
                }
            }
            vo.addProperty("auWatch", e.getValue().getAsInt());
            books.add(vo);
        }
        JsonObject out = new JsonObject();
        out.add("books", books);
        return out;
    }

    /**
     * 1113 a tap on a book's automatic-purchase switch, sent with the state it showed: type 0 (it
     * was on) turns it off, type 1 turns it on; status 1.
     */
    private JsonElement setAutoBuy(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        String bookId = c.need("bookId");
        if (d.book(bookId) == null) throw new Codes.ApiError(400, "no book " + bookId);
        autoBuy(u, bookId, num(c.p(), "type", 0) == 1);
        JsonObject out = new JsonObject();
        out.addProperty("status", 1);
        return out;
    }

    /** Automatic chapter purchase of one book on or off for the user. */
    static void autoBuy(JsonObject u, String bookId, boolean on) {
        if (!u.has("autoBuy")) u.add("autoBuy", new JsonObject());
        u.getAsJsonObject("autoBuy").addProperty(bookId, on ? 1 : 0);
    }

    /**
     * 1521 the activity centre: the activities of the data, running ones (status 1) first, ended
     * ones (status 0, past their end date) after; a new-user activity only for a user created within
     * its days.
     */
    private JsonElement activities(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        String today = ServerData.today();
        long age = System.currentTimeMillis() - num(u, "createdAt", System.currentTimeMillis());
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : account.getAsJsonArray("activities")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            if (a.has("newUserDays") && age > num(a, "newUserDays", 0) * 86_400_000L) continue;
            a.remove("newUserDays");
            a.addProperty("status", str(a, "endDate").compareTo(today) < 0 ? 0 : 1);
            list.add(a);
        }
        list.sort((a, b) -> Long.compare(num(b, "status", 0), num(a, "status", 0)));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        JsonObject bean = new JsonObject();
        bean.add("activitys", out);
        return bean;
    }

    /**
     * 1704 free reading: while the user's free-reading time runs (freeReadEndDate), how long it
     * still runs; else the offer to earn it by a video. Then each rank of the catalogue, without
     * the books on the user's shelf.
     */
    private JsonElement freeRead(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        JsonObject texts = account.getAsJsonObject("freeRead");
        long left = num(u, "freeReadEndDate", 0) - System.currentTimeMillis();
        JsonObject out = new JsonObject();
        if (left > 0) {
            out.addProperty("title", str(texts, "running"));
            out.addProperty("subTitle", String.format(str(texts, "left"), left / 86_400_000L, left / 3_600_000L % 24));
        } else {
            out.addProperty("title", str(texts, "offer"));
            out.addProperty("subTitle", str(texts, "offerSub"));
        }
        out.addProperty("advertButtonText", str(texts, "advert"));
        out.addProperty("rechargeButtonText", str(texts, "recharge"));
        out.addProperty("rechargeButtonAction", "dz://android?action=recharge&param=%7B%7D");
        JsonArray lists = new JsonArray();
        for (JsonElement r : d.catalog.getAsJsonArray("ranks")) {
            JsonObject rank = r.getAsJsonObject();
            JsonArray books = new JsonArray();
            for (JsonElement id : rank.getAsJsonArray("bookIds")) {
                JsonObject book = d.book(id.getAsString());
                if (book == null || contains(u.getAsJsonArray("shelf"), id.getAsString())) continue;
                JsonObject vo = new JsonObject();
                for (String k : new String[]{"bookId", "bookName", "coverWap", "author", "introduction"}) {
                    if (book.has(k)) vo.add(k, book.get(k).deepCopy());
                }
                books.add(vo);
            }
            if (books.isEmpty()) continue;
            JsonObject vo = new JsonObject();
            vo.addProperty("rankId", num(rank, "rankId", 0));
            vo.addProperty("title", str(rank, "rankName"));
            vo.add("bookList", books);
            lists.add(vo);
        }
        out.add("recommendBookVoList", lists);
        return out;
    }
}
