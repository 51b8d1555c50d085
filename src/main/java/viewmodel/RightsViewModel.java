package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.tormedex.AppContextHolder;
import com.tormedex.functions.rights.model.RightsCenterBean;

import org.json.JSONObject;

import java.util.HashMap;

import config.AppInfo;
import network.RequestClient;

/**
 * The rights centre's data: {@link #loadRights()} asks the older server for the user's rights (call 1422) off the
 * main thread and posts the answer to {@link #rightsData}, or the failure's text to {@link #errorMessage}.
 */
public class RightsViewModel extends ViewModel {

    /** The older protocol's call of the rights centre (assumption: the code is not in the tree). */
    public static final String CALL_RIGHTS_CENTER = "1422";

    public final MutableLiveData<RightsCenterBean> rightsData = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public void loadRights() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject answer = RequestClient.getInstance().call(AppContextHolder.getContext(), AppInfo.serverUrl(),
                            CALL_RIGHTS_CENTER, new HashMap<String, Object>());
                    if (answer.optInt("retCode", -1) != 0 || answer.optJSONObject("pri") == null) {
                        errorMessage.postValue(answer.optString("retMsg"));
                        return;
                    }
                    rightsData.postValue(new Gson().fromJson(answer.getJSONObject("pri").toString(), RightsCenterBean.class));
                } catch (Exception e) {
                    errorMessage.postValue(String.valueOf(e.getMessage()));
                }
            }
        }, "rights-center").start();
    }
}
