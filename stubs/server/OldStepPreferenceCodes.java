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
import java.time.LocalDate;
import java.util.Map;
import java.util.function.Function;

/**
 * Part of the stand-in for the app's backend server (see LocalServer, OldCodes): the older step page's and reading-preference page's calls.
 * Step activities come from data/step/step.json: every "unit" steps, up to "totalSteps" a day, exchange for "voucher"
 * 看点. What the caller exchanged today is kept on the user ("stepAwards": actId → {day, award}).
 * 1486 step page ("pri": id): the activity (actId, ruleUrl, operate and banner cells) and the caller's stepInfo
 * (unit, voucher, totalSteps, award exchanged today, remain = the day's 看点 not yet exchanged, rewardVideoVoucher).
 * 1487 exchange ("pri": actId, steps today): one unit more when the steps (up to totalSteps) cover the units
 * exchanged so far and one more: its 看点 go to today's award and to the user's "award"; status 1 and the new
 * stepInfo, else status 0 with the reason in exchangeMsg. An unknown activity is answered 404.
 * 1488 the older reading-preference page's choices ("pri": sid): the catalog's categories, the boys' (sex 1) and the
 * girls' (sex 2), as id and title, "isSelect" 1 for those the caller chose before (the user's "preferenceSet").
 * 1489 the picks ("pri": sid, selectIds comma-separated): known categories only are kept as the caller's
 * "preferenceSet" (none known: 400), answered with the catalog's books of those categories (bookList: bookId, bookName).
 */
final class OldStepPreferenceCodes {

    private final JsonObject activities;
    private final ServerData d;

    private OldStepPreferenceCodes(ServerData d) {
        this.d = d;
        try {
            activities = JsonParser.parseString(Files.readString(d.dir.resolve("step/step.json"), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("activities");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void register(Map<String, OldCodes.Call> calls, ServerData d, Function<JsonObject, JsonObject> caller) {
        OldStepPreferenceCodes c = new OldStepPreferenceCodes(d);
        calls.put("1486", (pub, pri) -> c.page(caller.apply(pub), str(pri, "id")));
        calls.put("1487", (pub, pri) -> c.exchange(caller.apply(pub), str(pri, "actId"), num(pri, "steps", 0)));
        calls.put("1488", (pub, pri) -> c.preferences(caller.apply(pub)));
        calls.put("1489", (pub, pri) -> c.submit(caller.apply(pub), str(pri, "selectIds")));
    }

    private JsonObject activity(String actId) throws OldCodes.CallError {
        if (!activities.has(actId)) throw new OldCodes.CallError(404, "unknown step activity " + actId);
        return activities.getAsJsonObject(actId);
    }

    /** the caller's award of the activity today, 0 on a new day */
    private static long todayAward(JsonObject u, String actId) {
        JsonObject awards = u.has("stepAwards") ? u.getAsJsonObject("stepAwards") : new JsonObject();
        JsonObject mine = awards.has(actId) ? awards.getAsJsonObject(actId) : new JsonObject();
        return LocalDate.now().toString().equals(str(mine, "day")) ? num(mine, "award", 0) : 0;
    }

    private static JsonObject stepInfo(JsonObject act, long award) {
        JsonObject info = new JsonObject();
        long unit = num(act, "unit", 1);
        long voucher = num(act, "voucher", 0);
        long total = num(act, "totalSteps", 0);
        info.addProperty("unit", unit);
        info.addProperty("voucher", voucher);
        info.addProperty("totalSteps", total);
        info.addProperty("award", award);
        info.addProperty("remain", total / unit * voucher - award);
        info.addProperty("rewardVideoVoucher", num(act, "rewardVideoVoucher", 0));
        return info;
    }

    private JsonObject page(JsonObject u, String id) throws OldCodes.CallError {
        JsonObject act = activity(id);
        JsonObject out = new JsonObject();
        out.addProperty("actId", id);
        out.addProperty("ruleUrl", str(act, "ruleUrl"));
        out.add("operate", act.has("operate") ? act.get("operate") : new JsonArray());
        out.add("banners", act.has("banners") ? act.get("banners") : new JsonArray());
        out.add("stepInfo", stepInfo(act, todayAward(u, id)));
        return out;
    }

    private JsonObject exchange(JsonObject u, String actId, long steps) throws OldCodes.CallError {
        JsonObject act = activity(actId);
        long award = todayAward(u, actId);
        long unit = num(act, "unit", 1);
        long voucher = num(act, "voucher", 0);
        long needed = (award / voucher + 1) * unit;
        JsonObject info = stepInfo(act, award);
        if (info.get("remain").getAsLong() <= 0) {
            info.addProperty("status", 0);
            info.addProperty("exchangeMsg", "今日已兑换完，明日再来吧");
        } else if (Math.min(steps, num(act, "totalSteps", 0)) < needed) {
            info.addProperty("status", 0);
            info.addProperty("exchangeMsg", "步数不足，还差" + (needed - steps) + "步");
        } else {
            JsonObject awards = u.has("stepAwards") ? u.getAsJsonObject("stepAwards") : new JsonObject();
            JsonObject mine = new JsonObject();
            mine.addProperty("day", LocalDate.now().toString());
            mine.addProperty("award", award + voucher);
            awards.add(actId, mine);
            u.add("stepAwards", awards);
            u.addProperty("award", num(u, "award", 0) + voucher);
            info = stepInfo(act, award + voucher);
            info.addProperty("status", 1);
            info.addProperty("exchangeMsg", "成功兑换 " + voucher + " 看点");
        }
        return info;
    }

    private JsonObject preferences(JsonObject u) {
        JsonArray chosen = u.has("preferenceSet") ? u.getAsJsonArray("preferenceSet") : new JsonArray();
        JsonArray boys = new JsonArray();
        JsonArray girls = new JsonArray();
        for (JsonElement e : d.catalog.getAsJsonArray("categories")) {
            JsonObject cat = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", str(cat, "categoryId"));
            item.addProperty("title", str(cat, "categoryName"));
            item.addProperty("isSelect", chosen.contains(cat.get("categoryId")) ? 1 : 0);
            (num(cat, "sex", 1) == 2 ? girls : boys).add(item);
        }
        JsonObject out = new JsonObject();
        out.add("boys", boys);
        out.add("girls", girls);
        return out;
    }

    private JsonObject submit(JsonObject u, String selectIds) throws OldCodes.CallError {
        JsonArray chosen = new JsonArray();
        for (JsonElement e : d.catalog.getAsJsonArray("categories")) {
            String id = str(e.getAsJsonObject(), "categoryId");
            if (java.util.Arrays.asList(selectIds.split(",")).contains(id)) chosen.add(id);
        }
        if (chosen.isEmpty()) throw new OldCodes.CallError(400, "no known preference in " + selectIds);
        u.add("preferenceSet", chosen);
        JsonArray books = new JsonArray();
        for (JsonElement e : d.catalog.getAsJsonArray("books")) {
            JsonObject b = e.getAsJsonObject();
            if (chosen.contains(b.get("categoryId"))) {
                JsonObject book = new JsonObject();
                book.addProperty("bookId", str(b, "bookId"));
                book.addProperty("bookName", str(b, "bookName"));
                books.add(book);
            }
        }
        JsonObject out = new JsonObject();
        out.add("bookList", books);
        return out;
    }
}
