package server;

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
 * Part of the stand-in for the app's backend server (see LocalServer, OldCodes): the older VIP open pages' calls.
 * 1490 VIP offer: the caller's balance ("amount", in the data's unit) and unused vouchers, and the VIP plans of
 * data/vipopen/vip.json, each with what the balance leaves to pay ("remainPay") and how it is bought: action "1" when
 * the balance covers its total, else "3" (recharge the rest first).
 * 1491 super VIP offer: the super VIP pay ways of data/rights/rights.json (the rights centre's), each with its goods
 * (id, name, length, price, its pay way's type, "autoPay" 1 for goods renewed automatically), and the rule text.
 */
final class OldVipOpenCodes {

    private final JsonObject vip;
    private final JsonObject rights;

    private OldVipOpenCodes(ServerData d) {
        vip = read(d, "vipopen/vip.json");
        rights = read(d, "rights/rights.json");
    }

    private static JsonObject read(ServerData d, String file) {
        try {
            return JsonParser.parseString(Files.readString(d.dir.resolve(file), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void register(Map<String, OldCodes.Call> calls, ServerData d, Function<JsonObject, JsonObject> caller) {
        OldVipOpenCodes c = new OldVipOpenCodes(d);
        calls.put("1490", (pub, pri) -> c.vipOffer(caller.apply(pub)));
        calls.put("1491", (pub, pri) -> c.superVipOffer());
    }

    private JsonObject vipOffer(JsonObject u) {
        long remain = ServerData.num(u, "amount", 0);
        int vouchers = 0;
        if (u.has("vouchers")) {
            for (JsonElement v : u.getAsJsonArray("vouchers")) {
                if (ServerData.num(v.getAsJsonObject(), "status", 0) == 0) vouchers++;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("remain", String.valueOf(remain));
        out.addProperty("rUnit", str(vip, "rUnit"));
        out.addProperty("vouchers", vouchers);
        out.addProperty("vUnit", str(vip, "vUnit"));
        JsonArray list = new JsonArray();
        for (JsonElement e : vip.getAsJsonArray("plans")) {
            JsonObject plan = e.getAsJsonObject().deepCopy();
            long total = Long.parseLong(str(plan, "payTotal"));
            plan.addProperty("remainPay", String.valueOf(Math.max(0, total - remain)));
            plan.addProperty("action", remain >= total ? "1" : "3");
            list.add(plan);
        }
        out.add("vipList", list);
        return out;
    }

    private JsonObject superVipOffer() {
        JsonObject svip = rights.getAsJsonObject("svipInfo");
        JsonArray ways = new JsonArray();
        for (JsonElement e : svip.getAsJsonArray("super_vip_list")) {
            JsonObject way = e.getAsJsonObject();
            JsonObject w = new JsonObject();
            w.addProperty("name", str(way, "name"));
            JsonArray money = new JsonArray();
            for (JsonElement g : way.getAsJsonArray("priList")) {
                JsonObject goods = g.getAsJsonObject();
                JsonObject m = new JsonObject();
                m.addProperty("id", str(goods, "id"));
                m.addProperty("name", str(goods, "name"));
                m.addProperty("deadline", str(goods, "deadline"));
                m.addProperty("price", str(goods, "price_cur") + "元");
                m.addProperty("price_des", "原价" + str(goods, "originalCost") + "元");
                m.addProperty("type", str(way, "type"));
                m.addProperty("autoPay", String.valueOf(ServerData.num(goods, "is_auto_pay", 0)));
                money.add(m);
            }
            w.add("moneyList", money);
            ways.add(w);
        }
        JsonObject out = new JsonObject();
        out.add("vipList", ways);
        out.addProperty("superVipRule", str(svip, "super_vip_rule"));
        out.addProperty("superVipImg", "");
        return out;
    }
}
