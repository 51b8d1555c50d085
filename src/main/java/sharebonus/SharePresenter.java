package sharebonus;

import android.os.Handler;
import android.os.Looper;

import com.tormedex.AppContextHolder;
import com.tormedex.functions.bonus.bean.ApplyShareBonusBean;
import com.tormedex.functions.bonus.bean.GetBonusBean;
import com.tormedex.functions.bonus.bean.ShareBonusBean;
import com.tormedex.functions.bonus.ui.cell.BonusItemView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import config.AppInfo;
import contract.ShareBonusView;
import network.RequestClient;

/**
 * The share-bonus page's presenter: loads the page's bonuses on the older protocol ({@link #CALL_SHARE_BONUS}) off
 * the main thread and hands them to the page on it; hears its bonus cells (an application taken, a bonus received)
 * and has the page draw them again.
 */
public class SharePresenter implements BonusItemView.BonusItemActionListener {

    /** the older protocol's call for the page's bonuses (an assumption: no caller names its number) */
    public static final String CALL_SHARE_BONUS = "1483";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private ShareBonusView view;

    public SharePresenter(ShareBonusView view) {
        this.view = view;
    }

    public void load() {
        if (view == null) {
            return;
        }
        view.setRefreshing(true);
        worker.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject answer = call(CALL_SHARE_BONUS, new HashMap<String, Object>());
                final ShareBonusBean bean = answer == null ? null : new ShareBonusBean().parseJSON(answer);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (view == null) {
                            return;
                        }
                        view.setRefreshing(false);
                        view.onBonusLoaded(bean != null && bean.isSuccess() ? bean : null);
                    }
                });
            }
        });
    }

    @Override
    public void onApplied(ApplyShareBonusBean applyShareBonusBean, ShareBonusBean.BonusItem bonusItem) {
        if (view != null) {
            view.onApplyBonus(applyShareBonusBean, bonusItem);
            view.onDataChanged();
        }
    }

    @Override
    public void onBonusReceived(GetBonusBean getBonusBean, ShareBonusBean.BonusItem bonusItem) {
        if (view != null) {
            view.onDataChanged();
            view.onBonusApplied(getBonusBean, bonusItem);
        }
    }

    /** The page asks no permission of its own: a result is not its. */
    public void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /** The page is gone: answers still on their way reach no one. */
    public void release() {
        view = null;
        worker.shutdown();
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
