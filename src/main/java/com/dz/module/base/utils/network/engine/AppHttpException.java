/*
 * Wraps a failed request's cause together with the DataRequest it came from, and turns that cause
 * into a user-facing message. The constructor keeps the server error code when the cause is a
 * ResponseErrorCodeException. getMessage picks its text by cause type, and isNetWorkError
 * separates connectivity failures from parse, server and other errors. Because it extends
 * Throwable rather than Exception, it is a checked type.
 */
package com.dz.module.base.utils.network.engine;

import android.net.ParseException;
import android.text.TextUtils;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

public class AppHttpException extends Throwable {
    private DataRequest dataRequest;
    private String responseErrorCode;

    public AppHttpException(Throwable throwable, DataRequest dataRequest) {
        super(throwable);
        this.dataRequest = dataRequest;
        if (throwable instanceof ResponseErrorCodeException) {
            responseErrorCode = ((ResponseErrorCodeException) throwable).getCode();
        }
    }

    public DataRequest getDataRequest() {
        return dataRequest;

    }

    @Override
    public String getMessage() {
        Throwable t = getCause();
        String msg;
        // JSON and parse errors keep the cause's own message and append a parse-error suffix to
        // it.
        if ((t instanceof JSONException) || (t instanceof ParseException)) {
            msg = t.getMessage() + "解析错误";
        } else if (t instanceof ConnectException) {
            msg = "网络连接失败,请检查网路设置";
        } else if (t instanceof SocketTimeoutException) {
            msg = "网络连接超时";
        } else if (t instanceof UnknownHostException) {
            msg = "网络不可用,请检测网络设置";
        } else if (t instanceof IOException) {
            msg = " 服务器繁忙请重试";
        } else if (t instanceof ResponseErrorCodeException) {
            msg = "服务器繁忙,请重试.code:" + ((ResponseErrorCodeException) t).getCode();
        } else {
            msg = t.getMessage();
            if (TextUtils.isEmpty(msg))
                msg = "请求异常";
        }
        return msg;
    }

    public String getResponseErrorCode() {
        return responseErrorCode;
    }

    /**
     * Only the three connectivity types count; a plain IOException or a server error code returns
     * false.
     */
    public boolean isNetWorkError() {
        Throwable t = getCause();
        if (t instanceof ConnectException) {
            // 网络连接失败,请检查网路设置
            return true;
        } else if (t instanceof SocketTimeoutException) {
            // 网络连接超时
            return true;
        } else if (t instanceof UnknownHostException) {
            // 网络不可用,请检测网络设置
            return true;
        }
        return false;
    }

    public boolean isResponseErrorCodeException() {
        return getCause() instanceof ResponseErrorCodeException;
    }

    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;
}
