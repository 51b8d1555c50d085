package com.dz.module.base.utils.network.engine.request;

import com.dz.module.base.utils.network.callback.NetCallback;

import java.util.HashMap;

/**
 * One HTTP call of a DataRequest: the request sets what to send, then doGet or doPost sends it and
 * reports to the callback; cancel aborts a call still running.
 */
public abstract class HttpRequest {
    protected String url;
    protected HashMap<String, Object> params;
    protected HashMap<String, String> headers;
    protected String tag;
    protected boolean sync;
    protected String postContent;
    protected HashMap<String, String> formBodyParams;
    protected NetCallback callback;

    public HttpRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    public HttpRequest setParams(HashMap<String, Object> params) {
        this.params = params;
        return this;
    }

    public HttpRequest setHeaders(HashMap<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public HttpRequest setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * When set, the call runs on the calling thread and the callback is called there.
     */
    public HttpRequest setSync(boolean sync) {
        this.sync = sync;
        return this;
    }

    public HttpRequest setPostContent(String postContent) {
        this.postContent = postContent;
        return this;
    }

    public HttpRequest setFormBodyParams(HashMap<String, String> formBodyParams) {
        this.formBodyParams = formBodyParams;
        return this;
    }

    public HttpRequest setCallback(NetCallback callback) {
        this.callback = callback;
        return this;
    }

    public abstract void doGet();

    public abstract void doPost();

    public abstract void cancel();
}
