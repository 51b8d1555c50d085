package presenter;

import android.text.TextUtils;

import com.dz.business.base.reader.ReaderMR;
import com.dz.business.base.reader.intent.ReaderCatalogIntent;
import com.dz.business.base.bcommon.BCommonService;
import com.dz.business.base.bcommon.data.ShareInfoBean;
import com.dz.business.base.bcommon.data.ShareItemBean;
import com.iss.db.BookDbHelper;
import com.tormedex.bean.BookDetailInfoResBean;
import com.tormedex.bean.BookInfoResBeanInfo;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.CatelogInfo;
import com.tormedex.utils.BackgroundExecutor;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import config.AppInfo;
import contract.DetailView;
import network.RequestClient;
import stats.StatisticsManager;

/**
 * The older book detail page's presenter: loads the book (older call {@link #CALL_BOOK_DETAIL}, "pri" bookId;
 * answer: book, latestChapter, otherBooks, userBookOther, shareUrl) and hands it to the page; the page's buttons
 * come here: read (the app's reader), add to the shelf (the older shelf's book table), the catalog (the app's
 * catalog page), share (the app's share dialog), another book in its place.
 */
public class BookDetailPresenter {

    /** The project's own code for the book detail call (no caller or inventory names one). */
    static final String CALL_BOOK_DETAIL = "2701";

    private final DetailView view;
    private String bookId;
    private BookDetailInfoResBean bookDetail;
    private String readFrom;
    private String shareUrl;
    private volatile boolean released;

    public BookDetailPresenter(DetailView view, String bookId) {
        this.view = view;
        this.bookId = bookId;
    }

    public BookDetailPresenter(DetailView view, BookInfoResBeanInfo.BookInfoResBean bookInfo) {
        this(view, bookInfo.getBookDetailInfoResBean().getBookId());
        shareUrl = bookInfo.getShareUrl();
    }

    /** Asks the server for the book in the background; the page gets it (or the no-net / empty page) on its thread. */
    public void loadData(String bookId) {
        this.bookId = bookId;
        view.showLoadDataDialog();
        BackgroundExecutor.execute(() -> {
            BookInfoResBeanInfo.BookInfoResBean bookInfo = null;
            boolean failed = false;
            try {
                HashMap<String, Object> pri = new HashMap<>();
                pri.put("bookId", bookId);
                JSONObject answer = RequestClient.getInstance().call(view.getContext(), AppInfo.serverUrl(), CALL_BOOK_DETAIL, pri);
                JSONObject book = answer.optInt("retCode", -1) == 0 ? answer.optJSONObject("pri") : null;
                if (book != null) {
                    bookInfo = new BookInfoResBeanInfo().new BookInfoResBean().parseJSON(book);
                }
            } catch (Exception e) {
                failed = true;
            }
            final BookInfoResBeanInfo.BookInfoResBean result = bookInfo;
            final boolean noNet = failed;
            BackgroundExecutor.post(() -> {
                view.dismissLoadDataDialog();
                if (released) {
                    return;
                }
                if (noNet) {
                    view.showNoNetView();
                } else if (result == null || result.getBookDetailInfoResBean() == null) {
                    view.showEmptyPage();
                } else {
                    shareUrl = result.getShareUrl();
                    view.setPageData(result);
                    refreshMenu();
                }
            });
        });
    }

    /** The shelf and download buttons as the book's place on the older shelf sets them. */
    private void refreshMenu() {
        if (bookDetail == null) {
            return;
        }
        BookInfo bookInfo = BookDbHelper.findBookInfo(view.getContext(), bookDetail.getBookId());
        view.refreshMenu(bookDetail, 0, bookInfo, false, false);
        view.setBookShelfMenu(bookInfo == null || bookInfo.isAddBook != 2);
    }

    public void setBookDetail(BookDetailInfoResBean bookDetail) {
        this.bookDetail = bookDetail;
        this.bookId = bookDetail.getBookId();
    }

    public void setReadFrom(String readFrom) {
        this.readFrom = readFrom;
    }

    public boolean isVip() {
        return bookDetail != null && bookDetail.isVip();
    }

    /** The detail answer marks no book SVIP-only. */
    public boolean isSvip() {
        return false;
    }

    /** The VIP tip on the top view takes no tap when the book says so (vipClickable 1 is "not clickable"). */
    public boolean isVipTipsUnclickable() {
        return bookDetail != null && bookDetail.vipClickable == 1;
    }

    /** Opens the book in the app's reader, at the chapter the older shelf last kept for it. */
    public void onFreeReadClick() {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        BookInfo bookInfo = BookDbHelper.findBookInfo(view.getContext(), bookId);
        view.intoReaderCatelogInfo(new CatelogInfo(bookId,
                bookInfo != null && bookInfo.currentCatelogId != null ? bookInfo.currentCatelogId : ""));
    }

    public void onCoverClick() {
        onFreeReadClick();
    }

    /** Puts the book on the older shelf (its book table, isAddBook 2) and turns the shelf button off. */
    public void onAddShelfClick(HashMap<String, String> logMap) {
        if (bookDetail == null) {
            return;
        }
        BookInfo bookInfo = BookDbHelper.findBookInfo(view.getContext(), bookDetail.getBookId());
        if (bookInfo == null) {
            bookInfo = new BookInfo();
            bookInfo.bookid = bookDetail.getBookId();
            bookInfo.bookname = bookDetail.getBookName();
            bookInfo.author = bookDetail.getAuthor();
            bookInfo.coverurl = bookDetail.getCoverWap();
            bookInfo.bookType = bookDetail.isSingBook() ? "2" : "1";
        }
        bookInfo.addBookToShelf();
        bookInfo.time = String.valueOf(System.currentTimeMillis());
        BookDbHelper.saveBook(view.getContext(), bookInfo);
        view.setBookShelfMenu(false);
        StatisticsManager.getInstance().logEvent("sjxq", "jrsj", bookId, logMap, null);
    }

    /** The catalog: the app's catalog page for the book, from the book's latest chapter. */
    public void onMenuClick() {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        ReaderCatalogIntent intent = ReaderMR.Companion.getRouter().readerCatalog();
        intent.setBookId(bookId);
        intent.setFromBookDetail(true);
        intent.start();
    }

    /** Download (the button's current label is handed in): the chapters are fetched from the catalog page. */
    public void onDownloadClick(String label) {
        onMenuClick();
    }

    /** Shares the book's page (its share address) through the app's share dialog: a web card to WeChat friends or moments. */
    public void onShareClick() {
        BCommonService share = BCommonService.Companion.getService();
        if (share == null || bookDetail == null || TextUtils.isEmpty(shareUrl)) {
            return;
        }
        List<ShareItemBean> items = new ArrayList<>();
        for (int scene : new int[]{ShareItemBean.SHARE_SCENE_WX_FRIEND, ShareItemBean.SHARE_SCENE_WX_FRIEND_CIRCLE}) {
            items.add(new ShareItemBean(ShareItemBean.SHARE_CONTENT_WEB, bookDetail.getIntroduction(), bookDetail.getBookId(),
                    bookDetail.getCoverWap(), shareUrl, null, null, scene, bookDetail.getBookName(), null));
        }
        ShareInfoBean info = new ShareInfoBean(null, null, items);
        info.setFrom(ShareInfoBean.FROM_BOOK_DETAIL);
        share.share(info, null);
    }

    /** Another book (from "readers also read") takes this one's place on the page. */
    public void changeBook(BookInfoResBeanInfo.OtherBook book) {
        loadData(book.getOtherId());
    }

    public void pvLog(boolean fromPush, String fromMsg) {
        HashMap<String, String> map = new HashMap<>();
        map.put("bid", bookId);
        map.put("from", readFrom);
        map.put("push", fromPush ? "1" : "0");
        StatisticsManager.getInstance().logEvent("sjxq", "pv", bookId, map, fromMsg);
    }

    public void resume() {
        refreshMenu();
    }

    public void release() {
        released = true;
    }

    public String getPageIdentifier() {
        return bookId;
    }
}
