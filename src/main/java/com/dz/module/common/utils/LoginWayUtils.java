/*
 * Starts WeChat (type 1) or QQ (type 2) login authorization through the LoginCoreService module
 * and routes the outcome to the caller's listener. The listener is wrapped, so the stored
 * reference is dropped after its first callback. For WeChat, a successful start registers a
 * one-shot broadcast receiver on the application context. The result broadcast's error code and
 * auth code are then translated into listener calls. The singleton holds the pending listener, and
 * the receiver lives in a static field so that each new registration first removes the old one.
 */
package com.dz.module.common.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.dz.module.base.utils.AppHolder;
import com.dz.module.base.utils.log.LogUtils;
import com.dz.module.bridge.ModuleBridge;
import com.dz.platform.login.base.DzAuthListener;
import com.dz.platform.login.base.LoginCoreService;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class LoginWayUtils {

    /**
     * 调用成功
     */
    public static final int ERR_SUCCESS = 0;
    /**
     * 授权取消
     */
    public static final int ERR_CANCEL = 1;
    /**
     * 授权失败
     */
    public static final int ERR_FAIL = 2;
    /**
     * The pending wrapped listener; it is null when no authorization is pending and after its
     * first callback.
     */
    private DzAuthListener mAuthListener;
    private static volatile LoginWayUtils sInstance;

    /**
     * Double-checked locking; the volatile on sInstance makes the published instance visible to
     * other threads.
     */
    public static LoginWayUtils getInstance() {
        if (sInstance == null) {
            synchronized (LoginWayUtils.class) {
                if (sInstance == null) {
                    sInstance = new LoginWayUtils();
                }
            }
        }
        return sInstance;
    }

    private static BroadcastReceiver wxLoginBroadcastReceiver;

    //注册微信请求广播
    private void registerBroadcastReceiver() {
        LogUtils.d("king_login registerBroadcastReceiver注册微信");
        // Removes any earlier receiver first, so at most one is registered at a time.
        unRegisterBroadcastReceiver(AppHolder.getApplication());
        wxLoginBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                LogUtils.d("king_login registerBroadcastReceiver action ");
                if (intent == null) {
                    return;
                }
                String broadcastAction = intent.getAction();
                LogUtils.d("king_login registerBroadcastReceiver action " + broadcastAction);
                if (!TextUtils.isEmpty(broadcastAction)) {
                    if (TextUtils.equals(broadcastAction, "wechate.call.back.state.broadcast") && TextUtils.equals(broadcastAction, "wechate.call.back.state.broadcast")) {
                        // Unregisters on the first matching broadcast, so each registration
                        // handles exactly one result.
                        unRegisterBroadcastReceiver(context);
                        // A missing err_code yields -1, which matches no case, so the listener
                        // gets no call and stays pending.
                        int result = intent.getIntExtra("err_code", -1);
                        LogUtils.d("king_login registerBroadcastReceiver errCode " + result);
                        switch (result) {
                            case ERR_SUCCESS:
                                String code = intent.getStringExtra("code");
                                if (!TextUtils.isEmpty(code)) {
                                    if (mAuthListener != null) {
                                        // Type 1 is reported back for the WeChat flow, matching
                                        // the authType used in loginAuth.
                                        mAuthListener.onComplete(code, 1);
                                    }
                                } else {
                                    if (mAuthListener != null) {
                                        mAuthListener.onError(1, "获取微信code失败");
                                    }
                                }
                                break;
                            case ERR_CANCEL:
                                if (mAuthListener != null) {
                                    mAuthListener.onCancel(1);
                                }
                                break;
                            case ERR_FAIL:
                                if (mAuthListener != null) {
                                    mAuthListener.onError(1, "授权失败");
                                }
                                break;
                        }
                    }
                }
            }
        };
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("wechate.call.back.state.broadcast");
        myIntentFilter.addCategory(Intent.CATEGORY_DEFAULT);
        // Registered as not exported, so broadcasts sent by other apps are not delivered to this
        // receiver.
        ContextCompat.registerReceiver(AppHolder.getApplication(), wxLoginBroadcastReceiver, myIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    //解绑微信请求广播
    public static void unRegisterBroadcastReceiver(Context context) {
        if (wxLoginBroadcastReceiver != null) {
            try {
                // Unregistering a receiver that is no longer registered throws; the exception is
                // swallowed and the field is cleared anyway.
                context.unregisterReceiver(wxLoginBroadcastReceiver);
            } catch (Exception ignored) {
            }
            wxLoginBroadcastReceiver = null;
        }
    }

    //调用微信授权,QQ授权登录
    public void loginAuth(Activity activity, int authType, String json, DzAuthListener authListener) {
        try {
            if (mAuthListener != null) {
                mAuthListener = null;
            }
            // The wrapper constructor clears mAuthListener, and this assignment then stores the
            // wrapper, so any previous pending listener is discarded.
            mAuthListener = new AuthListenerWrapper(authListener);
            if (authType == 1) {//微信登录授权登录
                LoginCoreService loginCoreService = ModuleBridge.getModuleService(LoginCoreService.class);
                if (loginCoreService != null && loginCoreService.isAvailable()) {
                    boolean wxAuth = loginCoreService.wxLoginAuth(activity, json, mAuthListener);
                    // The receiver is registered only when the service reports that the request
                    // started; otherwise no broadcast is awaited.
                    if (wxAuth) {
                        registerBroadcastReceiver();
                    }
                }
            } else if (authType == 2) {
                LoginCoreService loginCoreService = ModuleBridge.getModuleService(LoginCoreService.class);
                if (loginCoreService != null && loginCoreService.isAvailable()) {
                    loginCoreService.qqLoginAuth(activity, json, mAuthListener);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An inner, non-static class, so it can clear the outer instance's mAuthListener.
     */
    public class AuthListenerWrapper implements DzAuthListener {

        public AuthListenerWrapper(DzAuthListener authListener) {
            this.authListener = authListener;
            mAuthListener = null;
        }

        public DzAuthListener authListener;

        @Override
        public void onCancel(int authType) {
            // Delegates first and then clears the pending reference; onComplete and onError keep
            // the same order.
            authListener.onCancel(authType);
            mAuthListener = null;
        }

        @Override
        public void onComplete(String authCode, int authType) {
            authListener.onComplete(authCode, authType);
            mAuthListener = null;
        }

        @Override
        public void onError(int authType, String errorCode) {
            authListener.onError(authType, errorCode);
            mAuthListener = null;
        }
    }
}
