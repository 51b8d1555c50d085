/*
 * Holds the fields an H5 network call sends. Gson fills callNo, method and queryParams, and
 * parseJson then copies the raw "body" value into bodyString.
 */
package com.dz.business.web.data

import com.dz.business.base.api.UserService
import com.dz.business.base.data.bean.BaseBean
import com.dz.foundation.base.utils.LogUtil
import com.google.gson.Gson
import org.json.JSONObject

class JSNetWorkRequestParam : BaseBean() {
    var callNo: String? = null
    var method: String? = null
    var queryParams: HashMap<String, String>? = null
    var bodyString: String? = null

    fun getBodyStr(): String {
        return bodyString ?: ""
    }

    /**
     * Returns a new instance and leaves this one unchanged. If Gson fails, it logs the error,
     * reports it through UserService and returns null.
     */
    fun parseJson(json: String): JSNetWorkRequestParam? {
        val res: JSNetWorkRequestParam? = try {
            LogUtil.log("Json2ObjUtil", "jsonParam = $json")
            Gson().fromJson(json, JSNetWorkRequestParam::class.java)
        } catch (e: Exception) {
            LogUtil.log("Json2ObjUtil", "toObjException = $e")
            UserService.get()?.reportError(e, json ?: "")
            null
        }
        res?.run {
            // Re-reads "body" with JSONObject, so a nested object arrives as its JSON text. A
            // missing body becomes an empty string.
            bodyString = JSONObject(json).optString("body", "")
        }
        return res
    }
}
