package analytics;

import java.util.HashMap;

import stats.StatisticsManager;

/** Records that a book's detail page was viewed: the book, whether it can still be added to the shelf, its status. */
public final class BookViewTracker {

    private BookViewTracker() {
    }

    public static void trackBookView(String bookId, String bookName, boolean canAddShelf, String status) {
        HashMap<String, String> map = new HashMap<>();
        map.put("bid", bookId);
        map.put("book_name", bookName);
        map.put("on_shelf", canAddShelf ? "0" : "1");
        map.put("status", status);
        StatisticsManager.getInstance().logEvent("book_view", map, null);
    }
}
