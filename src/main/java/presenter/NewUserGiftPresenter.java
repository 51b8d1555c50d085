package presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.dz.platform.common.toast.ToastUtil;
import com.tormedex.AppContextHolder;
import com.tormedex.functions.newusergift.bean.NewUserGiftBean;
import com.tormedex.functions.newusergift.bean.NewUserGiftReceiveBean;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import config.AppInfo;
import network.RequestClient;
import newusergift.NewUserGiftListener;

/**
 * The new-user gift page's requests on the older protocol, off the main thread, answered on it: the gift list
 * ({@link #CALL_NEW_USER_GIFT}, "pri": newWelfareId) and a claim ({@link #CALL_RECEIVE_GIFT}, "pri": newWelfareId,
 * id). A list that fails or holds no gift closes the page (showError); a claim given shows its result, one refused
 * tells the server's message.
 */
public class NewUserGiftPresenter {

    /** the older protocol's call for the gift list (an assumption: no caller names its number) */
    public static final String CALL_NEW_USER_GIFT = "1481";
    /** the older protocol's call for claiming one day's gift (an assumption as well) */
    public static final String CALL_RECEIVE_GIFT = "1482";

    private final Handler main = new Handler(Looper.getMainLooper());
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final NewUserGiftListener listener;

    public NewUserGiftPresenter(NewUserGiftListener listener) {
        this.listener = listener;
    }

    public void loadData(String welfareId) {
        final HashMap<String, Object> pri = new HashMap<>();
        pri.put("newWelfareId", welfareId == null ? "" : welfareId);
        worker.execute(new Runnable() {
            @Override
            public void run() {
                final NewUserGiftBean bean = new NewUserGiftBean().parseJSON(call(CALL_NEW_USER_GIFT, pri));
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bean != null && bean.isSuccess() && bean.isValid()) {
                            listener.showData(bean);
                        } else {
                            listener.showError();
                        }
                    }
                });
            }
        });
    }

    public void receiveGift(String welfareId, String id) {
        final HashMap<String, Object> pri = new HashMap<>();
        pri.put("newWelfareId", welfareId == null ? "" : welfareId);
        pri.put("id", id);
        worker.execute(new Runnable() {
            @Override
            public void run() {
                final NewUserGiftReceiveBean bean = new NewUserGiftReceiveBean().parseJSON(call(CALL_RECEIVE_GIFT, pri));
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bean != null && bean.isReceived()) {
                            listener.showReceive(bean);
                        } else {
                            ToastUtil.show(bean == null || TextUtils.isEmpty(bean.msg) ? "领取失败，请稍后再试" : bean.msg);
                        }
                    }
                });
            }
        });
    }

    /** The page is a panel over a dimmed screen: its window fills the screen. */
    public void onResume() {
        Window window = listener.getActivityWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    /** the whole answer of a call, or null when it could not be had */
    private static JSONObject call(String code, HashMap<String, Object> pri) {
        try {
            return RequestClient.getInstance().call(AppContextHolder.getContext(), AppInfo.serverUrl(), code, pri);
        } catch (Exception e) {
            return null;
        }
    }
}
