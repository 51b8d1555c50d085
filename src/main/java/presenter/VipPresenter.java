package presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.dz.platform.common.toast.ToastUtil;
import com.google.gson.Gson;
import com.ixsavik.bean.OrderBeanAlipay;
import com.ixsavik.net.RechargeRequest;
import com.ixsavik.utils.PayLog;
import com.tormedex.AppContextHolder;
import com.tormedex.bean.SuperMoneyBean;
import com.tormedex.bean.VipOpenListBeanInfo;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import config.AppInfo;
import contract.VipView;
import network.RequestClient;

/**
 * The VIP open pages' presenter: loads the VIP offer (older call 1490) and orders a VIP plan or a super VIP goods.
 * An order is the older recharge order (192) paid through Alipay's order string; the Alipay stand-in takes no
 * payment, so an order stays unpaid ("支付未完成") unless the payment answers paid. After an order the page polls
 * once (on its next resume) and reloads the offer. An automatically renewed order asks for password-free pay
 * (nonSecretPay "1"; assumption: no other parameter of the order names the renewal).
 */
public class VipPresenter {

    /** The VIP offer: balance, vouchers and plans (assumption: no caller in the tree names its call). */
    private static final String CALL_VIP_OPEN_LIST = "1490";
    /** Alipay's resultStatus of a payment that went through. */
    private static final String PAID = "9000";
    /** A VIP plan is paid through Alipay: the VIP page picks no pay way and 192 answers an Alipay order string. */
    private static final String VIP_PAY_TYPE = "alipay";

    private final VipView view;
    private volatile boolean polling;

    public VipPresenter(VipView view) {
        this.view = view;
    }

    public void loadData() {
        view.showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                VipOpenListBeanInfo info = null;
                String error = "";
                try {
                    JSONObject answer = RequestClient.getInstance().call(AppContextHolder.getContext(), AppInfo.serverUrl(),
                            CALL_VIP_OPEN_LIST, new HashMap<String, Object>());
                    if (answer.optInt("retCode", -1) == 0 && answer.optJSONObject("pri") != null) {
                        info = new Gson().fromJson(answer.getJSONObject("pri").toString(), VipOpenListBeanInfo.class);
                    } else {
                        error = answer.optString("retMsg");
                    }
                } catch (Exception e) {
                    error = String.valueOf(e.getMessage());
                }
                final VipOpenListBeanInfo result = info;
                final String message = error;
                Activity activity = view.getHostActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.hideLoading();
                        if (result != null) {
                            view.showVipInfo(result);
                        } else {
                            view.showError(message);
                        }
                    }
                });
            }
        }, "vip-open").start();
    }

    /** An automatically renewed plan. */
    public void payVip(VipOpenListBeanInfo.VipOpenListBean bean) {
        payVip(bean, true);
    }

    /** A plan paid from the balance ("1"); its only caller passes false as the last flag, which changes nothing. */
    public void payVip(VipOpenListBeanInfo.VipOpenListBean bean, boolean autoOpen, boolean flag) {
        order(bean.extend, bean.planId, VIP_PAY_TYPE, autoOpen);
    }

    /** A plan whose rest is recharged first ("3"). */
    public void payVip(VipOpenListBeanInfo.VipOpenListBean bean, boolean autoOpen) {
        payVip(bean, autoOpen, false);
    }

    /** A super VIP goods, paid with its pay way's type. */
    public void payVip(SuperMoneyBean bean) {
        order(bean.getId(), bean.plan_id, bean.getType(), bean.isSVipAutoPay());
    }

    public boolean isPolling() {
        return polling;
    }

    /** Whether the last order went through shows in the offer: reload it. */
    public void poll() {
        polling = false;
        loadData();
    }

    private void order(final String id, final String planId, final String payType, final boolean autoOpen) {
        final Activity activity = view.getHostActivity();
        if (activity == null) {
            return;
        }
        view.showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                OrderBeanAlipay order = null;
                try {
                    String json = new RechargeRequest(activity).postRecharge(id, "", "", id, "", planId, payType, "", "",
                            id, "0", autoOpen ? "1" : "0");
                    if (!TextUtils.isEmpty(json)) {
                        order = new OrderBeanAlipay().parseJSON(new JSONObject(json));
                    }
                } catch (Exception e) {
                    PayLog.error(e);
                }
                Map<String, String> payResult = null;
                if (order != null && order.isSuccess() && !TextUtils.isEmpty(order.orderInfo)) {
                    polling = true;
                    payResult = new PayTask(activity).payV2(order.orderInfo, true);
                }
                final OrderBeanAlipay answer = order;
                final Map<String, String> result = payResult;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.hideLoading();
                        if (answer == null) {
                            ToastUtil.show("网络异常，请稍后重试");
                        } else if (!answer.isSuccess()) {
                            ToastUtil.show(answer.getRetMsg());
                        } else if (result != null && PAID.equals(result.get("resultStatus"))) {
                            ToastUtil.show("支付成功");
                        } else {
                            ToastUtil.show("支付未完成");
                        }
                    }
                });
            }
        }, "vip-open-order").start();
    }
}
