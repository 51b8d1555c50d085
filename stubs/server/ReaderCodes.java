package server;

import static server.ServerData.num;
import static server.ServerData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's backend server (see LocalServer): the reader's codes. A
 * book's chapters are the catalog's list, their text books/{bookId}/{chapterId}.txt. In a book
 * with a price, the chapters after its first freeChapters cost that price each: the caller reads
 * one once it has bought it (1303 with confirmWatch 1 and coins enough), else it gets the order
 * page. Users start with no coins; what they buy is kept on the user ("bought"). 1301 and 1316
 * read the caller's shelf (the shelf codes keep it on the user).
 */
final class ReaderCodes {
    private final ServerData d;
    private Map<String, Codes.Code> codes;

    ReaderCodes(ServerData d) {
        this.d = d;
    }

    void register(Map<String, Codes.Code> codes) {
        this.codes = codes;
        codes.put("1123", this::bookType);
        codes.put("1301", this::bookOpen);
        codes.put("1302", this::exitReader);
        codes.put("1313", this::readTime);
        codes.put("1303", this::loadOneChapter);
        codes.put("1304", this::catalog);
        codes.put("1305", this::batchLoad);
        codes.put("1306", this::chapterOpen);
        codes.put("1307", this::batchOrder);
        codes.put("1308", this::batchOrderConfirm);
        codes.put("1310", this::lastBook);
        codes.put("1314", this::score);
        codes.put("1315", this::pushMore);
        codes.put("1316", this::addShelfStatus);
    }

    private static boolean onShelf(JsonObject u, String bookId) {
        JsonArray shelf = u.getAsJsonArray("shelf");
        if (shelf == null) return false;
        for (JsonElement e : shelf) if (e.getAsString().equals(bookId)) return true;
        return false;
    }

    /** 1301 book open: the book's info, whether the caller has it on the shelf, the preload setting. */
    private JsonElement bookOpen(Codes.Call c) throws Codes.ApiError {
        JsonObject book = book(c);
        JsonObject info = new JsonObject();
        for (String k : new String[]{"bookId", "bookName", "author", "introduction", "coverWap"}) {
            info.addProperty(k, str(book, k));
        }
        info.addProperty("status", num(book, "status", 0));
        info.addProperty("totalChapterNum", book.getAsJsonArray("chapters").size());
        JsonObject out = new JsonObject();
        out.add("bookInfo", info);
        out.addProperty("onTheShelf", onShelf(c.user(), str(book, "bookId")) ? 1 : 0);
        out.addProperty("preloadNum", 1);
        out.addProperty("preloadPrevChapter", 0);
        return out;
    }

    /**
     * 1304 catalog: the book's info and its chapters from chapterIndex (0 if none), chapterNum of
     * them; without chapterNum, those within 20 of chapterIndex (the catalog page asks again when the
     * row in its middle is further than that from the one it asked); a chapter the caller may not read
     * yet (paid, not bought) is locked.
     */
    private JsonElement catalog(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        JsonObject book = book(c);
        String bookId = str(book, "bookId");
        JsonArray chapters = book.getAsJsonArray("chapters");
        JsonObject info = new JsonObject();
        for (String k : new String[]{"bookId", "bookName", "author", "introduction", "coverWap"}) {
            info.addProperty(k, str(book, k));
        }
        info.addProperty("status", num(book, "status", 0));
        info.addProperty("totalChapterNum", chapters.size());
        info.addProperty("offset", 0);
        int at = (int) num(c.p(), "chapterIndex", 0);
        int from = str(c.p(), "chapterNum").isEmpty() ? at - 20 : at;
        int count = (int) num(c.p(), "chapterNum", 41);
        JsonArray list = new JsonArray();
        for (int i = Math.max(0, from); i < chapters.size() && i < from + count; i++) {
            JsonObject ch = chapters.get(i).getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("chapterId", str(ch, "chapterId"));
            item.addProperty("chapterName", str(ch, "chapterName"));
            item.addProperty("index", i);
            item.addProperty("hasLock", paid(book, i) && !bought(u, bookId, str(ch, "chapterId")) ? 1 : 0);
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("bookInfo", info);
        out.add("chapterList", list);
        out.addProperty("supportBatch", 1);
        out.addProperty("title", "Download");
        return out;
    }

    /**
     * 1305 batch download: the ids of the chapters from chapterId (the first if none) on that the
     * caller may read (free or bought), with the index range they span; status 1, or 2 when none.
     */
    private JsonElement batchLoad(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        JsonObject book = book(c);
        String bookId = str(book, "bookId");
        JsonArray chapters = book.getAsJsonArray("chapters");
        String asked = str(c.p(), "chapterId");
        int start = asked.isEmpty() ? 0 : indexOf(chapters, asked);
        if (start < 0) throw new Codes.ApiError(400, "no chapter " + asked);
        JsonArray ids = new JsonArray();
        int end = start;
        for (int i = start; i < chapters.size(); i++) {
            String id = str(chapters.get(i).getAsJsonObject(), "chapterId");
            if (paid(book, i) && !bought(u, bookId, id)) continue;
            ids.add(id);
            end = i;
        }
        JsonObject out = new JsonObject();
        out.addProperty("status", ids.isEmpty() ? 2 : 1);
        out.add("chapterIdList", ids);
        out.addProperty("startIndex", start);
        out.addProperty("endIndex", end);
        return out;
    }

    /** The ids of the chapters the caller may not read yet (paid, not bought) from chapterId on (the cover's: the first). */
    private List<String> toBuy(Codes.Call c, JsonObject book) throws Codes.ApiError {
        String bookId = str(book, "bookId");
        JsonArray chapters = book.getAsJsonArray("chapters");
        String asked = c.need("chapterId");
        int start = asked.equals("-" + bookId) ? 0 : indexOf(chapters, asked);
        if (start < 0) throw new Codes.ApiError(400, "no chapter " + asked);
        List<String> left = new ArrayList<>();
        for (int i = start; i < chapters.size(); i++) {
            String id = str(chapters.get(i).getAsJsonObject(), "chapterId");
            if (paid(book, i) && !bought(c.user(), bookId, id)) left.add(id);
        }
        return left;
    }

    /**
     * 1307 batch order: the lots of the chapters to buy from chapterId on (toBuy): 1, 10, 20 and 50 below the count
     * left, then all that are left, each at its chapters' price. A lot the caller's coins cover (isEnough 1) is bought
     * by 1308 (verifyParam its size); another names the smallest coin gear that makes up the lack (id), which the
     * dialog pays through recharge (1402) with the recharge page's pay ways (allZcList). No lots when none is left,
     * but the words the dialog shows then (explainTxt, buttonTxt: the config's batchOrderNone).
     */
    private JsonElement batchOrder(Codes.Call c) throws Codes.ApiError {
        JsonObject book = book(c);
        List<String> left = toBuy(c, book);
        long price = num(book, "price", 0);
        long coins = num(c.user(), "amount", 0);
        List<Integer> sizes = new ArrayList<>();
        for (int n : new int[]{1, 10, 20, 50}) if (n < left.size()) sizes.add(n);
        if (!left.isEmpty()) sizes.add(left.size());
        JsonArray gears = new JsonArray();
        for (int n : sizes) {
            boolean enough = coins >= n * price;
            JsonObject gear = new JsonObject();
            gear.addProperty("id", enough ? "lot-" + n : RechargeCodes.coinGearFor(d, n * price - coins));
            gear.addProperty("verifyParam", String.valueOf(n));
            gear.addProperty("batchNum", n);
            gear.addProperty("price", String.valueOf(n * price));
            gear.addProperty("amountText", n * price + "看点");
            gear.addProperty("buttonText", enough ? "确认购买" : "充值并购买");
            gear.addProperty("isEnough", enough ? 1 : 0);
            gear.addProperty("valid", 1);
            gears.add(gear);
        }
        JsonObject out = new JsonObject();
        out.addProperty("status", 1);
        out.addProperty("msg", left.isEmpty() ? "没有可购买的章节" : "");
        if (left.isEmpty()) {
            JsonObject none = d.config.getAsJsonObject("batchOrderNone");
            out.addProperty("explainTxt", str(none, "explainTxt"));
            out.addProperty("buttonTxt", str(none, "buttonTxt"));
        }
        out.addProperty("title", "批量订购");
        out.addProperty("title2", "支付方式");
        String index = left.isEmpty() ? "" : String.valueOf(indexOf(book.getAsJsonArray("chapters"), left.get(0)) + 1);
        out.addProperty("chapterIndex", index);
        out.addProperty("subtitle", left.isEmpty() ? "" : "从第" + index + "章开始");
        out.addProperty("remainAmount", String.valueOf(coins));
        out.addProperty("remainAmountText", "余额 " + coins + " 看点");
        out.add("batchOrderGearInfo", gears);
        out.add("allZcList", codes.get("1401").answer(c).getAsJsonObject().get("allZcList"));
        out.addProperty("forcGear", 1);
        out.addProperty("showAgreement", 1);
        out.addProperty("checkAgreement", 1);
        out.addProperty("pop", 1);
        return out;
    }

    /**
     * 1308 batch order confirm: buys the first verifyParam chapters to buy from chapterId on with the caller's coins,
     * as 1303 buys one (they go on "bought"); status 1, else 0 with msg (nothing left, or coins short).
     */
    private JsonElement batchOrderConfirm(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        JsonObject book = book(c);
        List<String> left = toBuy(c, book);
        int n = (int) Math.min(num(c.p(), "verifyParam", 0), left.size());
        long cost = n * num(book, "price", 0);
        long coins = num(u, "amount", 0);
        JsonObject out = new JsonObject();
        out.addProperty("status", n > 0 && coins >= cost ? 1 : 0);
        if (n <= 0) out.addProperty("msg", "没有可购买的章节");
        else if (coins < cost) out.addProperty("msg", "余额不足，请先充值");
        else {
            u.addProperty("amount", coins - cost);
            for (String id : left.subList(0, n)) buy(u, str(book, "bookId"), id);
            out.addProperty("msg", "购买成功");
        }
        return out;
    }

    /** 1314 chapter-end score: the caller's score of the book is kept on the user ("scores"); status 1. */
    private JsonElement score(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        String bookId = str(book(c), "bookId");
        if (u.getAsJsonObject("scores") == null) u.add("scores", new JsonObject());
        u.getAsJsonObject("scores").addProperty(bookId, num(c.p(), "score", 0));
        JsonObject out = new JsonObject();
        out.addProperty("status", 1);
        out.addProperty("tips", "Thanks for your rating");
        return out;
    }

    /** 1315 book-end update reminder: the book joins the caller's reminders ("pushMore"); status 1. */
    private JsonElement pushMore(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        String bookId = str(book(c), "bookId");
        if (u.getAsJsonArray("pushMore") == null) u.add("pushMore", new JsonArray());
        JsonArray list = u.getAsJsonArray("pushMore");
        boolean has = false;
        for (JsonElement e : list) has |= e.getAsString().equals(bookId);
        if (!has) list.add(bookId);
        JsonObject out = new JsonObject();
        out.addProperty("status", 1);
        return out;
    }

    /** 1302 the reader closed on a chapter of a book the server holds: status 1. */
    private JsonElement exitReader(Codes.Call c) throws Codes.ApiError {
        book(c);
        JsonObject out = new JsonObject();
        out.addProperty("status", 1);
        return out;
    }

    /**
     * 1313 reading time: readSeconds (read or listened, type 1) are added to the caller's time of the day
     * ("readSeconds", by date), which the "me" page (1013) shows; status 1.
     */
    private JsonElement readTime(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        book(c);
        long seconds = num(c.p(), "readSeconds", 0);
        if (seconds <= 0) throw new Codes.ApiError(400, "no readSeconds");
        if (u.getAsJsonObject("readSeconds") == null) u.add("readSeconds", new JsonObject());
        JsonObject times = u.getAsJsonObject("readSeconds");
        times.addProperty(ServerData.today(), num(times, ServerData.today(), 0) + seconds);
        JsonObject out = new JsonObject();
        out.addProperty("status", 1);
        return out;
    }

    /** 1123 book type: the book's shortTag (1 a short story), 0 when the catalog gives none. */
    private JsonElement bookType(Codes.Call c) throws Codes.ApiError {
        JsonObject out = new JsonObject();
        out.addProperty("shortTag", num(book(c), "shortTag", 0));
        return out;
    }

    /** 1316 add-shelf status: 1 when the book is on the caller's shelf, else 0. */
    private JsonElement addShelfStatus(Codes.Call c) throws Codes.ApiError {
        JsonObject out = new JsonObject();
        out.addProperty("onTheShelf", onShelf(c.user(), str(book(c), "bookId")) ? 1 : 0);
        return out;
    }

    /**
     * 1306 chapter open: the chapter's book, id and words (its own, and up to and including it);
     * diff 0 (the chapter the caller opened is the one asked); the book's score banner (scoreBannerInfo), if it has one.
     */
    private JsonElement chapterOpen(Codes.Call c) throws Codes.ApiError {
        JsonObject book = book(c);
        int i = indexOf(book.getAsJsonArray("chapters"), c.need("chapterId"));
        if (i < 0) throw new Codes.ApiError(400, "no chapter " + str(c.p(), "chapterId"));
        JsonObject out = new JsonObject();
        out.addProperty("bookId", str(book, "bookId"));
        out.addProperty("bookName", str(book, "bookName"));
        out.addProperty("currentChatperId", str(c.p(), "chapterId"));
        out.addProperty("diff", 0);
        out.addProperty("wordNum", words(book, i, i + 1));
        out.addProperty("totalSize", words(book, 0, i + 1));
        if (book.has("scoreBanner")) out.add("scoreBannerInfo", book.get("scoreBanner"));
        return out;
    }

    /** 1310 the book read to its end: the books recommended after it (chapterEndBooks). */
    private JsonElement lastBook(Codes.Call c) throws Codes.ApiError {
        JsonObject out = new JsonObject();
        out.add("chapterEndBooks", recommendations(str(book(c), "bookId")));
        return out;
    }

    /** The catalog's other books (up to four, a row of the end page), each with its first chapter. */
    private JsonArray recommendations(String bookId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : d.catalog.getAsJsonArray("books")) {
            JsonObject b = e.getAsJsonObject();
            if (str(b, "bookId").equals(bookId) || list.size() == 4) continue;
            JsonObject info = new JsonObject();
            for (String k : new String[]{"bookId", "bookName", "author", "coverWap"}) info.addProperty(k, str(b, k));
            JsonObject first = new JsonObject();
            first.addProperty("chapterId", str(b.getAsJsonArray("chapters").get(0).getAsJsonObject(), "chapterId"));
            JsonObject item = new JsonObject();
            item.add("recommendBookInfo", info);
            item.add("chapterInfo", first);
            list.add(item);
        }
        return list;
    }

    private JsonObject book(Codes.Call c) throws Codes.ApiError {
        JsonObject book = d.book(c.need("bookId"));
        if (book == null) throw new Codes.ApiError(400, "no book " + str(c.p(), "bookId"));
        return book;
    }

    /** The index of the chapter in the book's list, -1 when it has none of that id. */
    static int indexOf(JsonArray chapters, String chapterId) {
        for (int i = 0; i < chapters.size(); i++) {
            if (str(chapters.get(i).getAsJsonObject(), "chapterId").equals(chapterId)) return i;
        }
        return -1;
    }

    private static boolean paid(JsonObject book, int index) {
        return num(book, "price", 0) > 0 && index >= num(book, "freeChapters", 0);
    }

    private static boolean bought(JsonObject u, String bookId, String chapterId) {
        JsonArray list = u.getAsJsonArray("bought");
        if (list == null) return false;
        for (JsonElement e : list) if (e.getAsString().equals(bookId + "/" + chapterId)) return true;
        return false;
    }

    private static void buy(JsonObject u, String bookId, String chapterId) {
        if (u.getAsJsonArray("bought") == null) u.add("bought", new JsonArray());
        u.getAsJsonArray("bought").add(bookId + "/" + chapterId);
    }

    /** The words of the book's chapters from index to before end (their texts' lengths). */
    private int words(JsonObject book, int from, int end) throws Codes.ApiError {
        int n = 0;
        for (int i = from; i < end; i++) {
            String id = str(book.getAsJsonArray("chapters").get(i).getAsJsonObject(), "chapterId");
            try {
                n += Files.readString(d.dir.resolve("books").resolve(str(book, "bookId")).resolve(id + ".txt"), StandardCharsets.UTF_8).length();
            } catch (IOException e) {
                throw new Codes.ApiError(500, "no text for chapter " + id);
            }
        }
        return n;
    }

    /** The chapter's info (its text too when withText), with the ids of its neighbours (the cover's before the first). */
    private JsonObject chapterInfo(JsonObject book, int i, boolean withText) throws Codes.ApiError {
        JsonArray chapters = book.getAsJsonArray("chapters");
        JsonObject ch = chapters.get(i).getAsJsonObject();
        JsonObject info = new JsonObject();
        info.addProperty("bookId", str(book, "bookId"));
        info.addProperty("bookName", str(book, "bookName"));
        info.addProperty("chapterId", str(ch, "chapterId"));
        info.addProperty("chapterName", str(ch, "chapterName"));
        info.addProperty("index", i);
        info.addProperty("preChapterId", i > 0 ? str(chapters.get(i - 1).getAsJsonObject(), "chapterId") : "-" + str(book, "bookId"));
        if (i + 1 < chapters.size()) info.addProperty("nextChapterId", str(chapters.get(i + 1).getAsJsonObject(), "chapterId"));
        if (withText) {
            try {
                String text = Files.readString(d.dir.resolve("books").resolve(str(book, "bookId"))
                        .resolve(str(ch, "chapterId") + ".txt"), StandardCharsets.UTF_8);
                info.addProperty("content", text);
                info.addProperty("wordNum", text.length());
                info.addProperty("totalSize", words(book, 0, i + 1));
            } catch (IOException e) {
                throw new Codes.ApiError(500, "no text for chapter " + str(ch, "chapterId"));
            }
        }
        return info;
    }

    /**
     * 1303 one chapter: the asked chapter (offset 1 the one after it, -1 the one before; none asked,
     * the caller's last read or the first). status 1 with its text; when it is paid and not bought,
     * the order page: status 4 when the caller's coins cover the price (confirmWatch 1 buys it),
     * else 5 with the recharge page's gears (cgeInfo, as 1401), which the reader's order dialog
     * offers; 6 past the book's end. The cover ("-" and the book id) is the chapter before the first
     * (ReaderCoverCodes answers it; offset 1 from it is the first chapter).
     */
    private JsonElement loadOneChapter(Codes.Call c) throws Codes.ApiError {
        JsonObject u = c.user();
        JsonObject book = book(c);
        String bookId = str(book, "bookId");
        JsonArray chapters = book.getAsJsonArray("chapters");
        String asked = str(c.p(), "chapterId");
        for (JsonElement r : asked.isEmpty() ? u.getAsJsonArray("records") : new JsonArray()) {
            if (str(r.getAsJsonObject(), "bookId").equals(bookId)) asked = str(r.getAsJsonObject(), "chapterId");
        }
        int i = asked.isEmpty() ? 0 : asked.equals("-" + bookId) ? -1 : indexOf(chapters, asked);
        if (i < 0 && !asked.equals("-" + bookId)) throw new Codes.ApiError(400, "no chapter " + asked);
        i += (int) num(c.p(), "offset", 0);
        JsonObject out = new JsonObject();
        out.addProperty("bookId", bookId);
        out.addProperty("bookName", str(book, "bookName"));
        out.addProperty("coverWap", str(book, "coverWap"));
        out.addProperty("bookStatus", num(book, "status", 0));
        if (i < 0 || i >= chapters.size()) {
            out.addProperty("status", 6);
            if (i >= chapters.size()) {
                JsonObject end = new JsonObject();
                end.addProperty("recommendBookTitle", "More books for you");
                end.add("readEndBooks", recommendations(bookId));
                out.add("readEndResponse", end);
            }
            out.add("currentChapterInfo", chapterInfo(book, Math.max(0, Math.min(i, chapters.size() - 1)), false));
            return out;
        }
        String chapterId = str(chapters.get(i).getAsJsonObject(), "chapterId");
        long price = num(book, "price", 0);
        if (paid(book, i) && !bought(u, bookId, chapterId)) {
            long coins = num(u, "amount", 0);
            if ("1".equals(str(c.p(), "confirmWatch")) && coins >= price) {
                u.addProperty("amount", coins - price);
                buy(u, bookId, chapterId);
                // The order page's "buy the next chapters automatically" box (auWatch), listed by 1114.
                if (!str(c.p(), "auWatch").isEmpty()) PersonalCodes.autoBuy(u, bookId, "1".equals(str(c.p(), "auWatch")));
            } else {
                JsonObject order = new JsonObject();
                order.addProperty("bookId", bookId);
                order.addProperty("chapterId", chapterId);
                order.addProperty("chapterName", str(chapters.get(i).getAsJsonObject(), "chapterName"));
                order.addProperty("index", i);
                order.addProperty("title", "Unlock this chapter");
                order.addProperty("bookAmount", price);
                order.addProperty("totalAmount", coins);
                // The titles and units the order dialogs show beside them (the block's own words when none are sent).
                order.addProperty("bookAmountTitle", "本章价格");
                order.addProperty("totalAmountTitle", "账户余额");
                order.addProperty("bookAmountUnit", "看点");
                order.addProperty("totalAmountUnit", "看点");
                order.addProperty("buttonTips", coins >= price ? "Unlock" : "Top up and unlock");
                // The chapter's opening paragraph, shown above the order block (the rest stays with the server).
                String text = chapterInfo(book, i, true).get("content").getAsString();
                order.addProperty("previewContent", text.substring(0, text.indexOf('\n') < 0 ? text.length() : text.indexOf('\n') + 1));
                if (coins < price) order.add("cgeInfo", codes.get("1401").answer(c));
                out.addProperty("status", coins >= price ? 4 : 5);
                out.add("orderPageVo", order);
                out.add("currentChapterInfo", chapterInfo(book, i, false));
                return out;
            }
        }
        out.addProperty("status", 1);
        // The words the caller can read (free or bought chapters), which the reader's progress is counted against.
        JsonObject words = new JsonObject();
        int readable = 0;
        for (int k = 0; k < chapters.size(); k++) {
            if (!paid(book, k) || bought(u, bookId, str(chapters.get(k).getAsJsonObject(), "chapterId"))) readable += words(book, k, k + 1);
        }
        for (String k : new String[]{"bookId", "bookName", "author"}) words.addProperty(k, str(book, k));
        words.addProperty("readWords", readable);
        words.addProperty("totalWords", words(book, 0, chapters.size()));
        out.add("shortBookInfo", words);
        out.add("chapterInfo", chapterInfo(book, i, true));
        out.add("currentChapterInfo", chapterInfo(book, i, false));
        return out;
    }
}
