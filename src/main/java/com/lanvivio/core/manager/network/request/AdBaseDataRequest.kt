/*
 * Base class for ad data requests posted to the base URL's series endpoint with a User-Agent
 * header. On the way out, getOriginPostContent merges common parameters with the request's params
 * into one JSON body, and buildPostContent encrypts it when reqNeedEncode says so. On the way
 * back, parseResponse decrypts the data field if respNeedDecode agrees and has Gson build T. Gson
 * uses the type from getResponseType or, failing that, from the subclass's generic superclass.
 * onResponseSuccess passes only code 0 on and turns every other code into an AppException.
 * Subclasses supply the three boolean hooks.
 */
package com.lanvivio.core.manager.network.request

import android.text.TextUtils
import android.webkit.WebSettings

import com.lanvivio.getHostInfoGetter
import com.lanvivio.base.data.bean.error.ErrorCode
import com.lanvivio.base.data.network.AppException
import com.lanvivio.base.data.network.UrlConfig
import com.lanvivio.base.util.ApplicationHolder
import com.lanvivio.base.util.GetKeyUtil
import com.lanvivio.base.util.JsonUtils
import com.lanvivio.base.util.SecurityUtil
import com.lanvivio.common.data.enm.ErrorCode1
import com.lanvivio.common.util.DzLog
import com.lanvivio.common.util.network.engine.ResponseErrorCodeException
import com.lanvivio.core.manager.network.engine.CommonParamUtil
import com.lanvivio.network.DataRequest
import com.google.gson.Gson
import com.google.gson.internal.`$Gson$Types`

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import org.json.JSONException
import org.json.JSONObject

abstract class AdBaseDataRequest<T: AdBaseModel2<*>> : DataRequest<T>() {

    override fun getUrl(): String = getBaseUrl() + "/api/v2/series"

    fun getBaseUrl(): String {
        return UrlConfig.getBaseUrl(false, false)
    }

    override fun getHeader(): Map<String, String> {
        return mapOf("User-Agent" to getUserAgent())
    }

    override fun onResponseError(e: Throwable) {
        super.onResponseError(e)
    }

    override fun onResponseSuccess(model: T) {
        // The position id reported in errors is the first element of the adslot_ids param, and it
        // is null unless that param is a List whose first item is a String.
        val adslotIds = getParams()["adslot_ids"] as? List<*>
        val adslotId = adslotIds?.firstOrNull() as? String

        // The code is compared as text; for example, a numeric 0 becomes "0" and counts as
        // success.
        val code = model.code.toString()
        val msg = model.msg
        if (code == "0") {
            super.onResponseSuccess(model)
        } else if (code == "70000" || msg == "no ad") {
            throw AppException(ResponseErrorCodeException(code, msg))
                .setErrorCode(ErrorCode.NO_SKY_FILLING_ERROR.getCodeStr())
                .setErrorMessage(msg)
                .setPositionId(adslotId)
                .setSid(model.sid)
        } else if (code == "20001" || msg == "slot is closed") {
            //广告位关闭
            throw AppException(ResponseErrorCodeException(code, msg))
                .setErrorCode(ErrorCode.SLOT_IS_CLOSED_ERROR.getCodeStr())
                .setErrorMessage(msg)
                .setPositionId(adslotId)
                .setSid(model.sid)
        } else {
            // Any other code becomes a generic response-code error that carries the raw code as
            // its sub code; unlike the branches above, no message is set.
            throw AppException(ResponseErrorCodeException(code, msg))
                .setErrorCode(ErrorCode1.RESPONSE_CODE_ERROR.getCodeStr())
                .setErrorSubCode(code)
                .setPositionId(adslotId)
                .setSid(model.sid)
        }
    }

    fun parse(str: String): T {

        val type: Type? = getType()

        return Gson().fromJson(str, type)
    }

    open fun getType(): Type? {
        // An explicit response type wins; the generic superclass is only consulted when
        // getResponseType returns null.
        val responseType = getResponseType()
        return if (responseType != null) {
            `$Gson$Types`.canonicalize(responseType)
        } else {
            getSuperclassTypeParameter(javaClass)
        }
    }

    override fun buildPostContent(): String {

        val originBody = getOriginPostContent()

        val key = GetKeyUtil.getNetRequestKey()

        //加密行为
        val body = if (reqNeedEncode()) {
            SecurityUtil.getInstance()
                .encode(key, originBody, "4")
        } else originBody

        // The log shows the plain body even when the returned body is encrypted.
        DzLog.d("SkyLoader", "buildPostContent()-> url:${url} body:$originBody")

        return body
    }

    override fun buildUploadContent(): java.util.ArrayList<String> {
        val originBody = getOriginPostContent()

        // A body without an uploadFile array yields an empty list; every element must be a String
        // or the cast throws.
        val uploadFileArr = JSONObject(originBody)
            .optJSONArray("uploadFile")
            ?: return arrayListOf()

        val uploadFiles = arrayListOf<String>()

        for (i in 0 until uploadFileArr.length()) {
            uploadFiles.add(uploadFileArr.get(i) as String)
        }

        return uploadFiles
    }

    @Throws(JSONException::class)
    override fun parseResponse(response: String): T {
        //解密行为
        val decodedText = getDecodedText(response)

        return parse(decodedText)
    }

    @Throws(JSONException::class)
    fun getDecodedText(response: String): String {
        var decodedText = response

        // The response must be a JSON object, or a JSONException propagates to parseResponse.
        val jsonObject = JSONObject(response)

        if (respNeedDecode(jsonObject)) {
            // Only code 0 responses are decrypted; an empty data string leaves data untouched, but
            // the envelope is still reserialized.
            if (jsonObject.optInt("code") == 0) {
                val optString = jsonObject.optString("data")
                var dataStr: String? = null
                if (optString.isNotEmpty()) {
                    dataStr = optString
                }
                if (dataStr != null) {
                    decodedText = SecurityUtil.getInstance().decode(
                        GetKeyUtil.getNetRequestKey(),
                        dataStr, "1"
                    )

                    // The decrypted text must itself be a JSON object; it replaces data in place,
                    // so the full envelope with plain data is returned.
                    jsonObject.put("data", JSONObject(decodedText))
                }
                decodedText = jsonObject.toString()
            }
        }

        return decodedText
    }

    open fun getOriginPostContent(): String {

        // If building or merging throws, the error is logged and the body stays "{}".
        var resultJsonStr = "{}"

        try {
            val commonBody = if (needCommonBodyParam()) {
                CommonParamUtil.getInstance().getParamJson()
            } else "{}"

            val commonBodyJson = JSONObject(commonBody)

            //追加请求参业务参数
            val bodyJsonString = JsonUtils.objectToJson(getParams())
            bodyJsonString?.let {
                val bodyJson = JSONObject(it)
                val keys = bodyJson.keys()

                while (keys.hasNext()) {
                    val key = keys.next()
                    // Business params are copied last, so on a shared key they overwrite the
                    // common value.
                    commonBodyJson.put(key, bodyJson.get(key))
                }
            }

            resultJsonStr = commonBodyJson.toString()

        } catch (e: Exception) {
            DzLog.e("SkyLoader", e)
        }

        return resultJsonStr
    }

    private fun getSuperclassTypeParameter(subclass: Class<*>): Type? {
        val superclass = subclass.genericSuperclass
        // A subclass that extends this class without type arguments has a raw superclass, so no
        // type can be read and null is returned.
        if (superclass is Class<*>) {
            return null
        }
        val parameterized = superclass as ParameterizedType
        // The first type argument is T when the subclass extends this class directly with a
        // concrete model type.
        return `$Gson$Types`.canonicalize(parameterized.actualTypeArguments[0])
    }

    private fun getUserAgent(): String {

        val userAgent = getHostInfoGetter().getUserAgent()
        var ua = userAgent

        // An empty host user agent falls back to the WebView default; if that call throws, the
        // original empty value is kept.
        if (TextUtils.isEmpty(ua)) {
            DzLog.e("SkyLoader", "业务测获取到的ua为空！${this::class.java.simpleName}")
            try {
                ua = WebSettings.getDefaultUserAgent(ApplicationHolder.get())
            } catch (e: Exception) {
                ua = userAgent
            }
        }

        return ua
    }


    /**
     * Decides whether CommonParamUtil's common parameters form the base of the request body.
     */
    abstract fun needCommonBodyParam(): Boolean

    abstract fun reqNeedEncode(): Boolean

    /**
     * Receives the raw response object so a subclass can decide per response whether data is
     * encrypted.
     */
    abstract fun respNeedDecode(jsonObject: JSONObject): Boolean

}
