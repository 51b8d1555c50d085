/*
 * Base class for HTTP transports. Subclasses send get, post or upload calls and report through
 * deliverSuccess or deliverFailure to callback, and nothing happens if callback is null.
 * OkHttpRequester reads enabled to choose synchronous execution.
 */
package com.dz.foundation.network.requester

abstract class HttpRequester {
    var callback: ResultCallback? = null
    var enabled = false

    fun deliverSuccess(data: String?) {
        callback?.onSuccess(data)
    }

    fun deliverFailure(e: Exception) {
        callback?.onFail(e)
    }

    abstract fun upload(url: String, headers: Map<String, String>, paths: ArrayList<String>, tag: String)

    abstract fun cancel()

    abstract fun post(url: String, headers: Map<String, String>, params: String, tag: String)

    abstract fun get(url: String, headers: Map<String, String>, tag: String)


}
