package com.lanvivio.core.manager.network.request

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * A tracker report: its params posted as plain JSON to url; the answer is not read. With
 * useHttp the url is sent over http.
 */
open class AdTrackPostRequest(private val url: String, private val useHttp: Boolean) : AdDataRequest<Any>() {

    override fun getUrl(): String = if (useHttp) url.replaceFirst("https://", "http://") else url

    override fun getDataId(): Int = 103

    override fun interceptRequest(): Boolean = url.isEmpty()

    override fun needCommonParam(): Boolean = false

    override fun needEncode(): Boolean = false

    override fun getTypeOfT(): Type = object : TypeToken<Any>() {}.type
}
