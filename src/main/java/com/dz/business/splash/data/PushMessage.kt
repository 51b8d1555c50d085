/*
 * Holds one push message. parseJson overwrites all five fields from a JSONObject and the clicked
 * flag the caller passes in.
 */
package com.dz.business.splash.data

import org.json.JSONObject

/**
 * 推送消息：厂商推送带来的 param（JSON）解析结果。
 */
class PushMessage {
    var pushId: String? = null
    var jobId: String = ""
    var type: String? = null
    var param: String? = null

    /** 是否由用户点击通知打开 */
    var clicked: Boolean = false

    /**
     * optString yields an empty string for a missing key, so every string field is overwritten
     * even when its key is absent.
     */
    fun parseJson(json: JSONObject, clicked: Boolean) {
        pushId = json.optString("pushId")
        jobId = json.optString("jobId")
        type = json.optString("type")
        param = json.optString("param")
        this.clicked = clicked
    }
}
