/*
 * Wraps any request failure together with the DataRequest that caused it. The cause passed to the
 * constructor is turned into an error code, a user-facing message and flags, and every one of
 * these inspects that cause.
 */
package com.dz.foundation.network.requester

import android.net.ParseException
import android.text.TextUtils
import com.dz.foundation.network.DataRequest
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException

/**
 * 请求异常
 */
class RequestException(e: Throwable?, val dataRequest: DataRequest<*>) : Exception(e) {
    var errorCode: Int? = null

    /**
     * Only HttpCodeException and ResponseCodeException carry codes, so for any other cause,
     * including null, errorCode stays null. For example, HttpCodeException(404, ...) gives
     * errorCode 404.
     */
    init {
        when (e) {
            is HttpCodeException -> errorCode = e.code
            is ResponseCodeException -> errorCode = e.code
        }
    }

    override val message: String
        get() {
            val e = cause
            var seMsg: String = "网络异常，请稍后重试"
            // JSON and parse errors put the cause's message in front of the default text.
            // IOException and its subclasses, and HTTP status errors, keep the default text. Any
            // other cause with a non-empty message, such as a ResponseCodeException, shows that
            // message instead.
            if (e is JSONException || e is ParseException) {
                seMsg = e?.message + seMsg
            } else if (e is ConnectException || e is SocketTimeoutException || e is UnknownHostException || e is IOException || e is HttpCodeException) {
                // 网络类异常使用默认提示
            } else if (!TextUtils.isEmpty(e?.message)) {
                seMsg = e?.message!!
            }
            return seMsg
        }

    /**
     * 是否是网络问题，本地网络未连接
     */
    val isNetWorkError: Boolean
        get() {
            val e = cause
            return e is ConnectException || e is SocketTimeoutException || e is UnknownHostException || e is InterruptedIOException || e is SSLException
        }

    /***
     * 是否是系统非200的异常
     */
    val isHttpCodeException: Boolean get() = cause is HttpCodeException

    companion object {
        private const val REQUEST_TIMEOUT: Int = 408
        private const val UNAUTHORIZED: Int = 401
        private const val FORBIDDEN: Int = 403
        private const val NOT_FOUND: Int = 404
        private const val INTERNAL_SERVER_ERROR: Int = 500
        private const val BAD_GATEWAY: Int = 502
        private const val SERVICE_UNAVAILABLE: Int = 503
        private const val GATEWAY_TIMEOUT: Int = 504
    }

    fun isResponseCodeException(): Boolean {
        return cause is ResponseCodeException
    }
}
