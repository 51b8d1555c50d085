package helper;

import android.app.Activity;
import android.text.TextUtils;

import com.dz.business.base.main.MainMR;

import com.tormedex.activity.reader.ReaderUtils;

/**
 * Opens a book from an older page: the older reader is the app's own reader (its reader service opens the book at
 * the given chapter, else where it was left).
 */
public final class ActivityExitHelper {

    private ActivityExitHelper() {
    }

    /** type, from, position and the last flag belong to the older reader; the app's reader keeps its own */
    public static void openBook(Activity activity, int type, int from, String bookId, String chapterId, long position,
                                boolean fromShelf) {
        if (activity == null || TextUtils.isEmpty(bookId)) return;
        ReaderUtils.intoReader(bookId, chapterId, -1);
    }

    /** As above; the open type, the book's source and the last flag belong to the older reader too. */
    public static void openBook(Activity activity, int type, int from, String bookId, String chapterId, long position,
                                boolean fromShelf, int openType, String source, boolean last) {
        openBook(activity, type, from, bookId, chapterId, position, fromShelf);
    }

    /**
     * Leaving an older page: when it is the last page of its task (opened from a push or a link), the app's main page
     * opens in its place. The flag belongs to the older pages; the app's main page keeps its own state.
     */
    public static void exit(Activity activity, boolean fromPush) {
        if (activity != null && activity.isTaskRoot()) {
            MainMR.Companion.get().main().start();
        }
    }

    /** The exit prompt's "退出": with the flag set the page that asked is left (the app goes back a page). */
    public static void setExitFlag(Activity activity, boolean exit) {
        if (activity != null && exit) {
            activity.finish();
        }
    }
}
