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
        c.codes.put("1401", r::rechargeData);
        c.codes.put("1405", r::coupons);
        c.codes.put("1408", r::stuck);
        c.codes.put("1402", r::createOrder);
        c.codes.put("1403", r::queryOrder);
        c.codes.put("1522", r::rules);
        c.codes.put("1404", r::vipData);
        c.codes.put("1534", r::cancelWaitingOrders);
        c.codes.put("1527", r::vipSuccess);
        c.codes.put("1528", r::drawCard);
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

    /** The id of the smallest coin gear that gives at least these coins (the largest when none does). */
    static String coinGearFor(ServerData d, long coins) {
        String fit = "", largest = "";
        long fitCoins = Long.MAX_VALUE, most = -1;
        for (JsonElement e : new RechargeCodes(d).gears.getAsJsonArray("coinGears")) {
            long k = num(e.getAsJsonObject(), "coins", 0);
            if (k >= coins && k < fitCoins) { fitCoins = k; fit = str(e.getAsJsonObject(), "id"); }
            if (k > most) { most = k; largest = str(e.getAsJsonObject(), "id"); }
        }
        return fit.isEmpty() ? largest : fit;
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
        JsonObject coupon = coupon(str(c.p(), "stuckId"), num(gear, "money", 0));
        long money = num(gear, "money", 0) - (coupon == null ? 0 : num(coupon, "mon", 0));
        JsonArray orders = orders(u);
        String orderNum = str(u, "userId") + "-" + (orders.size() + 1);
        JsonObject order = new JsonObject();
        order.addProperty("orderNum", orderNum);
        order.addProperty("gearId", str(gear, "id"));
        order.addProperty("descId", descId);
        order.addProperty("money", money);
        order.addProperty("status", 0);
        order.addProperty("sourceType", num(c.p(), "sourceType", 0));
        order.addProperty("couponId", coupon == null ? "" : str(coupon, "id"));
        JsonObject st = gear.has("stuck") ? gear.getAsJsonObject("stuck") : null;
        boolean offer = st != null && str(st, "descId").equals(descId) && str(c.p(), "preId").equals("stuck-" + str(gear, "id"));
        order.addProperty("bonus", offer ? num(st, "bonus", 0) : 0);
        order.addProperty("createdAt", System.currentTimeMillis());
        orders.add(order);

        out.addProperty("orderNum", orderNum);
        out.addProperty("time", num(gears, "queryTime", 30));
        out.addProperty("pfPop", 0);
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", orderNum);
        biz.addProperty("total_amount", money);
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
            wx.addProperty("tipText", "您暂未安装微信，请选择其他支付方式");
            out.add("wxOrderInfo", wx);
        }
        return out;
    }

    /** The coupon with this id if a gear of this money may use it (money at least its minMoney). */
    private JsonObject coupon(String id, long money) {
        for (JsonElement e : gears.getAsJsonArray("coupons")) {
            JsonObject k = e.getAsJsonObject();
            if (str(k, "id").equals(id) && money >= num(k, "minMoney", 0)) return k;
        }
        return null;
    }

    /** A coupon as the app reads it (RechargeCouponItemBean), valid for its days from now. */
    private static JsonObject couponItem(JsonObject k) {
        JsonObject out = new JsonObject();
        out.addProperty("id", str(k, "id"));
        out.addProperty("mon", num(k, "mon", 0));
        out.addProperty("monText", num(k, "mon", 0) + "元");
        out.addProperty("deadline", System.currentTimeMillis() + num(k, "days", 0) * 86_400_000L);
        return out;
    }

    /**
     * 1401 the recharge page: the pay ways, and each coin gear with the pay ways it takes, its
     * award, the best coupon it may use (and the coupon the request names, stuckId, when the gear
     * may use it) and the pay way that has a retention offer (stuckDescId).
     */
    private JsonElement rechargeData(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        JsonObject out = new JsonObject();
        JsonArray ways = new JsonArray();
        JsonArray wayIds = new JsonArray();
        for (JsonElement e : gears.getAsJsonArray("payWays")) {
            JsonObject w = e.getAsJsonObject().deepCopy();
            w.addProperty("check", ways.size() == 0 ? 1 : 0);
            ways.add(w);
            wayIds.add(str(w, "descId"));
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : gears.getAsJsonArray("coinGears")) {
            JsonObject g = e.getAsJsonObject();
            long money = num(g, "money", 0);
            JsonObject gear = new JsonObject();
            gear.addProperty("id", str(g, "id"));
            gear.addProperty("mon", money);
            gear.addProperty("monText", money + "元");
            gear.addProperty("desc", num(g, "coins", 0) + "看点");
            gear.addProperty("giveAmount", num(g, "award", 0));
            gear.addProperty("gearLx", 1);
            gear.addProperty("check", list.size() == 0 ? 1 : 0);
            gear.add("zCList", wayIds.deepCopy());
            if (g.has("stuck")) gear.addProperty("stuckDescId", str(g.getAsJsonObject("stuck"), "descId"));
            JsonObject best = null;
            for (JsonElement k : gears.getAsJsonArray("coupons")) {
                JsonObject ko = k.getAsJsonObject();
                if (money >= num(ko, "minMoney", 0) && (best == null || num(ko, "mon", 0) > num(best, "mon", 0))) best = ko;
            }
            if (best != null) gear.add("optimalStuck", couponItem(best));
            JsonObject named = coupon(str(c.p(), "stuckId"), money);
            if (named != null) gear.add("currentStuck", couponItem(named));
            list.add(gear);
        }
        out.add("allZcList", ways);
        out.add("gearList", list);
        out.addProperty("title", "充值金额");
        out.addProperty("subtitle", "余额 " + num(u, "amount", 0) + " 看点，" + num(u, "award", 0) + " 奖励");
        out.addProperty("title2", "支付方式");
        out.addProperty("showStuck", 1);
        out.addProperty("hasStuck", gears.getAsJsonArray("coupons").isEmpty() ? 0 : 1);
        out.addProperty("forcGear", 1);
        out.addProperty("showAgreement", 1);
        out.addProperty("checkAgreement", 1);
        out.addProperty("pop", 1); // an unticked agreement is asked in the policy dialog, not a toast
        out.addProperty("zcNum", ways.size());
        out.addProperty("zcText", "更多支付方式");
        return out;
    }

    /**
     * 1405 coupons for a gear of this money (mon): those it may use, and the rest. Only coin gears
     * (gearType 1, or none given) take coupons.
     */
    private JsonElement coupons(Codes.Call c) throws Codes.ApiError {
        c.user();
        long money = (long) Double.parseDouble(c.p().has("mon") ? str(c.p(), "mon") : "0");
        boolean coin = num(c.p(), "gearType", 1) <= 1;
        JsonArray valid = new JsonArray();
        JsonArray invalid = new JsonArray();
        for (JsonElement e : gears.getAsJsonArray("coupons")) {
            JsonObject k = e.getAsJsonObject();
            (coin && money >= num(k, "minMoney", 0) ? valid : invalid).add(couponItem(k));
        }
        JsonObject out = new JsonObject();
        out.add("validList", valid);
        out.add("invalidList", invalid);
        return out;
    }

    /** 1408 the retention offer of a gear (id), if it has one: a bonus award for paying with one pay way (stuckInfo). */
    private JsonElement stuck(Codes.Call c) throws Codes.ApiError {
        c.user();
        JsonObject gear = gear(c.need("id"));
        JsonObject out = new JsonObject();
        if (gear == null || !gear.has("stuck")) return out;
        JsonObject st = gear.getAsJsonObject("stuck");
        JsonObject data = new JsonObject();
        data.addProperty("preId", "stuck-" + str(gear, "id"));
        data.addProperty("stuckInfo", str(st, "descId"));
        data.addProperty("stuckText", str(st, "text"));
        out.add("stuckData", data);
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

    /** The user's newest unpaid order for a VIP gear, or null. */
    private JsonObject waitingVipOrder(JsonObject u) {
        JsonArray orders = orders(u);
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i).getAsJsonObject();
            JsonObject gear = gear(str(order, "gearId"));
            if (num(order, "status", 0) == 0 && gear != null && gear.has("days")) return order;
        }
        return null;
    }

    /**
     * 1404 the VIP page: the user's VIP state, the VIP gears (each with the pay ways it takes) and
     * the pay ways. With waitZfOrder 1 it is the page of the user's newest unpaid VIP order
     * (status 1, its number and the seconds left to pay it), status 0 when there is none.
     */
    private JsonElement vipData(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        JsonObject out = new JsonObject();
        JsonArray ways = new JsonArray();
        JsonArray wayIds = new JsonArray();
        for (JsonElement e : gears.getAsJsonArray("payWays")) {
            JsonObject w = e.getAsJsonObject().deepCopy();
            w.addProperty("check", ways.size() == 0 ? 1 : 0);
            ways.add(w);
            wayIds.add(str(w, "descId"));
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : gears.getAsJsonArray("vipGears")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject gear = new JsonObject();
            gear.addProperty("id", str(g, "id"));
            gear.addProperty("mon", num(g, "money", 0));
            gear.addProperty("monText", num(g, "money", 0) + "元");
            gear.addProperty("desc", num(g, "days", 0) + "天会员");
            gear.addProperty("topDesc", num(g, "days", 0) + "天会员");
            gear.addProperty("middleDesc", perDay(g));
            gear.addProperty("gearLx", 2);
            gear.addProperty("check", list.size() == 0 ? 1 : 0);
            gear.add("zCList", wayIds.deepCopy());
            list.add(gear);
        }
        out.add("allZcList", ways);
        out.add("gearList", list);
        boolean vip = isVip(u);
        out.addProperty("vipStatus", vip ? 1 : 0);
        out.addProperty("nickName", str(u, "name"));
        out.addProperty("subtitle", vip ? "会员有效期至 " + PersonalCodes.vipEnd(u) : "开通会员，畅享会员权益");
        if (gears.has("equityInfo")) out.add("equityInfo", gears.get("equityInfo").deepCopy());
        out.addProperty("showStuck", 0);
        out.addProperty("forcGear", 1);
        out.addProperty("showAgreement", 1);
        out.addProperty("checkAgreement", 1);
        out.addProperty("pop", 1); // an unticked agreement is asked in the policy dialog, not a toast
        out.addProperty("zcNum", ways.size());
        out.addProperty("zcText", "更多支付方式");
        if ("1".equals(str(c.p(), "waitZfOrder"))) {
            JsonObject order = waitingVipOrder(u);
            out.addProperty("status", order == null ? 0 : 1);
            if (order != null) {
                out.addProperty("waitZfId", str(order, "orderNum"));
                long left = num(gears, "queryTime", 30) * 60 - (System.currentTimeMillis() - num(order, "createdAt", 0)) / 1000;
                out.addProperty("waitZfOrderCountDownSec", Math.max(0, left));
            }
        }
        return out;
    }

    /** 1534 cancel the user's unpaid orders: status 0 when some were cancelled, 1 when there were none. */
    private JsonElement cancelWaitingOrders(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        int cancelled = 0;
        for (JsonElement e : orders(u)) {
            JsonObject order = e.getAsJsonObject();
            if (num(order, "status", 0) == 0) {
                order.addProperty("status", 2);
                cancelled++;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("cancelWaitZfOrderStatus", cancelled > 0 ? 0 : 1);
        out.addProperty("cancelWaitZfOrderMsg", cancelled > 0 ? "订单已取消" : "没有待支付的订单");
        return out;
    }

    /** Whether the user is a VIP now. */
    private static boolean isVip(JsonObject u) {
        return num(u, "vipStatus", 0) == 1 && vipEnd(u) > System.currentTimeMillis();
    }

    /**
     * The VIP end in epoch milliseconds: data gives it as a date (the VIP runs to that day's end)
     * or as epoch milliseconds (a VIP bought here); 0 when there is none.
     */
    static long vipEnd(JsonObject u) {
        String end = str(u, "svipEndDate");
        if (end.isEmpty() || end.matches("\\d+")) return num(u, "svipEndDate", 0);
        return java.time.LocalDate.parse(end).plusDays(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli() - 1;
    }

    /** A VIP gear's price a day, as its middle line reads it. */
    static String perDay(JsonObject g) {
        return String.format("约%.2f元/天", (double) num(g, "money", 0) / Math.max(1, num(g, "days", 1)));
    }

    /**
     * 1527 the VIP success page: for a VIP, the lottery card (setDeDra) with the user's award
     * balance and the cards, each still to turn (status 1) until the user drew (2). Others get no
     * card.
     */
    private JsonElement vipSuccess(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        JsonObject out = new JsonObject();
        out.addProperty("title", isVip(u) ? "会员开通成功" : "开通会员");
        if (!isVip(u)) return out;
        JsonObject lottery = new JsonObject();
        lottery.addProperty("title", "会员专享翻卡");
        lottery.addProperty("subTitle", "翻开一张卡，领取奖励");
        lottery.addProperty("deM", num(u, "award", 0));
        JsonArray cards = new JsonArray();
        for (int i = 0; i < num(gears, "lotteryCards", 3); i++) {
            JsonObject card = new JsonObject();
            card.addProperty("cardPos", i);
            card.addProperty("status", num(u, "lotteryDrawn", 0) == 1 ? 2 : 1);
            cards.add(card);
        }
        lottery.add("cardInfos", cards);
        out.add("setDeDra", lottery);
        return out;
    }

    /** 1528 draw a card: a VIP who has not drawn gets the lottery award (reM) added to the award balance (deM); code 0. */
    private JsonElement drawCard(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        JsonObject out = new JsonObject();
        if (!isVip(u)) {
            out.addProperty("code", 1);
            out.addProperty("msg", "开通会员后才能翻卡");
            return out;
        }
        if (num(u, "lotteryDrawn", 0) == 1) {
            out.addProperty("code", 2);
            out.addProperty("msg", "已经翻过卡了");
            return out;
        }
        long award = num(gears, "lotteryAward", 0);
        u.addProperty("award", num(u, "award", 0) + award);
        u.addProperty("lotteryDrawn", 1);
        out.addProperty("code", 0);
        out.addProperty("reM", award);
        out.addProperty("deM", num(u, "award", 0));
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
     * credits its gear, coins (with the gear's award and any retention bonus the order took) or VIP days from the later of now and the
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
                    long end = Math.max(now, vipEnd(u)) + num(gear, "days", 0) * 86_400_000L;
                    u.addProperty("vipStatus", 1);
                    u.addProperty("svipEndDate", end);
                } else {
                    u.addProperty("amount", num(u, "amount", 0) + num(gear, "coins", 0));
                    u.addProperty("award", num(u, "award", 0) + num(gear, "award", 0) + num(order, "bonus", 0));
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
