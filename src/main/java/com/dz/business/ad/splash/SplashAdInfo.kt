/*
 * Carries the details of one splash ad on top of AdInfoBase, adding a code-slot index and a merge
 * step that copies non-empty upload-host bean values onto base-class fields.
 */
package com.dz.business.ad.splash

import com.lanvivio.base.util.AdAppNameHelper.UploadHostBean
import com.dz.business.base.ad.data.AdInfoBase

/**
 * 开屏广告信息封装类
 */
class SplashAdInfo : AdInfoBase() {
    var idIndex: String? = "" // 当前代码位下标


    /**
     * 根据上报素材信息填充字段（为空的字段不覆盖）：
     * appName         -> adTitle
     * title           -> appId
     * packageName     -> placementId
     * images          -> extra
     * videoUrl        -> clickUrl
     * url             -> landingUrl
     * interactionType -> statusCode
     * requestId       -> reason
     */
    fun applyUploadHost(bean: UploadHostBean?) {
        bean ?: return
        // Null or empty strings are skipped here and below, so a value already set is never
        // replaced by a blank one.
        bean.appName?.takeIf { it.isNotEmpty() }?.let { adTitle = it }
        bean.title?.takeIf { it.isNotEmpty() }?.let { appId = it }
        bean.packageName?.takeIf { it.isNotEmpty() }?.let { placementId = it }
        bean.images?.takeIf { it.isNotEmpty() }?.let { extra = it.toString() }
        bean.videoUrl?.takeIf { it.isNotEmpty() }?.let { clickUrl = it }
        bean.url?.takeIf { it.isNotEmpty() }?.let { landingUrl = it }
        // This number is tested against 0, not null: 0 leaves statusCode as it was, and 2 sets it
        // to 2.
        bean.interactionType.takeIf { it != 0 }?.let { statusCode = it }
        bean.requestId?.takeIf { it.isNotEmpty() }?.let { reason = it }
    }
}
