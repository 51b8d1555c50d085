package server;

import static server.ServerData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Function;

/**
 * Part of the stand-in for the app's backend server (see LocalServer, OldCodes): the older pay pages' calls.
 * 1423 last unpaid order: the caller's latest recharge order (kept by 192) still unpaid and within its pay time
 * (15 minutes, an assumption): its number (id), what it buys as 192 kept it (price, watchPoint, awardAmount), pay way
 * (type: Alipay, whose order string 192 made), seconds left (countDown) and Alipay order string; {"id":""} when there
 * is none.
 */
final class OldPayCodes3 {

    static final long PAY_TIME_MS = 15 * 60 * 1000L;

    private OldPayCodes3() {
    }

    static void register(Map<String, OldCodes.Call> calls, Function<JsonObject, JsonObject> caller) {
        calls.put("1423", (pub, pri) -> lastUnpaid(caller.apply(pub)));
    }

    private static JsonObject lastUnpaid(JsonObject u) {
        JsonObject out = new JsonObject();
        out.addProperty("id", "");
        JsonArray orders = u.has("oldOrders") ? u.getAsJsonArray("oldOrders") : new JsonArray();
        long now = System.currentTimeMillis();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i).getAsJsonObject();
            JsonElement created = order.get("created");
            long left = created == null ? 0 : created.getAsLong() + PAY_TIME_MS - now;
            if (order.get("status").getAsInt() != 0 || left <= 0) continue;
            out.addProperty("id", str(order, "orderNum"));
            out.addProperty("price", str(order, "price"));
            out.addProperty("watchPoint", str(order, "watchPoint"));
            out.addProperty("awardAmount", str(order, "awardAmount"));
            out.addProperty("type", "ALIPAY");
            out.addProperty("countDown", left / 1000);
            out.addProperty("orderInfo", str(order, "orderInfo"));
            break;
        }
        return out;
    }
}
