package presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.ixsavik.constant.RechargeAction;
import com.ixsavik.utils.PayLog;
import com.tormedex.pay.Listener;
import com.torsario.netbean.ComicPayOrderBeanInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import track.RechargeConstants;
import ui.ComicOrderView;

/**
 * The older comic chapter order page's presenter: the chapter order calls of the single-chapter page
 * ({@link SingleOrderPresenterImpl#CALL_ORDER}, {@link SingleOrderPresenterImpl#CALL_BUY}) with "comic" "1" (the
 * comic page's action codes: "1" buy, "2" top up first); the intent's {@value SingleOrderPresenterImpl#PARAMS} map
 * names the book and chapter.
 */
public class ComicOrderPresenterImpl implements ComicOrderPresenter {

    private final ComicOrderView view;
    private HashMap<String, String> params;
    private boolean rechargeBack;
    private volatile boolean destroyed;

    public ComicOrderPresenterImpl(ComicOrderView view) {
        this.view = view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach() {
        Intent intent = view.getHostActivity().getIntent();
        Serializable extra = intent == null ? null : intent.getSerializableExtra(SingleOrderPresenterImpl.PARAMS);
        params = extra instanceof HashMap ? (HashMap<String, String>) extra : null;
    }

    @Override
    public void load() {
        view.showDialog();
    }

    @Override
    public HashMap<String, String> getParams() {
        return params;
    }

    @Override
    public void loadParams() {
        call(SingleOrderPresenterImpl.CALL_ORDER, new HashMap<>(params));
    }

    /** Posts the call; a bought chapter closes the page with it, another answer is shown, none is a data error. */
    private void call(String code, HashMap<String, Object> pri) {
        pri.put("comic", "1");
        SingleOrderPresenterImpl.call(view.getContext(), code, pri, new ComicPayOrderBeanInfo(), order -> {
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
            if (SingleOrderPresenterImpl.CALL_BUY.equals(code) && order.isPaySuccess()) {
                view.getHostActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("chapterId", params.get("chapterId")));
                view.getHostActivity().finish();
            } else {
                view.setViewOrderInfo(order, false);
            }
        });
    }

    @Override
    public void finishOrder(int code, String reason) {
        PayLog.info("comic order left (" + code + "): " + reason);
        view.getHostActivity().finish();
    }

    @Override
    public void directPay(ComicPayOrderBeanInfo bean, boolean autoOrder) {
        HashMap<String, Object> pri = new HashMap<>(params);
        pri.put("autoPay", autoOrder ? "1" : "0");
        view.showDialog();
        call(SingleOrderPresenterImpl.CALL_BUY, pri);
    }

    @Override
    public void orderFromPage(ComicPayOrderBeanInfo bean, String from, boolean autoOrder) {
        rechargeBack = true;
        RechargeLauncher.launch(view.getHostActivity(), new Listener() {
            @Override
            public void onFail(Map<String, String> map) {
            }

            @Override
            public void onSuccess(int retCode, Map<String, String> map) {
                if (!destroyed) {
                    reload();
                }
            }
        }, RechargeConstants.RECHARGE_SOURCE, from, RechargeAction.RECHARGE.ordinal(), params.get("bookId"),
                params.get("chapterId"), null, null, null);
    }

    // The older page's statistics on resume: nothing in this build reads them.
    @Override
    public void onResume() {
    }

    // The order is asked again only after a recharge (reload), not on every resume.
    @Override
    public void refresh() {
    }

    @Override
    public boolean isNeedRefresh() {
        return rechargeBack;
    }

    @Override
    public void reload() {
        rechargeBack = false;
        load();
        loadParams();
    }

    @Override
    public void onDestroy() {
        destroyed = true;
    }
}
