/*
 * Loads the user's awards once per loadData and drives the page's state views. With no connection
 * it answers at once on the calling thread. Otherwise the call runs on this presenter's own
 * worker, its "list" rows become award items, and the outcome is posted to the main thread. There,
 * stopReference runs first on every path; a null result shows the no-network view, an empty one
 * the empty view, and anything else the data. Once release() has run, loadData must not be called
 * again: the shut-down executor rejects new tasks.
 */
package presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dz.foundation.base.utils.NetworkUtils2;
import com.tormedex.bean.EquityAwardItemInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import config.AppInfo;
import contract.UserRightsView;
import network.RequestClient;

/**
 * Loads the user's awards through the older protocol's call {@link #CALL} (the answer's "list") and hands them to the
 * page.
 */
public class UserRightsPresenter {

    /** the older protocol's call for the user's awards (an assumption: no caller names its number) */
    public static final String CALL = "1495";

    private final UserRightsView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /**
     * Set by release() and checked on the main thread before any view call, so a late answer does
     * not touch a page that has gone.
     */
    private boolean released;

    public UserRightsPresenter(UserRightsView view) {
        this.view = view;
    }

    public void loadData() {
        // The no-network path still calls stopReference, just as the posted result does, so a
        // pull-to-refresh ends either way.
        if (!NetworkUtils2.INSTANCE.isNetworkAvailable(view.getContext())) {
            view.showNoNetView();
            view.stopReference();
            return;
        }
        final Context context = view.getContext();
        worker.execute(new Runnable() {
            @Override
            public void run() {
                // Stays null when the call throws, when retCode is not 0, or when "pri" or "list"
                // is missing; a "list" of [] gives an empty list instead.
                List<EquityAwardItemInfo> list = null;
                try {
                    JSONObject answer = RequestClient.getInstance().call(context, AppInfo.serverUrl(), CALL, new HashMap<String, Object>());
                    JSONArray rows = answer.optInt("retCode", -1) == 0 && answer.optJSONObject("pri") != null
                            ? answer.optJSONObject("pri").optJSONArray("list") : null;
                    if (rows != null) {
                        list = new ArrayList<>();
                        for (int i = 0; i < rows.length(); i++) {
                            JSONObject row = rows.optJSONObject(i);
                            // Rows that are not JSON objects are skipped, so three rows with one
                            // of them not an object give two items.
                            if (row != null) list.add(new EquityAwardItemInfo().parseJSON(row));
                        }
                    }
                } catch (Exception ignored) {
                    // shown as no answer below
                }
                final List<EquityAwardItemInfo> result = list;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (released) return;
                        view.stopReference();
                        if (result == null) view.showNoNetView();
                        else if (result.isEmpty()) view.showEmptyView();
                        else view.setData(result);
                    }
                });
            }
        });
    }

    public void release() {
        released = true;
        // Interrupts a request in flight and rejects later tasks.
        worker.shutdownNow();
    }
}
