package com.tormedex.pay.mapping;

import android.app.Activity;
import android.content.Context;

import com.dalreren.bean.Action;
import com.dalreren.bean.MsgResult;
import com.dalreren.utils.UtilSafeType;
import com.dz.business.base.data.AppDataKv;
import com.dz.business.base.data.bean.UserInfo;
import com.dz.business.base.personal.PersonalME;
import com.dz.business.personal.util.UserInfoUtil;
import com.dz.foundation.base.utils.ActivityStackUtil;
import com.dz.foundation.base.utils.LogUtil;
import com.dz.platform.pay.base.data.WxWapOrderInfo;
import com.dz.platform.pay.base.service.PayServiceDd200Holder;
import com.google.gson.Gson;
import com.tormedex.pay.Observer;
import com.tormedex.utils.BackgroundExecutor;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import config.AppInfo;
import network.RequestClient;

/**
 * The older pay module's entry ("dalreren"), written from its callers: the page checks it makes before it acts and
 * the app stores it lists, the WeChat H5 pay, and the actions its pages run by code ({@link #executeByCode}).
 */
public final class UtilDalreren {

    /** The older protocol's call that signs in with an operator (CMCC) token. */
    static final String CALL_CMCC_LOGIN = "1499";
    /** The intent parameter that carries the CMCC SDK's token answer (its JSON). */
    static final String CMCC_JSON = "cmcc_json";
    /** The CMCC SDK's result code of an answer that holds a token. */
    private static final String CMCC_RESULT_OK = "103000";

    private static final UtilDalreren INSTANCE = new UtilDalreren();

    private UtilDalreren() {
    }

    public static UtilDalreren getDefault() {
        return INSTANCE;
    }

    /** Whether {@code activity} is the page in front, so a result that came late opens nothing over another page. */
    public boolean isFirstActicity(Activity activity) {
        return activity != null && ActivityStackUtil.INSTANCE.getTopActivity() == activity;
    }

    /** The app stores installed on the device, as the pay module filters them. */
    public List<String> getMarketApps(Context context) {
        return UtilSafeType.getMarketApps(context);
    }

    /**
     * A WeChat H5 pay of the given pay link: handed to the app's WeChat-wap pay service, which opens the link with
     * WeChat (without WeChat installed it answers not paid).
     */
    public void rechargeWechatWapPay(Activity activity, String payUrl) {
        PayServiceDd200Holder service = PayServiceDd200Holder.DEFAULT.getInstance();
        if (service == null) return;
        WxWapOrderInfo info = new WxWapOrderInfo();
        info.dpAction = payUrl;
        service.doPay(activity, info, result -> LogUtil.d("UtilDalreren", "wechat wap pay: " + result));
    }

    /**
     * The module's operation of the given number ({@code arg1}, {@code arg2} its inputs). No file gives the module a
     * value for any of them (the page asks operation 6, the wait before its code-login fallback), so it answers null
     * and the caller keeps its own default.
     */
    public Object operation(Context context, int code, Object arg1, Object arg2) {
        return null;
    }

    /**
     * Runs the action of the given code with the page's parameters, off the main thread; its result goes to the
     * observer on the main thread. A code the module has no action for fails.
     */
    public void executeByCode(Context context, HashMap<String, String> params, int actionCode, Observer observer) {
        Context app = context.getApplicationContext();
        BackgroundExecutor.execute(() -> {
            MsgResult result;
            UserInfo user = null;
            String token = null;
            if (Action.getByCode(actionCode) == Action.LOGIN_CMCC) {
                result = new MsgResult(MsgResult.FAIL, null);
                try {
                    JSONObject answer = loginByCmcc(app, params);
                    if (answer != null) {
                        token = answer.optString("token");
                        user = new Gson().fromJson(answer.getJSONObject("loginUserInfo").toString(), UserInfo.class);
                        result = new MsgResult(MsgResult.SUCCESS, null);
                        result.map.put("userId", String.valueOf(user.getUserId()));
                    }
                } catch (Exception e) {
                    LogUtil.e("UtilDalreren", "cmcc login: " + e);
                }
            } else {
                result = new MsgResult(MsgResult.FAIL, null);
                result.map.put("msg", "unknown action " + actionCode);
            }
            MsgResult done = result;
            UserInfo signedIn = user;
            String userToken = token;
            BackgroundExecutor.post(() -> {
                if (signedIn != null) {
                    // Signed in as the app's own login does: the token, the user, the login state.
                    AppDataKv.INSTANCE.setToken(userToken);
                    UserInfoUtil.Companion.saveUserInfo(signedIn);
                    PersonalME.Companion.get().loginStatusEvent().postEvent(1);
                }
                if (observer != null) observer.handleMsg(done);
            });
        });
    }

    /**
     * The CMCC token login: the SDK's answer (params' {@link #CMCC_JSON}) must hold a token, which the server checks
     * and answers with the signed-in user; null when there is no token or the server refuses it.
     */
    private static JSONObject loginByCmcc(Context context, Map<String, String> params) throws Exception {
        String json = params == null ? null : params.get(CMCC_JSON);
        if (json == null || json.isEmpty()) return null;
        JSONObject sdk = new JSONObject(json);
        if (!CMCC_RESULT_OK.equals(sdk.optString("resultCode")) || sdk.optString("token").isEmpty()) {
            return null;
        }
        HashMap<String, Object> pri = new HashMap<>();
        pri.put("cmccToken", sdk.optString("token"));
        JSONObject answer = RequestClient.getInstance().call(context, AppInfo.serverUrl(), CALL_CMCC_LOGIN, pri);
        if (answer.optInt("retCode", -1) != 0) return null;
        JSONObject out = answer.optJSONObject("pri");
        return out != null && out.optInt("status") == 1 ? out : null;
    }
}
