/*
 * initData calls toLogin, which reads the extras and starts cmLoginSDK. That shows a blocking
 * dialog, asks AuthnHelper for a token and schedules a fallback check. The token callback and the
 * fallback CountTimer race, and the isStared flag lets only the first of them execute action1.
 * LoginObserver handles the result and finishes the page, and finish also closes the SDK's pages
 * and LoginCmccMiddleActivity found through ActivityTracker.
 */
package com.tormedex.pay.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.annotation.Nullable;

import cm.pass.sdk.activity.OAuthActivity;
import cm.pass.sdk.auth.AuthnHelper;
import cm.pass.sdk.auth.TokenListener;

import com.aikan.R;
import com.tormedex.AbsTransparencyLoadActivity;
import com.dz.foundation.base.utils.ActivityTracker;
import com.dz.lib.utils.ALog;
import com.tormedex.pay.Listener;
import com.tormedex.pay.Observer;
import com.tormedex.pay.mapping.UtilDalreren;
import com.tormedex.utils.BackgroundExecutor;
import com.dalreren.bean.Action;
import com.dalreren.bean.MsgResult;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Transparent page that runs the AuthnHelper token login, then executes action1 through UtilDalreren
 * and closes itself.
 */
public class LoginCmccActivity extends AbsTransparencyLoadActivity {
    /**
     * 登录结果回调
     */
    public static Listener listener;
    /**
     * 外部结果处理，非空时优先使用
     */
    public static Observer observerContext;

    private Action action1;
    private Action action2;

    private HashMap<String, String> params;
    /**
     * Set by whichever of the token callback and CountTimer reaches action1 first, which blocks
     * the other; once it is set, back press no longer dismisses the dialog.
     */
    public boolean isStared;
    /**
     * Cleared in onDestroy; the callbacks check it so that work arriving after the page is gone is
     * skipped.
     */
    private LoginCmccActivity mInstance;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cmcc_activity);
        mInstance = this;
    }

    @Override
    public String getTagName() {
        return LoginCmccActivity.class.getName();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        toLogin();
    }

    @Override
    public void setListener() {

    }

    /**
     * 读取参数并发起登录，无参数时直接关闭
     */
    public void toLogin() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // params must be a HashMap stored under "params"; missing action codes default to 0
            // before Action.getByCode maps them.
            params = (HashMap<String, String>) bundle.getSerializable("params");

            action1 = Action.getByCode(bundle.getInt("action1", 0));
            action2 = Action.getByCode(bundle.getInt("action2", 0));
            cmLoginSDK(this, listener, params, action1, action2);
        } else {
            // Without extras the page closes and no login starts.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Once action1 is under way, the dialog is left for LoginObserver to dismiss.
        if (!isStared) {
            dissMissDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mInstance = null;

    }

    /**
     * 中国移动认证
     */
    public void cmLoginSDK(final Context context, final Listener listener,
                           final HashMap<String, String> params, final Action action1, final Action action2) {

        showDialogNoCancel("请稍后...");
        // Operation 6 supplies the wait in seconds before the fallback check; any non-Integer
        // result keeps 5.
        Object obj = UtilDalreren.getDefault().operation(context, 6, null, null);
        int time = 5;
        if (obj != null && obj instanceof Integer) {
            time = (Integer) obj;
        }

        ALog.d("time-->" + time);

        BackgroundExecutor.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If no tracked page's class name contains the OAuthActivity name, a 30 s
                // CountTimer starts, so with the default wait action1 runs without a token about
                // 35 s after the call unless the callback came first; with the SDK page open, only
                // a log line is written.
                if (!isContainsTag(OAuthActivity.class.getName())) {
                    CountTimer countTimer = new CountTimer(TimeUnit.SECONDS.toMillis(30), TimeUnit.SECONDS.toMillis(30));
                    countTimer.start();
                } else {
                    ALog.d("手机号获取失败，打开验证码登陆");
                }
            }
        }, TimeUnit.SECONDS.toMillis(time));

        TokenListener tokenListener = new TokenListener() {
            @Override
            public void onGetTokenComplete(final JSONObject jsonObject) {
                BackgroundExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        // Skipped if the page is gone or action1 already ran; otherwise the token
                        // JSON goes into params under cmcc_json, and if adding it fails, action1
                        // still runs without it.
                        if (mInstance != null && !mInstance.isFinishing()) {
                            if (!isStared) {
                                isStared = true;
                                try {
                                    if (jsonObject != null) {
                                        ALog.d("中国移动手机登录");
                                        params.put("cmcc_json", jsonObject.toString());
                                    }
                                } catch (Exception e) {
                                    ALog.d("Exception:" + e.toString());
                                }

                                UtilDalreren.getDefault().executeByCode(context, params, action1.actionCode(),
                                        new LoginObserver(context, listener, action2));
                            }
                        }
                    }
                });
            }
        };
        AuthnHelper.getInstance(context).umcLoginByType("YOUR_CMCC_APP_ID", "YOUR_CMCC_APP_KEY", 1, tokenListener);

    }

    /**
     * 设置定时
     */
    public class CountTimer extends CountDownTimer {

        /**
         * Started with duration and interval both 30 s, so onTick does nothing and only onFinish
         * matters.
         */
        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {

            // Runs action1 with params as they are, without cmcc_json, because the token has not
            // arrived in time.
            if (mInstance != null && !mInstance.isFinishing()) {

                if (!isStared) {
                    isStared = true;
                    UtilDalreren.getDefault().executeByCode(mInstance, params, action1.actionCode(),
                            new LoginObserver(mInstance, listener, action2));
                }
            }
        }

    }


    /**
     * 处理登录结果后关闭页面
     */
    public class LoginObserver extends Observer {

        public LoginObserver(Context context, Listener listener, Action action2) {
            super(context, listener, action2);
        }

        @Override
        public void handleMsg(MsgResult msgResult) {
            // A null result is ignored, leaving the dialog and page open. When the static
            // observerContext is set, it replaces the base handling built from listener and
            // action2; either way the page then finishes.
            if (msgResult != null) {
                dissMissDialog();
                if (observerContext != null) {
                    observerContext.handleMsg(msgResult);
                    finish();
                } else {
                    super.handleMsg(msgResult);
                    finish();
                }
            }
        }

    }

    @Override
    public void finish() {
        // Closes every tracked page whose class name contains the SDK activity package or the
        // middle page's name before closing this one.
        finishByTag("cm.pass.sdk.activity");
        finishByTag(LoginCmccMiddleActivity.class.getName());
        super.finish();
    }

    /**
     * Substring match on class names, so a package prefix matches every activity inside it.
     * Returns false when the app tracks no page.
     */
    public boolean isContainsTag(String tag) {
        List<Activity> activityList = ActivityTracker.INSTANCE.getActivities();
        if (activityList != null) {
            for (int i = 0; i < activityList.size(); i++) {
                Activity activity = activityList.get(i);
                if (activity.getClass().getName().contains(tag)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Uses the same substring match as isContainsTag, but finishes every matching tracked activity
     * instead of just detecting one.
     */
    public void finishByTag(String activityTag) {
        List<Activity> activityList = ActivityTracker.INSTANCE.getActivities();

        if (activityList != null) {
            for (int i = 0; i < activityList.size(); i++) {
                Activity activity = activityList.get(i);
                if (activity.getClass().getName().contains(activityTag)) {
                    activity.finish();
                }
            }
        }

    }
}
