package presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dz.business.repository.entity.BookEntity;
import com.dz.business.base.shelf.ShelfLoadCallback;
import com.dz.business.base.shelf.ShelfService;
import com.dz.foundation.network.requester.RequestException;
import com.dz.foundation.base.utils.NetworkUtils2;
import com.google.gson.Gson;
import com.tormedex.activity.reader.ReaderUtils;
import com.tormedex.bean.BookDetailInfoResBean;
import com.tormedex.database.bean.BookInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import config.AppInfo;
import contract.SearchBooksActivityView;
import network.RequestClient;

/**
 * Loads the books of one book list page by page through the older protocol's call {@link #CALL} ("pri": the list's
 * id, page, size) and hands each page to its page; a row's button puts the book on the app's shelf or opens it in
 * the app's reader where it was left.
 */
public class SearchBooksPresenter {

    /** the older protocol's call for a book list's books (an assumption: no caller names its number) */
    public static final String CALL = "1701";
    private static final int PAGE_SIZE = 20;

    private final SearchBooksActivityView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private int nextPage = 1;
    private boolean loadMore;
    private boolean destroyed;

    public SearchBooksPresenter(SearchBooksActivityView view) {
        this.view = view;
    }

    public Activity getActivity() {
        return (Activity) view.getContext();
    }

    /** whether the next load appends a page (true) or starts again */
    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public void destroy() {
        destroyed = true;
        worker.shutdownNow();
    }

    /** the first page (isFirst) or the next one */
    public void loadBooks(final boolean isFirst) {
        if (!NetworkUtils2.INSTANCE.isNetworkAvailable(view.getContext())) {
            view.showNoNetView();
            view.stopReference();
            return;
        }
        if (isFirst || !loadMore) nextPage = 1;
        final int page = nextPage;
        final Context context = view.getContext();
        final HashMap<String, Object> pri = new HashMap<>();
        pri.put("id", view.getBooksId());
        pri.put("page", page);
        pri.put("size", PAGE_SIZE);
        worker.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject answer = null;
                try {
                    answer = RequestClient.getInstance().call(context, AppInfo.serverUrl(), CALL, pri);
                } catch (Exception ignored) {
                    // shown as a failed load below
                }
                final JSONObject result = answer;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!destroyed) deliver(result, page == 1);
                    }
                });
            }
        });
    }

    private void deliver(JSONObject answer, boolean isFirst) {
        view.stopReference();
        loadMore = false;
        if (answer == null) {
            view.showNoNetView();
            return;
        }
        JSONObject pri = answer.optJSONObject("pri");
        if (answer.optInt("retCode", -1) != 0 || pri == null) {
            view.showMessage(answer.optString("retMsg"));
            view.showEmptyView();
            return;
        }
        List<BookDetailInfoResBean> books = new ArrayList<>();
        JSONArray list = pri.optJSONArray("list");
        Gson gson = new Gson();
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject o = list.optJSONObject(i);
            if (o != null) books.add(gson.fromJson(o.toString(), BookDetailInfoResBean.class));
        }
        if (books.isEmpty() && isFirst) {
            view.showEmptyView();
            view.setLoadMore(false);
            return;
        }
        nextPage = pri.optInt("page", 1) + 1;
        view.setBooksData(books, isFirst);
        view.setLoadMore(pri.optInt("hasMore") == 1);
    }

    /** the book on the shelf opens in the app's reader at the chapter it was left at */
    public void continueReading(BookInfo bookInfo) {
        ReaderUtils.intoReader(bookInfo.bookid, bookInfo.currentCatelogId, -1);
    }

    /** puts the book on the app's shelf (its shelf service, as the app's own pages add a book) */
    public void addToShelf(String bookId, boolean isComic) {
        ShelfService service = ShelfService.Companion.getService();
        if (service == null) return;
        service.syncBookState(bookId, "", "older_search_books", "书单加入书架", new ShelfLoadCallback() {
            @Override
            public void onSuccess(BookEntity book) {
                if (destroyed) return;
                view.showMessage("已加入书架");
                view.referenceAdapter();
            }

            @Override
            public void onError(RequestException exception) {
                if (!destroyed) view.showMessage(exception.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
