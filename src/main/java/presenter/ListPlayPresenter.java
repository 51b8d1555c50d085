package presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dz.foundation.base.utils.NetworkUtils2;
import com.tormedex.bean.VideoFlowBean;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import config.AppInfo;
import contract.VideoFlowView;
import network.RequestClient;

/**
 * Loads the book-video list page by page through the older protocol's call {@link #CALL} ("pri": page, size and,
 * on the first page, the book whose video comes first) and hands each page to the view.
 */
public class ListPlayPresenter {

    /** the older protocol's call for the video list (an assumption: no caller names its number) */
    public static final String CALL = "700";
    private static final int PAGE_SIZE = 10;

    private final VideoFlowView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private int nextPage = 1;
    private boolean loadingMore;
    private boolean destroyed;

    public ListPlayPresenter(VideoFlowView view) {
        this.view = view;
    }

    /** the first page, with the given book's video first (null for none) */
    public void loadData(String firstBookId) {
        nextPage = 1;
        request(true, firstBookId);
    }

    /** the first page again (refresh) or the next one */
    public void requestData(boolean refresh) {
        if (refresh) nextPage = 1;
        request(refresh, null);
    }

    /** the page the next request loads */
    public void loadPage(int page) {
        nextPage = page;
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    public void destroy() {
        destroyed = true;
        worker.shutdownNow();
    }

    private void request(final boolean refresh, final String firstBookId) {
        if (!NetworkUtils2.INSTANCE.isNetworkAvailable(view.getContext())) {
            view.showNoNetView();
            view.stopReference();
            return;
        }
        final int page = nextPage;
        final Context context = view.getContext();
        final HashMap<String, Object> pri = new HashMap<>();
        pri.put("page", page);
        pri.put("size", PAGE_SIZE);
        if (!TextUtils.isEmpty(firstBookId)) pri.put("bookId", firstBookId);
        worker.execute(new Runnable() {
            @Override
            public void run() {
                VideoFlowBean bean = null;
                try {
                    JSONObject answer = RequestClient.getInstance().call(context, AppInfo.serverUrl(), CALL, pri);
                    if (answer.optInt("retCode", -1) == 0 && answer.optJSONObject("pri") != null) {
                        bean = new VideoFlowBean().parseJSON(answer.optJSONObject("pri"));
                    }
                } catch (Exception ignored) {
                    // no answer: handled in deliver
                }
                final VideoFlowBean result = bean;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!destroyed) deliver(result, refresh);
                    }
                });
            }
        });
    }

    private void deliver(VideoFlowBean bean, boolean refresh) {
        view.stopReference();
        loadingMore = false;
        if (bean == null && !refresh) {
            view.setLoadMore(true);
            return;
        }
        if (bean == null || bean.list.isEmpty()) {
            view.showEmptyView();
            view.setLoadMore(false);
            return;
        }
        nextPage = bean.page + 1;
        view.setVideoFlowData(bean, refresh);
        view.setLoadMore(bean.hasMore == 1);
    }
}
