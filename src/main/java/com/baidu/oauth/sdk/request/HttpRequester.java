package com.baidu.oauth.sdk.request;

import android.content.Context;
import android.os.Looper;

import com.baidu.net.http.HttpRequestInfo;
import com.baidu.net.http.LayoutCache;
import com.baidu.oauth.sdk.auth.BdSdk;
import com.baidu.oauth.sdk.common.SdkUtils;

import java.net.HttpCookie;
import java.util.HashMap;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Sends SDK HTTP requests through the shared LayoutCache client: get and requestWithCookies funnel
 * into doRequest, which checks context and network, builds an HttpRequestInfo, and hands the
 * client a ResponseHandler that runs on the main looper. The enabled flag is shared with
 * ResponseHandler and allows a single retry; it starts true, and once cleared, later failures on
 * this requester go straight to the callback unless it is set back.
 */
public class HttpRequester {
    public LayoutCache httpClient;
    public Context context;
    public boolean enabled=true;
    public HttpRequester() {
        this.httpClient = LayoutCache.getInstance();
        // getAppInfo throws if BdSdk.init has not run, so construction fails before init; context
        // is null only when the stored app info returns null.
        this.context = BdSdk.getAppInfo().getContext();
    }

    public static void handleFailure(HttpRequester requester, Callback2 callback, Throwable throwable, String errorMessage) {
        requester.notifyFailure(callback, throwable, errorMessage);
    }

    /**
     * Static accessors let ResponseHandler read and clear the retry flag; setEnabled returns the
     * value it was given.
     */
    public static boolean setEnabled(HttpRequester requester, boolean enalbed) {
        requester.enabled=enalbed;
        return enalbed;
    }

    public static boolean isEnabled(HttpRequester requester) {
        return requester.enabled;
    }

    public void get(final String url, final BaseRequest params, Callback2 callback) {
        requestWithCookies(url, params,null, null, callback);
    }

    public void requestWithCookies(final String url, final BaseRequest params, final List<HttpCookie> cookies, final String tag, Callback2 callback) {
        doRequest(url, params, null, cookies, tag, 0, callback);
    }

    public void doRequest(final String url, final BaseRequest params, final HashMap<String, String> headers, final List<HttpCookie> cookies, final String tag, final int flags, Callback2 callback) {
        // onStart fires before the checks, so a callback sees onStart, then onFailure and
        // onFinish, even when nothing is sent.
        callback.onStart();
        if (!checkPreconditions(callback)) {
            return;
        }
        this.httpClient.send(this.context, buildRequest(url,params,headers,cookies,tag,flags),
                new ResponseHandler(this, Looper.getMainLooper(), callback.isEnabled(), callback, url, params, headers, cookies, tag, flags));
    }

    public final void notifyFailure(Callback2 callback, Throwable throwable, String errorMessage) {
        // The code is -203 when the exception's simple class name is SSLPeerUnverifiedException,
        // otherwise -201, also for a null throwable; -203 doubles as the no-network code.
        callback.onFailure(throwable, throwable != null && SSLPeerUnverifiedException.class.getSimpleName().equals(throwable.getClass().getSimpleName()) ? -203
                : -201, errorMessage);
    }

    public final boolean checkPreconditions(Callback2 callback) {
        if (this.context == null) {
            callback.onFailure(null,-206, "SDK未初始化");
            callback.onFinish();
            return false;
        }
        if (!SdkUtils.isNetworkAvailable(this.context)) {
            callback.onFailure(null,-203, "网络异常");
            callback.onFinish();
            return false;
        }
        return true;
    }

    public final HttpRequestInfo buildRequest(String url,BaseRequest params,HashMap<String, String> headers,List<HttpCookie> cookies,String tag,int flags){
        HttpRequestInfo request = new HttpRequestInfo();
        request.url=url;
        request.params=params;
        request.headers=headers;
        request.cookies=cookies;
        request.tag=tag;
        request.flags=flags;
        return request;
    }
}
