package presenter;

import android.os.Handler;
import android.os.Looper;

import com.tormedex.AppContextHolder;
import com.tormedex.bean.VouchersListBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import config.AppInfo;
import contract.VouchersListView;
import network.RequestClient;

/**
 * Loads the user's vouchers page by page through the older protocol's call {@link #CALL}
 * ("pri": page, size; the answer's "pri": list, hasMore) and hands each page to the list page.
 */
public class VouchersListPresenter {

    /** the older protocol's call for the user's vouchers (an assumption: no caller names its number) */
    public static final String CALL = "1431";
    private static final int PAGE_SIZE = 20;

    private final VouchersListView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private boolean loadMore;
    private int nextPage = 1;
    private boolean released;

    public VouchersListPresenter(VouchersListView view) {
        this.view = view;
    }

    /** whether the next request loads more (the next page) rather than the first page again */
    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    /**
     * @param isRefresh    the first page, which replaces the rows shown
     * @param showProgress the page's own loading view shows while the request runs
     */
    public void requestData(final boolean isRefresh, final boolean showProgress) {
        if (showProgress) {
            view.showLoadProgress();
        }
        final int page = isRefresh ? 1 : nextPage;
        final boolean more = loadMore;
        final HashMap<String, Object> pri = new HashMap<>();
        pri.put("page", page);
        pri.put("size", PAGE_SIZE);
        worker.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject pri2 = null;
                try {
                    JSONObject answer = RequestClient.getInstance().call(AppContextHolder.getContext(), AppInfo.serverUrl(), CALL, pri);
                    if (answer.optInt("retCode", -1) == 0) {
                        pri2 = answer.optJSONObject("pri");
                    }
                } catch (Exception ignored) {
                    // shown as no network
                }
                final JSONObject result = pri2;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!released) {
                            show(result, page, more);
                        }
                    }
                });
            }
        });
    }

    private void show(JSONObject result, int page, boolean more) {
        view.dismissLoadProgress();
        view.stopLoadMore();
        if (result == null) {
            if (!more) {
                view.showNoNetView();
            }
            return;
        }
        List<VouchersListBean> list = new ArrayList<>();
        JSONArray items = result.optJSONArray("list");
        for (int i = 0; items != null && i < items.length(); i++) {
            list.add(new VouchersListBean().parseJSON(items.optJSONObject(i)));
        }
        boolean hasMore = result.optInt("hasMore") == 1;
        nextPage = page + 1;
        view.setHasMore(hasMore);
        if (list.isEmpty() && page == 1) {
            view.showEmptyView();
        } else {
            view.setRecordList(list, page == 1);
        }
        if (!hasMore && more) {
            view.showAllTips();
        }
    }

    public void release() {
        released = true;
        worker.shutdownNow();
    }
}
