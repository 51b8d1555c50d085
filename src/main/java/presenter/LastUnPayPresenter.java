package presenter;

import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.ixsavik.utils.PayLog;
import config.AppInfo;
import com.tormedex.bean.LastUnPayInfo;

import contract.LastUnPayView;
import network.RequestClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The last-unpaid-order page's presenter: loads the user's last unpaid recharge order (older call
 * {@value #CALL_LAST_UNPAY}) and pays it with its Alipay order string through the Alipay SDK (here its stand-in,
 * which takes no payment unless a test says so).
 */
public class LastUnPayPresenter {

    /** The last unpaid order: no caller names the code, this project's choice (see the notes). */
    public static final String CALL_LAST_UNPAY = "1423";

    private static final String PAID = "9000";

    private final LastUnPayView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean destroyed;

    public LastUnPayPresenter(LastUnPayView view) {
        this.view = view;
    }

    public void loadData() {
        view.showLoading();
        new Thread(() -> {
            LastUnPayInfo info = null;
            try {
                JSONObject answer = RequestClient.getInstance().call(view.getContext(), AppInfo.serverUrl(),
                        CALL_LAST_UNPAY, new HashMap<>());
                if (answer.optInt("retCode", -1) == 0) {
                    info = new LastUnPayInfo().parseJSON(answer.optJSONObject("pri"));
                }
            } catch (Exception e) {
                PayLog.error(e);
            }
            LastUnPayInfo data = info;
            main.post(() -> {
                if (destroyed) {
                    return;
                }
                view.dismissLoading();
                if (data == null) {
                    view.loadFail();
                } else {
                    view.returnLastUnPayInfo(data);
                }
            });
        }).start();
    }

    /** Pays the order; paid, the page says so and closes, else it stays with the order. */
    public void pay(LastUnPayInfo info) {
        if (!(view.getContext() instanceof android.app.Activity)) {
            return;
        }
        android.app.Activity activity = (android.app.Activity) view.getContext();
        view.showDialog();
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(info.orderInfo, true);
            main.post(() -> {
                if (destroyed) {
                    return;
                }
                view.dissMissDialog();
                if (result != null && PAID.equals(result.get("resultStatus"))) {
                    view.showMessage("支付成功");
                    view.finish();
                } else {
                    view.showMessage("支付未完成");
                }
            });
        }).start();
    }

    public void destroy() {
        destroyed = true;
    }
}
