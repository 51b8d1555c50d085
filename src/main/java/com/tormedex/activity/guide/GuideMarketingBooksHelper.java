/*
 * Fetches shelf marketing books on a background thread and writes the returned books and chapter
 * lists into the local database. For each saved marketing book it stores a reading-source record
 * and logs a book event, and it then posts a sticky bus message. A process-wide singleton holds a
 * volatile request state (default, started, success) that callers poll through isError, isStart
 * and isSuccess. It also holds a volatile break flag that breakRequest sets to stop the work at
 * its next check. This class never clears the flag, so once it is set, later valid fetches stop
 * before inserting.
 */
package com.tormedex.activity.guide;

import stats.StatisticsManager;

import converter.BookConverter;

import com.tormedex.utils.BackgroundExecutor;

import request.BookProgressReporter;

import android.text.TextUtils;

import com.tormedex.bean.BookInfoResBeanInfo;
import com.tormedex.bean.BookShelfActivityBean;
import com.tormedex.bean.MakeUp231BeanInfo;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.CatelogInfo;
import com.tormedex.event.EventBusUtils;

import utils.AppInfoProvider;
import com.iss.db.BookDbHelper;
import helper.BookSourceTracker;
import com.tormedex.utils.ListUtils;
import util.NetworkUtils2;
import helper.UserManager;

import java.util.ArrayList;
import java.util.List;

public class GuideMarketingBooksHelper {

    private static GuideMarketingBooksHelper instance;

    /**
     * Default covers never-started, invalid-response and broken requests; an exception during the
     * fetch leaves the state at start.
     */
    private static int CODE_REQUEST_TYPE_DEFAULT = 1;
    private static int CODE_REQUEST_TYPE_START = 2;
    private static int CODE_REQUEST_TYPE_SUCCESS = 3;
    /**
     * Volatile because the worker thread writes it while other threads poll it.
     */
    private volatile int requestType = CODE_REQUEST_TYPE_DEFAULT;
    private volatile boolean needBreakRequest;

    /**
     * Double-checked creation under the class lock, so concurrent first calls build one instance.
     */
    public static GuideMarketingBooksHelper getInstance() {
        if (instance == null) {
            synchronized (GuideMarketingBooksHelper.class) {
                if (instance == null) {
                    instance = new GuideMarketingBooksHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Acts only on books flagged as marketing books. On a background thread it builds a BookInfo
     * holding just the book id and a reading-source string, logs the matching book event and saves
     * the record. pos is the book's index in the inserted list and is sent as a string.
     */
    private void handleMarketingBookReadFrom(final BookInfo info, final int pos) {
        if (info == null) {
            return;
        }
        if (!info.isMarketBook()) {
            return;
        }

        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String typeCode = "";
                    // marketingType 1 gives "5", 2 gives "1", 3 gives "34", 4 gives "35", and any
                    // other value an empty string.
                    switch (info.marketingType) {
                        case 1:
                            typeCode = "5";
                            break;
                        case 2:
                            typeCode = "1";
                            break;
                        case 3:
                            typeCode = "34";
                            break;
                        case 4:
                            typeCode = "35";
                            break;
                        default:
                            break;
                    }
                    BookInfo readerInfo = new BookInfo();
                    readerInfo.bookid = info.bookid;

                    // A non-empty getExpId value is appended after an underscore to both source
                    // names; for example, an id of 7 gives "sjmarketing_7". An empty id adds
                    // nothing.
                    String abcode = "";
                    if (!TextUtils.isEmpty(info.getExpId())) {
                        abcode = "_" + info.getExpId();
                    }
                    String bookfrom = "sjmarketing" + abcode;
                    String bookfromname = "书架书籍营销" + abcode;
                    readerInfo.readerFrom = BookSourceTracker.build("sj", "sj", "书架", "0", bookfrom, bookfromname, "0", info.bookid, info.bookname, pos + "", typeCode).toString();
                    StatisticsManager.getInstance().logBookEvent("sj", "1", "sj", "书架", "0", bookfrom, bookfromname, "0", info.bookid, info.bookname, pos + "", typeCode, AppInfoProvider.getSessionId());
                    BookDbHelper.saveBook(AppInfo.AppContextHolder.getContext(), readerInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Walks the activity list from last to first, so the first converted book is the list's last
     * item. Each book's non-null chapters become catalog rows keyed by its book id. Books and
     * catalogs are inserted as two batches, then each book gets its source record with its index
     * in this reversed order.
     */
    private void insertLotMarketingBooks(MakeUp231BeanInfo jid) {
        if (needBreakRequest) {
            return;
        }
        List<BookInfo> bookInfos = new ArrayList<>();
        List<CatelogInfo> catelogs = new ArrayList<>();
        for (int i = jid.bookShelfActivityBean.bookActivities.size() - 1; i >= 0; i--) {
            BookShelfActivityBean.ActivityItemBean activityItemBean = jid.bookShelfActivityBean.bookActivities.get(i);
            bookInfos.add(BookConverter.convertBook(activityItemBean.chapterList, activityItemBean.bookDetailInfoResBean, true, false));
            if (!ListUtils.isEmpty(activityItemBean.chapterList)) {
                for (int j = 0; j < activityItemBean.chapterList.size(); j++) {
                    BookInfoResBeanInfo.ChapterInfo chapterInfo = activityItemBean.chapterList.get(j);
                    if (chapterInfo != null) {
                        CatelogInfo ci = BookConverter.convertChapter(chapterInfo, activityItemBean.bookDetailInfoResBean.bookId);
                        catelogs.add(ci);
                    }
                }
            }
        }
        BookDbHelper.insertBooks(AppInfo.AppContextHolder.getContext(), bookInfos);
        BookDbHelper.insertCatalogs(AppInfo.AppContextHolder.getContext(), catelogs);
        for (int i = 0; i < bookInfos.size(); i++) {
            handleMarketingBookReadFrom(bookInfos.get(i), i);
        }
        // Checked again after the writes, so a break during the database work still suppresses the
        // shelf message, though the inserted rows stay.
        if (needBreakRequest) {
            return;
        }
        EventBusUtils.sendMessageSticky(410012, "MainShelfFragment", null);
    }

    /**
     * Also resets the state, so isError is true right away.
     */
    public void breakRequest() {
        needBreakRequest = true;
        requestType = CODE_REQUEST_TYPE_DEFAULT;
    }

    /**
     * Returns without changing the state when no network is available.
     */
    public void getMarketingBooks() {
        if (!NetworkUtils2.isNetworkAvailable(AppInfo.AppContextHolder.getContext())) {
            return;
        }
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Set on the worker thread, so isStart may still be false right after
                    // getMarketingBooks returns.
                    requestType = CODE_REQUEST_TYPE_START;
                    MakeUp231BeanInfo jid = BookProgressReporter.getInstance(AppInfo.AppContextHolder.getContext()).getBookShelfActivity("", "f7", 2, -1, 0);
                    // Only a non-null bean whose isValid check passes is inserted; otherwise the
                    // state goes back to default.
                    if (jid.bookShelfActivityBean != null && jid.bookShelfActivityBean.isValid()) {
                        if (needBreakRequest) {
                            return;
                        }
                        // Success is set before insertion, so isSuccess can be true while rows are
                        // still being written; the loaded flag is stored only after the inserts.
                        requestType = CODE_REQUEST_TYPE_SUCCESS;
                        insertLotMarketingBooks(jid);
                        UserManager.getInstance(AppInfo.AppContextHolder.getContext()).setMarketBooksLoaded(true);
                    } else {
                        requestType = CODE_REQUEST_TYPE_DEFAULT;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    public boolean isError() {
        return requestType == CODE_REQUEST_TYPE_DEFAULT;
    }

    public boolean isStart() {
        return requestType == CODE_REQUEST_TYPE_START;
    }

    public boolean isSuccess() {
        return requestType == CODE_REQUEST_TYPE_SUCCESS;
    }


}
