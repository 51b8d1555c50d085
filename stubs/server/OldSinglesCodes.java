package server;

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
 * Part of the stand-in for the app's backend server (see LocalServer, OldCodes): the older single pages' calls.
 * 1461 password-free pay state: the caller's Alipay password-free pay ("noPwdPay" on the user, 1 open): status,
 * the page's tip, and while it is closed the signing parameters the app hands to Alipay to open it.
 * 1462 cancel password-free pay: closes it on the caller and answers the state after, as 1461.
 * 1415 new-user push: the messages data/singles/new_user_push.json holds for the asked push type ("pri": pushType),
 * none for another type.
 * 193 order notify: how the caller's order (the first of "list", by orderNum, among the orders 192 keeps) ended:
 * result "1" paid, else "2" with the tips why. This server takes no payment: a kept order stays unpaid.
 */
final class OldSinglesCodes {

    private OldSinglesCodes() {
    }

    static void register(Map<String, OldCodes.Call> calls, ServerData d, Function<JsonObject, JsonObject> caller) {
        JsonObject pushes;
        try {
            pushes = JsonParser.parseString(Files.readString(d.dir.resolve("singles/new_user_push.json"),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        calls.put("1415", (pub, pri) -> {
            JsonObject out = new JsonObject();
            String type = String.valueOf(ServerData.num(pri, "pushType", 0));
            out.add("list", pushes.has(type) ? pushes.getAsJsonArray(type).deepCopy() : new JsonArray());
            return out;
        });
        calls.put("193", (pub, pri) -> orderNotify(caller.apply(pub), pri));
        calls.put("1461", (pub, pri) -> noPwdPay(caller.apply(pub)));
        calls.put("1462", (pub, pri) -> {
            JsonObject u = caller.apply(pub);
            u.addProperty("noPwdPay", 0);
            return noPwdPay(u);
        });
    }

    private static JsonObject orderNotify(JsonObject u, JsonObject pri) throws OldCodes.CallError {
        JsonArray list = pri.has("list") && pri.get("list").isJsonArray() ? pri.getAsJsonArray("list") : new JsonArray();
        if (list.size() == 0 || !list.get(0).isJsonObject()) throw new OldCodes.CallError(400, "missing param list");
        String orderNum = ServerData.str(list.get(0).getAsJsonObject(), "orderNum");
        JsonObject order = null;
        JsonArray orders = u.has("oldOrders") ? u.getAsJsonArray("oldOrders") : new JsonArray();
        for (JsonElement o : orders) {
            if (orderNum.equals(ServerData.str(o.getAsJsonObject(), "orderNum"))) order = o.getAsJsonObject();
        }
        JsonObject out = new JsonObject();
        boolean paid = order != null && ServerData.num(order, "status", 0) == 1;
        out.addProperty("result", paid ? "1" : "2");
        if (!paid) out.addProperty("tips", order == null ? "订单不存在" : "订单未支付");
        return out;
    }

    private static JsonObject noPwdPay(JsonObject u) {
        boolean open = ServerData.num(u, "noPwdPay", 0) == 1;
        JsonObject out = new JsonObject();
        out.addProperty("status", open ? 1 : 0);
        out.addProperty("tip", open ? "已开通：支付宝付款无需输入密码" : "开通后，支付宝付款无需输入密码");
        if (!open) {
            out.addProperty("data", "biz=nopwd&userId=" + ServerData.str(u, "userId"));
        }
        return out;
    }
}
