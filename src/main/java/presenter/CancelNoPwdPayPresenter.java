package presenter;

import android.os.Handler;
import android.os.Looper;

import com.ixsavik.utils.PayLog;
import com.tormedex.bean.NoPwdPayBean;

import config.AppInfo;
import network.RequestClient;
import view.CancelNoPwdPayView;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * The password-free pay page's presenter: asks the server for the user's Alipay password-free pay state (older call
 * {@value #CALL_OPEN_INFO}) and cancels it (older call {@value #CALL_CANCEL}); each answer is the state after it.
 * No caller names the codes: this project's choice (see the notes).
 */
public class CancelNoPwdPayPresenter {
    public static final String CALL_OPEN_INFO = "1461";
    public static final String CALL_CANCEL = "1462";

    private final CancelNoPwdPayView view;
    private final Handler main = new Handler(Looper.getMainLooper());

    public CancelNoPwdPayPresenter(CancelNoPwdPayView view) {
        this.view = view;
    }

    public void requestOpenInfo() {
        post(CALL_OPEN_INFO, false);
    }

    public void cancelNoPwdPay() {
        post(CALL_CANCEL, true);
    }

    private void post(final String call, final boolean cancel) {
        view.showDialog();
        new Thread(() -> {
            NoPwdPayBean bean = null;
            try {
                JSONObject answer = RequestClient.getInstance().call(view.getContext(), AppInfo.serverUrl(), call,
                        new HashMap<>());
                if (answer.optInt("retCode", -1) == 0) {
                    bean = new NoPwdPayBean().parseJSON(answer.optJSONObject("pri"));
                }
            } catch (Exception e) {
                PayLog.error(e);
            }
            final NoPwdPayBean data = bean;
            main.post(() -> {
                view.dissMissDialog();
                if (data == null) {
                    return;
                }
                if (cancel) {
                    view.onCancelResp(data);
                } else {
                    view.onOpenInfoResp(data);
                }
            });
        }).start();
    }
}
