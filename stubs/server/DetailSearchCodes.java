package server;

import static server.ServerData.contains;
import static server.ServerData.num;
import static server.ServerData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the stand-in for the app's backend server (see LocalServer): the book detail and search
 * codes. Books come from the shared catalogue, their chapter texts from {@code data/books}, the
 * star counts and collections from {@code data/detailsearch/scores.json}; a search matches the
 * request's keyword against the catalogue's titles and authors.
 */
final class DetailSearchCodes {
    private static final int PAGE_SIZE = 10;

    private final ServerData d;
    private final Map<String, JsonObject> scores = new HashMap<>();
    private final Map<String, JsonObject> collections = new HashMap<>();

    private DetailSearchCodes(ServerData d) {
        this.d = d;
        try {
            JsonObject data = JsonParser.parseString(Files.readString(
                    d.dir.resolve("detailsearch/scores.json"), StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement e : data.getAsJsonArray("scores")) scores.put(str(e.getAsJsonObject(), "bookId"), e.getAsJsonObject());
            for (JsonElement e : data.getAsJsonArray("collections")) collections.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Puts this part's codes into the server's table. */
    static void register(ServerData d, Map<String, Codes.Code> codes) {
        DetailSearchCodes s = new DetailSearchCodes(d);
        codes.put("1111", s::bookDetail);
        codes.put("1127", s::bookTheme);
        codes.put("1128", s::collection);
        codes.put("1201", s::searchHome);
        codes.put("1202", s::searchAssociate);
        codes.put("1203", s::searchResult);
    }

    private JsonObject book(Codes.Call c, String key) throws Codes.ApiError {
        String bookId = c.need(key);
        JsonObject book = d.book(bookId);
        if (book == null) throw new Codes.ApiError(400, "no book " + bookId);
        return book;
    }

    private static boolean onShelf(Codes.Call c, JsonObject book) {
        return c.caller() != null && contains(c.caller().getAsJsonArray("shelf"), str(book, "bookId"));
    }

    /**
     * 1111 book detail: the book, its score, its rank, and the chapter the app names (its current
     * chapter from book_info), else the first, with that chapter's text.
     */
    private JsonElement bookDetail(Codes.Call c) throws Codes.ApiError {
        JsonObject book = book(c, "bookId");
        JsonArray chapters = book.getAsJsonArray("chapters");
        int at = 0;
        for (int i = 0; i < chapters.size(); i++) {
            if (str(chapters.get(i).getAsJsonObject(), "chapterId").equals(str(c.p(), "chapterId"))) at = i;
        }
        boolean shelf = onShelf(c, book);
        JsonObject detail = Codes.bookVo(book, shelf);
        detail.addProperty("isAddBookShelf", shelf ? 1 : 0);
        detail.addProperty("marketStatus", 1);
        detail.addProperty("statusTips", num(book, "status", 1) == 2 ? "已完结" : "连载中");
        detail.addProperty("totalWordSize", str(book, "wordNum") + "字");
        detail.addProperty("readButtonTips", at > 0 ? "继续阅读" : "开始阅读");
        detail.addProperty("shortTag", String.valueOf(num(book, "shortTag", 0)));
        detail.addProperty("showFullChapter", 1);
        detail.addProperty("hexColor", str(book, "hexColor"));
        JsonObject last = chapters.get(chapters.size() - 1).getAsJsonObject();
        detail.addProperty("lastChapterId", num(last, "chapterId", 0));
        detail.addProperty("lastChapterName", str(last, "chapterName"));
        detail.addProperty("newest", "共" + chapters.size() + "章");
        detail.addProperty("lastChapterUtime", str(last, "utime"));
        detail.add("tags", tags(book));
        JsonObject score = score(str(book, "bookId"));
        detail.add("bookScoreVo", score);
        detail.addProperty("comScore", str(score, "comScore"));
        detail.addProperty("readNumTips", String.valueOf(readers(str(book, "bookId"))));
        detail.addProperty("readNumUnit", "人在读");

        JsonObject ch = chapters.get(at).getAsJsonObject();
        JsonObject chapter = new JsonObject();
        chapter.addProperty("bookId", str(book, "bookId"));
        chapter.addProperty("chapterId", str(ch, "chapterId"));
        chapter.addProperty("chapterName", str(ch, "chapterName"));
        chapter.addProperty("content", text(str(book, "bookId"), str(ch, "chapterId")));
        chapter.addProperty("index", at);
        if (at > 0) chapter.addProperty("preChapterId", str(chapters.get(at - 1).getAsJsonObject(), "chapterId"));
        if (at + 1 < chapters.size()) {
            chapter.addProperty("nextChapterId", str(chapters.get(at + 1).getAsJsonObject(), "chapterId"));
            chapter.addProperty("nextChapterName", str(chapters.get(at + 1).getAsJsonObject(), "chapterName"));
        }

        JsonObject out = new JsonObject();
        out.add("bookDetail", detail);
        out.add("chapterInfo", chapter);
        JsonObject rank = rank(book);
        if (rank != null) out.add("rankInfo", rank);
        return out;
    }

    /** 1127 the colour the app took from the book's cover: kept on the book, given back by 1111. */
    private JsonElement bookTheme(Codes.Call c) throws Codes.ApiError {
        JsonObject book = book(c, "bookId");
        String color = str(c.p(), "hexColor");
        if (!color.matches("#?[0-9A-Fa-f]{6}")) throw new Codes.ApiError(400, "bad hexColor " + color);
        String alpha = str(c.p(), "hexAlpha");
        book.addProperty("hexColor", "#" + (alpha.matches("[0-9A-Fa-f]{2}") ? alpha : "") + color.replace("#", ""));
        return new JsonObject();
    }

    /**
     * 1128 a collection: its books in order as its contents, with their stars and readers summed up;
     * finished when all its books are, its last book's name and update time as its newest part.
     */
    private JsonElement collection(Codes.Call c) throws Codes.ApiError {
        String id = c.need("id");
        JsonObject col = collections.get(id);
        if (col == null) throw new Codes.ApiError(400, "no collection " + id);
        JsonObject out = new JsonObject();
        for (String k : new String[]{"id", "name", "author", "introduction"}) out.add(k, col.get(k).deepCopy());
        JsonArray contents = new JsonArray();
        long words = 0, readUv = 0;
        JsonObject stars = new JsonObject();
        for (JsonElement e : col.getAsJsonArray("bookIds")) {
            JsonObject book = d.book(e.getAsString());
            JsonObject item = Codes.bookVo(book, onShelf(c, book));
            item.addProperty("bookType", 1);
            item.addProperty("marketStatus", 1);
            item.addProperty("comScore", str(score(e.getAsString()), "comScore"));
            item.addProperty("readUv", readers(e.getAsString()));
            item.addProperty("totalWordSize", str(book, "wordNum") + "字");
            contents.add(item);
            words += num(book, "wordNum", 0);
            readUv += readers(e.getAsString());
            for (String k : new String[]{"oneStarNum", "twoStarNum", "threeStarNum", "fourStarNum", "fiveStarNum"}) {
                stars.addProperty(k, num(stars, k, 0) + num(scores.get(e.getAsString()), k, 0));
            }
            if (!out.has("coverWap")) out.add("coverWap", book.get("coverWap").deepCopy());
            if (num(book, "status", 1) != 2) out.addProperty("statusTips", "连载中");
            JsonArray chapters = book.getAsJsonArray("chapters");
            out.addProperty("lastChapterName", str(book, "bookName"));
            out.addProperty("lastChapterUtime", str(chapters.get(chapters.size() - 1).getAsJsonObject(), "utime"));
        }
        if (!out.has("statusTips")) out.addProperty("statusTips", "已完结");
        out.add("contents", contents);
        out.addProperty("code", 0); // the page shows the collection only with its own code 0
        out.addProperty("totalChapterNum", contents.size());
        out.addProperty("contentTips", "共" + contents.size() + "本");
        out.addProperty("totalWordSize", words + "字");
        out.addProperty("readUv", readUv);
        out.add("bookScoreVo", score(stars));
        out.addProperty("readNumTips", String.valueOf(readUv));
        out.addProperty("readNumUnit", "人在读");
        return out;
    }

    /** 1201 search home: the most read books as hot words, and each rank of the catalogue as a list. */
    private JsonElement searchHome(Codes.Call c) {
        JsonArray ranks = d.catalog.getAsJsonArray("ranks");
        JsonArray words = new JsonArray();
        for (JsonElement id : ranks.get(0).getAsJsonObject().getAsJsonArray("bookIds")) {
            JsonObject book = d.book(id.getAsString());
            JsonObject word = new JsonObject();
            word.addProperty("title", str(book, "bookName"));
            word.addProperty("type", 1);
            JsonObject corner = new JsonObject();
            corner.addProperty("bookId", str(book, "bookId"));
            word.add("cornerVo", corner);
            words.add(word);
        }
        JsonArray lists = new JsonArray();
        for (JsonElement r : ranks) {
            JsonObject rank = r.getAsJsonObject();
            List<JsonObject> books = new ArrayList<>();
            for (JsonElement id : rank.getAsJsonArray("bookIds")) books.add(d.book(id.getAsString()));
            JsonObject vo = new JsonObject();
            vo.addProperty("rankId", num(rank, "rankId", 0));
            vo.addProperty("title", str(rank, "rankName"));
            vo.addProperty("actionUrl", "");
            vo.add("bookList", bookList(c, books));
            lists.add(vo);
        }
        JsonObject out = new JsonObject();
        out.add("words", words);
        out.add("recommendBookVoList", lists);
        return out;
    }

    /** 1202 suggestions: the books whose title or author holds the keyword, then the matching authors (type 4). */
    private JsonElement searchAssociate(Codes.Call c) throws Codes.ApiError {
        String key = c.need("keyWord");
        JsonArray list = bookList(c, matches(key));
        List<String> authors = new ArrayList<>();
        for (JsonElement b : d.catalog.getAsJsonArray("books")) {
            String author = str(b.getAsJsonObject(), "author");
            if (has(author, key) && !authors.contains(author)) authors.add(author);
        }
        for (String author : authors) {
            JsonObject a = new JsonObject();
            a.addProperty("title", author);
            a.addProperty("author", author);
            a.addProperty("type", 4);
            list.add(a);
        }
        JsonObject out = new JsonObject();
        out.add("suggestVoList", list);
        out.addProperty("keyWord", key);
        return out;
    }

    /**
     * 1203 results: a page of the books whose title or author holds the keyword (an author's name
     * gives that author's books); with none, the first rank of the catalogue as a recommendation.
     */
    private JsonElement searchResult(Codes.Call c) throws Codes.ApiError {
        String key = c.need("keyWord");
        int page = (int) Math.max(1, num(c.p(), "page", 1));
        List<JsonObject> found = matches(key);
        int from = Math.min(found.size(), (page - 1) * PAGE_SIZE), to = Math.min(found.size(), from + PAGE_SIZE);
        JsonObject out = new JsonObject();
        out.add("bookList", bookList(c, found.subList(from, to)));
        out.addProperty("hasMore", to < found.size() ? 1 : 0);
        out.addProperty("openKocBook", 0);
        if (found.isEmpty()) {
            JsonObject rank = d.catalog.getAsJsonArray("ranks").get(0).getAsJsonObject();
            List<JsonObject> books = new ArrayList<>();
            for (JsonElement id : rank.getAsJsonArray("bookIds")) books.add(d.book(id.getAsString()));
            JsonObject vo = new JsonObject();
            vo.addProperty("rankId", num(rank, "rankId", 0));
            vo.addProperty("title", str(rank, "rankName"));
            vo.addProperty("actionUrl", "");
            vo.add("bookList", bookList(c, books));
            out.add("recommendBookVo", vo);
        }
        return out;
    }

    private List<JsonObject> matches(String key) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement b : d.catalog.getAsJsonArray("books")) {
            JsonObject book = b.getAsJsonObject();
            if (has(str(book, "bookName"), key) || has(str(book, "author"), key)) found.add(book);
        }
        return found;
    }

    private static boolean has(String text, String key) {
        return !key.isBlank() && text.toLowerCase(Locale.ROOT).contains(key.trim().toLowerCase(Locale.ROOT));
    }

    private JsonArray bookList(Codes.Call c, List<JsonObject> books) {
        JsonArray list = new JsonArray();
        for (JsonObject book : books) {
            JsonObject vo = Codes.bookVo(book, onShelf(c, book));
            vo.addProperty("title", str(book, "bookName"));
            vo.addProperty("type", 1);
            vo.addProperty("styleType", 0);
            vo.addProperty("onTheShelf", onShelf(c, book) ? 1 : 0);
            vo.addProperty("statusTips", num(book, "status", 1) == 2 ? "已完结" : "连载中");
            vo.addProperty("totalWordSize", str(book, "wordNum") + "字");
            vo.addProperty("commentScore", str(score(str(book, "bookId")), "comScore"));
            vo.add("tags", tags(book));
            list.add(vo);
        }
        return list;
    }

    private JsonArray tags(JsonObject book) {
        JsonArray tags = new JsonArray();
        for (JsonElement cat : d.catalog.getAsJsonArray("categories")) {
            if (str(cat.getAsJsonObject(), "categoryId").equals(str(book, "categoryId"))) {
                tags.add(str(cat.getAsJsonObject(), "categoryName"));
            }
        }
        return tags;
    }

    /** The star counts of the book and its score out of 10 (the stars' mean, doubled). */
    private JsonObject score(String bookId) {
        return score(scores.containsKey(bookId) ? scores.get(bookId).deepCopy() : new JsonObject());
    }

    /** The score of these star counts. */
    private JsonObject score(JsonObject s) {
        String[] keys = {"oneStarNum", "twoStarNum", "threeStarNum", "fourStarNum", "fiveStarNum"};
        long people = 0, sum = 0;
        for (int i = 0; i < keys.length; i++) {
            people += num(s, keys[i], 0);
            sum += num(s, keys[i], 0) * (i + 1);
        }
        s.remove("bookId");
        s.addProperty("isShowDetail", people > 0 ? 1 : 0);
        s.addProperty("comScore", people > 0 ? String.format(Locale.ROOT, "%.1f", 2.0 * sum / people) : "");
        s.addProperty("commentTips", people + "人评分");
        return s;
    }

    /** How many readers graded the book. */
    private long readers(String bookId) {
        long n = 0;
        for (String k : new String[]{"oneStarNum", "twoStarNum", "threeStarNum", "fourStarNum", "fiveStarNum"}) {
            n += num(scores.get(bookId), k, 0);
        }
        return n;
    }

    /**
     * The book's place in the first catalogue rank that lists it, among that rank's books of its category: the tag
     * (category) and rank name that the tag-rank page (1116) lists.
     */
    private JsonObject rank(JsonObject book) {
        String tag = str(book, "categoryId");
        for (JsonElement r : d.catalog.getAsJsonArray("ranks")) {
            JsonObject rank = r.getAsJsonObject();
            int place = 0;
            for (JsonElement id : rank.getAsJsonArray("bookIds")) {
                JsonObject ranked = d.book(id.getAsString());
                if (ranked == null || !str(ranked, "categoryId").equals(tag)) continue;
                place++;
                if (str(ranked, "bookId").equals(str(book, "bookId"))) {
                    JsonObject info = new JsonObject();
                    info.addProperty("rankName", str(rank, "rankName"));
                    info.addProperty("tagId", tag);
                    info.addProperty("tagName", tags(book).isEmpty() ? "" : tags(book).get(0).getAsString());
                    info.addProperty("index", String.valueOf(place));
                    info.addProperty("tagSort", place);
                    return info;
                }
            }
        }
        return null;
    }

    private String text(String bookId, String chapterId) {
        Path p = d.dir.resolve("books").resolve(bookId).resolve(chapterId + ".txt");
        try {
            return Files.exists(p) ? Files.readString(p, StandardCharsets.UTF_8) : "";
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
