/*
 * Relays network client results to a Callback2 and keeps every request argument so it can resend
 * the same request. onStart is empty since doRequest already calls the callback's onStart itself,
 * and a retry calls it again.
 */
package com.baidu.oauth.sdk.request;

import android.os.Looper;

import com.baidu.net.http.HttpResponseHandler;
import com.baidu.net.http.HttpStatusException;

import java.util.HashMap;
import java.util.List;

public class ResponseHandler extends HttpResponseHandler {
    public ResponseHandler(HttpRequester requester, Looper looper, boolean readResponseBody, Callback2 cb, String url, BaseRequest requestParams, HashMap headers, List cookies, String backupTag, int flags) {
        super(looper, readResponseBody);
        this.requester = requester;
        this.callback = cb;
        this.url = url;
        this.params = requestParams;
        this.headers = headers;
        this.cookies = cookies;
        this.tag = backupTag;
        this.flags = flags;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {
        this.callback.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, String response, HashMap<String, String> headers) {
        this.callback.onSuccess(statusCode, response, headers);
    }

    @Override
    public void onFailure(Throwable e, String errorResponse) {
        // A 304 status clears the requester's flag first, so that response is reported without a
        // retry.
        if (e instanceof HttpStatusException && ((HttpStatusException) e).statusCode == 304) {
            HttpRequester.setEnabled(this.requester, false);
        }
        // Retry once while the requester still allows it
        if (HttpRequester.isEnabled(this.requester)) {
            // Clearing before resending makes this the only retry: a failure followed by a second
            // failure gives one resend and one onFailure, with the callback's onStart run twice.
            HttpRequester.setEnabled(this.requester, false);
            this.requester.doRequest(this.url, this.params, this.headers, this.cookies, this.tag, this.flags, this.callback);
            return;
        }
        // Ends in notifyFailure, which maps the exception to -203 or -201 before calling
        // onFailure.
        HttpRequester.handleFailure(this.requester, this.callback, e, errorResponse);
    }

    final Callback2 callback;
    final List cookies;
    final int flags;
    final HashMap headers;
    final BaseRequest params;
    final HttpRequester requester;
    final String tag;
    final String url;
}
