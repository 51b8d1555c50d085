package listenrecord;

import android.content.Context;

import com.iss.db.BookDbHelper;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.CatelogInfo;

/**
 * The listening record: the chapter a book was last listened to, and when, kept as the book's current chapter in the
 * older database (where the last-read views find it).
 */
public final class ListenRecordManager {

    private static final ListenRecordManager INSTANCE = new ListenRecordManager();

    private ListenRecordManager() {
    }

    public static ListenRecordManager getInstance() {
        return INSTANCE;
    }

    public void recordListen(Context context, BookInfo book, CatelogInfo chapter) {
        if (book == null || chapter == null) {
            return;
        }
        BookInfo record = new BookInfo();
        record.bookid = book.bookid;
        record.currentCatelogId = chapter.catelogid;
        record.time = String.valueOf(System.currentTimeMillis());
        BookDbHelper.saveBook(context, record);
    }
}
