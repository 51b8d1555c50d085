package server;

import static server.ServerData.num;
import static server.ServerData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.function.Function;

/**
 * Part of the stand-in for the app's backend server (see LocalServer, OldCodes): the older user's awards page's call.
 * 1495 the caller's awards ("list"), from the caller's own state: the VIP (type 3; status 1 while vipStatus is 1,
 * with its end date svipEndDate, else 0 when an end date is kept: to renew; none for a user who never had it) and each coupon
 * the caller holds (type 4, its name and description; status 2 used, 0 expired, else 1 to use).
 * 1496 buys chapters ("pri": bookId, chapterId, num): of the num chapters from chapterId, those charged as the app's
 * reader charges them (the book's price past its free chapters) and not yet on the caller's "bought" list, all at once
 * from the caller's coins ("amount"): status 0 "购买成功" (count, remain), else status 1 "余额不足" and nothing bought.
 * The call numbers are assumptions (no caller names them).
 */
final class OldUserRightsCodes {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneId.systemDefault());

    private OldUserRightsCodes() {
    }

    static void register(Map<String, OldCodes.Call> calls, ServerData d, Function<JsonObject, JsonObject> caller) {
        calls.put("1495", (pub, pri) -> awards(caller.apply(pub)));
        calls.put("1496", (pub, pri) -> buyChapters(d, caller.apply(pub), pri));
    }

    /** buys the charged chapters among "num" from "chapterId" of "bookId" that the caller lacks, all or none */
    private static JsonObject buyChapters(ServerData d, JsonObject u, JsonObject pri) throws OldCodes.CallError {
        String bookId = str(pri, "bookId");
        JsonObject book = d.book(bookId);
        if (book == null) throw new OldCodes.CallError(404, "no book " + bookId);
        JsonArray chapters = book.getAsJsonArray("chapters");
        int from = 0;
        while (from < chapters.size() && !str(chapters.get(from).getAsJsonObject(), "chapterId").equals(str(pri, "chapterId"))) from++;
        if (from == chapters.size()) throw new OldCodes.CallError(404, "no chapter " + str(pri, "chapterId"));
        if (!u.has("bought")) u.add("bought", new JsonArray());
        JsonArray bought = u.getAsJsonArray("bought");
        long price = num(book, "price", 0);
        JsonArray buy = new JsonArray();
        for (int i = from; i < Math.min(chapters.size(), from + num(pri, "num", 1)); i++) {
            String key = bookId + "/" + str(chapters.get(i).getAsJsonObject(), "chapterId");
            if (price > 0 && i >= num(book, "freeChapters", 0) && !ServerData.contains(bought, key)) buy.add(key);
        }
        long coins = num(u, "amount", 0), cost = price * buy.size();
        JsonObject out = new JsonObject();
        if (cost > coins) {
            out.addProperty("status", 1);
            out.addProperty("msg", "余额不足");
        } else {
            u.addProperty("amount", coins - cost);
            bought.addAll(buy);
            out.addProperty("status", 0);
            out.addProperty("msg", "购买成功");
        }
        out.addProperty("count", buy.size());
        out.addProperty("remain", num(u, "amount", 0));
        return out;
    }

    private static JsonObject awards(JsonObject u) {
        JsonArray list = new JsonArray();
        boolean vip = num(u, "vipStatus", 0) == 1;
        long end = RechargeCodes.vipEnd(u);
        if (vip || end > 0) {
            list.add(award("VIP会员", end > 0 ? DAY.format(Instant.ofEpochMilli(end)) + " 到期" : "", 3, vip ? 1 : 0));
        }
        long now = System.currentTimeMillis();
        for (JsonElement e : u.has("coupons") ? u.getAsJsonArray("coupons") : new JsonArray()) {
            if (!e.isJsonObject()) continue;
            JsonObject k = e.getAsJsonObject();
            int status = num(k, "used", 0) == 1 ? 2 : num(k, "expire", Long.MAX_VALUE) < now ? 0 : 1;
            list.add(award(str(k, "couName"), str(k, "des"), 4, status));
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    private static JsonObject award(String title, String desc, int type, int status) {
        JsonObject a = new JsonObject();
        a.addProperty("title", title);
        a.addProperty("desc", desc);
        a.addProperty("type", type);
        a.addProperty("status", status);
        return a;
    }
}
