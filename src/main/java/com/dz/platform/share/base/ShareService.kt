package com.dz.platform.share.base

import android.app.Activity
import com.dz.foundation.base.service.DzServiceManager

/**
 * Describe: 分享服务
 */
interface ShareService {

    companion object {
        /**
         * Looked up once on first companion access and cached, so getService() never repeats the
         * lookup.
         */
        private val service = DzServiceManager.getService(ShareService::class.java)

        fun getService(): ShareService {
            return service
        }
    }


    /**
     * 三方分享
     * @param activity
     * @param shareBean 分享参数
     */
    fun share(activity: Activity, shareBean: ShareBean, callback: ShareCallback)
}
