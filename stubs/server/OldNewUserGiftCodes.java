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
import java.util.function.Function;

/**
 * Part of the stand-in for the app's backend server (see LocalServer, OldCodes): the older reward pages' calls.
 * 1481 new-user gift: the seven days of data/bonus/newusergift.json for the caller; the caller's day is the one
 * since its account was made (createdAt: day 1 that day), and each gift is 3 received (in the caller's
 * "newUserGifts"), 0 claimable (today's), 1 out of date (a day gone by), 2 not begun (a day to come).
 * 1482 a claim ("pri": newWelfareId, id): status 0 when the gift is claimable, and it goes into the caller's
 * "newUserGifts" with its chapters; else status 1 and "msg" why.
 */
final class OldNewUserGiftCodes {

    private final JsonObject gift;

    private OldNewUserGiftCodes(ServerData d) {
        gift = read(d, "bonus/newusergift.json");
    }

    private static JsonObject read(ServerData d, String file) {
        try {
            return JsonParser.parseString(Files.readString(d.dir.resolve(file), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void register(Map<String, OldCodes.Call> calls, ServerData d, Function<JsonObject, JsonObject> caller) {
        OldNewUserGiftCodes c = new OldNewUserGiftCodes(d);
        calls.put("1481", (pub, pri) -> c.gifts(caller.apply(pub)));
        calls.put("1482", (pub, pri) -> c.receive(caller.apply(pub), str(pri, "id")));
    }

    private static long currentDay(JsonObject u) {
        return (System.currentTimeMillis() - num(u, "createdAt", System.currentTimeMillis())) / 86_400_000L + 1;
    }

    private static boolean received(JsonObject u, String id) {
        for (JsonElement e : u.has("newUserGifts") ? u.getAsJsonArray("newUserGifts") : new JsonArray()) {
            if (e.isJsonObject() && str(e.getAsJsonObject(), "id").equals(id)) return true;
        }
        return false;
    }

    private static int status(JsonObject u, JsonObject g) {
        long day = num(g, "day", 0), today = currentDay(u);
        return received(u, str(g, "id")) ? 3 : day == today ? 0 : day < today ? 1 : 2;
    }

    private JsonObject gifts(JsonObject u) {
        JsonObject out = new JsonObject();
        out.addProperty("newWelfareId", str(gift, "newWelfareId"));
        out.addProperty("worth", str(gift, "worth"));
        out.addProperty("msg", str(gift, "msg"));
        out.addProperty("currentDay", currentDay(u));
        JsonArray list = new JsonArray();
        for (JsonElement e : gift.getAsJsonArray("gifts")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            g.addProperty("status", status(u, g));
            list.add(g);
        }
        out.add("newWelfareConfigList", list);
        return out;
    }

    private JsonObject receive(JsonObject u, String id) {
        JsonObject out = new JsonObject();
        for (JsonElement e : gift.getAsJsonArray("gifts")) {
            JsonObject g = e.getAsJsonObject();
            if (!str(g, "id").equals(id)) continue;
            int status = status(u, g);
            if (status != 0) {
                out.addProperty("status", 1);
                out.addProperty("msg", status == 3 ? "已领取" : status == 1 ? "礼包已过期" : "礼包未到领取时间");
                return out;
            }
            JsonObject held = new JsonObject();
            held.addProperty("id", id);
            held.addProperty("chapterNum", num(g, "chapterNum", 0));
            held.addProperty("time", System.currentTimeMillis());
            if (!u.has("newUserGifts")) u.add("newUserGifts", new JsonArray());
            u.getAsJsonArray("newUserGifts").add(held);
            out.addProperty("status", 0);
            out.addProperty("msg", "领取成功");
            out.addProperty("chapterNum", num(g, "chapterNum", 0));
            out.addProperty("desc", str(g, "desc"));
            return out;
        }
        out.addProperty("status", 1);
        out.addProperty("msg", "礼包不存在");
        return out;
    }
}
