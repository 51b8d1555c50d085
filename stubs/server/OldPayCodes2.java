package server;

import static server.ServerData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.Function;

/**
 * Part of the stand-in for the app's backend server (see LocalServer, OldCodes): the older pay pages' calls.
 * 192 recharge order: an unpaid order for the amount (id) and pay way (recharge_type) the caller picked,
 * kept on the caller ("oldOrders"), answered with its number and the Alipay order string that starts its
 * payment. This server takes no payment: an order stays unpaid.
 */
final class OldPayCodes2 {

    private OldPayCodes2() {
    }

    static void register(Map<String, OldCodes.Call> calls, Function<JsonObject, JsonObject> caller) {
        calls.put("192", (pub, pri) -> order(caller.apply(pub), pri));
    }

    private static JsonObject order(JsonObject u, JsonObject pri) throws OldCodes.CallError {
        String id = str(pri, "id");
        if (id.isEmpty()) throw new OldCodes.CallError(400, "missing param id");
        if (!u.has("oldOrders")) u.add("oldOrders", new JsonArray());
        JsonArray orders = u.getAsJsonArray("oldOrders");
        String orderNum = str(u, "userId") + "-old-" + (orders.size() + 1);
        JsonObject order = new JsonObject();
        order.addProperty("orderNum", orderNum);
        order.addProperty("id", id);
        order.addProperty("rechargeType", str(pri, "recharge_type"));
        order.addProperty("couponId", str(pri, "coupon_id"));
        order.addProperty("status", 0);
        order.addProperty("created", System.currentTimeMillis());
        if (pri.has("custom_money")) order.addProperty("customMoney", str(pri, "custom_money"));
        orders.add(order);

        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", orderNum);
        biz.addProperty("recharge_id", id);
        JsonObject data = new JsonObject();
        data.addProperty("orderNum", orderNum);
        data.addProperty("orderInfo", "biz_content=" + URLEncoder.encode(biz.toString(), StandardCharsets.UTF_8));
        order.addProperty("orderInfo", data.get("orderInfo").getAsString());
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }
}
