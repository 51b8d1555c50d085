package presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dz.platform.common.toast.ToastUtil;
import com.tormedex.AppContextHolder;
import com.tormedex.bean.PreferenceSetBeanInfo;
import com.tormedex.bean.PreferenceSetRecommendInfo;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import config.AppInfo;
import contract.PreferenceSetView;
import network.RequestClient;

/**
 * The reading-preference page's presenter: the choices of a preference session ({@link #CALL_PREFERENCES}, "pri":
 * sid; those the user chose before come marked), the user's picks, and their submission ({@link #CALL_SUBMIT}, "pri":
 * sid, selectIds), answered with the books recommended for them. Calls run off the main thread.
 */
public class SessionHelper {

    /** the preference choices (an assumption: no caller names its number) */
    public static final String CALL_PREFERENCES = "1488";
    /** the picks submitted (an assumption as well) */
    public static final String CALL_SUBMIT = "1489";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final PreferenceSetView view;
    private final Set<String> selected = new LinkedHashSet<>();
    private String sid;
    private boolean released;

    public SessionHelper(PreferenceSetView view) {
        this.view = view;
    }

    public void loadData(String sid) {
        this.sid = sid;
        view.showLoadProgresss();
        final HashMap<String, Object> pri = new HashMap<>();
        pri.put("sid", sid == null ? "" : sid);
        worker.execute(() -> {
            JSONObject result = call(CALL_PREFERENCES, pri);
            final PreferenceSetBeanInfo info = result == null ? null : new PreferenceSetBeanInfo().parseJSON(result);
            main.post(() -> {
                if (released) {
                    return;
                }
                view.dismissProgress();
                if (info == null) {
                    view.setLoadFail();
                    return;
                }
                selected.clear();
                List<PreferenceSetBeanInfo.ItemBean> all = new ArrayList<>(info.getBoyItemBeans());
                all.addAll(info.getGirlItemBeans());
                for (PreferenceSetBeanInfo.ItemBean item : all) {
                    if (item.isSelect) {
                        selected.add(item.id);
                    }
                }
                view.bindListData(info);
            });
        });
    }

    /** A choice tapped: picked, or no longer picked. */
    public void toggle(PreferenceSetBeanInfo.ItemBean item) {
        item.isSelect = !item.isSelect;
        if (item.isSelect) {
            selected.add(item.id);
        } else {
            selected.remove(item.id);
        }
    }

    public int getSelectedCount() {
        return selected.size();
    }

    /** The picks' ids, comma-separated. */
    public String getSelectedIds() {
        return TextUtils.join(",", selected);
    }

    public void submitSelection() {
        view.showLoadProgresss();
        final HashMap<String, Object> pri = new HashMap<>();
        pri.put("sid", sid == null ? "" : sid);
        pri.put("selectIds", getSelectedIds());
        worker.execute(() -> {
            JSONObject result = call(CALL_SUBMIT, pri);
            final PreferenceSetRecommendInfo info = result == null ? null : new PreferenceSetRecommendInfo().parseJSON(result);
            main.post(() -> {
                if (released) {
                    return;
                }
                view.dismissProgress();
                if (info == null) {
                    ToastUtil.show("提交失败，请稍后再试");
                } else {
                    view.bindDialogData(info);
                }
            });
        });
    }

    public void release() {
        released = true;
        worker.shutdownNow();
    }

    /** the answer's "pri" of a call, or null when it failed */
    private static JSONObject call(String code, HashMap<String, Object> pri) {
        try {
            JSONObject answer = RequestClient.getInstance().call(AppContextHolder.getContext(), AppInfo.serverUrl(), code, pri);
            return answer.optInt("retCode", -1) == 0 ? answer.optJSONObject("pri") : null;
        } catch (Exception e) {
            return null;
        }
    }
}
