package com.tormedex.activity.reader;

import android.content.Context;
import android.text.TextUtils;

import com.dz.business.base.reader.ReaderMR;
import com.dz.business.base.reader.intent.ReaderIntent;
import com.tormedex.database.bean.CatelogInfo;

/**
 * Opens a book's chapter from an older page in the app's own reader (its reader service): the chapter the catalog
 * row names, at the given position within it when one is known (not negative).
 */
public final class ReaderUtils {

    private ReaderUtils() {
    }

    public static void intoReader(Context context, CatelogInfo catelogInfo, long currentPos) {
        if (catelogInfo == null || TextUtils.isEmpty(catelogInfo.bookid)) return;
        intoReader(catelogInfo.bookid, catelogInfo.catelogid, currentPos);
    }

    /** The book in the app's reader: at the chapter when one is named, at the position when it is not negative. */
    public static void intoReader(String bookId, String chapterId, long currentPos) {
        ReaderIntent intent = ReaderMR.Companion.getRouter().reader();
        intent.setBookId(bookId);
        if (!TextUtils.isEmpty(chapterId)) intent.setChapterId(chapterId);
        if (currentPos >= 0) intent.setCurrentPos((int) currentPos);
        intent.start();
    }
}
