package server;

import static server.ServerData.num;
import static server.ServerData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Part of the stand-in for the app's backend server (see LocalServer): the recharge codes. Orders
 * (1402) are kept on the user; this server takes no payment, so an order stays unpaid and its
 * query (1403) says so, until the pay provider's notice ({@link #notifyPaid}, which only a test
 * calls) marks it paid and credits its coins or VIP days. Gears and pay ways come from
 * data/recharge/gears.json.
 */
public final class RechargeCodes {
    private final ServerData d;
    private final JsonObject gears;
    private final JsonObject rules;

    private RechargeCodes(ServerData d) {
        this.d = d;
        try {
            gears = read(d, "recharge/gears.json");
            rules = read(d, "recharge/rules.json");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonObject read(ServerData d, String name) throws IOException {
        return JsonParser.parseString(Files.readString(d.dir.resolve(name), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static void register(Codes c, ServerData d) {
        RechargeCodes r = new RechargeCodes(d);
        c.codes.put("1402", r::createOrder);
        c.codes.put("1403", r::queryOrder);
        c.codes.put("1522", r::rules);
    }

    /** The gear with this id, coin or VIP; null when there is none. */
    private JsonObject gear(String id) {
        for (String list : new String[]{"coinGears", "vipGears"}) {
            for (JsonElement g : gears.getAsJsonArray(list)) {
                if (str(g.getAsJsonObject(), "id").equals(id)) return g.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray orders(JsonObject u) {
        if (!u.has("orders")) u.add("orders", new JsonArray());
        return u.getAsJsonArray("orders");
    }

    /**
     * 1402 create order: an unpaid order for the gear (id) and pay way (descId), with what the
     * pay way's SDK needs to start. A gear or pay way this server does not offer gets no order
     * number, and a msg saying why.
     */
    private JsonElement createOrder(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        JsonObject gear = gear(str(c.p(), "id"));
        String descId = str(c.p(), "descId");
        JsonObject out = new JsonObject();
        out.addProperty("descId", descId);
        if (gear == null) {
            out.addProperty("msg", "没有这个充值档位");
            return out;
        }
        if (!"dd300".equals(descId) && !"dd100".equals(descId)) {
            out.addProperty("msg", "暂不支持此充值方式");
            return out;
        }
        JsonArray orders = orders(u);
        String orderNum = str(u, "userId") + "-" + (orders.size() + 1);
        JsonObject order = new JsonObject();
        order.addProperty("orderNum", orderNum);
        order.addProperty("gearId", str(gear, "id"));
        order.addProperty("descId", descId);
        order.addProperty("money", num(gear, "money", 0));
        order.addProperty("status", 0);
        order.addProperty("sourceType", num(c.p(), "sourceType", 0));
        order.addProperty("couponId", str(c.p(), "stuckId"));
        order.addProperty("createdAt", System.currentTimeMillis());
        orders.add(order);

        out.addProperty("orderNum", orderNum);
        out.addProperty("time", num(gears, "queryTime", 30));
        out.addProperty("pfPop", 0);
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", orderNum);
        biz.addProperty("total_amount", num(gear, "money", 0));
        if ("dd300".equals(descId)) {
            JsonObject ali = new JsonObject();
            ali.addProperty("orderInfo", "biz_content=" + URLEncoder.encode(biz.toString(), StandardCharsets.UTF_8));
            out.add("aliOrderInfo", ali);
        } else {
            JsonObject wx = new JsonObject();
            wx.addProperty("appId", "wx-local-server");
            wx.addProperty("partnerId", "local-server");
            wx.addProperty("prepayId", orderNum);
            wx.addProperty("nonceStr", Long.toHexString(System.nanoTime()));
            wx.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("packageValue", "Sign=WXPay");
            wx.addProperty("extData", biz.toString());
            wx.addProperty("sign", "");
            out.add("wxOrderInfo", wx);
        }
        return out;
    }

    /**
     * 1522 rules, by the request's type: 1 coupon rules, 2 the account-cancel notice, 3 VIP rules.
     * With userInfo 1 the answer adds what cancelling would lose: the caller's coins, award and
     * VIP (redWord), empty when there is nothing to lose.
     */
    private JsonElement rules(Codes.Call c) throws Codes.ApiError {
        JsonObject rule = rules.getAsJsonObject(c.need("type"));
        if (rule == null) throw new Codes.ApiError(400, "no rules of type " + str(c.p(), "type"));
        JsonObject out = rule.deepCopy();
        out.addProperty("status", "1");
        if (num(c.p(), "userInfo", 0) == 1) {
            JsonObject u = c.user();
            StringBuilder lose = new StringBuilder();
            if (num(u, "amount", 0) > 0) lose.append(num(u, "amount", 0)).append("看点 ");
            if (num(u, "award", 0) > 0) lose.append(num(u, "award", 0)).append("奖励 ");
            if (num(u, "vipStatus", 0) == 1) lose.append("会员权益 ");
            JsonObject info = new JsonObject();
            info.addProperty("blackWord", "注销后以下内容将被清空：");
            info.addProperty("redWord", lose.toString().trim());
            out.add("userInfoVo", info);
        }
        return out;
    }

    /** 1403 query order: status 1 once the order was paid (with what it credited), else 0. */
    private JsonElement queryOrder(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        String orderNum = c.need("orderNum");
        for (JsonElement e : orders(u)) {
            JsonObject order = e.getAsJsonObject();
            if (!str(order, "orderNum").equals(orderNum)) continue;
            JsonObject out = new JsonObject();
            boolean paid = num(order, "status", 0) == 1;
            out.addProperty("status", paid ? 1 : 0);
            out.addProperty("tip", paid ? "充值成功" : "订单未支付");
            return out;
        }
        throw new Codes.ApiError(400, "no order " + orderNum);
    }

    /**
     * The pay provider's notice that the user paid their newest unpaid order: marks it paid and
     * credits its gear, coins (with the gear's award) or VIP days from the later of now and the
     * current VIP end. Only a test calls this; the answer is the order number, or null when the
     * user has no unpaid order.
     */
    public static String notifyPaid(LocalServer server, String userId) {
        ServerData d = server.data;
        synchronized (d) {
            JsonObject u = d.findUser(idHead(userId));
            if (u == null) return null;
            JsonArray orders = orders(u);
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject order = orders.get(i).getAsJsonObject();
                if (num(order, "status", 0) != 0) continue;
                order.addProperty("status", 1);
                JsonObject gear = new RechargeCodes(d).gear(str(order, "gearId"));
                if (gear.has("days")) {
                    long now = System.currentTimeMillis();
                    long end = Math.max(now, num(u, "svipEndDate", 0)) + num(gear, "days", 0) * 86_400_000L;
                    u.addProperty("vipStatus", 1);
                    u.addProperty("svipEndDate", end);
                } else {
                    u.addProperty("amount", num(u, "amount", 0) + num(gear, "coins", 0));
                    u.addProperty("award", num(u, "award", 0) + num(gear, "award", 0));
                }
                return str(order, "orderNum");
            }
            return null;
        }
    }

    private static JsonObject idHead(String userId) {
        JsonObject head = new JsonObject();
        head.addProperty("userId", userId);
        return head;
    }
}
