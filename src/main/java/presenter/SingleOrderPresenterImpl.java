package presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.iss.app.IssActivity;
import com.ixsavik.bean.PublicResBean;
import com.ixsavik.constant.RechargeAction;
import com.ixsavik.utils.PayLog;
import com.tormedex.functions.rights.ui.RightsCenterActivity;
import com.tormedex.pay.Listener;
import com.tormedex.utils.BackgroundExecutor;
import com.torsario.netbean.PaySingleOrderBeanInfo;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import config.AppInfo;
import network.RequestClient;
import quickpay.QuickPayConfig;
import track.RechargeConstants;
import ui.SingleOrderView;

/**
 * The older single-chapter order page's presenter: asks the server for the chapter's order (older call
 * {@value #CALL_ORDER}), buys it with the user's coins ({@value #CALL_BUY}) and, with too few coins, opens the app's
 * recharge page, after which the order is asked again. The page's intent carries the order's parameters as the
 * serializable map {@value #PARAMS} (bookId, chapterId).
 */
public class SingleOrderPresenterImpl implements OrderPresenter {

    /** The chapter's order and buying it: no caller names the codes, this project's choice (see the notes). */
    public static final String CALL_ORDER = "1440";
    public static final String CALL_BUY = "1441";

    public static final String PARAMS = "params";

    private final SingleOrderView view;
    private HashMap<String, String> params;
    private boolean rechargeBack;
    private volatile boolean destroyed;

    public SingleOrderPresenterImpl(SingleOrderView view) {
        this.view = view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void parseIntent() {
        Intent intent = view.getHostActivity().getIntent();
        Serializable extra = intent == null ? null : intent.getSerializableExtra(PARAMS);
        params = extra instanceof HashMap ? (HashMap<String, String>) extra : null;
    }

    @Override
    public void loadDefaults() {
        rechargeBack = false;
    }

    @Override
    public HashMap<String, String> getParams() {
        return params;
    }

    @Override
    public void loadOrderInfo() {
        view.showDialog();
    }

    @Override
    public void requestOrderInfo() {
        call(CALL_ORDER, new HashMap<>(params));
    }

    /** Posts the call; its order answer is shown, a bought chapter closes the page, no answer is a data error. */
    private void call(String code, HashMap<String, Object> pri) {
        call(view.getContext(), code, pri, new PaySingleOrderBeanInfo(), order -> {
            if (destroyed) {
                return;
            }
            view.dissMissDialog();
            if (order == null) {
                view.showMessage("网络异常，请稍后重试");
                view.showDataError();
                return;
            }
            if (!TextUtils.isEmpty(order.message)) {
                view.showMessage(order.message);
            }
            if (CALL_BUY.equals(code) && order.status != null && order.status == 1) {
                Intent result = new Intent().putExtra("chapterId", params.get("chapterId"));
                view.getHostActivity().setResult(Activity.RESULT_OK, result);
                view.finishWithParam(true);
            } else {
                view.setViewOrderInfo(order, false);
            }
        });
    }

    /**
     * The order pages' call step: posts the call on the older classes' background pool, parses a successful answer
     * into the bean and hands it (null when there is no answer) to {@code done} on the main thread.
     */
    static <T extends PublicResBean> void call(Context context, String code, HashMap<String, Object> pri, T bean,
                                               Consumer<T> done) {
        BackgroundExecutor.execute(() -> {
            T info = null;
            try {
                JSONObject answer = RequestClient.getInstance().call(context, AppInfo.serverUrl(), code, pri);
                if (answer.optInt("retCode", -1) == 0) {
                    bean.parseJSON(answer);
                    info = bean;
                }
            } catch (Exception e) {
                PayLog.error(e);
            }
            T order = info;
            BackgroundExecutor.post(() -> done.accept(order));
        });
    }

    @Override
    public void onDestroy() {
        destroyed = true;
    }

    // The older page's statistics and stay-time monitor: nothing in this build reads them.
    @Override
    public void bindTracker() {
    }

    @Override
    public void resumeTracker() {
    }

    @Override
    public void startMonitorPage() {
    }

    @Override
    public boolean needsRefresh() {
        return rechargeBack;
    }

    @Override
    public void refreshOrder() {
        rechargeBack = false;
        loadOrderInfo();
        requestOrderInfo();
    }

    @Override
    public void exitOrder(int code, String reason) {
        PayLog.info("order left (" + code + "): " + reason);
    }

    @Override
    public void closeWithFlags(int code, String reason, boolean finish, boolean animate, boolean report) {
        if (report) {
            exitOrder(code, reason);
        }
        if (finish) {
            view.finishWithParam(animate);
        }
    }

    @Override
    public void cancelOrder(int code, String reason, boolean finish, boolean animate, boolean report) {
        closeWithFlags(code, reason, finish, animate, report);
    }

    @Override
    public void confirmOrder(PaySingleOrderBeanInfo orderInfo, boolean autoOrder) {
        HashMap<String, Object> pri = new HashMap<>(params);
        pri.put("autoPay", autoOrder ? "1" : "0");
        view.showDialog();
        call(CALL_BUY, pri);
    }

    @Override
    public void toRecharge(PaySingleOrderBeanInfo orderInfo, String from, boolean autoOrder) {
        rechargeBack = true;
        RechargeLauncher.launch(view.getHostActivity(), new Listener() {
            @Override
            public void onFail(Map<String, String> map) {
            }

            @Override
            public void onSuccess(int retCode, Map<String, String> map) {
                if (!destroyed) {
                    refreshOrder();
                }
            }
        }, RechargeConstants.RECHARGE_SOURCE, from, RechargeAction.RECHARGE.ordinal(), params.get("bookId"),
                params.get("chapterId"), null, null, null);
    }

    @Override
    public void submitOrder(int code, String reason, boolean finish, boolean animate, boolean report) {
        view.showDialog();
        call(CALL_BUY, new HashMap<>(params));
    }

    /** The older app's reward videos came from an ad SDK that this build does not have: no video is shown. */
    @Override
    public void orderVideo(String chapterId, boolean fromRetain) {
        view.showMessage("暂无可观看的视频");
    }

    @Override
    public String getVideoChapterId() {
        return params.get("chapterId");
    }

    @Override
    public IssActivity getHostActivity() {
        return view.getHostActivity();
    }

    @Override
    public void toVipPage(int type, String bookId) {
        RightsCenterActivity.launch(view.getHostActivity());
    }

    /** The server gives no quick-pay offer: the panel's button opens the recharge page. */
    @Override
    public QuickPayConfig getQuickPayData() {
        return null;
    }
}
