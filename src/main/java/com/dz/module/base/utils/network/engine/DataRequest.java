/*
 * Base for one typed HTTP request: subclasses supply the URL, headers, POST body and parser, and
 * this class drives the call and delivers the result. doRequest notifies the DataCallback, starts
 * an optional main-looper tick timer and sends a POST through a reused OkHttpRequest. Results
 * return through netCallback; a success is parsed on the delivering thread and offered to
 * DzHttpEngine interceptors. onParseSuccess and onResponseEnd then run on the main thread unless
 * sync is set. Failures become AppHttpException and reach handleException and onError, and
 * onResponseEnd stops the timer, calls onEnd and unregisters the request from the engine.
 */
package com.dz.module.base.utils.network.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.dz.module.base.utils.ThreadUtils;
import com.dz.module.base.utils.log.LogUtils;
import com.dz.module.base.utils.network.callback.DataCallback;
import com.dz.module.base.utils.network.callback.NetCallback;
import com.dz.module.base.utils.network.callback.OnTimeTickListener;
import com.dz.module.base.utils.network.engine.request.HttpRequest;
import com.dz.module.base.utils.network.engine.request.OkHttpRequest;

import java.util.HashMap;

public abstract class DataRequest<T> {

    public HashMap<String, Object> params = new HashMap<>();
    public HashMap<String, String> formBodyParams = new HashMap<>();

    /**
     * 一个request的一次请求的对应Tag;
     */
    private String tag = "APP";
    public DataCallback<T> dataCallback;
    private NetCallback netCallback;
    private HttpRequest netRequest;

    public DataRequest() {
        netCallback = new NetCallback() {
            @Override
            public void onSuccess(String result) {
                // When this runs inline, a parse or delivery exception is rerouted to onFail, so
                // it ends the request as an error instead of escaping into the transport.
                try {
                    onResponseSuccess(result);
                } catch (Exception e) {
                    onFail(e);
                }
            }

            @Override
            public void onFail(Exception exception) {
                // Each transport failure is wrapped with this request, so listeners can read back
                // which request failed.
                onResponseError(new AppHttpException(exception, DataRequest.this));
            }
        };
    }

    public abstract String getBaseUrl();

    public abstract String getUrl();

    public abstract HashMap<String, String> getHeaders();

    public int getDataId() {
        return 0;
    }

    public abstract String buildPostContent();

    public abstract T parseResponse(String response);

    public abstract void onParseSuccess(T t);

    public abstract void handleException(Throwable e);

    /**
     * Null values are skipped rather than stored; the int overload below always stores its value.
     */
    public DataRequest<T> addParam(String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
        return this;
    }

    public DataRequest<T> addFormBodyParam(String key, String value) {
        if (value != null) {
            formBodyParams.put(key, value);
        }
        return this;
    }

    public DataRequest<T> addParam(String key, String[] value) {
        if (value != null) {
            params.put(key, value);
        }
        return this;
    }

    public DataRequest<T> addParam(String key, int value) {
        params.put(key, value);
        return this;
    }

    /**
     * 拦截请求处理
     *
     * @return 是否拦截
     */
    public boolean interceptRequest() {
        return false;
    }

    /**
     * The tick message is cleared before rescheduling, so a repeated doRequest keeps a single tick
     * chain, and the first tick fires one period later; takeMills is reset only by recycle and
     * removeOnTimeTickListener, not here.
     */
    public void doRequest() {
        if (dataCallback != null) {
            dataCallback.onStart();
        }
        requestEnd = false;
        mHandler.removeMessages(MSG_TIME_TICK);
        if (onTimeTickListener != null) {
            mHandler.sendEmptyMessageDelayed(MSG_TIME_TICK, periodMills);
        }

        // doRequest always sends its request as a POST.
        doPostRequest();
    }

    private void doGetRequest() {
        if (interceptRequest()) {
            return;
        }
        if (netRequest != null) {
            netRequest.cancel();
        } else {
            netRequest = initHttpRequest();
        }
        netRequest.setUrl(getUrl())
                .setParams(params)
                .setHeaders(getHeaders())
                .setTag(tag)
                .setSync(sync)
                .setCallback(netCallback)
                .doGet();
    }

    public void doPostRequest() {
        // When interceptRequest returns true, nothing is sent and netCallback is not invoked from
        // here.
        if (interceptRequest()) {
            return;
        }
        // An existing HttpRequest is reused: its previous call is cancelled before the new one is
        // configured.
        if (netRequest != null) {
            netRequest.cancel();
        } else {
            netRequest = initHttpRequest();
        }
        // POST passes formBodyParams and the body from buildPostContent; params is passed only by
        // the GET path in doGetRequest.
        netRequest.setUrl(getUrl())
                .setHeaders(getHeaders())
                .setTag(tag)
                .setSync(sync)
                .setPostContent(buildPostContent())
                .setFormBodyParams(formBodyParams)
                .setCallback(netCallback)
                .doPost();
    }

    private HttpRequest initHttpRequest() {
        if (netRequest == null) {
            netRequest = new OkHttpRequest();
        }
        return netRequest;
    }

    public void cancel() {
        // recycle drops pending ticks and any result runnables already posted before the network
        // call is cancelled. cancel does not call onEnd or leave the engine registry;
        // DzHttpEngine's cancel methods remove the entry themselves.
        recycle();
        if (netRequest != null) {
            netRequest.cancel();
        }
    }

    private final int MSG_TIME_TICK = 0;
    /**
     * A main-looper handler carries both the tick timer and the posted results, so clearing it in
     * recycle also discards queued deliveries.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == MSG_TIME_TICK) {
                LogUtils.d("DzDataRequest", "handleMessage :requestEnd" + requestEnd + " onTimeTickListener:" + onTimeTickListener + " takeSeconds:" + takeMills);
                // requestEnd, set by onResponseEnd, stops a tick that was already queued from
                // reporting after completion.
                if (requestEnd)
                    return;
                if (onTimeTickListener != null) {
                    // With periodMills at 1000, the third tick reports takeMills 3000 and
                    // delayUnit 3, which is the tick count.
                    takeMills += periodMills;
                    onTimeTickListener.onTimeTick(takeMills, takeMills / periodMills);
                    mHandler.sendEmptyMessageDelayed(MSG_TIME_TICK, periodMills);
                }
            }
        }
    };
    private OnTimeTickListener onTimeTickListener;
    private long takeMills = 0;
    private boolean requestEnd = false;
    private long periodMills = 1000;

    /**
     * Set this before doRequest, because the timer starts only when a listener is present at that
     * call. periodMils is also the divisor for delayUnit, so zero throws ArithmeticException on
     * the first tick.
     */
    public DataRequest setOnTimeTickListener(long periodMils, OnTimeTickListener onTimeTickListener) {
        this.onTimeTickListener = onTimeTickListener;
        this.periodMills = periodMils;
        return this;
    }

    /**
     * Error path order: the subclass's handleException, then the DataCallback's onError, then
     * onResponseEnd, so onEnd comes after onError.
     */
    private void doException(final AppHttpException throwable) {
        handleException(throwable);
        if (dataCallback != null) {
            dataCallback.onError(throwable);
        }
        onResponseEnd();
    }

    private void onMainThreadFail(final AppHttpException throwable) {
        onMainThreadTask(new Runnable() {
            @Override
            public void run() {
                doException(throwable);
            }
        });
    }

    private void onMainThreadTask(Runnable runnable) {
        // With sync set, results run inline on the calling thread instead of being posted to the
        // main looper.
        if (ThreadUtils.isMainThread() || sync) {
            runnable.run();
        } else {
            mHandler.post(runnable);
        }
    }

    private boolean sync;

    public DataRequest setSync(boolean sync) {
        this.sync = sync;
        return this;
    }

    private void onResponseEnd() {
        LogUtils.d("DzDataRequest", getClass().getName() + " onResponseEnd");
        // The flag is set first so any tick still queued stops; recycle then clears the handler
        // and resets takeMills.
        requestEnd = true;
        if (dataCallback != null) {
            dataCallback.onEnd();
        }
        recycle();
        // Releases the registry entry that DzHttpEngine.buildRequest created.
        DzHttpEngine.getInstance().removeRequest(this);
    }

    private void recycle() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler.removeMessages(MSG_TIME_TICK);
        }
        takeMills = 0;
    }

    /**
     * Clears the listener and any pending ticks without ending the request.
     */
    public void removeOnTimeTickListener() {
        if (onTimeTickListener != null) {
            mHandler.removeMessages(MSG_TIME_TICK);
            onTimeTickListener = null;
        }
        takeMills = 0;
    }

    public String getTag() {
        return tag;
    }

    public DataRequest<T> setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Pushes getDataId (0 unless overridden) into each callback that is set.
     */
    public DataRequest<T> setCallBack(DataCallback<T> callBack) {
        this.dataCallback = callBack;
        if (dataCallback != null) {
            dataCallback.setDataId(getDataId());
        }
        return this;
    }

    /**
     * Restores the default tag, which the engine's cancel(tag) matches on.
     */
    public DataRequest<T> setTagGlobal() {
        setTag("APP");
        return this;
    }

    public void onResponseError(final AppHttpException throwable) {
        onMainThreadFail(throwable);
    }

    /**
     * Parsing runs on whatever thread delivers the response, before any main-thread hop; a null
     * parse result is treated as a data error.
     */
    public void onResponseSuccess(final String response) {
        LogUtils.d("DzDataRequest", " onResponse " + response);
        final T t = parseResponse(response);
        if (t == null) {
            onResponseError(new AppHttpException(new Exception("数据异常"), this));
            return;
        }
        // If an interceptor claims the response, delivery stops here: neither onParseSuccess nor
        // onResponseEnd runs, and the interceptor's callback then resends or fails the request.
        if (DzHttpEngine.getInstance().hasInterceptor()) {
            boolean isInterceptor = DzHttpEngine.getInstance().onInterceptResponse(DataRequest.this, t);
            if (isInterceptor) {
                return;
            }
        }

        onMainThreadTask(new Runnable() {
            @Override
            public void run() {
                try {
                    // never taken; lets the checked AppHttpException be caught below
                    if (false) {
                        throw (AppHttpException) null;
                    }
                    // onResponseEnd runs only after onParseSuccess returns, so onEnd follows the
                    // subclass's handling of the data.
                    onParseSuccess(t);
                    onResponseEnd();
                    LogUtils.d("DzDataRequest", DataRequest.this.getClass().getName() + " onParseSuccess");
                } catch (AppHttpException e) {
                    onResponseError(e);
                }
            }
        });
    }
}
