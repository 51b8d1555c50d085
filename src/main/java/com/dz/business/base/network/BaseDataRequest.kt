/*
 * Base for business requests. It builds the URL from clientUrl plus the request path and packs
 * device, account and app state into one JSON header value. That header value and the body are
 * encrypted unless debug logging is on. Responses pass through decryptResponse, which replaces an
 * encrypted data string with the decrypted JSON object, and then parseModel, which deserialises
 * into T with Gson. A nonzero code becomes ResponseCodeException; other failures go through
 * handleError, and only those count toward DomainManager switching domains.
 */
package com.dz.business.base.network

import android.text.TextUtils
import com.dz.business.base.BaseGlobals
import com.dz.business.base.api.AccountService
import com.dz.business.base.api.UserService
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.utils.BaseConfigUtils
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.DeviceCompat
import com.dz.foundation.base.utils.JsonUtils2
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.NotificationUtils
import com.dz.foundation.network.DataRequest
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.network.requester.ResponseCodeException
import com.google.gson.Gson
import com.google.gson.internal.`$Gson$Types`
import org.json.JSONObject
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 用于定制业务请求头以及加解密相关。
 */
open class BaseDataRequest<T : HttpResponseModel<*>>() : DataRequest<T>() {

    /**
     * Gson target: the canonicalized responseType when set, else the first type argument of this
     * subclass's generic superclass, e.g. HttpResponseModel<OCPCInfo> for OcpcRequest.
     */
    private val type: Type?
        get() {
            val responseType = responseType

            return if (responseType != null) {
                `$Gson$Types`.canonicalize(responseType)
            } else {
                getTypeArgument(javaClass)
            }
        }

    override fun parseResponse(response: String): T {
        return parseModel(decryptResponse(response))
    }

    /**
     * The response is parsed as a JSONObject before the branch, so a non-JSON body throws in both
     * modes. In encrypted mode a non-empty data string is decrypted and must itself be a JSON
     * object; the envelope is then re-serialised.
     */
    fun decryptResponse(response: String): String {
        val json = JSONObject(response)
        return if (isEncrypted) {
            val encryptedData = json.optString("data")

            if (!TextUtils.isEmpty(encryptedData)) {
                json.remove(encryptedData)
                val decrypt = NetworkCrypto.decrypt(encryptedData)

                val dataJson = JSONObject(decrypt)
                json.put("data", dataJson)
            }

            json.toString()
        } else {
            response
        }
    }

    /**
     * Tied to debug logging: debug builds send and expect plain JSON, others encrypt; subclasses
     * may override per request.
     */
    open val isEncrypted: Boolean
        get() = !Logger.isDebugEnabled

    override fun buildUrl(): String {
        val path = path
        return AgreementUrls.clientUrl + "/" + path
    }

    fun parseModel(response: String): T {
        val type = type
        val gson = Gson()
        return gson.fromJson<T>(response, type)
    }

    /**
     * Values are collected as Any? and serialised once by JsonUtils2, so numbers stay JSON
     * numbers; the server gets them only inside datas, never as separate headers.
     */
    open override fun buildHeaders(): MutableMap<String, String> {
        val headers: MutableMap<String, Any?> = LinkedHashMap()
        headers["version"] = AppModule.getAppVersionName()
        headers["pname"] = AppModule.packageName
        headers["channelCode"] = BaseConfigUtils.getDeviceId()

        val sdkUtdid = BaseConfigUtils.getVisitorKey()
        headers["utdidTmp"] = sdkUtdid
        headers["token"] = AppDataKv.token

        headers["utdid"] = AppDataKv.utdid
        headers["os"] = "android"
        headers["osv"] = DeviceCompat.sdkVersion
        headers["brand"] = BaseConfigUtils.getBrand()
        headers["model"] = BaseConfigUtils.getDeviceModel()
        headers["manu"] = BaseConfigUtils.getManufacturer()
        headers["userId"] = AppDataKv.userId
        headers["launch"] = BaseGlobals.tag
        headers["mchid"] = BaseConfigUtils.getOaid()

        headers["nchid"]=BaseConfigUtils.getDeviceIdOrDefault()
        headers["session1"] = BaseConfigUtils.getSessionId()
        headers["session2"] = BaseConfigUtils.getAccessToken()
        headers["installTime"] = BaseConfigUtils.getInstallTime()

        headers["p"] = 46


        headers["sex"] = AppDataKv.personReadPref
        headers["launchNum"] = AppDataKv.launchNum
        headers["dayLaunchNum"] = BaseConfigUtils.getLaunchCount()
        // visitor is 1 when BaseConfigUtils reports not logged in; supportAd is 0 when
        // AccountService is absent or not logged in.
        headers["visitor"] = if (BaseConfigUtils.isNotLogin()) 1 else 0

        val accountInfoService = AccountService.get()
        headers["supportAd"] =
            if (accountInfoService != null && accountInfoService.isLoggedIn()) 1 else 0
        // push is 1 when notifications are enabled and 2 when disabled.
        headers["push"] = if (!NotificationUtils
            .areNotificationsEnabled(AppModule.application)
        ) 2 else 1
        // These two counters and changeChidDate are added only when positive, so zero or negative
        // values are omitted rather than sent.
        val noDd1002 = AppDataKv.noDd100
        if (noDd1002 > 0) {
            headers["noDd100"] = noDd1002
        }
        val noDd3002 = AppDataKv.noDd300
        if (noDd3002 > 0) {
            headers["noDd300"] = noDd3002
        }

        val changeChidDate = AppDataKv.changeChidDate

        if (changeChidDate > 0) {
            headers["changeChidDate"] = changeChidDate
        }

        val dataToken = JsonUtils2.toJson(headers)
        val encryptedHeaders: MutableMap<String, String> = LinkedHashMap()

        // Encrypted mode sends the ciphertext of the header JSON under datas along with an st key;
        // plain mode sends the raw JSON under datas with a different marker key.
        if (isEncrypted) {
            encryptedHeaders["datas"] = NetworkCrypto.encrypt(dataToken)
            encryptedHeaders["st"] = "YOUR_ENCRYPTED_MODE_TOKEN"
        } else {
            encryptedHeaders["datas"] = dataToken
            encryptedHeaders["ueixjkdu"] = "YOUR_PLAIN_MODE_TOKEN"
        }

        return encryptedHeaders
    }

    /**
     * Wraps transport or parse failures together with this request, so handleError can log them,
     * count them against the domain and notify UserService.
     */
    override fun onResponseError(e: Throwable) {
        super.onResponseError(e)
        val exception = RequestException(e, this)
        handleError(exception)
    }

    open val encodedParams: String
        get() = JsonUtils2.toJson(params)

    /**
     * A null or empty msg is replaced by a default message first, so the thrown exception always
     * carries text; e.g. code 9 with msg null throws code 9 with that default message.
     */
    @Throws(ResponseCodeException::class)
    override fun onResponseSuccess(model: T) {
        val code = model.code
        var msg = model.msg

        if (msg == null || msg.isEmpty()) {
            msg = "服务器错误请稍后再试"
        }

        if (code != 0) {
            // 失败
            throw ResponseCodeException(code, msg)
        }
        // Reached only for code 0; the failure count is reset after the superclass callback
        // returns.
        super.onResponseSuccess(model)
        DomainManager.resetErrorCount()
    }

    /**
     * Body is the params JSON, encrypted by NetworkCrypto when isEncrypted holds.
     */
    override fun buildBody(): String {
        val params = encodedParams
        val encryptedParams = if (isEncrypted) {
            NetworkCrypto.encrypt(params)
        } else {
            params
        }
        return encryptedParams
    }

    fun notifyErrorListener(e: RequestException) {
        UserService.get()?.onRequestError(e)
    }

    /**
     * Reads the uploadFile array from the params JSON; a missing array gives an empty list, and
     * each element must be a String or the cast throws.
     */
    override fun buildFiles(): ArrayList<String> {
        val params = encodedParams
        val json = JSONObject(params)
        val uploadList = json.optJSONArray("uploadFile") ?: return ArrayList()
        val uploadFileList = ArrayList<String>()
        for (i in 0 until uploadList.length()) {
            val uploadFile = uploadList.get(i) as String
            uploadFileList.add(uploadFile)
        }
        return uploadFileList
    }

    /**
     * Returns null when the direct superclass is not generic, e.g. a subclass of OcpcRequest sees
     * plain OcpcRequest.
     */
    fun getTypeArgument(clazz: Class<*>): Type? {
        val superclass = clazz.genericSuperclass
        return if (superclass is Class<*>) {
            null
        } else {
            `$Gson$Types`.canonicalize((superclass as ParameterizedType).actualTypeArguments[0])
        }
    }

    fun logError(e: RequestException) {
        Logger.e("DzDataRequest", "onError  " + javaClass.name + " message:" + e.message)
    }

    /**
     * A ResponseCodeException means the server answered, so it is not counted against the domain;
     * all other errors raise DomainManager's failure count before logging and notifying.
     */
    fun handleError(e: RequestException) {
        if (!e.isResponseCodeException()) {
            DomainManager.onRequestError()
        }
        logError(e)
        notifyErrorListener(e)
    }
}
