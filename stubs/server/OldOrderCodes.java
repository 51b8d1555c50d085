package server;

import static server.ServerData.num;
import static server.ServerData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Function;

/**
 * Part of the stand-in for the app's backend server (see LocalServer, OldCodes): the older chapter order pages' calls
 * (call numbers are this project's choice: no caller names them).
 * 1440 single-chapter order page: "pri" bookId, chapterId; 1441 buys that chapter (autoPay "1" also buys the next ones
 * on its own, kept as the app's auto-buy setting). A chapter is charged as the app's reader charges it (the book's
 * price, past its free chapters) and, once bought, is kept on the user's "bought" list, which the app's reader reads
 * too; the price comes off the user's coins ("amount"), which users start without. Answer (both): book_id, status
 * (1 the chapter is free or bought, 4 the order page), message, order_page {chapter_id, chapter_name, book_name,
 * price, price_unit, remain (the coins), vouchers, r_unit, action ("5" buy, "3" top up first, "4" nothing to buy;
 * for the comic order page, "comic" "1": "1" buy, "2" top up first), action_tips}. An unknown book or chapter is an
 * error (404).
 */
final class OldOrderCodes {

    static final String UNIT = "看点";

    private OldOrderCodes() {
    }

    static void register(Map<String, OldCodes.Call> calls, ServerData d, Function<JsonObject, JsonObject> caller) {
        calls.put("1440", (pub, pri) -> order(d, caller.apply(pub), pri, false));
        calls.put("1441", (pub, pri) -> order(d, caller.apply(pub), pri, true));
    }

    private static JsonObject order(ServerData d, JsonObject u, JsonObject pri, boolean buy) throws OldCodes.CallError {
        String bookId = str(pri, "bookId");
        String chapterId = str(pri, "chapterId");
        JsonObject book = d.book(bookId);
        if (book == null) throw new OldCodes.CallError(404, "no book " + bookId);
        JsonArray chapters = book.getAsJsonArray("chapters");
        int i = 0;
        while (i < chapters.size() && !str(chapters.get(i).getAsJsonObject(), "chapterId").equals(chapterId)) i++;
        if (i == chapters.size()) throw new OldCodes.CallError(404, "no chapter " + chapterId + " in book " + bookId);
        long price = num(book, "price", 0);
        boolean charged = price > 0 && i >= num(book, "freeChapters", 0) && !bought(u, bookId, chapterId);
        long coins = num(u, "amount", 0);
        String message = "";
        if (charged && buy) {
            if (coins >= price) {
                coins -= price;
                u.addProperty("amount", coins);
                if (u.getAsJsonArray("bought") == null) u.add("bought", new JsonArray());
                u.getAsJsonArray("bought").add(bookId + "/" + chapterId);
                if ("1".equals(str(pri, "autoPay"))) PersonalCodes.autoBuy(u, bookId, true);
                charged = false;
                message = "购买成功";
            } else {
                message = "余额不足，请先充值";
            }
        }
        JsonObject page = new JsonObject();
        page.addProperty("chapter_id", chapterId);
        page.addProperty("chapter_name", str(chapters.get(i).getAsJsonObject(), "chapterName"));
        page.addProperty("book_name", str(book, "bookName"));
        page.addProperty("price", charged ? price : 0);
        page.addProperty("price_unit", UNIT);
        page.addProperty("remain", coins);
        page.addProperty("vouchers", 0);
        page.addProperty("r_unit", UNIT);
        boolean comic = "1".equals(str(pri, "comic"));
        page.addProperty("action", !charged ? "4" : coins >= price ? (comic ? "1" : "5") : (comic ? "2" : "3"));
        page.addProperty("action_tips", !charged ? "本章已可阅读" : coins >= price ? "确认购买" : "余额不足，充值并购买");
        JsonObject out = new JsonObject();
        out.addProperty("book_id", bookId);
        out.addProperty("status", charged ? 4 : 1);
        out.addProperty("message", message);
        out.add("order_page", page);
        return out;
    }

    static boolean bought(JsonObject u, String bookId, String chapterId) {
        JsonArray list = u.getAsJsonArray("bought");
        if (list == null) return false;
        for (JsonElement e : list) if (e.getAsString().equals(bookId + "/" + chapterId)) return true;
        return false;
    }
}
