/*
 * Stores configuration process-wide and turns it into certificate requests. getDzCert does nothing
 * until init has set the initialized flag. It then copies the stored fields and an optional md5
 * into the device map and hands the map to HttpRequester on a new background thread, with
 * encryption on. Results come back through OnRequestCallback on the main thread.
 */
package com.dz.platform.dzcert

import kotlin.concurrent.thread

object GetCertHelper {
    private var initialized = false
    private var pLine: Int? = null
    private var pName: String? = null
    private var appVersion: String? = null
    private var type: Int = 1
    private var userId: String? = null
    private var utdid: String? = null
    /** 设置是否开启debug ，true 输出调试logcat */
    fun setDebugMode(isDebug: Boolean) = Logger.setDebug(isDebug)
    /** 初始化
     * @param pline 必传参数
     * @param type 默认1 必传参数
     * @param pname 必传参数
     * @param appVersion 游戏版本号 必传
     * @param userId 用户ID 非必须
     * @param utdid 设备的唯一id 非必须
     */
    fun init(pline: Int, type: Int, pname: String, appVersion: String, userId: String? = null, utdid: String? = null){
        this.pLine = pline
        this.type = type
        this.pName = pname
        this.appVersion = appVersion
        this.userId = userId
        this.utdid = utdid
        initialized = true
    }

    fun getDzCert(md5: String?, callListener: OnRequestCallback) {
        // Without init the call only logs, and only in debug mode, before returning, so the
        // listener is never called.
        if(!initialized) {
           Logger.log("dzcert", "未调用初始化init()方法")
            return
        }
        val params = DeviceInfo2.getDeviceInfo()
        params["pline"] = pLine
        params["type"] = type
        params["pname"] = pName
        params["appVersion"] = appVersion
        // Null or empty userId, utdid and md5 are left out of the map instead of being sent as
        // blanks; utdid is sent under the key "utdidTmp".
        if (!userId.isNullOrEmpty()) params["userId"] = userId
        if (!utdid.isNullOrEmpty()) params["utdidTmp"] = utdid
        if (!md5.isNullOrEmpty()) params["md5"] = md5
        thread { HttpRequester().post3(params, callListener, true) }
    }

    // 获取证书响应回调
    interface OnRequestCallback {
        fun onError(code: Int, msg: String)
        fun onSuccess(content: String?, md5: String?)
    }
}
