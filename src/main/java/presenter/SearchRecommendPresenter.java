package presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.aikan.R;
import com.tormedex.bean.BookDetailInfoResBean;
import com.tormedex.bean.search.RecommendBook;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import config.AppInfo;
import network.RequestClient;
import ui.RecommendMoreView;

/**
 * Loads the books of one search-recommend module (the "search_recommend_moduleid" its page was opened with) page by
 * page through the older protocol's call {@link #CALL} ("pri": moduleId, page, size) and hands each page to the page.
 */
public class SearchRecommendPresenter {

    /** the older protocol's call for a search-recommend module's books (an assumption: no caller names its number) */
    public static final String CALL = "1801";
    private static final int PAGE_SIZE = 20;

    private final RecommendMoreView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private String moduleId;
    private int nextPage = 1;
    private boolean hasMore = true;
    private boolean released;

    public SearchRecommendPresenter(RecommendMoreView view) {
        this.view = view;
    }

    /** the module's id and name from the page's intent; the name is the page's title */
    public void setup() {
        Intent intent = view.getHostActivity().getIntent();
        moduleId = intent.getStringExtra("search_recommend_moduleid");
        view.setMyTitle(intent.getStringExtra("search_recommend_more_name"));
    }

    /** the first page again; showProgress for the page's own load, not for a pull to refresh */
    public void loadData(final boolean showProgress) {
        if (showProgress) view.showLoadProgresss();
        request(1, new Answer() {
            @Override
            public void on(RecommendBook page) {
                if (showProgress) view.dismissProgress();
                else view.setPullRefreshComplete();
                view.setChaseRecommendMoreInfo(page, false);
            }
        });
    }

    /** the next page; none is asked once the last one has come */
    public void loadMore() {
        if (!hasMore) {
            view.setChaseRecommendMoreInfo(new RecommendBook(), true);
            return;
        }
        request(nextPage, new Answer() {
            @Override
            public void on(RecommendBook page) {
                if (page == null) {
                    view.setPullRefreshComplete();
                    view.showMessage(R.string.net_work_notuse);
                } else {
                    view.setChaseRecommendMoreInfo(page, true);
                }
            }
        });
    }

    /** nothing is kept for a return to the page: its list stays as it was */
    public void resume() {
    }

    public void release() {
        released = true;
        worker.shutdownNow();
    }

    private interface Answer {
        /** page is null when the request failed */
        void on(RecommendBook page);
    }

    private void request(final int page, final Answer answer) {
        final Context context = view.getContext();
        final HashMap<String, Object> pri = new HashMap<>();
        pri.put("moduleId", moduleId);
        pri.put("page", page);
        pri.put("size", PAGE_SIZE);
        worker.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject result = null;
                try {
                    result = RequestClient.getInstance().call(context, AppInfo.serverUrl(), CALL, pri);
                } catch (Exception ignored) {
                    // handed on as a failed load
                }
                final RecommendBook books = read(result);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (released) return;
                        if (books != null) {
                            nextPage = page + 1;
                            hasMore = books.hasMore;
                        }
                        answer.on(books);
                    }
                });
            }
        });
    }

    private static RecommendBook read(JSONObject answer) {
        JSONObject pri = answer == null ? null : answer.optJSONObject("pri");
        if (pri == null || answer.optInt("retCode", -1) != 0) return null;
        RecommendBook books = new RecommendBook();
        JSONArray list = pri.optJSONArray("list");
        Gson gson = new Gson();
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject o = list.optJSONObject(i);
            if (o != null) books.getRecommendBooks().add(gson.fromJson(o.toString(), BookDetailInfoResBean.class));
        }
        books.hasMore = pri.optInt("hasMore") == 1;
        return books;
    }
}
