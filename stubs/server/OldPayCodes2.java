package server;

import static server.ServerData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.function.Function;

/**
 * Part of the stand-in for the app's backend server (see LocalServer, OldCodes): the older pay pages' calls.
 * 192 recharge order: an unpaid order for the amount (id) and pay way (recharge_type) the caller picked,
 * kept on the caller ("oldOrders") with what it buys: the price of that amount in data/oldpay/amounts.json (or the
 * custom amount when one was given), its 看点 (the price times the file's rate) and award; answered with its number
 * and the Alipay order string that starts its payment. This server takes no payment: an order stays unpaid.
 */
final class OldPayCodes2 {

    private final JsonObject amounts;

    private OldPayCodes2(ServerData d) {
        try {
            amounts = JsonParser.parseString(Files.readString(d.dir.resolve("oldpay/amounts.json"), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void register(Map<String, OldCodes.Call> calls, ServerData d, Function<JsonObject, JsonObject> caller) {
        OldPayCodes2 c = new OldPayCodes2(d);
        calls.put("192", (pub, pri) -> c.order(caller.apply(pub), pri));
    }

    private JsonObject order(JsonObject u, JsonObject pri) throws OldCodes.CallError {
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
        JsonObject amount = amounts.getAsJsonObject("amounts").getAsJsonObject(id);
        long price = pri.has("custom_money") ? ServerData.num(pri, "custom_money", 0)
                : amount == null ? 0 : ServerData.num(amount, "price", 0);
        order.addProperty("price", price);
        order.addProperty("watchPoint", price * ServerData.num(amounts, "rate", 0));
        order.addProperty("awardAmount", amount == null ? 0 : ServerData.num(amount, "awardAmount", 0));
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
