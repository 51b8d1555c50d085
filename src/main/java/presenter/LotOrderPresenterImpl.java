package presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.iss.app.IssActivity;
import com.tormedex.bean.recharge.RechargeListBean;
import com.ixsavik.constant.RechargeAction;
import com.ixsavik.utils.PayLog;
import com.tormedex.functions.rights.ui.RightsCenterActivity;
import com.tormedex.pay.Listener;
import com.torsario.netbean.PayLotOrderPageBeanInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import quickpay.QuickPayConfig;
import track.RechargeConstants;
import ui.LotOrderView;
import vip.VipInfo;

/**
 * The older lot (batch) order page's presenter: asks the server for the lots from the intent's chapter (older call
 * {@value #CALL_LOT_ORDER}), buys the lot picked with the user's coins ({@value #CALL_LOT_BUY}) and, with too few
 * coins, opens the app's recharge page, after which the lots are asked again. The page's intent carries the
 * serializable map {@value SingleOrderPresenterImpl#PARAMS} (bookId, chapterId).
 */
public class LotOrderPresenterImpl implements LotOrderPresenter {

    /** The lots and buying one: no caller names the codes, this project's choice (see the notes). */
    public static final String CALL_LOT_ORDER = "1465";
    public static final String CALL_LOT_BUY = "1466";

    private final LotOrderView view;
    private HashMap<String, String> params;
    private boolean rechargeBack;
    private volatile boolean destroyed;

    public LotOrderPresenterImpl(LotOrderView view) {
        this.view = view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void parseIntent() {
        Intent intent = view.getHostActivity().getIntent();
        Serializable extra = intent == null ? null : intent.getSerializableExtra(SingleOrderPresenterImpl.PARAMS);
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
    public void requestOrderPage() {
        call(CALL_LOT_ORDER, new HashMap<>(params));
    }

    /** Posts the call; the lots are shown, a bought lot closes the page, no answer is a data error. */
    private void call(String code, HashMap<String, Object> pri) {
        SingleOrderPresenterImpl.call(view.getContext(), code, pri, new PayLotOrderPageBeanInfo(), order -> {
            if (destroyed) {
                return;
            }
            view.dissMissDialog();
            if (order == null) {
                view.showDataError();
                return;
            }
            if (!TextUtils.isEmpty(order.message)) {
                view.showMessage(order.message);
            }
            if (CALL_LOT_BUY.equals(code) && order.status == 1) {
                view.getHostActivity().setResult(IssActivity.RESULT_OK,
                        new Intent().putExtra("chapterId", params.get("chapterId")));
                view.getHostActivity().finish();
            } else {
                view.setSerialLotOrderInfo(order, false, 0);
            }
        });
    }

    @Override
    public String getBookId() {
        return params == null ? null : params.get("bookId");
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
        requestOrderPage();
    }

    @Override
    public void exitOrder(int code, String reason) {
        PayLog.info("lot order left (" + code + "): " + reason);
        view.getHostActivity().finish();
    }

    @Override
    public void orderLot(PayLotOrderPageBeanInfo.LotOrderBean lot, boolean afterPay) {
        HashMap<String, Object> pri = new HashMap<>(params);
        pri.put("afterNum", String.valueOf(lot.afterNum));
        view.showDialog();
        call(CALL_LOT_BUY, pri);
    }

    @Override
    public void toRecharge(PayLotOrderPageBeanInfo.LotOrderBean lot, String from) {
        recharge(from, null, null);
    }

    /** The VIP offer is paid on the app's recharge page too, through the pay way picked, with the order's path. */
    @Override
    public void submitOrder(PayLotOrderPageBeanInfo.LotOrderBean lot, RechargeListBean payWay, String orderPath) {
        recharge("立即支付", orderPath, payWay == null ? null : payWay.type);
    }

    private void recharge(String from, String orderPath, String payWay) {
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
        }, RechargeConstants.RECHARGE_SOURCE, from, RechargeAction.RECHARGE.ordinal(), getBookId(),
                params.get("chapterId"), orderPath, payWay, null);
    }

    /** The lot answer carries no VIP offer: the panels show the lots alone. */
    @Override
    public VipInfo getActivityInfo() {
        return null;
    }

    @Override
    public String getPayPathInfo() {
        return getBookId() + "_" + params.get("chapterId");
    }

    @Override
    public void openVip(int type, String id) {
        RightsCenterActivity.launch(view.getHostActivity());
    }

    /**
     * The quick top-up needs the older quick-pay offer, which the server does not give: the panels' top-up button
     * opens the recharge page.
     */
    @Override
    public QuickPayConfig getQuickPayConfig() {
        return null;
    }

    @Override
    public IssActivity getHostActivity() {
        return view.getHostActivity();
    }
}
