/*
 * Drives a comic reader screen: it turns an intent into a book and a starting chapter, loads that
 * chapter's pictures off the UI thread, and keeps them in one list that the view pages through.
 * The list may start with a type-2 marker and end with a type-3 marker, each standing for a
 * neighbouring chapter that is not loaded yet. Positions reported through setCurrentPageIndex
 * start a load of the chapter before, a load of the chapter after, or a preload of the next one,
 * each held in its own slot of loadTasks so only one of each kind runs. Loaded chapters are
 * spliced into the list and the view is told which items changed. It also tracks reading time,
 * checks the cloud for newer read progress at most once per presenter, and on back press saves and
 * uploads progress before leaving.
 */
package com.tormedex.activity.comic;

import api.BookProgressReporter;

import presenter.BasePresenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.annotation.MainThread;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.tormedex.activity.person.CloudBookShelfActivity;
import com.tormedex.activity.reader.BookToShelfDialog;
import com.tormedex.activity.reader.ReaderUtils;
import com.tormedex.bean.BookReadProgressBeanInfo;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.ComicCatalogInfo;
import com.tormedex.database.bean.ComicCatalogPic;
import com.tormedex.event.EventBusUtils;
import com.tormedex.model.UserGrow;

import util.BookDbHelper;
import util.NetworkUtils2;
import util.UserManager;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import rx.BookDao;
import rx.Emitter;
import rx.Observable;
import rx.Observable2;
import rx.ObservableOnSubscribe;
import rx.ObservableSubscribeAction;
import rx.Observer3;

import task.TaskExecutor;

import loader.ChapterLoader;
import loader.DimenUtils;

import disposable.Disposable2;

import scheduler.ThreadSchedulers;

import observer.ReadProgressObserver;

import thread.BackgroundExecutor;

import worker.IoScheduler;

import mainthread.MainScheduler;

import navigation.ActivityExitHelper;

import toast.ToastUtil;

import stat.StatTracker;

import request.LoadParams;
import request.RefreshTask;

public class ComicPresenter extends BasePresenter<ComicContract.View> implements ComicContract.Presenter {

    /**
     * One disposable slot per kind of chapter load: 0 for the previous chapter, 1 for the silent
     * preload of the next chapter, and 2 for the visible load of the next chapter.
     */
    private static final int LOAD_TASK_SIZE = 3;
    /**
     * Preloading starts once the current position is within this many items of the list end, e.g.
     * positions 24 to 28 in a 30-item list.
     */
    private static final int PRE_LOAD_PAGE_RANGE = 6;

    /**
     * Items shown by the view; type 1 entries are pictures, while type 2 is only tested for in
     * first place and type 3 only in last place, by containsHeader and containsFooter.
     */
    private LinkedList<ComicCatalogPic> beanList;
    /**
     * Chapter the reader opened on; it is also what getCurrentCatalog returns when no item is at
     * the current position.
     */
    private ComicCatalogInfo initCatalog;
    private String openFrom;
    private BookInfo mBook;
    private Disposable2[] loadTasks = new Disposable2[LOAD_TASK_SIZE];
    /**
     * Lowest and highest visible positions last passed to setCurrentPageIndex; only a change to
     * them triggers loads, so repeating the same values does nothing.
     */
    private int firstIndex;
    private int currentIndex;
    /**
     * startReadTime is set in onResume, and onPause adds the gap since then to the stored total
     * read time.
     */
    private long startReadTime;
    private long endReadTime;
    /**
     * Created once in processIntent and handed to BookToShelfDialog on exit.
     */
    private HashMap<String, String> logMap;
    public boolean isMenuShow;
    public boolean enableLoadNotWifi;
    public boolean isWifiDialogShow;

    /**
     * Set once the cloud progress check gets past the login test, so each presenter asks the
     * server at most once.
     */
    private boolean isCheckNetProgress = false;
    /**
     * Start of the 6000 ms window in showCloudChapter; it is set only when that method is called
     * with updateBook true.
     */
    private long loadChapterProgressTime = 0L;


    public ComicPresenter(ComicContract.View mUI) {
        super(mUI);
        beanList = new LinkedList<>();
    }


    /**
     * Asks the server, on an IO thread, for the saved read progress of the current chapter, and
     * shows the cloud progress dialog when the answer has status "0", a book id, a chapter id and
     * at least one tip. It does nothing when not logged in or when it has already run. The flag is
     * set before the book test, so a book skipped here is never checked later by this presenter.
     */
    private void cloudUpdateReadProgress(BookInfo bookInfo, boolean isFromCloud) {
        if (isCheckNetProgress) {
            return;
        }
        if (!UserManager.getInstance(mUI.getContext()).isLoggedIn()) {
            return;
        }
        isCheckNetProgress = true;
        // Checking is skipped for local books, and for books with isAddBook 2 and hasRead other
        // than 2 unless the reader was opened from the cloud shelf.
        boolean needCheckProgress =
                !((bookInfo.isAddBook == 2 && bookInfo.hasRead != 2 &&
                        !isFromCloud) || bookInfo.isLocalBook());
        if (!needCheckProgress) {
            return;
        }

        Observable2<BookReadProgressBeanInfo> bookReadProgressObservable = Observable2.create(new ObservableSubscribeAction<BookReadProgressBeanInfo>() {
            @Override
            public void subscribe(BookDao<BookReadProgressBeanInfo> emitter) throws Exception {
                // The catalog is resolved at subscribe time from the current position; with none
                // the stream just completes and onNext never runs.
                ComicCatalogInfo catalog = getCurrentCatalog();
                if (catalog != null) {
                    emitter.onNext(BookProgressReporter.getInstance(mUI.getContext()).getReadProgress("1", catalog.bookId, catalog.catalogId, -10));
                }
                emitter.onComplete();
            }
        }).subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread());

        ReadProgressObserver<BookReadProgressBeanInfo> observer = new ReadProgressObserver<BookReadProgressBeanInfo>() {

            @Override
            public void onNext(BookReadProgressBeanInfo bookReadProgressBeanInfo) {
                if (bookReadProgressBeanInfo != null && bookReadProgressBeanInfo.publicBean != null
                        && bookReadProgressBeanInfo.publicBean.getStatus() != null
                        && TextUtils.equals("0", bookReadProgressBeanInfo.publicBean.getStatus())
                        && !TextUtils.isEmpty(bookReadProgressBeanInfo.bookId)
                        && !TextUtils.isEmpty(bookReadProgressBeanInfo.chapterId)) {
                    List<BookReadProgressBeanInfo.BookReadProgressTipsBean> listTips = bookReadProgressBeanInfo.listTips;
                    if (listTips != null && listTips.size() > 0) {
                        mUI.showCloudProgressDialog(bookReadProgressBeanInfo);
                    }
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
            }
        };

        bookReadProgressObservable.subscribe(observer);

        // The observer is cast to Disposable2 and registered under the key
        // "cloudUpdateReadProgress" with addAndDisposeOldByKey.
        addAndDisposeOldByKey("cloudUpdateReadProgress", (Disposable2) observer);
    }

    /**
     * Adds the time since the last onResume to the total read time kept by UserManager. For
     * example, a resume at 10 000 ms and a pause at 70 000 ms with a stored total of 120 000 saves
     * 180 000.
     */
    public void onPause() {
        UserGrow.recordAction(UserGrow.EnumUserGrowAction.PAUSE, "");
        endReadTime = System.currentTimeMillis();
        long readTime = endReadTime - startReadTime;
        long duration = readTime + UserManager.getInstance(mUI.getContext()).getReadTime();
        UserManager.getInstance(mUI.getContext()).saveReadTime(duration);
    }

    public void onResume() {
        startReadTime = System.currentTimeMillis();
        UserGrow.recordAction(UserGrow.EnumUserGrowAction.RESUME, "");
    }

    /**
     * Validates the intent and starts reading. A missing intent, a missing book or an unresolved
     * starting chapter each finishes the activity before anything is loaded.
     */
    @Override
    public void processIntent(Intent intent) {
        if (intent == null) {
            mUI.finishActivity();
            return;
        }

        mBook = (BookInfo) intent.getSerializableExtra("bookInfo");
        if (mBook == null) {
            mUI.finishActivity();
            return;
        }

        if (logMap == null) {
            logMap = StatTracker.getDefaultMap();
        }

        openFrom = intent.getStringExtra("openFrom");

        // The catalog extra wins; otherwise the book's saved current chapter id is looked up in
        // the database.
        initCatalog = (ComicCatalogInfo) intent.getSerializableExtra("catalog");
        if (initCatalog == null) {
            initCatalog = BookDbHelper.getCatalog(mUI.getContext(), mBook.bookid, mBook.currentCatelogId);
        }
        if (initCatalog == null) {
            mUI.finishActivity();
            return;
        }

        // This may replace mBook with the database copy and schedule a catalog refresh, so it runs
        // before the book is marked read and before loading starts.
        updateCatelog();

        mBook.hasRead = 1;
        // Only these fields are written back, so the stored book records the starting chapter and
        // the current time. The time is a millisecond count kept as a string, which
        // uploadBookReadProgressIfNeed later parses.
        BookInfo bookTmp = new BookInfo();
        bookTmp.bookid = mBook.bookid;
        bookTmp.currentCatelogId = initCatalog.catalogId;
        bookTmp.time = System.currentTimeMillis() + "";
        bookTmp.hasRead = 1;
        BookDbHelper.updateBook(mUI.getContext(), bookTmp);

        if (mBook.isVertical()) {
            mUI.setLayoutOrientation(LinearLayout.VERTICAL);
        } else {
            mUI.setLayoutOrientation(LinearLayout.HORIZONTAL);
        }
        // Loading starts only after the orientation is set; the add methods later branch on
        // isLayoutVertical.
        initComic();

        // Opening from CloudBookShelfActivity counts as coming from the cloud, which keeps the
        // progress check on for books it would otherwise skip.
        cloudUpdateReadProgress(mBook, TextUtils.equals(openFrom, CloudBookShelfActivity.class.getSimpleName()));
    }

    /**
     * Cancels each running chapter load and empties its slot, so the slot guards in the load
     * methods let new loads start again.
     */
    private void disposeLoadTasks() {
        for (int i = 0; i < LOAD_TASK_SIZE; i++) {
            if (loadTasks[i] != null) {
                if (!loadTasks[i].isDisposed()) {
                    loadTasks[i].dispose();
                }
                loadTasks[i] = null;
            }
        }
    }

    /**
     * Empties the list and resets the position to 0 before a fresh initial load, then tells the
     * view to redraw and clear its page info.
     */
    private void resetData() {
        beanList.clear();
        disposeLoadTasks();
        currentIndex = 0;
        mUI.notifyDataSetChanged();
        mUI.resetPageInfo(null);
    }

    /**
     * Skipped for books with bookfrom 2 and when offline; otherwise mBook is replaced by the
     * database copy. hasRead 2 or isUpdate 2 posts a RefreshTask at once. isUpdate 3 waits 3000
     * ms, then polls up to three times, 1500 ms apart, for isUpdate to become 2, and posts one
     * RefreshTask when it does. In the worst case the poll gives up about 7500 ms after being
     * posted.
     */
    private void updateCatelog() {
        if ((mBook == null) || mBook.bookfrom == 2) {
            return;
        }
        if (!NetworkUtils2.isNetworkAvailable(mUI.getContext())) {
            return;
        }
        mBook = BookDbHelper.getBookById(mUI.getContext(), mBook.bookid);
        if (mBook.hasRead == 2 || mBook.isUpdate == 2) {
            TaskExecutor.getInstance().post(new RefreshTask(mUI.getContext(), mBook.bookid));
        } else if (mBook.isUpdate == 3) {
            if (NetworkUtils2.isNetworkAvailable(mUI.getContext())) {
                // Poll the book state a few times and refresh once the update is ready
                TaskExecutor.getInstance().postDelayed(new Runnable() {
                    public void run() {
                        for (int i = 0; i < 3; i++) {
                            BookInfo bookTmp = BookDbHelper.getBookById(mUI.getContext(), mBook.bookid);
                            if (bookTmp != null && bookTmp.isUpdate == 2) {
                                TaskExecutor.getInstance().post(new RefreshTask(mUI.getContext(), mBook.bookid));
                                break;
                            } else {
                                try {
                                    Thread.sleep(1500);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }, 3000);
            }
        }
    }

    /**
     * Loads the starting chapter on a background scheduler and fills the list through initItem.
     * setInitState gets 1 on subscribe, 0 on success, and 2 on a null result, an error or a failed
     * load.
     */
    @Override
    public void initComic() {
        Observable.create(new ObservableOnSubscribe<DimenUtils>() {
            @Override
            public void subscribe(final Emitter<DimenUtils> emitter) {
                LoadParams params = new LoadParams("1", null);
                emitter.onSuccess(ChapterLoader.get().loadInitial(((Activity) mUI.getContext()), mBook, initCatalog, params));
            }
        }).subscribeOn(ThreadSchedulers.background()).subscribe(new Observer3<DimenUtils>() {
            @Override
            public void onSubscribe(Disposable2 d1) {
                // Subscribing first clears the old list and cancels running chapter loads, so
                // results for the previous content cannot be spliced into the new one. The
                // disposable is kept under the key "initComic".
                resetData();
                addAndDisposeOldByKey("initComic", d1);
                mUI.setInitState(initCatalog, 1);
            }

            @Override
            public void onSuccess(DimenUtils result) {
                if (result == null) {
                    mUI.setInitState(initCatalog, 2);
                    mUI.showMessage(mUI.getContext().getString(R.string.load_data_failed));
                    return;
                }

                if (result.isSuccess()) {
                    // The book is reloaded from the database after a successful load. The chapter
                    // counts as first or last when the result carries no previous or next chapter
                    // id.
                    mBook = BookDbHelper.getBookById(mUI.getContext(), mBook.bookid);
                    mUI.setInitState(initCatalog, 0);
                    boolean isHead = TextUtils.isEmpty(result.preCatalogId);
                    boolean isEnd = TextUtils.isEmpty(result.nextCatalogId);
                    initItem(result.pics, isHead, isEnd, initCatalog.currentPage);
                } else if (result.isBookOffShelf()) {
                    mUI.setInitState(initCatalog, 2);
                    if (mBook != null) {
                        ReaderUtils.dialogOrToast(mUI.getHostActivity(), mUI.getContext().getString(R.string.book_down_shelf), true, mBook.bookid);
                    }
                } else {
                    mUI.showMessage(result.getErrorMessage(mUI.getContext()));
                    mUI.setInitState(initCatalog, 2);
                }
            }

            @Override
            public void onError(Throwable e) {
                mUI.setInitState(initCatalog, 2);
            }
        });
    }

    /**
     * Loads the chapter before the first picture into the front of the list. It runs only when a
     * type-2 marker exists and slot 0 is empty, and it announces start, success and error through
     * EventBusUtils messages.
     */
    @Override
    public void loadChapterBefore() {
        ALog.debug("\u89e6\u53d1\u524d\u7ffb\u7ae0\uff0cfirst\uff1a" + firstIndex);
        if (!containsHeader()) {
            return;
        }
        if (loadTasks[0] != null) {
            return;
        }
        Observable.create(new ObservableOnSubscribe<DimenUtils>() {
            @Override
            public void subscribe(final Emitter<DimenUtils> emitter) {
                // Re-checked inside subscribe because the list may have changed since the call.
                // Item 1 is the first picture; anything else in that place ends in onError.
                ComicCatalogPic pre = containsHeader() ? beanList.get(1) : null;
                if (pre != null && pre.type == 1) {
                    LoadParams params = new LoadParams("1", null);
                    emitter.onSuccess(ChapterLoader.get().loadPrevious((Activity) mUI.getContext(), mBook, pre.catalogId, params));
                } else {
                    emitter.onError(new RuntimeException());
                }
            }
        }).subscribeOn(ThreadSchedulers.background()).subscribe(new Observer3<DimenUtils>() {
            @Override
            public void onSubscribe(Disposable2 d1) {
                // Filling slot 0 here blocks further calls until onSuccess or onError empties it.
                loadTasks[0] = d1;
                EventBusUtils.sendMessage("event_comic_pre_start");
            }

            @Override
            public void onSuccess(DimenUtils result) {
                loadTasks[0] = null;
                if (result == null) {
                    EventBusUtils.sendMessage("event_comic_pre_error");
                    mUI.showMessage(mUI.getContext().getString(R.string.load_data_failed));
                    return;
                }

                if (result.isSuccess()) {
                    mBook = BookDbHelper.getBookById(mUI.getContext(), mBook.bookid);
                    EventBusUtils.sendMessage("event_comic_pre_success");
                    boolean isHead = TextUtils.isEmpty(result.preCatalogId);
                    addItemBefore(result.pics, isHead);
                } else {
                    mUI.showMessage(result.getErrorMessage(mUI.getContext()));
                    EventBusUtils.sendMessage("event_comic_pre_error");
                }
            }

            @Override
            public void onError(Throwable e) {
                loadTasks[0] = null;
                EventBusUtils.sendMessage("event_comic_pre_error");
            }
        });
    }

    /**
     * Loads the chapter after the last picture onto the end of the list, using slot 2 and the
     * event messages for the next chapter.
     */
    @Override
    public void loadChapterBehind() {
        ALog.debug("\u89e6\u53d1\u540e\u7ffb\u7ae0\uff0clast\uff1a" + currentIndex);
        if (!containsFooter()) {
            return;
        }
        // Slots 1 and 2 are both checked, so a preload running in slot 1 also stops this load.
        if (loadTasks[2] != null || loadTasks[1] != null) {
            return;
        }
        Observable.create(new ObservableOnSubscribe<DimenUtils>() {
            @Override
            public void subscribe(final Emitter<DimenUtils> emitter) {
                // The item just before the type-3 marker is the last picture, and its catalog id
                // tells loadNext where to continue.
                ComicCatalogPic next = containsFooter() ? beanList.get(beanList.size() - 2) : null;
                if (next != null && next.type == 1) {
                    LoadParams params = new LoadParams("1", null);
                    emitter.onSuccess(ChapterLoader.get().loadNext((Activity) mUI.getContext(), mBook, next.catalogId, params));
                } else {
                    emitter.onError(new RuntimeException());
                }
            }
        }).subscribeOn(ThreadSchedulers.background()).subscribe(new Observer3<DimenUtils>() {
            @Override
            public void onSubscribe(Disposable2 d1) {
                loadTasks[2] = d1;
                EventBusUtils.sendMessage("event_comic_next_start");
            }

            @Override
            public void onSuccess(DimenUtils result) {
                loadTasks[2] = null;
                if (result == null) {
                    EventBusUtils.sendMessage("event_comic_next_error");
                    mUI.showMessage(mUI.getContext().getString(R.string.load_data_failed));
                    return;
                }

                if (result.isSuccess()) {
                    mBook = BookDbHelper.getBookById(mUI.getContext(), mBook.bookid);
                    EventBusUtils.sendMessage("event_comic_next_success");
                    boolean isEnd = TextUtils.isEmpty(result.nextCatalogId);
                    addItemBehind(result.pics, isEnd);
                } else if (result.isBookOffShelf()) {
                    if (mBook != null) {
                        ReaderUtils.dialogOrToast(mUI.getHostActivity(), mUI.getContext().getString(R.string.book_down_shelf), true, mBook.bookid);
                    }
                } else {
                    mUI.showMessage(result.getErrorMessage(mUI.getContext()));
                    EventBusUtils.sendMessage("event_comic_next_error");
                }
            }

            @Override
            public void onError(Throwable e) {
                loadTasks[2] = null;
                EventBusUtils.sendMessage("event_comic_next_error");
            }
        });
    }

    /**
     * Rebuilds the list from one chapter's pictures, adding a leading type-2 marker unless the
     * chapter is the first and a trailing type-3 marker unless it is the last. The page index
     * shifts by the leading marker, e.g. page 4 of a middle chapter becomes position 5. A null
     * list leaves everything unchanged.
     */
    public void initItem(List<ComicCatalogPic> list, boolean isHead, boolean isEnd, int index) {
        if (list == null) {
            return;
        }

        beanList.clear();
        int currentPage = index;
        if (!isHead) {
            beanList.add(new ComicCatalogPic(2));
            currentPage = index + 1;
        }
        beanList.addAll(list);
        if (!isEnd) {
            beanList.add(new ComicCatalogPic(3));
        }

        mUI.notifyDataSetChanged();
        mUI.setCurrentPage(currentPage);
        // The view gets the position and setCurrentPageIndex records it, which may start loads at
        // once when the position is near either end.
        setCurrentPageIndex(currentPage, currentPage);
    }

    /**
     * Puts a previous chapter's pictures at the front, replacing the old type-2 marker and adding
     * a new one unless the chapter is the first.
     */
    public void addItemBefore(List<ComicCatalogPic> list, boolean isHead) {
        if (list == null) {
            return;
        }
        // A vertical list gets precise remove and insert notices at position 0. A horizontal pager
        // is redrawn as a whole and its page is moved.
        if (mUI.isLayoutVertical()) {
            if (containsHeader()) {
                beanList.removeFirst();
                mUI.notifyItemRemoved(0);
            }
            beanList.addAll(0, list);
            int insertCount = list.size();
            if (!isHead) {
                beanList.addFirst(new ComicCatalogPic(2));
                insertCount++;
            }
            mUI.notifyItemInsert(0, insertCount);
        } else {
            if (containsHeader()) {
                beanList.removeFirst();
            }

            beanList.addAll(0, list);
            int insertCount = list.size();
            if (!isHead) {
                beanList.addFirst(new ComicCatalogPic(2));
                insertCount++;
            }
            mUI.notifyDataSetChanged();
            // insertCount - 1 is the last new picture. For example, 10 pictures plus a marker fill
            // positions 1 to 10, and the page goes to 10, just before the old first picture, which
            // is now at 11.
            mUI.setCurrentPage(insertCount - 1);
        }
    }

    /**
     * Appends a next chapter's pictures, dropping the old type-3 marker and adding a fresh one
     * unless the chapter is the last. A null list changes nothing.
     */
    public void addItemBehind(List<ComicCatalogPic> list, boolean isEnd) {
        if (list == null) {
            return;
        }
        if (mUI.isLayoutVertical()) {
            // insertIndex is the list size taken before the marker is removed.
            int insertIndex = beanList.size();
            if (containsFooter()) {
                beanList.removeLast();
                mUI.notifyItemRemoved(insertIndex - 1);
            }
            beanList.addAll(list);
            int insertCount = list.size();
            if (!isEnd) {
                beanList.addLast(new ComicCatalogPic(3));
                insertCount++;
            }
            mUI.notifyItemInsert(insertIndex, insertCount);
        } else {
            // Horizontal mode redraws everything without moving the page, since only the end of
            // the list changes.
            if (containsFooter()) {
                beanList.removeLast();
            }
            beanList.addAll(list);
            if (!isEnd) {
                beanList.addLast(new ComicCatalogPic(3));
            }
            mUI.notifyDataSetChanged();
        }
    }

    /**
     * Records the visible range and fires loads only when an end changes. With 30 items, reaching
     * positions 24 to 28 starts a preload, position 29 (the last item) starts loadChapterBehind,
     * and a first visible position of 0 starts loadChapterBefore. Each load method then checks for
     * its marker and its slot.
     */
    public void setCurrentPageIndex(int first, int last) {
        if (currentIndex != last) {
            currentIndex = last;
            mUI.resetPageInfo(getItem(last));
            if (currentIndex < getItemSize() - 1 && currentIndex + PRE_LOAD_PAGE_RANGE >= getItemSize()) {
                checkPreLoad();
            }
            if (currentIndex == getItemSize() - 1) {
                loadChapterBehind();
            }
        }
        if (firstIndex != first) {
            firstIndex = first;
            if (firstIndex == 0) {
                loadChapterBefore();
            }
        }
    }

    /**
     * Fetches the next chapter in slot 1 through loadChapter and appends it with no events or
     * messages. It is skipped while either next-chapter slot is busy, and an error only empties
     * the slot.
     */
    @Override
    public void checkPreLoad() {
        ALog.debug("\u68c0\u67e5\u9884\u52a0\u8f7d\uff0cposition\uff1a" + currentIndex);
        if (!containsFooter()) {
            return;
        }
        if (loadTasks[1] != null || loadTasks[2] != null) {
            return;
        }
        Observable.create(new ObservableOnSubscribe<DimenUtils>() {
            @Override
            public void subscribe(final Emitter<DimenUtils> emitter) throws Exception {
                ComicCatalogPic next = containsFooter() ? beanList.get(beanList.size() - 2) : null;
                if (next != null && next.type == 1) {
                    emitter.onSuccess(ChapterLoader.get().loadChapter(mUI.getContext(), mBook, next.catalogId));
                } else {
                    emitter.onError(new RuntimeException());
                }
            }
        }).subscribeOn(ThreadSchedulers.background()).subscribe(new Observer3<DimenUtils>() {
            @Override
            public void onSubscribe(Disposable2 d1) {
                loadTasks[1] = d1;
            }

            @Override
            public void onSuccess(DimenUtils result) {
                loadTasks[1] = null;
                if (result.isSuccess()) {
                    mBook = BookDbHelper.getBookById(mUI.getContext(), mBook.bookid);
                    boolean isEnd = TextUtils.isEmpty(result.nextCatalogId);
                    addItemBehind(result.pics, isEnd);
                }
            }

            @Override
            public void onError(Throwable e) {
                loadTasks[1] = null;
            }
        });
    }

    /**
     * Shows the not-wifi dialog once; only clearing the public isWifiDialogShow flag lets it show
     * again.
     */
    @Override
    public void checkNotWifiLoad() {
        if (!isWifiDialogShow) {
            isWifiDialogShow = true;
            mUI.showNotWifiDialog();
        }
    }

    /**
     * Back handling goes in steps. Landscape switches to orientation 1 and stops. An open menu is
     * hidden, and handling stops there unless force is true. Otherwise the current chapter is
     * saved into mBook, progress is uploaded, and the screen either offers to add the book to the
     * shelf (isAddBook 1) or finishes. Nothing past the menu step happens when mBook is null.
     */
    @Override
    public void onBackPress(boolean force) {
        if (((ComicActivity) mUI.getContext()).isScreenLandscape()) {
            mUI.applyScreenOrientation(1);
            return;
        }

        if (isMenuShow) {
            mUI.hideMenu();
            if (!force) {
                return;
            }
        }

        if (mBook != null) {
            ComicCatalogInfo catalog = getCurrentCatalog();
            if (catalog != null) {
                mBook.currentCatelogId = catalog.catalogId;
            }

            uploadBookReadProgressIfNeed(mBook);

            if (mBook.isAddBook == 1) {
                new BookToShelfDialog(mUI.getHostActivity(), mBook, openFrom, logMap).show();
            } else {
                mUI.applyFullscreen(1);
                ActivityExitHelper.finishTask(mUI.getHostActivity());
                mUI.getHostActivity().finish();
            }
        }
    }

    /**
     * Runs only for books with bookfrom 1 and a logged-in user. On a background thread, the time
     * since the stored book time is uploaded with the current chapter id. An unparseable time
     * leaves the duration at 0, and the upload still runs because the two steps fail separately.
     */
    private void uploadBookReadProgressIfNeed(final BookInfo bookInfo) {
        if (bookInfo != null && bookInfo.bookfrom == 1 && UserManager.getInstance(mUI.getContext()).isLoggedIn()) {
            BackgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    long bookReadTime = 0;
                    try {
                        long nowTime = System.currentTimeMillis();
                        long oldTime = Long.parseLong(bookInfo.time);
                        bookReadTime = nowTime - oldTime;
                    } catch (Exception e) {
                        ALog.printStackTrace(e);
                    }

                    try {
                        BookProgressReporter.getInstance(mUI.getContext()).uploadReadTime(bookInfo.bookid, bookInfo.currentCatelogId, bookReadTime + "");
                    } catch (Exception e) {
                        ALog.printStackTrace(e);
                    }
                }
            });
        }
    }

    @Override
    public ComicCatalogPic getCurrentPic() {
        return getItem(currentIndex);
    }

    /**
     * Returns the chapter for the current position. A picture gives its own catalog, the type-2
     * marker gives the chapter before the first picture, and the type-3 marker gives the chapter
     * after the last picture; those two lookups can return null. With no item at the position,
     * initCatalog is returned.
     */
    @Override
    public ComicCatalogInfo getCurrentCatalog() {
        ComicCatalogPic current = getItem(currentIndex);
        if (current != null) {
            if (current.type == 1) {
                return BookDbHelper.getCatalog(mUI.getContext(), current.bookId, current.catalogId);
            } else if (current.type == 2) {
                return getPreComic();
            } else if (current.type == 3) {
                return getNextComic();
            }
        }
        return initCatalog;
    }

    /**
     * Returns null for an empty list or any out-of-range position instead of throwing.
     */
    public ComicCatalogPic getItem(int position) {
        if (beanList.size() == 0 || position < 0 || position > (beanList.size() - 1)) {
            return null;
        }
        return beanList.get(position);
    }

    /**
     * Looks up the chapter before the one whose picture sits right after the type-2 marker;
     * returns null without that marker or that picture.
     */
    public ComicCatalogInfo getPreComic() {
        ComicCatalogPic pre = containsHeader() ? beanList.get(1) : null;
        if (pre != null && pre.type == 1) {
            ComicCatalogInfo preCurrent = BookDbHelper.getCatalog(mUI.getContext(), pre.bookId, pre.catalogId);
            return BookDbHelper.getPreCatalog(mUI.getContext(), preCurrent);
        }
        return null;
    }

    /**
     * Mirror of getPreComic, using the picture just before the type-3 marker.
     */
    public ComicCatalogInfo getNextComic() {
        ComicCatalogPic next = containsFooter() ? beanList.get(beanList.size() - 2) : null;
        if (next != null && next.type == 1) {
            ComicCatalogInfo nextCurrent = BookDbHelper.getCatalog(mUI.getContext(), next.bookId, next.catalogId);
            return BookDbHelper.getNextCatalog(mUI.getContext(), nextCurrent);
        }
        return null;
    }

    public boolean containsHeader() {
        return beanList.size() > 0 && beanList.getFirst().type == 2;
    }

    public boolean containsFooter() {
        return beanList.size() > 0 && beanList.getLast().type == 3;
    }

    public int getItemSize() {
        return beanList.size();
    }

    public int getCurrentPageIndex() {
        return currentIndex;
    }

    /**
     * Returns an empty string instead of null when there is no book or book id.
     */
    public String getBookId() {
        if (mBook == null || TextUtils.isEmpty(mBook.bookid)) {
            return "";
        }
        return mBook.bookid;
    }

    @Override
    public BookInfo getBookInfo() {
        return mBook;
    }

    /**
     * Finds the picture with the given catalog id and in-chapter index and moves there; with no
     * match the page goes to position 0.
     */
    @Override
    public void jump(String catalogId, int catalogIndex) {
        // The last matching picture wins
        int position = 0;
        for (int i = 0; i < beanList.size(); i++) {
            ComicCatalogPic item = beanList.get(i);
            if (item.type == 1 && TextUtils.equals(item.catalogId, catalogId) && catalogIndex == item.index) {
                position = i;
            }
        }
        mUI.setCurrentPage(position);
        setCurrentPageIndex(position, position);
    }

    /**
     * A picture is saved with its own index. A marker or empty position saves the resolved chapter
     * at index 0, and nothing is saved when no chapter resolves.
     */
    @Override
    public void saveBookMark() {
        ComicCatalogPic current = getCurrentPic();
        if (current != null && current.type == 1) {
            BookDbHelper.saveBookmark(mUI.getContext(), current.bookId, current.catalogId, current.index);
        } else {
            ComicCatalogInfo catalog = getCurrentCatalog();
            if (catalog != null) {
                BookDbHelper.saveBookmark(mUI.getContext(), catalog.bookId, catalog.catalogId, 0);
            }
        }
    }

    @Override
    public void setLoadNotWifiEnable(boolean enable) {
        enableLoadNotWifi = enable;
    }

    @Override
    public boolean isLoadNotWifiEnable() {
        return enableLoadNotWifi;
    }

    /**
     * Jumps to the chapter named by cloud progress, waiting for it to reach the local database. If
     * found, the dialog closes and ReaderUtils opens the chapter. If missing, isUpdate 3 retries
     * after 3000 ms; otherwise a call with updateBook true posts a RefreshTask and retries when it
     * finishes, and a retry gives up with a toast.
     */
    @MainThread
    public void showCloudChapter(BookReadProgressBeanInfo progress, boolean updateBook) {
        if (mBook == null || progress == null) {
            return;
        }

        mUI.showDialogByType(2);
        if (updateBook) {
            // The window starts only on a call with updateBook true; retries pass false, so they
            // keep the same start.
            loadChapterProgressTime = System.currentTimeMillis();
        }
        ComicCatalogInfo catalog = BookDbHelper.getCatalog(mUI.getContext(), mBook.bookid, progress.chapterId);

        if (catalog != null) {
            mUI.dissMissDialog();
            ReaderUtils.intoReader(mUI.getContext(), catalog);
            ALog.info(getClass().getSimpleName() + "->>showReadProgressOperate->toReaderChapter");
        } else {
            // Once 6000 ms have passed since that start, the jump fails. For example, a book stuck
            // at isUpdate 3 is retried near 3000 and 6000 ms and gives up on the try after that. A
            // call with updateBook false before any true call sees a start of 0 and fails at once
            // when the chapter is missing.
            if ((System.currentTimeMillis() - loadChapterProgressTime) > 6000) {
                mUI.dissMissDialog();
                ToastUtil.showToast("\u8fdb\u5ea6\u8df3\u8f6c\u5931\u8d25\uff0c\u8bf7\u624b\u52a8\u91cd\u8bd5");
                return;
            }

            mBook = BookDbHelper.getBookById(mUI.getContext(), mBook.bookid);
            if (mBook.isUpdate == 3) {
                ALog.info(getClass().getSimpleName() + "->>showReadProgressOperate->mBookInfo.isUpdate==3");
                TaskExecutor.getInstance().postLater(new Runnable() {
                    @Override
                    public void run() {
                        showCloudChapter(progress, false);
                    }
                }, 3000);
                return;
            }

            if (updateBook) {
                RefreshTask refreshTask = new RefreshTask(mUI.getContext(), mBook.bookid);
                TaskExecutor.getInstance().postWithKey(refreshTask, new Runnable() {
                    @Override
                    public void run() {
                        showCloudChapter(progress, false);
                    }
                });
            } else {
                mUI.dissMissDialog();
                ToastUtil.showToast("\u8fdb\u5ea6\u8df3\u8f6c\u5931\u8d25\uff0c\u8bf7\u624b\u52a8\u91cd\u8bd5");
            }
        }
    }

    /**
     * Cancels chapter loads before detaching from the view.
     */
    @Override
    public void destroy() {
        disposeLoadTasks();
        detach();
    }
}
