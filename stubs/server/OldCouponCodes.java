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
 * Part of the stand-in for the app's backend server (see LocalServer, OldCodes): the older coupon pages' calls.
 * 1470 coupons: the caller's coupons (the user's "coupons", the same the app's own coupon list 1014 reads) of one
 * state ("pri": couponStatus "0" unused, "1" used, "2" expired; a coupon is used when marked so, else expired once
 * its time has passed), page by page (page from 1, size), with hasMore while later pages follow.
 */
final class OldCouponCodes {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneId.systemDefault());

    private OldCouponCodes() {
    }

    static void register(Map<String, OldCodes.Call> calls, Function<JsonObject, JsonObject> caller) {
        calls.put("1470", (pub, pri) -> coupons(caller.apply(pub), pri));
    }

    private static JsonObject coupons(JsonObject u, JsonObject pri) {
        long state = num(pri, "couponStatus", 0), now = System.currentTimeMillis();
        JsonArray all = new JsonArray();
        for (JsonElement e : u.has("coupons") ? u.getAsJsonArray("coupons") : new JsonArray()) {
            if (!e.isJsonObject()) continue;
            JsonObject k = e.getAsJsonObject();
            long s = num(k, "used", 0) == 1 ? 1 : num(k, "expire", Long.MAX_VALUE) < now ? 2 : 0;
            if (s != state) continue;
            JsonObject c = new JsonObject();
            c.addProperty("id", str(k, "couId"));
            c.addProperty("title", str(k, "couName"));
            c.addProperty("des", str(k, "des"));
            c.addProperty("limit", str(k, "limit"));
            c.addProperty("price", num(k, "discount", 0) / 100);
            c.addProperty("expireTime", k.has("expire") ? DAY.format(Instant.ofEpochMilli(num(k, "expire", 0))) : "");
            c.addProperty("type", 0);
            all.add(c);
        }
        long page = Math.max(1, num(pri, "page", 1));
        long size = Math.max(1, num(pri, "size", 20));
        JsonArray list = new JsonArray();
        for (long i = (page - 1) * size; i < all.size() && i < page * size; i++) {
            list.add(all.get((int) i));
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("hasMore", page * size < all.size() ? 1 : 0);
        return out;
    }
}
