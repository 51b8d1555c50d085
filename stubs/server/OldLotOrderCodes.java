package server;

import static server.ServerData.num;
import static server.ServerData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Part of the stand-in for the app's backend server (see LocalServer, OldCodes): the older lot (batch) order page
 * (call numbers are this project's choice: no caller names them).
 * 1465 the lots from a chapter on: "pri" bookId, chapterId; 1466 buys a lot ("afterNum" chapters). The chapters to buy
 * are those from the chapter on that the app's reader charges (the book's price, past its free chapters) and the user
 * has not bought; a lot of N is the first N of them, charged N times the price (no discount) from the user's coins
 * ("amount"), and the chapters bought go on the user's "bought" list as with 1441. Lots offered: 1, 10, 20, 50 and 100
 * chapters below the count left, then all that are left. Answer (both): status (1 bought / nothing to buy, 4 the lots),
 * book_id, book_name, cover_wap, price, price_unit, unit, vip_discount "", remain (coins), vouchers 0, r_unit, v_unit,
 * start_chapter, lots_tips_type 1 (a grid), remain_chapter_num, remain_chapter_limit_switch 0, lots [{after_num,
 * chapter_num_range, total_price, discount_price, discount_rate, discount, tips, total_price_tips, discount_tips,
 * action ("5" buy, "3" top up first), action_tips}], message (what a buy did). An unknown book or chapter is an
 * error (404).
 */
final class OldLotOrderCodes {

    private static final int[] LOTS = {1, 10, 20, 50, 100};

    private OldLotOrderCodes() {
    }

    static void register(Map<String, OldCodes.Call> calls, ServerData d, Function<JsonObject, JsonObject> caller) {
        calls.put("1465", (pub, pri) -> lots(d, caller.apply(pub), pri, false));
        calls.put("1466", (pub, pri) -> lots(d, caller.apply(pub), pri, true));
    }

    private static JsonObject lots(ServerData d, JsonObject u, JsonObject pri, boolean buy) throws OldCodes.CallError {
        String bookId = str(pri, "bookId");
        String chapterId = str(pri, "chapterId");
        JsonObject book = d.book(bookId);
        if (book == null) throw new OldCodes.CallError(404, "no book " + bookId);
        JsonArray chapters = book.getAsJsonArray("chapters");
        int start = 0;
        while (start < chapters.size() && !str(chapters.get(start).getAsJsonObject(), "chapterId").equals(chapterId)) start++;
        if (start == chapters.size()) throw new OldCodes.CallError(404, "no chapter " + chapterId + " in book " + bookId);
        long price = num(book, "price", 0);
        List<String> left = new ArrayList<>();
        for (int i = Math.max(start, (int) num(book, "freeChapters", 0)); price > 0 && i < chapters.size(); i++) {
            String id = str(chapters.get(i).getAsJsonObject(), "chapterId");
            if (!OldOrderCodes.bought(u, bookId, id)) left.add(id);
        }
        long coins = num(u, "amount", 0);
        String message = "";
        boolean bought = false;
        if (buy) {
            int n = (int) Math.min(num(pri, "afterNum", 0), left.size());
            if (n <= 0) {
                message = "没有可购买的章节";
            } else if (coins < n * price) {
                message = "余额不足，请先充值";
            } else {
                coins -= n * price;
                u.addProperty("amount", coins);
                if (u.getAsJsonArray("bought") == null) u.add("bought", new JsonArray());
                for (String id : left.subList(0, n)) u.getAsJsonArray("bought").add(bookId + "/" + id);
                left = left.subList(n, left.size());
                bought = true;
                message = "购买成功";
            }
        }
        JsonArray lots = new JsonArray();
        List<Integer> sizes = new ArrayList<>();
        for (int n : LOTS) if (n < left.size()) sizes.add(n);
        if (!left.isEmpty()) sizes.add(left.size());
        for (int n : sizes) {
            long total = n * price;
            JsonObject lot = new JsonObject();
            lot.addProperty("after_num", n);
            lot.addProperty("chapter_num_range", String.valueOf(n));
            lot.addProperty("total_price", String.valueOf(total));
            lot.addProperty("discount_price", String.valueOf(total));
            lot.addProperty("discount_rate", "");
            lot.addProperty("discount", "");
            lot.addProperty("tips", "后" + n + "章");
            lot.addProperty("total_price_tips", total + OldOrderCodes.UNIT);
            lot.addProperty("discount_tips", "");
            lot.addProperty("action", coins >= total ? "5" : "3");
            lot.addProperty("action_tips", coins >= total ? "确认购买" : "余额不足，充值并购买");
            lots.add(lot);
        }
        JsonObject out = new JsonObject();
        out.addProperty("status", bought || left.isEmpty() ? 1 : 4);
        out.addProperty("book_id", bookId);
        out.addProperty("book_name", str(book, "bookName"));
        out.addProperty("cover_wap", str(book, "coverWap"));
        out.addProperty("price", String.valueOf(price));
        out.addProperty("price_unit", OldOrderCodes.UNIT);
        out.addProperty("unit", "章");
        out.addProperty("vip_discount", "");
        out.addProperty("remain", coins);
        out.addProperty("vouchers", 0);
        out.addProperty("r_unit", OldOrderCodes.UNIT);
        out.addProperty("v_unit", "看点券");
        out.addProperty("start_chapter", chapterId);
        out.addProperty("lots_tips_type", 1);
        out.addProperty("remain_chapter_num", left.size());
        out.addProperty("remain_chapter_limit_switch", 0);
        out.add("lots", lots);
        out.addProperty("message", message);
        return out;
    }
}
