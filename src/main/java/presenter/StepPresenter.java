package presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dz.business.base.web.WebMR;
import com.dz.business.base.web.intent.WebViewIntent;
import com.tormedex.AppContextHolder;
import com.tormedex.bean.StepDataInfo;
import com.tormedex.bean.StepInfo;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import config.AppInfo;
import contract.StepPageView;
import network.RequestClient;

/**
 * The step page's calls of the older protocol, off the main thread, each answer handed back on it:
 * {@link #CALL_STEP_DATA} the page of a step activity ("pri": id), {@link #CALL_STEP_EXCHANGE} an exchange of today's
 * steps ("pri": actId, steps). The rules open in the app's web page.
 */
public class StepPresenter {

    /** the step page (an assumption: no caller names its number) */
    public static final String CALL_STEP_DATA = "1486";
    /** a step exchange (an assumption as well) */
    public static final String CALL_STEP_EXCHANGE = "1487";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    private final StepPageView view;

    public StepPresenter(StepPageView view) {
        this.view = view;
    }

    public void loadStepData(String id) {
        final HashMap<String, Object> pri = new HashMap<>();
        pri.put("id", id);
        worker.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject result = call(CALL_STEP_DATA, pri);
                final StepDataInfo info = result == null ? null : new StepDataInfo().parseJSON(result);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        view.onStepDataLoaded(info);
                    }
                });
            }
        });
    }

    public void exchange(String actId, int steps) {
        final HashMap<String, Object> pri = new HashMap<>();
        pri.put("actId", actId);
        pri.put("steps", steps);
        worker.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject result = call(CALL_STEP_EXCHANGE, pri);
                final StepInfo info = result == null ? null : new StepInfo().parseJSON(result);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        view.onExchangeResult(info, "step");
                    }
                });
            }
        });
    }

    public void openRule(String ruleUrl) {
        if (!TextUtils.isEmpty(ruleUrl)) {
            WebViewIntent intent = WebMR.Companion.get().webViewPage();
            intent.setUrl(ruleUrl);
            intent.setTitle("活动规则");
            intent.start();
        }
    }

    /** the answer's "pri" of a call, or null when it failed */
    private static JSONObject call(String code, HashMap<String, Object> pri) {
        try {
            JSONObject answer = RequestClient.getInstance().call(AppContextHolder.getContext(), AppInfo.serverUrl(), code, pri);
            return answer.optInt("retCode", -1) == 0 ? answer.optJSONObject("pri") : null;
        } catch (Exception e) {
            return null;
        }
    }
}
