/*
 * Builds JSON error reports for several failure kinds and sends each one as an "appError" sensor
 * log event. Each public report method fills a JSONObject with a sub-code, an error message and,
 * where an exception is passed in, its stack trace. If building the JSON throws, the method logs
 * the exception and still hands the object to reportError. reportError puts the JSON text in a
 * string map under a fixed outer code, which is the same for every report. So only the sub-code
 * inside the message tells one failure kind from another.
 */
package com.lanvivio.base.data.network

import android.util.Log
import com.lanvivio.base.util.uploadSensorLog
import com.lanvivio.common.util.DzLog
import java.util.HashMap
import org.json.JSONObject

object ErrorUploader {
    private const val EVENT_APP_ERROR = "appError"
    private const val SUB_CODE_SDK_INIT_FAIL = "1000004"
    const val SUB_CODE_WIN_TRACKER_REPLACE_EXCEPTION = "1000006"

    /**
     * The caller supplies the sub-code here, unlike the other report methods. A null e gives an
     * empty "stack" string from Log.getStackTraceString.
     */
    fun reportToSentry(code: String, msg: String?, e: Throwable?) {
        val json = JSONObject()
        try {
            DzLog.e("SkyLoader", "$msg $code")
            json.put("errorMsg", msg)
            json.put("code", code)
            json.put("stack", Log.getStackTraceString(e))
        } catch (ee: Exception) {
            DzLog.e("SkyLoader", ee)
        }
        // Runs even when a put threw, so a partly filled object can still be uploaded.
        reportError(json)
    }

    fun reportSdkInitFailException(errorMsg: String) {
        val json = JSONObject()
        try {
            json.put("code", SUB_CODE_SDK_INIT_FAIL)
            json.put("errorMsg", errorMsg)
        } catch (e: Exception) {
            DzLog.e("SkyLoader", e)
        }
        reportError(json)
    }

    fun reportTrackerNoReplaceError(errorMsg: String?) {
        val json = JSONObject()
        try {
            json.put("code", SUB_CODE_TRACKER_NO_REPLACE)
            json.put("errorMsg", errorMsg)
        } catch (e: Exception) {
            DzLog.e("SkyLoader", e)
        }
        reportError(json)
    }

    fun reportSdkNotInitException(e: Exception, isInitSuccess: Boolean) {

        val json = JSONObject()
        try {
            json.put("code", SUB_CODE_SDK_NOT_INITIALIZE)
            // Joins the exception message with the init flag, for example "boom
            // isInitSuccess:false".
            json.put("errorMsg", "${e.message} isInitSuccess:$isInitSuccess")
            json.put("stack", Log.getStackTraceString(e))
        } catch (ee: Exception) {
            DzLog.e("SkyLoader", ee)
        }
        reportError(json)
    }

    private const val SUB_CODE_SDK_NOT_INITIALIZE = "1000003"
    fun reportActivityPauseError(e: Exception) {
        val json = JSONObject()
        try {
            json.put("code", SUB_CODE_ACTIVITY_PAUSE_ERROR)
            json.put("errorMsg", e.message)
            json.put("stack", Log.getStackTraceString(e))
        } catch (ee: Exception) {
            DzLog.e("SkyLoader", ee)
        }
        reportError(json)
    }

    /**
     * Every report ends here: "code" is always the outer code, and "message" holds the whole
     * serialized JSON, sub-code included.
     */
    private fun reportError(json: JSONObject) {
        val map = HashMap<String, String>()
        map["code"] = CODE_COMMERCIALIZE_SDK//商业化
        map["message"] = json.toString()
        uploadSensorLog(EVENT_APP_ERROR, map)
    }

    fun reportNumberFormatException(e: Exception, origin: Double, priceDiscount: Double,
                                            ecpmWithDiscount: Double) {
        val json = JSONObject()
        try {
            json.put("code", SUB_CODE_NUMBER_FORMAT_EXCEPTION)
            // A null message prints as text, for example "null origin:1.5 priceDiscount:0.8
            // ecpmWithDiscount:1.2".
            json.put("errorMsg", "${e.message} origin:$origin priceDiscount:$priceDiscount ecpmWithDiscount:$ecpmWithDiscount")
            json.put("stack", Log.getStackTraceString(e))
        } catch (ee: Exception) {
            DzLog.e("SkyLoader", ee)
        }
        reportError(json)
    }

    /**
     * Sub-codes 1000001 to 1000005 each belong to exactly one report method shown here.
     */
    private const val SUB_CODE_TRACKER_NO_REPLACE = "1000005"
    private const val SUB_CODE_ACTIVITY_PAUSE_ERROR = "1000001"
    private const val SUB_CODE_NUMBER_FORMAT_EXCEPTION = "1000002"

    private const val CODE_COMMERCIALIZE_SDK = "7"

}
