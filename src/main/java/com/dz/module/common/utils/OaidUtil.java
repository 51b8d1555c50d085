/*
 * Fetches the device OAID through the MSA identifier SDK and caches it in memory and in shared
 * preferences. getOaid answers at once from either cache; otherwise it starts getOaidAsync and
 * returns null. getOaidAsync answers from preferences when it can, or starts a background thread
 * that calls getOAID, which initialises the SDK with up to two attempts. A 500 ms main-thread
 * timeout delivers an empty result if the SDK is slow, and CallbackWrapper lets each caller hear
 * only the first of the timeout or the real result. The static flag fetching keeps a second fetch
 * thread from starting while one is running.
 */
package com.dz.module.common.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.dz.module.base.utils.AppHolder;
import com.dz.module.base.utils.log.LogUtils;
import com.dz.module.base.utils.scheduler.Disposable;
import com.dz.module.base.utils.scheduler.SchedulerAssistant;
import com.dz.module.base.utils.scheduler.TaskManager;
import com.dz.module.base.utils.scheduler.TaskWorker;
import com.dz.module.common.data.local.sp.CommonSpHolder;

public class OaidUtil {
    private final static String TAG = "OaidUtil";

    /**
     * Memory cache, filled by getOaid from preferences; empty means it has not been loaded yet.
     */
    public static String oaid = "";
    /**
     * True while a fetch thread is outstanding; it is cleared by the SDK result or by the timeout,
     * whichever runs.
     */
    public static boolean fetching;

    /**
     * tryCount is the number of attempts left. Starting from 2, an init code other than 1008614,
     * or a throw, decrements it and retries, so two failures reach 0 and report "". With code
     * 1008614 the result comes only from the listener; if that never fires with support, nothing
     * is reported here and the caller's timeout has to cover it.
     */
    private static void getOAID(final Context context, final MsaIdsCallBack idsCallBack, int tryCount) {
        try {
            if (tryCount == 0) {
                idsCallBack.onResult("");
                return;
            }
            int code = MdidSdkHelper.InitSdk(context, true, new IIdentifierListener() {
                @Override
                public void OnSupport(boolean isSupport, IdSupplier _supplier) {
                    try {
                        // Unsupported devices and a null supplier report nothing.
                        if (isSupport && _supplier != null) {
                            String oaid = _supplier.getOAID();
                            LogUtils.d(TAG, "获取oaid 返回:" + oaid);
                            if (idsCallBack != null) {
                                idsCallBack.onResult(oaid);
                            }
                        }
                    } catch (Throwable e) {
                        //ignore
                    }
                }
            });
            LogUtils.d(TAG, "MdidSdkHelper code : " + code);
            if (code != 1008614) {
                tryCount--;
                getOAID(context, idsCallBack, tryCount);
            }
        } catch (Throwable e) {
            tryCount--;
            getOAID(context, idsCallBack, tryCount);
        }
    }

    /**
     * Returns "" below Android O and the cached OAID when there is one. When neither cache has it,
     * this returns null and starts a fetch with no callback; that fetch stores its result in
     * preferences, so a later call finds it there.
     */
    @Nullable
    public static String getOaid() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return "";
        }
        LogUtils.e(TAG, "oaid:调用 获取");

        if (!TextUtils.isEmpty(oaid)) {
            LogUtils.d(TAG, "oaid: 内存缓存 " + oaid);
            return oaid;
        }

        // The preference copy is promoted to memory so later calls skip preferences.
        String oaidFromSp = CommonSpHolder.getInstance().oaid().getValue();
        if (!TextUtils.isEmpty(oaidFromSp)) {
            LogUtils.d(TAG, "oaid: sp缓存 " + oaid);
            oaid = oaidFromSp;
            return oaidFromSp;
        }
        getOaidAsync(null);
        return null;
    }

    /**
     * Delivers the OAID to msaIdsCallBack at most once: from preferences, as "" below O, or from a
     * fetch. Because the method is static synchronized, only one caller at a time reads and sets
     * fetching.
     */
    public static synchronized void getOaidAsync(MsaIdsCallBack msaIdsCallBack) {
        CallbackWrapper callbackWrapper = new CallbackWrapper(msaIdsCallBack);
        LogUtils.d(TAG, "getOaidAsync:msaIdsCallBack:" + callbackWrapper);
        final String value = CommonSpHolder.getInstance().oaid().getValue();
        if (!TextUtils.isEmpty(value)) {
            LogUtils.d(TAG, "got it:" + value);
            callbackWrapper.onResult(value);
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            LogUtils.d(TAG, "Build.VERSION.SDK_INT < 28");
            callbackWrapper.onResult("");
            return;
        }
        LogUtils.d(TAG, "开始请求：resultCallback：" + callbackWrapper);
        // The timeout is scheduled before the fetching check. A caller that arrives while another
        // fetch runs therefore gets "" after 500 ms, not the other fetch's result. The timeout
        // also clears fetching, so a slow SDK does not block later fetches.
        final Disposable timeOutTask = TaskManager.single().mainDelayTask(500, new TaskWorker() {
            @Override
            public void doTask(SchedulerAssistant schedulerAssistant) {
                callbackWrapper.onResult("");
                LogUtils.d(TAG, "超时 返回 onResult:resultCallback:" + callbackWrapper);
                fetching = false;
                schedulerAssistant.dispose();
            }
        });
        // Only this caller's timeout is pending; no second thread starts.
        if (fetching) {
            LogUtils.d(TAG, "oaid:调用sdk 正在获取 返回");
            return;
        }
        fetching = true;

        new Thread(new Runnable() {
            @Override
            public void run() {
                LogUtils.e(TAG, "oaid:调用sdk 获取");
                // The final argument gives two SDK init attempts.
                getOAID(AppHolder.getApplication(), new MsaIdsCallBack() {
                    @Override
                    public void onResult(String oaid) {
                        // A result equal to this constant is turned into "", so it is neither
                        // stored nor reported as an id.
                        if (TextUtils.equals("00000000-0000-0000-0000-000000000000", oaid)) {
                            oaid = "";
                        }
                        // Cancels this caller's timeout; if the timeout has already run, the
                        // wrapper drops this result.
                        if (timeOutTask != null) {
                            timeOutTask.dispose();
                        }
                        fetching = false;
                        // Only non-empty ids are persisted; getOaid and getOaidAsync read them
                        // back on later calls.
                        if (!TextUtils.isEmpty(oaid)) {
                            CommonSpHolder.getInstance().oaid().setValue(oaid);
                        }
                        LogUtils.d(TAG, "响应结果:" + oaid);
                        callbackWrapper.onResult(oaid);
                    }
                }, 2);
            }
        }).start();
    }

    public static interface MsaIdsCallBack {
        void onResult(String oaid);
    }

    /**
     * Lets a callback run at most once, whichever of the timeout and the SDK result comes first;
     * with a null callback every result does nothing.
     */
    public static class CallbackWrapper implements MsaIdsCallBack {
        private MsaIdsCallBack resultCallback;
        private boolean hasResult;

        public CallbackWrapper(MsaIdsCallBack resultCallback) {
            this.resultCallback = resultCallback;
        }

        @Override
        public void onResult(String oaid) {
            if (resultCallback == null) return;
            // The flag is checked and set under the lock, but the callback runs outside it, so a
            // slow callback does not hold the lock against the other path.
            synchronized (this) {
                if (hasResult) {
                    return;
                }
                hasResult = true;
            }
            resultCallback.onResult(oaid);
        }
    }
}
