/*
 * Sends sampled error events. reportErrorWithP drops each call unless a random draw falls under p.
 * reportCallbackOnFail routes a sky's failure through it, with a rate read from the key-value
 * store.
 */
package com.lanvivio.base.data.network

import com.lanvivio.base.Sky.Sky
import com.lanvivio.base.util.uploadSensorLog
import kotlin.random.Random

/**
 * Sampled error reports: each report is sent with probability p.
 */
object ErrorReporter {

    private const val EVENT = "adSdkError"

    @JvmOverloads
    fun reportErrorWithP(
        code: String,
        msg: String?,
        p: Float,
        sdk: String? = null,
        positionId: String? = null,
        slotId: String? = null,
        sid: String? = null,
        duration: Long? = null,
        fromCache: Long? = null,
        isSuccess: Long? = null,
        extra: String? = null,
        agentId: String? = null
    ) {
        // nextFloat lies in [0, 1), so p of 0 or less sends nothing and p above 1 sends every
        // report; with p 0.25 about one call in four goes out.
        if (Random.nextFloat() >= p) return
        val map = linkedMapOf<String, Any?>(
            "code" to code, "msg" to msg, "sdk" to sdk, "positionId" to positionId,
            "slotId" to slotId, "sid" to sid, "duration" to duration, "fromCache" to fromCache,
            "isSuccess" to isSuccess, "extra" to extra, "agentId" to agentId
        )
        uploadSensorLog(EVENT, map, toSls = false)
    }
}

/**
 * A sky's onFail, reported at the rate of CODE_CALL_BACK_ON_FAIL.
 */
fun reportCallbackOnFail(code: String?, msg: String?, positionId: String?, sky: Sky<*, *>?) {
    // The rate defaults to 0.000001, about one report in a million, unless the store holds another
    // value under this key.
    ErrorReporter.reportErrorWithP(
        "CODE_CALL_BACK_ON_FAIL",
        "$code $msg",
        com.lanvivio.base.util.sp.KVWrapper.get("CODE_CALL_BACK_ON_FAIL", 0.000001f),
        sky?.adSourceName,
        positionId,
        sky?.slotId,
        agentId = sky?.strategyInfo?.agent_id
    )
}
