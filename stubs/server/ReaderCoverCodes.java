package server;

import static server.ServerData.num;
import static server.ServerData.str;

import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's backend server (see LocalServer): the reader's cover page. A book's first chapter
 * names "-" + bookId as its previous one (ReaderCodes), which the reader asks for when the user turns back from that
 * chapter; 1303 for that id answers status 13 with the book's details (bookInfo, 1111's answer) and the cover as its
 * current chapter (the first chapter next). Every other 1303 (an offset from the cover among them) is answered as before.
 */
final class ReaderCoverCodes {
    private ReaderCoverCodes() {
    }

    static void register(Codes codes, ServerData d) {
        Codes.Code chapter = codes.codes.get("1303");
        Codes.Code detail = codes.codes.get("1111");
        codes.codes.put("1303", c -> {
            JsonObject book = d.book(str(c.p(), "bookId"));
            if (book == null || !str(c.p(), "chapterId").equals("-" + str(book, "bookId"))) return chapter.answer(c);
            if (num(c.p(), "offset", 0) != 0) return chapter.answer(c);
            JsonObject out = new JsonObject();
            for (String k : new String[]{"bookId", "bookName", "coverWap"}) out.addProperty(k, str(book, k));
            out.addProperty("status", 13);
            out.add("bookInfo", detail.answer(c));
            JsonObject cover = new JsonObject();
            cover.addProperty("bookId", str(book, "bookId"));
            cover.addProperty("chapterId", "-" + str(book, "bookId"));
            cover.addProperty("nextChapterId", str(book.getAsJsonArray("chapters").get(0).getAsJsonObject(), "chapterId"));
            out.add("currentChapterInfo", cover);
            return out;
        });
    }
}
