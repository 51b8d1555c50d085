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
 * Part of the stand-in for the app's backend server (see LocalServer, OldCodes): the older share-bonus page's calls.
 * The bonuses come from data/bonus/sharebonus.json; each one's times are minutes after the caller's account was made
 * (createdAt): applying is open from enrollFromMin to enrollToMin, the bonus can be received from awardFromMin. What
 * the caller did is kept on the user ("shareBonus": id → 1 applied, 3 received).
 * 1483 the page (no "pri"): set_id, bg_img, rule, carousel_award, calendar_list (no records kept: empty) and act_list, each bonus with its times (ms) and the
 * seconds left (start_remain_time to the award, end_remain_time to the end of applying, count_down_time to its
 * opening), act_status (1 not open, 2 open, 3 applying ended), enroll_status (1 open now) and user_status (1 applied,
 * 2 not, 3 received).
 * 1420 apply ("pri": id, setId): taken while applying is open and the caller has not applied ("message"); else 400.
 * 1421 receive ("pri": id, setId): given once applied and the award time is reached: its 看点 go to the user's
 * "award", answered with "message" and "award" {confId, award}; else 400.
 */
final class OldShareBonusCodes {

    private final JsonObject set;

    private OldShareBonusCodes(ServerData d) {
        try {
            set = JsonParser.parseString(Files.readString(d.dir.resolve("bonus/sharebonus.json"), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void register(Map<String, OldCodes.Call> calls, ServerData d, Function<JsonObject, JsonObject> caller) {
        OldShareBonusCodes c = new OldShareBonusCodes(d);
        calls.put("1483", (pub, pri) -> c.page(caller.apply(pub)));
        calls.put("1420", (pub, pri) -> c.apply(caller.apply(pub), str(pri, "id"), str(pri, "setId")));
        calls.put("1421", (pub, pri) -> c.receive(caller.apply(pub), str(pri, "id"), str(pri, "setId")));
    }

    private static long at(JsonObject u, JsonObject act, String key) {
        return num(u, "createdAt", System.currentTimeMillis()) + num(act, key, 0) * 60_000L;
    }

    private static int userStatus(JsonObject u, String id) {
        JsonObject mine = u.has("shareBonus") ? u.getAsJsonObject("shareBonus") : new JsonObject();
        return mine.has(id) ? mine.get(id).getAsInt() : 2;
    }

    private static void setUserStatus(JsonObject u, String id, int status) {
        if (!u.has("shareBonus")) u.add("shareBonus", new JsonObject());
        u.getAsJsonObject("shareBonus").addProperty(id, status);
    }

    private JsonObject act(String id, String setId) throws OldCodes.CallError {
        if (!str(set, "setId").equals(setId)) throw new OldCodes.CallError(404, "unknown bonus set " + setId);
        for (JsonElement e : set.getAsJsonArray("acts")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        throw new OldCodes.CallError(404, "unknown bonus " + id);
    }

    private JsonObject page(JsonObject u) {
        long now = System.currentTimeMillis();
        JsonObject out = new JsonObject();
        out.addProperty("set_id", str(set, "setId"));
        out.addProperty("bg_img", str(set, "bgImg"));
        out.addProperty("rule", str(set, "rule"));
        out.add("carousel_award", set.getAsJsonArray("carousel").deepCopy());
        JsonArray list = new JsonArray();
        for (JsonElement e : set.getAsJsonArray("acts")) {
            JsonObject a = e.getAsJsonObject();
            long from = at(u, a, "enrollFromMin"), to = at(u, a, "enrollToMin"), award = at(u, a, "awardFromMin");
            JsonObject item = new JsonObject();
            item.addProperty("id", str(a, "id"));
            item.addProperty("title", str(a, "title"));
            item.addProperty("desc", str(a, "desc"));
            item.addProperty("img_url", str(a, "img"));
            item.addProperty("start_time", award);
            item.addProperty("start_remain_time", Math.max(0, (award - now) / 1000));
            item.addProperty("end_time", to);
            item.addProperty("end_remain_time", Math.max(0, (to - now) / 1000));
            item.addProperty("count_down_time", Math.max(0, (from - now) / 1000));
            item.addProperty("act_status", now < from ? 1 : now < to ? 2 : 3);
            item.addProperty("enroll_status", now >= from && now < to ? 1 : 0);
            item.addProperty("user_status", userStatus(u, str(a, "id")));
            list.add(item);
        }
        out.add("act_list", list);
        out.add("calendar_list", new JsonArray());
        return out;
    }

    private JsonObject apply(JsonObject u, String id, String setId) throws OldCodes.CallError {
        JsonObject a = act(id, setId);
        long now = System.currentTimeMillis();
        if (now < at(u, a, "enrollFromMin") || now >= at(u, a, "enrollToMin")) throw new OldCodes.CallError(400, "报名未开放");
        if (userStatus(u, id) != 2) throw new OldCodes.CallError(400, "已报名");
        setUserStatus(u, id, 1);
        JsonObject out = new JsonObject();
        out.addProperty("message", "报名成功");
        return out;
    }

    private JsonObject receive(JsonObject u, String id, String setId) throws OldCodes.CallError {
        JsonObject a = act(id, setId);
        if (userStatus(u, id) != 1) throw new OldCodes.CallError(400, userStatus(u, id) == 3 ? "已领取" : "未报名");
        if (System.currentTimeMillis() < at(u, a, "awardFromMin")) throw new OldCodes.CallError(400, "未到领取时间");
        setUserStatus(u, id, 3);
        long voucher = num(a, "award", 0);
        u.addProperty("award", num(u, "award", 0) + voucher);
        JsonObject award = new JsonObject();
        award.addProperty("confId", id);
        award.addProperty("award", voucher + "看点");
        JsonObject out = new JsonObject();
        out.addProperty("message", "领取成功");
        out.add("award", award);
        return out;
    }
}
