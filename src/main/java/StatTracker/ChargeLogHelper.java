package StatTracker;

import android.content.Context;
import android.text.TextUtils;

import com.iss.db.BookDbHelper;
import com.tormedex.database.bean.BookInfo;

import java.util.HashMap;

import utils.AppInfoProvider;

/**
 * The fields a recharge's log carries: the book's (its id, name and the page it was opened from, when the older
 * shelf has the book) and the common ones (where the user came from, the session).
 */
public final class ChargeLogHelper {

    private ChargeLogHelper() {
    }

    public static HashMap<String, String> addBookParams(Context context, HashMap<String, String> params, String bookId) {
        BookInfo book = BookDbHelper.findBookInfo(context, bookId);
        if (book != null) {
            params.put("content_id", bookId);
            params.put("content_name", book.bookname);
            if (!TextUtils.isEmpty(book.readerFrom)) params.put("origin", book.readerFrom);
        }
        return params;
    }

    public static HashMap<String, String> addCommonParams(HashMap<String, String> params) {
        if (TextUtils.isEmpty(params.get("origin"))) params.put("origin", AppInfoProvider.getTrackInfo());
        params.put("session_id", AppInfoProvider.getSessionId());
        return params;
    }
}
