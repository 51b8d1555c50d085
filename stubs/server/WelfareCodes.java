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
 * Part of the stand-in for the app's backend server (see LocalServer): the welfare centre's codes,
 * from {@code data/welfare/welfare.json} and the user's state.
 * <ul>
 * <li>1501 the welfare page: the 7-day sign-in (the streak of consecutive days in the user's
 * {@code signInDays}), the new-user, daily and permanent tasks with their status (0 to do, 1 done
 * and not claimed, 2 claimed; a daily task's state lasts the day). {@code widget} 1 (a widget is on
 * the desktop) marks the widget task (21) done;</li>
 * <li>1502 an action: types 1..7 are today's sign-in (once a day, the day's award); any other type
 * marks that task done and goes on to the report handler registered before (the store's);</li>
 * <li>1503 claiming a done task's award (code 1 when it isn't done or was claimed);</li>
 * <li>1102 a book added to the shelf (type 1) marks the shelf task (16) done, after the shelf's own answer;</li>
 * <li>1150 the widget's book: the first book of the user's shelf, else the data's book, with the
 * chapter of the user's reading record.</li>
 * </ul>
 * Awards are added to the user's {@code award}; task state is kept on the user ({@code welfareDone},
 * {@code welfareClaimed}: action type to the date).
 */
final class WelfareCodes {
    private final ServerData d;
    private final JsonObject conf;
    private final Codes.Code report;

    private WelfareCodes(ServerData d, Codes.Code report) {
        this.d = d;
        this.report = report;
        try {
            conf = JsonParser.parseString(Files.readString(d.dir.resolve("welfare/welfare.json"), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void register(Codes codes, ServerData d) {
        WelfareCodes w = new WelfareCodes(d, codes.codes.get("1502"));
        codes.codes.put("1501", w::page);
        codes.codes.put("1502", w::action);
        codes.codes.put("1503", w::claim);
        codes.codes.put("1150", w::widgetBook);
        Codes.Code shelf = codes.codes.get("1102");
        codes.codes.put("1102", c -> w.shelfUpdate(c, shelf));
    }

    private static JsonObject obj(JsonObject u, String key) {
        if (!u.has(key)) u.add(key, new JsonObject());
        return u.getAsJsonObject(key);
    }

    /** Consecutive sign-in days ending yesterday (today not counted). */
    private static int streak(JsonObject u) {
        JsonArray days = u.has("signInDays") ? u.getAsJsonArray("signInDays") : new JsonArray();
        int n = 0;
        LocalDate day = LocalDate.now().minusDays(1);
        while (contains(days, day.toString())) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }

    private static boolean signedToday(JsonObject u) {
        return u.has("signInDays") && contains(u.getAsJsonArray("signInDays"), ServerData.today());
    }

    /** The group holding a task type, or null. */
    private JsonObject groupOf(int type) {
        for (var g : conf.getAsJsonObject("groups").entrySet()) {
            for (JsonElement t : g.getValue().getAsJsonObject().getAsJsonArray("items")) {
                if (num(t.getAsJsonObject(), "actionType", -1) == type) return g.getValue().getAsJsonObject();
            }
        }
        return null;
    }

    /** 0 to do, 1 done and not claimed, 2 claimed. */
    private int status(JsonObject u, int type) {
        JsonObject g = groupOf(type);
        boolean daily = g != null && g.get("daily").getAsBoolean();
        String key = String.valueOf(type);
        String claimed = str(obj(u, "welfareClaimed"), key), done = str(obj(u, "welfareDone"), key);
        if (!claimed.isEmpty() && (!daily || claimed.equals(ServerData.today()))) return 2;
        if (!done.isEmpty() && (!daily || done.equals(ServerData.today()))) return 1;
        return 0;
    }

    private JsonElement page(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        if (str(c.p(), "widget").equals("1")) obj(u, "welfareDone").addProperty("21", ServerData.today());
        JsonObject out = new JsonObject();
        out.add("sign", sign(u));
        for (var g : conf.getAsJsonObject("groups").entrySet()) {
            JsonObject group = new JsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement t : g.getValue().getAsJsonObject().getAsJsonArray("items")) {
                JsonObject task = t.getAsJsonObject().deepCopy();
                int status = status(u, (int) num(task, "actionType", 0));
                task.addProperty("status", status);
                if (status == 1) task.addProperty("buttonText", "领取");
                if (status == 2) task.addProperty("buttonText", "已完成");
                for (String k : new String[]{"bookId", "chapterId", "action"}) {
                    if (!task.has(k)) task.addProperty(k, "");
                }
                task.addProperty("readMinutes", 0);
                if (!task.has("totalMinutes")) task.addProperty("totalMinutes", 0);
                task.add("subItems", new JsonArray());
                if (!task.has("pushInfo")) {
                    JsonObject push = new JsonObject();
                    push.addProperty("title", "");
                    push.addProperty("body", "");
                    task.add("pushInfo", push);
                }
                items.add(task);
            }
            group.add("items", items);
            group.add("taskType", g.getValue().getAsJsonObject().get("taskType"));
            out.add(g.getKey(), group);
        }
        out.addProperty("refreshActionType", 0);
        return out;
    }

    private JsonObject sign(JsonObject u) {
        JsonArray awards = conf.getAsJsonArray("signAwards");
        boolean signed = signedToday(u);
        int slot = streak(u) % awards.size();
        JsonArray items = new JsonArray();
        for (int i = 0; i < awards.size(); i++) {
            JsonObject item = new JsonObject();
            item.add("award", awards.get(i));
            item.addProperty("status", i < slot || (i == slot && signed) ? 1 : 0);
            item.addProperty("text", i == slot ? "今天" : "第" + (i + 1) + "天");
            item.addProperty("today", i == slot ? 1 : 0);
            items.add(item);
        }
        JsonObject sign = new JsonObject();
        int award = awards.get(slot).getAsInt();
        sign.addProperty("award", award);
        sign.addProperty("buttonText", signed ? "今日已签到" : "签到领" + award + "看点");
        sign.add("items", items);
        sign.addProperty("signed", signed ? 1 : 0);
        sign.addProperty("taskType", 1);
        sign.addProperty("actionType", slot + 1);
        return sign;
    }

    private JsonElement action(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        int type = (int) num(c.p(), "actionType", 0);
        if (type < 1 || type > 7) {
            done(u, type);
            return report.answer(c);
        }
        JsonObject out = new JsonObject();
        if (signedToday(u) || type != streak(u) % conf.getAsJsonArray("signAwards").size() + 1) {
            out.addProperty("award", 0);
            out.addProperty("message", "今日已签到");
            return out;
        }
        int award = conf.getAsJsonArray("signAwards").get(type - 1).getAsInt();
        if (!u.has("signInDays")) u.add("signInDays", new JsonArray());
        u.getAsJsonArray("signInDays").add(ServerData.today());
        u.addProperty("award", num(u, "award", 0) + award);
        out.addProperty("award", award);
        out.addProperty("message", "签到成功，获得" + award + "看点");
        return out;
    }

    private static void done(JsonObject u, int type) {
        obj(u, "welfareDone").addProperty(String.valueOf(type), ServerData.today());
    }

    private JsonElement shelfUpdate(Codes.Call c, Codes.Code shelf) throws Codes.ApiError {
        JsonElement out = shelf.answer(c);
        if (num(c.p(), "type", 0) == 1) done(c.user(), 16);
        return out;
    }

    private JsonElement claim(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        int type = (int) num(c.p(), "actionType", 0);
        JsonObject g = groupOf(type);
        if (g == null || status(u, type) != 1) throw new Codes.ApiError(1, "任务未完成或奖励已领取");
        long award = 0;
        for (JsonElement t : g.getAsJsonArray("items")) {
            if (num(t.getAsJsonObject(), "actionType", -1) == type) award = num(t.getAsJsonObject(), "award", 0);
        }
        obj(u, "welfareClaimed").addProperty(String.valueOf(type), ServerData.today());
        u.addProperty("award", num(u, "award", 0) + award);
        JsonObject out = new JsonObject();
        out.addProperty("award", award);
        out.addProperty("message", "领取成功");
        return out;
    }

    private JsonElement widgetBook(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        JsonObject book = null;
        if (u.has("shelf")) {
            for (JsonElement id : u.getAsJsonArray("shelf")) {
                if ((book = d.book(id.getAsString())) != null) break;
            }
        }
        if (book == null) book = d.book(str(conf, "widgetBookId"));
        JsonObject out = new JsonObject();
        String bookId = str(book, "bookId");
        String chapterId = str(book.getAsJsonArray("chapters").get(0).getAsJsonObject(), "chapterId");
        if (u.has("records")) {
            for (JsonElement r : u.getAsJsonArray("records")) {
                if (str(r.getAsJsonObject(), "bookId").equals(bookId)) chapterId = str(r.getAsJsonObject(), "chapterId");
            }
        }
        int chapter = 0;
        JsonArray chapters = book.getAsJsonArray("chapters");
        for (int i = 0; i < chapters.size(); i++) {
            if (str(chapters.get(i).getAsJsonObject(), "chapterId").equals(chapterId)) chapter = i;
        }
        out.addProperty("bookId", bookId);
        out.addProperty("bookName", str(book, "bookName"));
        out.addProperty("bookCover", str(book, "coverWap"));
        out.addProperty("chapterId", chapterId);
        out.addProperty("chapter", chapter);
        return out;
    }
}
