package paycenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ixsavik.constant.RechargeAction;
import com.ixsavik.constant.RechargeMsgResult;
import com.tormedex.recharge.RechargeObserver;

import org.json.JSONObject;

import java.util.HashMap;

import config.AppInfo;
import network.RequestClient;
import presenter.RechargeLauncher;
import track.RechargeConstants;

/**
 * The older pay centre, written from its caller (the multi-chapter order page). A recharge (action
 * {@link RechargeAction#RECHARGE}'s ordinal) opens the app's recharge page ({@link RechargeLauncher}, as the older
 * order pages do; its pay goes through the app's pay stand-ins, which take no payment), and the observer's listener
 * hears when a recharge there is done. An order ({@link RechargeAction#PAY}'s ordinal) buys the params' "afterNum"
 * chapters of "bookId" from "chapterId" through the older call {@link #CALL}, paid from the user's coins; the observer
 * hears it bought (200) or not (400, the server's message as "errdes").
 */
public final class PayManager {

    /** the older protocol's call that buys several chapters (an assumption: no caller names its number) */
    public static final String CALL = "1496";

    private static final PayManager INSTANCE = new PayManager();

    private final Handler main = new Handler(Looper.getMainLooper());

    private PayManager() {
    }

    public static PayManager getInstance() {
        return INSTANCE;
    }

    public void startRecharge(final Activity activity, final HashMap<String, String> params, int action, final RechargeObserver observer) {
        if (action == RechargeAction.RECHARGE.ordinal()) {
            RechargeLauncher.launch(activity, observer.listener, RechargeConstants.RECHARGE_SOURCE, "", action, params.get("bookId"),
                    params.get("chapterId"), params.get("order_path"), params.get(RechargeMsgResult.rechargeWayKey), null);
            return;
        }
        final HashMap<String, Object> pri = new HashMap<>();
        pri.put("bookId", params.get("bookId"));
        pri.put("chapterId", params.get("chapterId"));
        pri.put("num", params.get("afterNum"));
        new Thread(new Runnable() {
            @Override
            public void run() {
                final RechargeMsgResult result = new RechargeMsgResult(params);
                try {
                    JSONObject answer = RequestClient.getInstance().call(activity, AppInfo.serverUrl(), CALL, pri);
                    JSONObject out = answer.optJSONObject("pri");
                    if (answer.optInt("retCode", -1) == 0 && out != null) {
                        result.statusCode = out.optInt("status", 1) == 0 ? 200 : 400;
                        result.dataMap.put("errdes", out.optString("msg"));
                    } else {
                        result.dataMap.put("errdes", answer.optString("retMsg"));
                    }
                } catch (Exception e) {
                    result.dataMap.put("errdes", "网络异常，请稍后重试");
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        observer.update(result);
                    }
                });
            }
        }).start();
    }
}
