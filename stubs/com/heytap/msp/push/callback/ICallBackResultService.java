// Stand-in for the OPPO (HeyTap) push SDK (not served by Maven Central).
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int code, String registerId, String packageName, String callbackPackageName);

    void onUnRegister(int code, String packageName, String callbackPackageName);

    void onSetPushTime(int code, String pushTime);

    void onGetPushStatus(int code, int status);

    void onGetNotificationStatus(int code, int status);

    void onError(int code, String msg, String packageName, String callbackPackageName);
}
