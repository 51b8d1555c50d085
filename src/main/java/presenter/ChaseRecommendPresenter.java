package presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.aikan.R;
import com.dz.business.base.bookdetail.BookDetailMR;
import com.dz.business.base.bookdetail.intent.BookDetailIntent;
import com.iss.db.BookDbHelper;
import com.tormedex.bean.BookSimpleBean;
import com.tormedex.bean.ChaseRecommendBeanInfo;
import com.tormedex.bean.RecommendBookBean;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.utils.BackgroundExecutor;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import config.AppInfo;
import network.RequestClient;
import ui.ChaseRecommendView;

/**
 * The last-page recommendation page's presenter. The page is started with the book read to its end (extras
 * {@value #EXTRA_BOOK_ID}, {@value #EXTRA_CHAPTER_ID}, {@value #EXTRA_BOOK_NAME}); it asks the server for the book's
 * chase state and recommendation (older call {@value #CALL_CHASE_RECOMMEND}) and for one book to show in full
 * ({@value #CALL_SINGLE_RECOMMEND}), and carries the page's actions: a book's detail page, the shelf, the reader, and
 * turning on past the page, which reads the recommended books in turn.
 */
public class ChaseRecommendPresenter implements ChasePresenter {

    public static final String EXTRA_BOOK_ID = "bookId";
    public static final String EXTRA_CHAPTER_ID = "chapterId";
    public static final String EXTRA_BOOK_NAME = "bookName";

    /** The project's own codes (no caller or inventory names them). */
    static final String CALL_CHASE_RECOMMEND = "1476";
    static final String CALL_SINGLE_RECOMMEND = "1477";

    private interface Answer {
        void show(JSONObject pri);
    }

    private final ChaseRecommendView view;
    private final String bookId;
    private final String chapterId;
    private final String bookName;
    private final List<BookSimpleBean> pageBooks = new ArrayList<>();
    private int pageIndex = -1;
    private BookSimpleBean singleBook;
    private CharSequence pageTitle;
    private volatile boolean released;

    public ChaseRecommendPresenter(ChaseRecommendView view) {
        this.view = view;
        Intent intent = view.getHostActivity().getIntent();
        bookId = intent.getStringExtra(EXTRA_BOOK_ID);
        chapterId = intent.getStringExtra(EXTRA_CHAPTER_ID);
        bookName = intent.getStringExtra(EXTRA_BOOK_NAME);
    }

    private Context context() {
        return view.getHostActivity();
    }

    /** The book's chase state and the books recommended after it; no answer shows the page's no-network view. */
    public void loadRecommendData() {
        view.showLoadProgresss();
        request(CALL_CHASE_RECOMMEND, pri -> {
            view.dismissProgress();
            if (pri == null) {
                view.setLoadFail();
                return;
            }
            ChaseRecommendBeanInfo info = new ChaseRecommendBeanInfo();
            info.bookId = pri.optString("bookId");
            info.bookName = pri.optString("bookName");
            info.status = pri.optString("status");
            info.urgeCount = pri.optInt("urgeCount");
            info.isAfterMore = pri.optBoolean("isAfterMore");
            info.chaseRecommendBeans = new ArrayList<>();
            JSONArray blocks = pri.optJSONArray("recommendBeans");
            for (int i = 0; blocks != null && i < blocks.length(); i++) {
                JSONObject block = blocks.optJSONObject(i);
                ChaseRecommendBeanInfo.ChaseRecommendBean bean = new ChaseRecommendBeanInfo.ChaseRecommendBean();
                bean.name = block.optString("name");
                bean.logName = block.optString("logName");
                bean.simpleBeans = new ArrayList<>();
                JSONArray books = block.optJSONArray("books");
                for (int j = 0; books != null && j < books.length(); j++) {
                    bean.simpleBeans.add(book(books.optJSONObject(j)));
                }
                bean.bookSize = bean.simpleBeans.size();
                info.chaseRecommendBeans.add(bean);
            }
            pageBooks.clear();
            if (!info.chaseRecommendBeans.isEmpty()) {
                pageBooks.addAll(info.chaseRecommendBeans.get(0).simpleBeans);
            }
            view.setChaseRecommendInfo(info);
        });
    }

    /** The book shown in full under the panel; none (or no answer) leaves the panel where it is. */
    public void loadSingleData() {
        request(CALL_SINGLE_RECOMMEND, pri -> {
            JSONObject book = pri == null ? null : pri.optJSONObject("zzRecBean");
            singleBook = book == null ? null : book(book);
            view.setSingleRecommendData(singleBook == null ? null : new RecommendBookBean(singleBook));
            onResumeRefresh();
        });
    }

    /** The page's title: the name of the book read to its end. */
    public void loadTopData() {
        if (!TextUtils.isEmpty(bookName)) {
            view.setTitle(bookName);
        }
    }

    /** Back on the page: a shown book put on the shelf meanwhile turns the page's shelf button off. */
    public void onResumeRefresh() {
        if (singleBook != null) {
            BookInfo info = BookDbHelper.findBookInfo(context(), singleBook.bookId);
            if (info != null && info.isAddBook == 2) {
                view.updateShelfViewStatus(singleBook.bookId);
            }
        }
    }

    /** The title while the recommendation shows ("expanded"), the page's own title again when it hides. */
    public void setTitleExpanded(TextView title, boolean expanded) {
        if (expanded) {
            pageTitle = title.getText();
            view.setTitle(context().getString(R.string.str_readerrec_rec));
        } else {
            view.setTitle(pageTitle == null ? "" : pageTitle.toString());
        }
    }

    public int getNextPageIndex() {
        return pageIndex + 1;
    }

    /** Turning on past the page reads the recommended book at that place; past the last nothing happens. */
    public void goToPage(int index) {
        if (index >= 0 && index < pageBooks.size()) {
            pageIndex = index;
            skipToReader(pageBooks.get(index));
        }
    }

    public void release() {
        released = true;
    }

    @Override
    public void openBookDetail(BookSimpleBean book) {
        if (book == null || TextUtils.isEmpty(book.bookId)) {
            return;
        }
        BookDetailIntent intent = BookDetailMR.Companion.get().bookDetail();
        intent.setBookId(book.bookId);
        intent.start();
    }

    /** Puts the book on the older shelf (its book table, isAddBook 2) and turns the page's shelf button off. */
    @Override
    public void addToShelf(BookSimpleBean book) {
        if (book == null || TextUtils.isEmpty(book.bookId)) {
            return;
        }
        BookInfo info = BookDbHelper.findBookInfo(context(), book.bookId);
        if (info == null) {
            info = new BookInfo();
            info.bookid = book.bookId;
            info.bookname = book.bookName;
            info.author = book.author;
            info.coverurl = book.coverWap;
            info.bookType = book.isSingBook() ? "2" : "1";
        }
        info.addBookToShelf();
        info.time = String.valueOf(System.currentTimeMillis());
        BookDbHelper.saveBook(context(), info);
        view.updateShelfViewStatus(book.bookId);
    }

    @Override
    public void skipToReader(BookSimpleBean book) {
        if (book != null && !TextUtils.isEmpty(book.bookId)) {
            BookOpenHelper.openBook(context(), book.bookId, book.bookName, 1);
        }
    }

    @Override
    public String getBookId() {
        return bookId;
    }

    @Override
    public String getChapterId() {
        return chapterId;
    }

    /** Posts the call with the book in the background; its "pri" (null on any failure) on the page's thread. */
    private void request(String call, Answer answer) {
        BackgroundExecutor.execute(() -> {
            JSONObject pri = null;
            try {
                HashMap<String, Object> params = new HashMap<>();
                params.put("bookId", bookId == null ? "" : bookId);
                JSONObject result = RequestClient.getInstance().call(context(), AppInfo.serverUrl(), call, params);
                if (result.optInt("retCode", -1) == 0) {
                    pri = result.optJSONObject("pri");
                }
            } catch (Exception ignored) {
                // no answer: pri stays null
            }
            final JSONObject shown = pri;
            BackgroundExecutor.post(() -> {
                if (!released) {
                    answer.show(shown);
                }
            });
        });
    }

    private static BookSimpleBean book(JSONObject o) {
        BookSimpleBean b = new BookSimpleBean();
        b.bookId = o.optString("bookId");
        b.bookName = o.optString("bookName");
        b.author = o.optString("author");
        b.coverWap = o.optString("coverWap");
        b.introduction = o.optString("introduction");
        b.firstChapterContent = o.optString("firstChapterContent");
        b.rankDesc = o.optString("rankDesc");
        b.rankId = o.optString("rankId");
        b.parentRankId = o.optString("parentRankId");
        b.clickNum = o.optString("clickNum");
        b.hot = o.optInt("hot");
        b.bookType = o.optString("bookType");
        b.marketStatus = o.optInt("marketStatus");
        b.tags = new ArrayList<>();
        JSONArray tags = o.optJSONArray("tags");
        for (int i = 0; tags != null && i < tags.length(); i++) {
            b.tags.add(tags.optString(i));
        }
        return b;
    }
}
