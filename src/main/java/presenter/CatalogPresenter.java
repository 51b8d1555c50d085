/*
 * Loads an audio book's chapter list from the local database on a background thread, marks the
 * chapter whose id matches the given one, and hands the list to the view on the main thread. The
 * matching index is kept in currentPosition for the view to read. A tapped chapter is saved as the
 * book's current chapter before the page closes with the updated book.
 */
package presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.iss.db.BookDbHelper;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.CatelogInfo;
import com.tormedex.utils.BackgroundExecutor;

import java.util.ArrayList;

import contract.CatalogView;

/**
 * The audio book's chapter list: the book's chapters from the older database, the one playing marked; a chapter
 * tapped becomes the book's current chapter and the listening page opens on it.
 */
public class CatalogPresenter {

    /**
     * One main-thread handler is shared by all instances; every result from the background thread
     * is posted through it.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final CatalogView view;
    private int currentPosition;

    public CatalogPresenter(CatalogView view) {
        this.view = view;
    }

    public void loadCatalog(final String bookId, final String catelogId) {
        // The context is taken before the task starts, so the background code touches only the
        // application context.
        final Context context = view.getContext().getApplicationContext();
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final ArrayList<CatelogInfo> chapters = BookDbHelper.getCatalogs(context, bookId);
                // Stays 0 when no chapter matches or the list is empty; with duplicate ids the
                // last match wins, e.g. ids a, b, b and catelogId "b" give 2.
                int current = 0;
                for (int i = 0; i < chapters.size(); i++) {
                    CatelogInfo chapter = chapters.get(i);
                    chapter.isSelected = TextUtils.equals(chapter.catelogid, catelogId);
                    if (chapter.isSelected) {
                        current = i;
                    }
                }
                final int position = current;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        // Set before bindData so getCurrentPosition already returns the new index
                        // while the list binds.
                        currentPosition = position;
                        view.bindData(chapters);
                    }
                });
            }
        });
    }

    public void loadBookInfo(final String bookId) {
        final Context context = view.getContext().getApplicationContext();
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final BookInfo book = BookDbHelper.findBookInfo(context, bookId);
                // No stored book means nothing is posted and the view keeps what it had.
                if (book != null) {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            view.setBookInfo(book);
                        }
                    });
                }
            }
        });
    }

    /** The index of the chapter playing in the list. */
    public int getCurrentPosition() {
        return currentPosition;
    }

    public void onCloseClicked() {
        view.finshSelfByAnim(null, false);
    }

    public void onCatalogClick(CatelogInfo catelogInfo) {
        Context context = view.getContext();
        BookInfo book = BookDbHelper.findBookInfo(context, catelogInfo.bookid);
        // A chapter whose book is not stored is ignored and the page stays open.
        if (book == null) {
            return;
        }
        // The saved record carries only the id and the new chapter, while the fully loaded book
        // gets the same chapter and goes back with the close.
        BookInfo current = new BookInfo();
        current.bookid = book.bookid;
        current.currentCatelogId = catelogInfo.catelogid;
        BookDbHelper.saveBook(context, current);
        book.currentCatelogId = catelogInfo.catelogid;
        view.finshSelfByAnim(book, true);
    }
}
