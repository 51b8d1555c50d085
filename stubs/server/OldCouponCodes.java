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
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Part of the stand-in for the app's backend server (see LocalServer, OldCodes): the older coupon pages' calls.
 * 1470 coupons: the caller's coupons (the user's "coupons", the same the app's own coupon list 1014 reads) of one
 * state ("pri": couponStatus "0" unused, "1" used, "2" expired; a coupon is used when marked so, else expired once
 * its time has passed), page by page (page from 1, size), with hasMore while later pages follow.
 * 1442 coupon centre: the round of data/coupon/centre.json (its set, group, banner texts; the round ends at
 * midnight: countdown in ms), each coupon with today's stock (daySendNum), how many were claimed today (isSuedNum)
 * and its state for the caller: "1" claimed (the caller holds it, unused), "2" none left today, else "0".
 * 1413 claim ("pri": sclId, couponId = the coupon's ccId): status 0 and the coupon goes into the caller's "coupons"
 * (valid for its days); 1 unknown, 2 held already, 3 none left today; "msg" tells which.
 */
final class OldCouponCodes {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneId.systemDefault());

    private final JsonObject centre;
    /** claims of each coupon (ccId) on the day they were made */
    private final Map<String, Integer> claimed = new HashMap<>();
    private LocalDate claimDay = LocalDate.now();

    private OldCouponCodes(ServerData d) {
        try {
            centre = JsonParser.parseString(Files.readString(d.dir.resolve("coupon/centre.json"), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void register(Map<String, OldCodes.Call> calls, ServerData d, Function<JsonObject, JsonObject> caller) {
        OldCouponCodes c = new OldCouponCodes(d);
        calls.put("1470", (pub, pri) -> coupons(caller.apply(pub), pri));
        calls.put("1442", (pub, pri) -> c.centre(caller.apply(pub)));
        calls.put("1413", (pub, pri) -> c.claim(caller.apply(pub), pri));
    }

    private int claimedToday(String ccId) {
        if (!claimDay.equals(LocalDate.now())) {
            claimed.clear();
            claimDay = LocalDate.now();
        }
        return claimed.getOrDefault(ccId, 0);
    }

    private static boolean holds(JsonObject u, String ccId) {
        for (JsonElement e : u.has("coupons") ? u.getAsJsonArray("coupons") : new JsonArray()) {
            if (e.isJsonObject() && str(e.getAsJsonObject(), "couId").equals(ccId) && num(e.getAsJsonObject(), "used", 0) != 1) {
                return true;
            }
        }
        return false;
    }

    private JsonObject centre(JsonObject u) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"setId", "groupId", "timeLimit", "dailyNew"}) {
            out.addProperty(key, str(centre, key));
        }
        long midnight = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        out.addProperty("countdown", midnight - System.currentTimeMillis());
        out.addProperty("distanceMs", 0);
        JsonArray list = new JsonArray();
        for (JsonElement e : centre.getAsJsonArray("coupons")) {
            JsonObject k = e.getAsJsonObject().deepCopy();
            String ccId = str(k, "ccId");
            int taken = claimedToday(ccId);
            k.addProperty("isSuedNum", taken);
            k.addProperty("status", holds(u, ccId) ? "1" : taken >= num(k, "daySendNum", 0) ? "2" : "0");
            k.addProperty("expireTime", DAY.format(Instant.now().plusMillis(num(k, "days", 0) * 86_400_000L)));
            list.add(k);
        }
        out.add("robCouponList", list);
        return out;
    }

    private JsonObject claim(JsonObject u, JsonObject pri) {
        String ccId = str(pri, "couponId");
        JsonObject coupon = null;
        for (JsonElement e : centre.getAsJsonArray("coupons")) {
            if (str(e.getAsJsonObject(), "ccId").equals(ccId) && str(e.getAsJsonObject(), "sclId").equals(str(pri, "sclId"))) {
                coupon = e.getAsJsonObject();
            }
        }
        JsonObject out = new JsonObject();
        if (coupon == null) {
            out.addProperty("status", 1);
            out.addProperty("msg", "优惠券不存在");
        } else if (holds(u, ccId)) {
            out.addProperty("status", 2);
            out.addProperty("msg", "已领取");
        } else if (claimedToday(ccId) >= num(coupon, "daySendNum", 0)) {
            out.addProperty("status", 3);
            out.addProperty("msg", "券已抢光,请明日再来");
        } else {
            claimed.merge(ccId, 1, Integer::sum);
            JsonObject held = new JsonObject();
            held.addProperty("couId", ccId);
            held.addProperty("couName", str(coupon, "title"));
            held.addProperty("des", str(coupon, "des"));
            held.addProperty("limit", str(coupon, "limit"));
            held.addProperty("discount", num(coupon, "price", 0) * 100);
            held.addProperty("expire", System.currentTimeMillis() + num(coupon, "days", 0) * 86_400_000L);
            if (!u.has("coupons")) u.add("coupons", new JsonArray());
            u.getAsJsonArray("coupons").add(held);
            out.addProperty("status", 0);
            out.addProperty("msg", "领取成功");
        }
        return out;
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
