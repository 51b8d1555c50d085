/*
 * Defines the base for one HTTP call. Subclasses supply the URL, headers, body, upload files and
 * response parsing, and this class sends them through its own OkHttpRequester: method 0 is GET, 2
 * is upload and any other value is POST. execute goes through doNetRequest, which builds the call
 * on an IO coroutine; the string response comes back through a ResultCallback that parses it,
 * offers it to DzNetWorkManager's interceptors and posts onSuccess or onError on the main thread.
 * Each run starts with doOnStart, which registers the request with DzNetWorkManager, and ends once
 * through doOnEnd, which fires onEnd and cancels the scope. executeSync does the same work on the
 * calling thread and returns a NetResult.
 */
package com.dz.foundation.network

import com.dz.foundation.base.meta.ParamsHolder
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.requester.HttpRequester
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.network.requester.ResponseCodeException
import com.dz.foundation.network.requester.ResultCallback
import com.dz.foundation.network.requester.okhttp.OkHttpRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONException
import java.lang.reflect.Type
import java.net.URLEncoder

/**
 * 描述: 请求抽象基类，封装完整的请求生命周期
 *
 * DataRequest 是网络层的核心单元，负责：
 * - 构建请求参数（URL、请求头、请求体）
 * - 发起异步/同步请求
 * - 解析响应数据
 * - 分发成功/失败回调及拦截器回调
 * - 请求生命周期管理（绑定协程作用域，结束时自动清理）
 *
 * ## 使用方式
 *
 * 继承本类并实现抽象方法，然后设置回调并调用 [execute]：
 * ```
 * val request = UserInfoRequest()
 * request.onSuccess = { userInfo -> }
 * request.onError = { error -> }
 * request.execute()
 * ```
 */
abstract class DataRequest<T> : ParamsHolder {

    /**
     * 请求方式：0 为 GET，1 为 POST，2 为上传文件
     */
    protected var method = 1

    /**
     * 请求 URL，非空时优先于 [buildUrl] 的结果
     */
    protected var url: String? = null

    /**
     * 请求路径
     */
    protected var path: String? = null

    /**
     * 请求参数，GET 请求时拼接到 URL 上
     */
    override val params: MutableMap<String, Any> = mutableMapOf()
    /**
     * 请求发出前在 IO 线程执行的挂起钩子
     */
    var beforeHook: (suspend (DataRequest<*>) -> Unit)? = null

    /**
     * 响应类型
     */
    var responseType: Type? = null

    /**
     * 请求成功结果回调
     */
    var onSuccess: ((result: T) -> Unit)? = null
    /**
     * 请求失败结果回调
     */
    var onError: ((error: RequestException) -> Unit)? = null
    /**
     * 请求开始回调
     */
    var onStart: (() -> Unit)? = null
    /**
     * 请求结束回调
     */
    var onEnd: (() -> Unit)? = null
    /**
     * 请求标签，供 [com.dz.foundation.network.DzNetWorkManager] 按标签批量取消请求
     */
    var tag: String = ""

    /**
     * Each DataRequest owns its requester, so cancelling it stops only this request's call.
     */
    private val requester: HttpRequester = OkHttpRequester()

    /**
     * 请求绑定的协程作用域，每次 [doNetRequest] 会取消旧作用域并重建，
     * 请求结束时在 [cleanup] 中取消。
     */
    private var scope: CoroutineScope = MainScope()

    /**
     * 请求是否已结束（成功/失败/取消），防止重复结束；[doOnStart] 时重置为 false。
     */
    private var ended: Boolean = false

    /**
     * The url, path and method setters return this so they can be chained, as invokeApi does while
     * reading annotations.
     */
    fun url(url: String): DataRequest<T> {
        this.url = url

        return this

    }

    fun path(s: String?): DataRequest<T> {
        path = s
        return this
    }

    fun method(i: Int): DataRequest<T> {
        method = i
        return this
    }

    /**
     * A null or blank url counts as unset, so a request built with url("") falls back to the
     * subclass's buildUrl.
     */
    fun resolveUrl(): String {
        return if (!url.isNullOrBlank()) {
            url!!
        } else {
            buildUrl()
        }
    }

    protected abstract fun buildUrl(): String
    protected abstract fun buildHeaders(): MutableMap<String, String>
    /**
     * buildBody is called for every method, but only the POST branch sends its result.
     */
    protected abstract fun buildBody(): String
    /**
     * Any Throwable thrown here, not only JSONException, is caught by the callbacks and routed to
     * onFail.
     */
    @Throws(JSONException::class)
    protected abstract fun parseResponse(response: String): T

    /**
     * 上传文件列表，子类提供待上传的本地文件路径（[HttpRequester.upload] 的入参）。
     */
    protected abstract fun buildFiles(): ArrayList<String>

    /**
     * 异步请求
     */
    fun doNetRequest(callback: ResultCallback) {
        //防止重复调用时堆积旧的跑着的任务
        requester.cancel()
        // Cancelling the old scope drops coroutines still queued from a previous run, such as a
        // late onSuccess post, before a fresh scope is created.
        scope.cancel()
        scope = MainScope()
        // doOnStart must come after the new scope is assigned, because it launches into scope.
        doOnStart()
        scope.launch(Dispatchers.IO) {
            // The hook runs before the URL, headers and body are built, so changes it makes to the
            // request are seen by the build calls below.
            beforeHook?.invoke(this@DataRequest)
            val url = resolveUrl()
            val header = buildHeaders()
            val body = buildBody()
            requester.callback = callback
            requester.enabled = false
            // Only GET gets params appended; upload sends the raw URL with buildFiles(), and every
            // other method value, including the default 1, falls through to POST.
            if (this@DataRequest.method == 0) {
                requester.get(appendParams(url), header, tag)
            } else if (this@DataRequest.method == 2) {
                requester.upload(url, header, buildFiles(), tag)
            } else {
                requester.post(url, header, body, tag)
            }
        }
    }

    fun appendParams(url: String): String {
        var url = url
        try {
            val sb = StringBuilder()
            val iterator = params.keys.iterator()
            while (iterator.hasNext()) {
                val key = iterator.next()
                // Each value goes through toString and form encoding, e.g. params {q="a b", n=1}
                // on "base/a" gives "base/a?q=a+b&n=1&", keeping the trailing ampersand.
                sb.append(key + "=" + URLEncoder.encode(params[key].toString(), "UTF-8") + "&")
            }
            if (!url.contains("?")) {
                url = "$url?"
            }
            url = "$url$sb"
        } catch (e: Exception) {

        }
        // url is reassigned only after the loop finishes, so if encoding throws the URL is
        // returned unchanged.
        return url
    }

    /**
     * ended is reset and the request registered inside a main-thread coroutine, so neither has
     * happened yet when doOnStart returns.
     */
    fun doOnStart() {
        scope.launch(Dispatchers.Main) {
            onStart?.invoke()
            ended = false
            DzNetWorkManager.addRequest(this@DataRequest)
        }
    }

    /**
     * 同步请求
     */
    fun executeSync(): NetResult<T> {
        // data and error are set only from inside the callback, so both stay null when an
        // interceptor consumes the parsed model.
        val result = NetResult<T>()
        val callback = object : ResultCallback {
            override fun onFail(e: Throwable) {
                result.error = RequestException(e, this@DataRequest)
            }

            override fun onSuccess(response: String?) {
                if (response.isNullOrBlank()) {
                    onFail(Exception("响应数据为空"))
                    return
                }
                try {
                    val model = parseResponse(response)
                    if (DzNetWorkManager.interceptSuccess(this@DataRequest, model)) {
                        return
                    }
                    result.data = model
                } catch (e: Throwable) {
                    onFail(e)
                }
            }
        }
        requester.cancel()
        doOnStart()
        val m = method
        val url = resolveUrl()
        val header = buildHeaders()
        val body = buildBody()
        requester.callback = callback
        // result is returned right after the requester call, so it holds data or error only if the
        // requester ran the callback before returning.
        requester.enabled = true
        if (m == 0) {
            requester.get(appendParams(url), header, tag)
        } else if (m == 2) {
            requester.upload(url, header, buildFiles(), tag)
        } else {
            requester.post(url, header, body, tag)
        }
        doOnEnd()
        return result
    }

    open fun execute() {
        doNetRequest(object : ResultCallback {

            override fun onFail(e: Throwable) {
                LogUtil.Logger.printStackTrace(e)
                // Interceptors see the error before onResponseError posts onError to the caller.
                DzNetWorkManager.dispatchError(RequestException(e, this@DataRequest))
                onResponseError(e)
            }

            override fun onSuccess(model: String?) {
                if (model.isNullOrBlank()) {
                    onFail(Exception("响应数据为空"))
                    return
                }
                try {
                    val result = parseResponse(model)
                    // When an interceptor consumes the model, the request ends without onSuccess
                    // being called.
                    if (DzNetWorkManager.interceptSuccess(this@DataRequest, result)) {
                        doOnEnd()
                        return
                    }
                    onResponseSuccess(result)
                } catch (e: Throwable) {
                    onFail(e)

                }
            }

        })
    }

    /**
     * cancel goes through doOnEnd, so onEnd still fires once and the request is removed from
     * DzNetWorkManager.
     */
    fun cancel() {
        //已结束则忽略，避免对已取消的 scope 重复操作
        if (ended) {
            return
        }
        requester.cancel()
        doOnEnd()
    }

    /**
     * 标记请求结束，触发 onEnd 回调，并清理 scope、移除 DzNetWorkManager 注册。
     * 通过 [ended] 保证只执行一次，避免重复结束导致回调被触发多次。
     */
    protected fun doOnEnd() {
        if (ended) {
            return
        }
        // ended is set at once rather than inside the coroutine, so a second doOnEnd call before
        // the post runs returns early.
        ended = true
        scope.launch(Dispatchers.Main) {
            onEnd?.invoke()
            cleanup()
        }
    }

    protected open fun onResponseError(e: Throwable) {
        // The post goes through scope, so once cleanup has cancelled it, a response arriving after
        // cancel delivers no callback.
        scope.launch(Dispatchers.Main) {
            onError?.invoke(RequestException(e, this@DataRequest))
            doOnEnd()
        }
    }

    @Throws(ResponseCodeException::class)
    protected open fun onResponseSuccess(result: T) {
        scope.launch(Dispatchers.Main) {
            onSuccess?.invoke(result)
            doOnEnd()
        }
    }

    protected fun cleanup() {
        DzNetWorkManager.removeRequest(this)
        // This runs inside a coroutine of scope itself; cancelling here discards anything still
        // queued on it.
        scope.cancel()
    }
}
