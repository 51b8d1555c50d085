package com.lanvivio.base.sensor

import com.lanvivio.base.util.uploadSensorLog

/**
 * Time a stage of the layer's start or of a series request took.
 */
fun reportAdSdkStart(stage: String, costMs: Long, slotId: String?) {
    uploadSensorLog("adSdkStart", mapOf("stage" to stage, "cost" to costMs, "slotId" to slotId))
}

/**
 * The start time of the whole layer with what each ad source's setup took.
 */
fun reportAdSdkStart(slotId: String, stage: String, costMs: Long, sdkInitCost: Map<String, Long>) {
    uploadSensorLog(
        "adSdkStart",
        mapOf("stage" to stage, "cost" to costMs, "slotId" to slotId, "sdkInitCost" to sdkInitCost.toString())
    )
}

fun reportSlsError(code: Int, msg: String?) {
    uploadSensorLog("slsError", mapOf("code" to code, "msg" to msg))
}
