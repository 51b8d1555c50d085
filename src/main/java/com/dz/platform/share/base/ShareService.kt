package com.dz.platform.share.base

import android.app.Activity
import com.dz.foundation.base.service.DzServiceManager
import com.dz.module.bridge.api.ModuleService

/**
 * Describe: 分享服务
 * Both channels in one service; WXShareService offers the WeChat half alone.
 */
interface ShareService : ModuleService {

    companion object {
        /**
         * Looked up once on first companion access and cached, so getService() never repeats the
         * lookup.
         */
        private val service = DzServiceManager.getService(ShareService::class.java)

        fun getService(): ShareService? {
            return service
        }

        fun provider(): ShareService? = getService()
    }


    /**
     * 三方分享
     * @param activity
     * @param shareBean 分享参数
     */
    fun share(activity: Activity, shareBean: ShareBean, callback: ShareCallback)

    fun wxShare(activity: Activity, tag: String, shareBean: com.dz.platform.share.base.bean.ShareBean)

    fun qqShare(activity: Activity, tag: String, shareBean: com.dz.platform.share.base.bean.ShareBean)
}
