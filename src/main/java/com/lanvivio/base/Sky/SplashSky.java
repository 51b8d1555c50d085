/*
 * Base for splash ads built on Sky, where show() marks the ad as shown, starts a timeout timer and
 * ties resource release to the destruction of the activity hosting the container. The timer
 * delivers onClose after the load parameter's bizTotalTimeOut, or after 20000 ms when that is zero
 * or there is no load parameter. callbackOnShow, callbackOnFail and releaseRefs cancel the timer.
 * Every listener callback is posted to the UI thread, and close is queued at the front.
 * setStrategyInfo exposes the strategy's tracker lists through a TrackHolder.
 */
package com.lanvivio.base.Sky;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.lanvivio.base.api.sky.SkyApi;
import com.lanvivio.base.data.bean.StrategyBean;
import com.lanvivio.base.data.bean.error.ErrorCode;
import com.lanvivio.base.data.bean.sky.TrackHolder;
import com.lanvivio.base.data.loadparam.SplashSkyLoadParam;
import com.lanvivio.base.data.network.ErrorReporterKt;
import com.lanvivio.base.listener.ActivityLifecycleCallbackAdapter;
import com.lanvivio.base.listener.sky.SkyListener;
import com.lanvivio.base.listener.sky.SplashSkyListener;
import com.lanvivio.base.util.AppUtil;
import com.lanvivio.base.util.SensorLogKt;
import com.lanvivio.common.util.DzLog;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public abstract class SplashSky extends Sky<SplashSkyListener, SplashSkyLoadParam> {

    /**
     * Holds the single pending timeout, or null when none is pending. startTimeOutTimer replaces
     * it, while show success, failure and release cancel it and clear it.
     */
    private Timer timer;
    /**
     * Starts at 1 and is only stored and returned by this class through setCloseType and
     * getCloseType.
     */
    private int closeType = 1;

    public SplashSky(SkyApi api) {
        super(api);
    }

    /**
     * 是否支持开屏点击眼，默认不支持
     */
    public boolean isSupportSplashClickEye() {
        return false;
    }

    /**
     * Filled only in debug mode on the first show call, and printed beside the new trace when show
     * is called again.
     */
    String firstStackTrace = "";
    /**
     * Set on the first show call and never reset here, so every later call is treated as a repeat.
     */
    protected boolean isShowCalled = false;

    /**
     * 调用曝光
     */
    @CallSuper
    public void show(final ViewGroup adContainer) {

        // show 只能调用一次，多次调用时打印日志，调试模式下输出两次调用的堆栈便于排查
        startTimeOutTimer();
        // The timer is restarted before this check, so a repeated show call also resets the
        // timeout.
        if (isShowCalled) {
            DzLog.e("SkyLoader", "检测到业务测多次调用曝光方法Show了！！！show方法只能调用一次");

            if (DzLog.getDebugMode()) {
                String secondStackTrace = AppUtil.INSTANCE.getStackTraceLevel(10);
                DzLog.e("SkyLoader", "第一次调用Show的堆栈信息：" + firstStackTrace);
                DzLog.e("SkyLoader", "第二次调用Show的堆栈信息：" + secondStackTrace);
            }

        } else {
            if (DzLog.getDebugMode()) {
                firstStackTrace = AppUtil.INSTANCE.getStackTraceLevel(5);
            }
        }
        isShowCalled = true;

        // 展示所在的 activity 销毁时释放资源
        int showContextHash = adContainer.getContext().hashCode();
        // Each show call registers its own callback. It matches the destroyed activity by
        // comparing hash codes with the container's context.
        getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleCallbackAdapter() {
            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                if (activity.hashCode() == showContextHash) {
                    // Unregistering first means this callback releases refs at most once, and the
                    // adapter no longer keeps this sky reachable through the application.
                    getApplication().unregisterActivityLifecycleCallbacks(this);
                    releaseRefs();
                    DzLog.d("SkyLoader", "展示的activity destroy，回收资源destroy() sky:" + SplashSky.this + " activity:" + activity);
                }
            }
        });
    }

    /**
     * 获取关闭回调的方式
     */
    public int getCloseType() {
        return closeType;
    }


    /**
     * Cancels any previous timer so that at most one timeout is pending. For example, a
     * bizTotalTimeOut of 5000 closes after 5000 ms, and a value of 0 falls back to 20000 ms.
     */
    public void startTimeOutTimer() {
        if (null != timer) {
            timer.cancel();
        }
        timer = new Timer();

        long timeOut = 20000;
        if (null != getLoaderParam() && getLoaderParam().getBizTotalTimeOut() != 0L) {
            timeOut = getLoaderParam().getBizTotalTimeOut();
        }
        // The task runs on the Timer's own thread, and callbackOnClose moves the listener call
        // onto the UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                callbackOnClose();
            }
        }, timeOut);
    }


    /**
     * 通知业务，开屏广告曝光展示了
     */
    public void callbackOnShow() {
        // A real exposure cancels the pending timeout, so a shown ad is not closed by the timer.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }

        // The listener is read when the runnable runs, not when it is posted, so a listener
        // cleared in between gets no call.
        AppUtil.runOnUiThread(() -> {
            SplashSkyListener listener = getListener();
            if (null != listener) {
                listener.onShow(SplashSky.this);
            }
        });
    }

    /**
     * A bidding strategy whose ecpm string parses to zero, such as "0.00", is turned into a
     * failure and never reaches onLoaded. If the parse or a strategy lookup throws, the error is
     * uploaded and loading is still reported.
     */
    public void callbackOnLoaded() {
        // bidding 策略 ecpm 为0时，过滤掉
        try {
            if (this.getStrategyInfo().isBiddingType() && Double.parseDouble(getStrategyInfo().getEcpmYuanStr()) == 0) {
                DzLog.d("SkyLoader", getTag() + getStrategyInfo().getAgent_id() + "这条策略是bidding，ecpm=0,过滤掉，不参与竞价");
                callbackOnFail(this, getTag() + "bidding广告=0，不符合要求", ErrorCode.CHILD_SDK_OTHER_ERROR.getCodeStr());
                return;
            }
        } catch (Exception e) {
            SensorLogKt.uploadSentryLog(e);
        }

        AppUtil.runOnUiThread(
                () -> {
                    SkyListener listener = getListener();
                    if (null != listener) {
                        listener.onLoaded(SplashSky.this);
                    }
                }
        );
    }

    /**
     * Only writes the tag, message and code to the error log.
     */
    public void reportShowError(SplashSky sky, String error, String errorCode) {
        DzLog.e("SkyLoader", getTag() + error + " code:" + errorCode);
    }

    /**
     * 关闭回调，插到UI线程队列的最前面执行
     */
    public void callbackOnClose() {
        // Queued ahead of callbacks already waiting on the UI thread. Both the timeout timer and
        // subclasses use this as the close path.
        AppUtil.runOnUiThreadAtFrontQueue(() -> {
            SplashSkyListener listener = getListener();
            if (null != listener) {
                listener.onClose(SplashSky.this);
            }
        });
    }

    /**
     * 通知开屏广告发生了点击
     */
    public void callbackOnClick() {
        AppUtil.runOnUiThread(
                () -> {
                    SplashSkyListener listener = getListener();
                    if (listener != null) {
                        listener.onClick(SplashSky.this);
                    }
                }
        );
    }

    /**
     * The download, install and wakeup callbacks follow one pattern: post to the UI thread and
     * skip the call if no listener is set.
     */
    public void callbackDownloadStart() {
        AppUtil.runOnUiThread(
                () -> {
                    SplashSkyListener listener = getListener();
                    if (listener != null) {
                        listener.onDownloadStart();
                    }
                }
        );
    }

    public void callbackDownloadFinish(String packageName) {
        AppUtil.runOnUiThread(
                () -> {
                    SplashSkyListener listener = getListener();
                    if (listener != null) {
                        listener.onDownloadFinish(packageName);
                    }
                }
        );
    }

    public void callbackInstallStart() {
        AppUtil.runOnUiThread(
                () -> {
                    SplashSkyListener listener = getListener();
                    if (listener != null) {
                        listener.onInstallStart();
                    }
                }
        );
    }

    public void callbackInstalled() {
        AppUtil.runOnUiThread(
                () -> {
                    SplashSkyListener listener = getListener();
                    if (listener != null) {
                        listener.onInstalled();
                    }
                }
        );
    }

    public void callWakeupReturn() {
        AppUtil.runOnUiThread(
                () -> {
                    SplashSkyListener listener = getListener();
                    if (listener != null) {
                        listener.onWakeupReturn();
                    }
                }
        );
    }

    /**
     * Cancels the timeout first, so a failed ad does not also get a timed close, and then posts
     * onFail with the given sky, message and code.
     */
    public void callbackOnFail(SplashSky sky, String msg, String code) {

        if (null != timer) {
            timer.cancel();
            timer = null;
        }

        AppUtil.runOnUiThread(
                () -> {
                    SplashSkyListener listener = getListener();
                    if (null != listener) {
                        listener.onFail(sky, msg, code);
                    }
                }
        );
        // Runs on the caller's thread and needs getLoaderParam() to be non-null, or it throws.
        ErrorReporterKt.reportCallbackOnFail(code, msg, getLoaderParam().adPositionId, sky);
    }

    /**
     * 设置关闭回调的方式
     */
    public void setCloseType(int closeType) {
        this.closeType = closeType;
    }

    /**
     * 释放引用并取消超时计时器
     */
    @Override
    public void releaseRefs() {
        // Cancelling after the base release stops a pending timeout from firing onClose on a sky
        // that has been released.
        super.releaseRefs();
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 点击眼的输出方二次封装监听
     */
    public interface ClickEyeSplashListener {

        /**
         * 视图已经展示
         */
        void onClickEyeShow();

        /**
         * 点击了视图
         */
        void onClick();

        /**
         * 视图已经关闭
         */
        void onClose();
    }


    /**
     * 用策略信息中的上报地址生成 trackHolder
     */
    @Override
    public void setStrategyInfo(StrategyBean strategyInfo) {
        super.setStrategyInfo(strategyInfo);

        // A null strategy still reaches the superclass but leaves the current track holder
        // unchanged.
        if (null != strategyInfo) {
            // Each getter reads strategyInfo when called, so the lists reflect the strategy object
            // at that moment rather than a copy made here.
            TrackHolder trackHolder = new TrackHolder() {
                @Override
                public List<String> getSend2_trackers() {
                    return strategyInfo.getSend2_trackers();
                }

                @Override
                public List<String> getReq2_trackers() {
                    return strategyInfo.getReq2_trackers();
                }

                @Override
                public List<String> getImp_trackers() {
                    return strategyInfo.getImp_trackers();
                }

                @Override
                public List<String> getClick_trackers() {
                    return strategyInfo.getClick_trackers();
                }

                @Override
                public List<String> getDownload_start_trackers() {
                    return strategyInfo.getDownload_start_trackers();
                }

                @Override
                public List<String> getDownload_finish_trackers() {
                    return strategyInfo.getDownload_finish_trackers();
                }

                @Override
                public List<String> getInstall_start_trackers() {
                    return strategyInfo.getInstall_start_trackers();
                }

                @Override
                public List<String> getInstall_finish_trackers() {
                    return strategyInfo.getInstall_finish_trackers();
                }

                @Override
                public List<String> getWin_trackers() {
                    return strategyInfo.getWin_trackers();
                }
            };
            setTrackHolder(trackHolder);
        }
    }
}
