package presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.dz.business.base.recharge.RechargeMR;
import com.dz.business.base.recharge.intent.RechargeIntent;
import com.iss.app.IssActivity;
import com.ixsavik.bean.OrderBeanAlipay;
import com.ixsavik.net.RechargeRequest;
import com.ixsavik.utils.PayLog;
import com.tormedex.bean.recharge.RechargeExtraParams;
import com.tormedex.bean.recharge.RechargeMoneyBean;
import com.tormedex.pay.Listener;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The presenter of an older recharge page: a recharge of an amount orders it from the server (192, through
 * {@link RechargeRequest}) and pays the order's Alipay order string with the Alipay SDK (here its stand-in,
 * which takes no payment); the page hears the outcome.
 */
public class RechargeLauncher implements RechargePresenterContract {

    /** Alipay's resultStatus of a payment that went through. */
    private static final String PAID = "9000";

    private final BuyVipPresenter view;

    public RechargeLauncher(BuyVipPresenter view) {
        this.view = view;
    }

    /** The page's pay way came with its list: there are no settings of its own to load. */
    @Override
    public void loadConfig() {
    }

    /** The page's own list shows no VIP offer: there is none to load. */
    @Override
    public void loadVipInfo() {
    }

    @Override
    public void buttonRecharge(RechargeMoneyBean moneyBean) {
        IssActivity activity = view.getHostActivity();
        if (moneyBean == null || activity == null) {
            return;
        }
        String couponId = view.getSelectCouponId();
        view.showDialog();
        new Thread(() -> {
            OrderBeanAlipay order = null;
            try {
                String json = new RechargeRequest(activity).postRecharge(moneyBean.id, "", couponId, "", "", "",
                        moneyBean.type, "", "", "", moneyBean.isCustomMoneyType() ? "1" : "0",
                        moneyBean.isNonSecretPay() ? "1" : "0");
                if (!TextUtils.isEmpty(json)) {
                    order = new OrderBeanAlipay().parseJSON(new JSONObject(json));
                }
            } catch (Exception e) {
                PayLog.error(e);
            }
            Map<String, String> payResult = null;
            if (order != null && order.isSuccess() && !TextUtils.isEmpty(order.orderInfo)) {
                payResult = new PayTask(activity).payV2(order.orderInfo, true);
            }
            OrderBeanAlipay answer = order;
            Map<String, String> result = payResult;
            activity.runOnUiThread(() -> {
                view.dissMissDialog();
                if (answer == null) {
                    view.showMessage("网络异常，请稍后重试");
                } else if (!answer.isSuccess()) {
                    view.showMessage(answer.getRetMsg());
                } else if (result != null && PAID.equals(result.get("resultStatus"))) {
                    view.showMessage("充值成功");
                    view.finishActivity();
                } else {
                    view.showMessage("支付未完成");
                }
            });
        }).start();
    }

    /** Pays again for the amount the page has picked. */
    @Override
    public void referencePay() {
        buttonRecharge(view.getSelectMoneyBean());
    }

    /** Opens the recharge page from older code that names no amount (the app's recharge page, route "recharge"). */
    public static void launch(Context context, Listener listener, String source, String title, int action,
                              String bookId, String chapterId, String orderPath, String payWay, String couponId) {
        launch(context, listener, source, title, action, bookId, chapterId, orderPath, payWay, couponId, 0, 0, null);
    }

    /**
     * Opens the app's recharge page with the coupon and the source; the listener hears when a recharge there is
     * done (the app's page reports no details).
     */
    public static void launch(Context context, Listener listener, String source, String title, int action,
                              String bookId, String chapterId, String orderPath, String payWay, String couponId,
                              int from, int type, RechargeExtraParams params) {
        RechargeIntent intent = RechargeMR.Companion.get().recharge();
        intent.setSourceInfo(source);
        if (!TextUtils.isEmpty(couponId)) {
            intent.setCouponId(couponId);
        }
        if (params != null) {
            Map<String, Object> extend = new HashMap<>();
            putIfSet(extend, "coupon_id", params.couponId);
            putIfSet(extend, "scl_id", params.sclId);
            putIfSet(extend, "source_page", params.sourcePage);
            putIfSet(extend, "source_id", params.sourceId);
            putIfSet(extend, "cc_id", params.ccId);
            putIfSet(extend, "push_id", params.pushId);
            intent.setSourceExtend(extend);
        }
        if (listener != null) {
            intent.setCallback(context.getClass().getName(), () -> listener.onSuccess(0, new HashMap<>()));
        }
        intent.start();
    }

    private static void putIfSet(Map<String, Object> map, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }
}
