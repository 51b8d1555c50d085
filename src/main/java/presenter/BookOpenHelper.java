package presenter;

import android.content.Context;

import com.tormedex.activity.reader.ReaderUtils;

/**
 * Opens a book for reading: the app's reader, through its route, which takes the book by id (the name and the
 * caller's source code are not part of its intent).
 */
public final class BookOpenHelper {

    private BookOpenHelper() {
    }

    public static void openBook(Context context, String bookId, String bookName, int from) {
        ReaderUtils.intoReader(bookId, null, -1);
    }
}
