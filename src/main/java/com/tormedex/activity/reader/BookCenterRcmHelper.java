/*
 * Places recommended books at pages inside chapters and shows the one tied to the current page in
 * a host FrameLayout. bindRcmData supplies the book list, the page interval and the chapter limit;
 * openBook then builds a per-chapter map from page index to book, and later calls read that map.
 * checkIndexHasRcm only looks a page up, while pageChangeRefreshRcmData also binds the book to a
 * style view and swaps it into the container. The interval, the book list and the rotating book
 * cursor are shared state that runs across chapters; resetData drops the maps and views but keeps
 * that state.
 */
package com.tormedex.activity.reader;

import android.content.Context;
import android.graphics.RectF;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tormedex.bean.BookSimpleBean;
import com.tormedex.database.bean.CatelogInfo;
import com.tormedex.l_2;
import com.tormedex.lib.utils.ALog;
import com.tormedex.utils.OI_2;
import com.tormedex.utils.Ol_2;
import com.tormedex.utils.l1_2;
import com.tormedex.utils.qwk_2;

import java.util.ArrayList;

import void_.O_2;
import void_.qbxsdq_2;
import void_.qbxsmfdq_2;

public class BookCenterRcmHelper {

    private static final String TAG = "rcm-->";
    /**
     * Page interval between recommendations, set by bindRcmData; openBook may shrink it to fit a
     * short chapter, and that change stays for later chapters.
     */
    private int pageCenterShowType;
    /**
     * Rotating cursor into books, kept across chapters so each placement takes the next book.
     */
    private int centerRcmBooksCount = 0;
    private Context mContext;
    /**
     * Chapter cid to (page index to book); a stored map, even an empty one, stops openBook from
     * rebuilding that chapter.
     */
    private SparseArray<SparseArray<BookSimpleBean>> chapterWithRcm = new SparseArray<>();
    private ArrayList<BookSimpleBean> books = new ArrayList<>();
    /**
     * Chapters with an index above this get no placements; bindRcmData sets it to the given page
     * number minus one.
     */
    private int maxReadCount = 4;
    private FrameLayout pageCenterRcmView;
    private FrameLayout.LayoutParams defaultParams;
    private qbxsmfdq_2
            rcmImplStyle1, rcmImplStyle2, rcmImplStyle3;

    public BookCenterRcmHelper(Context context, FrameLayout frameLayout) {
        mContext = context;
        pageCenterRcmView = frameLayout;
    }

    public void openBook(String bookId, int chapterIndex, int currentCid, int pageSum) {
        // A negative interval, a failed books check in qwk_2, or a chapter past the limit leaves
        // the chapter without a map, so every later lookup for it returns null.
        if (pageCenterShowType < 0 || qwk_2.qbxsmfdq(books) || chapterIndex > maxReadCount) {
            return;
        }
        // An interval longer than the chapter is halved against the page count, e.g. interval 10
        // with 6 pages becomes 3; with 1 page the half is 0, so the interval is kept and no page
        // matches.
        if (pageCenterShowType > pageSum) {
            int mod = pageSum / 2;
            if (mod != 0) {
                pageCenterShowType = mod;
            }
        }
        SparseArray<BookSimpleBean> rcmMap = chapterWithRcm.get(currentCid);
        if (rcmMap != null) {
            log("openBook--> 已经有数据了  currentCid=" + currentCid + " totalPages=" + pageSum);
            return;
        }
        rcmMap = new SparseArray<>();
        int pageCenter = pageCenterShowType;
        rcmMap.clear();
        // With interval 3 and 10 pages the book goes at pages 3, 6 and 9, as pageCenter steps 3,
        // 6, 9, 12.
        for (int i = 0; i < pageSum; i++) {
            if (i == pageCenter) {
                // Wraps the cursor to the first book once it has passed the last one.
                if (centerRcmBooksCount > books.size() - 1) {
                    centerRcmBooksCount = 0;
                }
                // An interval of 0 puts a single book under key 1 instead of 0 and stops the loop
                // after it.
                if (pageCenterShowType == 0) {
                    rcmMap.put(1, books.get(centerRcmBooksCount));
                } else {
                    rcmMap.put(i, books.get(centerRcmBooksCount));
                }
                if (ALog.qbxsmfdq()) {
                    CatelogInfo catelogInfo = Ol_2.OI(l_2.qbxsmfdq(), bookId, currentCid + "");
                    log("openBook--> 章节:" + catelogInfo.catelogname + " 第 " + pageCenter + " 页  放入推荐位 每隔 " + pageCenterShowType + " 页");
                }
                pageCenter += pageCenterShowType;
                centerRcmBooksCount++;
                if (pageCenterShowType == 0) {
                    break;
                }
            }

        }
        chapterWithRcm.put(currentCid, rcmMap);
    }


    public BookSimpleBean checkIndexHasRcm(String bookId, int chapterIndex, int chapterCid, int index) {
        if (chapterIndex > maxReadCount) {
            return null;
        }
        SparseArray<BookSimpleBean> rcmMap = chapterWithRcm.get(chapterCid);
        if (rcmMap != null) {
            BookSimpleBean isHasRcm = rcmMap.get(index);
            if (isHasRcm != null) {
                if (ALog.qbxsmfdq()) {
                    CatelogInfo catelogInfo = Ol_2.OI(l_2.qbxsmfdq(), bookId, chapterCid + "");
                    log("checkIndexHasRcm--> 章节:" + catelogInfo.catelogname + " 第 " + index + " 页  包含推荐位");
                }
                return isHasRcm;
            } else {
                if (ALog.qbxsmfdq()) {
                    CatelogInfo catelogInfo = Ol_2.OI(l_2.qbxsmfdq(), bookId, chapterCid + "");
                    log("checkIndexHasRcm--> 章节:" + catelogInfo.catelogname + " 第 " + index + " 页  不含推荐位");
                }
            }
        }
        return null;
    }

    public void pageChangeRefreshRcmData(String bookId, int chapterIndex, int chapterCid, int pageIndex) {
        // Allows one chapter more than openBook and checkIndexHasRcm do.
        if (chapterIndex > maxReadCount + 1) {
            return;
        }
        SparseArray<BookSimpleBean> rcmMap = chapterWithRcm.get(chapterCid);
        if (rcmMap != null) {
            BookSimpleBean isHasRcm = rcmMap.get(pageIndex);
            if (isHasRcm != null) {
                // The style view is cached, so the same instance is bound again and re-added after
                // removeAllViews clears the container.
                qbxsmfdq_2 parseRecommendStyle = coreParseStyle(isHasRcm);
                parseRecommendStyle.qbxsmfdq(bookId, isHasRcm);
                pageCenterRcmView.removeAllViews();
                pageCenterRcmView.addView(parseRecommendStyle, getStyleViewLayoutParams());
                if (ALog.qbxsmfdq()) {
                    CatelogInfo catelogInfo = Ol_2.OI(l_2.qbxsmfdq(), bookId, chapterCid + "");
                    log("pageChangeRefreshRcmData--> 章节:" + catelogInfo.catelogname + " 第 " + pageIndex + " 页  含推荐位 每隔 " + pageCenterShowType + " 页");
                }
            } else {
                if (ALog.qbxsmfdq()) {
                    CatelogInfo catelogInfo = Ol_2.OI(l_2.qbxsmfdq(), bookId, chapterCid + "");
                    log("pageChangeRefreshRcmData--> 章节:" + catelogInfo.catelogname + " 第 " + pageIndex + " 页  不含推荐位 每隔 " + pageCenterShowType + " 页");
                }
            }
        } else {
            // No map means openBook either skipped this chapter or has not run for it yet; this
            // case only logs.
            if (hasPageCenterRcm()) {
                if (ALog.qbxsmfdq()) {
                    CatelogInfo catelogInfo = Ol_2.OI(l_2.qbxsmfdq(), bookId, chapterCid + "");
                    log("pageChangeRefreshRcmData--> 章节:" + catelogInfo.catelogname + " 未放入任何东西");
                }
            }
        }
    }

    private FrameLayout.LayoutParams getStyleViewLayoutParams() {
        // Built once and reused; the width is the OI_2 value less the l1_2 result for 30, centred,
        // with a top margin from the l1_2 result for 6.
        if (defaultParams == null) {
            int mScreenWidth = OI_2.qbxsdq(l_2.qbxsmfdq());
            int width = mScreenWidth - l1_2.qbxsmfdq(l_2.qbxsmfdq(), 30);
            defaultParams = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            defaultParams.topMargin = l1_2.qbxsmfdq(l_2.qbxsmfdq(), 6);
            defaultParams.gravity = Gravity.CENTER;
        }
        return defaultParams;
    }

    private qbxsmfdq_2 coreParseStyle(
            BookSimpleBean isHasRcm) {
        if (isHasRcm == null) {
            return null;
        }
        qbxsmfdq_2 parseRecommendStyle;
        // Type 3 and type 2 get their own view classes; every other value, including 1, shares the
        // qbxsdq_2 view. Each view is created lazily and kept until resetData.
        if (isHasRcm.rcmShowType == 3) {
            if (rcmImplStyle3 == null) {
                rcmImplStyle3 = new void_.l_2(mContext);
            }
            parseRecommendStyle = rcmImplStyle3;
        } else if (isHasRcm.rcmShowType == 2) {
            if (rcmImplStyle2 == null) {
                rcmImplStyle2 = new O_2(mContext);
            }
            parseRecommendStyle = rcmImplStyle2;
        } else {
            if (rcmImplStyle1 == null) {
                rcmImplStyle1 = new qbxsdq_2(mContext);
            }
            parseRecommendStyle = rcmImplStyle1;
        }
        return parseRecommendStyle;
    }

    public void bindRcmData(String from, ArrayList<BookSimpleBean> books, int numberAndStyle, int maxRcmPageNum) {
        log("bindRcmData 每隔几页=" + numberAndStyle + " pageCenterIndex=" + maxRcmPageNum);
        // A negative interval ignores the whole call, so the limit and books stay as they were.
        // Otherwise books are appended, not replaced, so repeated calls grow the list.
        if (numberAndStyle >= 0) {
            pageCenterShowType = numberAndStyle;
            maxReadCount = maxRcmPageNum - 1;
            if (!qwk_2.qbxsmfdq(books)) {
                this.books.addAll(books);
            }
        }
    }

    public void applyNight(boolean isNight) {
    }

    /**
     * Centres the block in the text region plus the OI_2 I0 value: a 1000 high region, a 300 block
     * and 60 give (1000 - 300 + 60) / 2 = 380.
     */
    public int topMargin(RectF rectF, BookSimpleBean bookSimpleBean) {
        int textRegionHeight = (int) (rectF.bottom - rectF.top);
        int rcmHeight = getRcmHeight(bookSimpleBean);
        int statueBarHeight = OI_2.I0(l_2.qbxsmfdq());
        return (textRegionHeight - rcmHeight + statueBarHeight) / 2;
    }

    /**
     * Null gives 0. Types 1 and 2 pass 126 and 194 to l1_2; any other type passes 136.
     */
    public int getRcmHeight(BookSimpleBean bookSimpleBean) {
        int height = 0;
        if (bookSimpleBean != null) {
            if (bookSimpleBean.rcmShowType == 1) {
                height = l1_2.qbxsmfdq(l_2.qbxsmfdq(), 126);
            } else if (bookSimpleBean.rcmShowType == 2) {
                height = l1_2.qbxsmfdq(l_2.qbxsmfdq(), 194);
            } else {
                height = l1_2.qbxsmfdq(l_2.qbxsmfdq(), 136);
            }
        }
        return height;
    }

    public boolean hasPageCenterRcm() {
        return !qwk_2.qbxsmfdq(books);
    }

    /**
     * Dropping the maps lets openBook rebuild every chapter. The cached views are also dropped, so
     * new ones use the context again. Books, interval, limit and cursor are kept.
     */
    public void resetData() {
        chapterWithRcm.clear();
        rcmImplStyle1 = null;
        rcmImplStyle2 = null;
        rcmImplStyle3 = null;
        log("resetData-->");
    }

    public void setMaxReadCount(int maxReadCount) {
        this.maxReadCount = maxReadCount;
    }

    private void log(String msg) {
        ALog.l1(TAG + " " + msg);
    }

}
