/*
 * Implements ShareService by handing every WeChat share to WxShareHelper. The old-style bean is
 * translated into the newer ShareBean first. QQ requests are only logged.
 */
package com.dz.platform.share.impl

import android.app.Activity
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.share.base.ShareBean
import com.dz.platform.share.base.ShareCallback
import com.dz.platform.share.base.ShareService
import com.dz.platform.share.impl.wx.WxShareHelper

class ShareServiceImpl : ShareService {


    override fun share(activity: Activity, shareBean: ShareBean, callback: ShareCallback) {
        // Passes the bean's own platform and the caller's callback through, so the result is
        // reported through that callback.
        WxShareHelper.share(activity, shareBean.platform, shareBean, callback)
    }

    override fun isAvailable(): Boolean = true

    /**
     * Old-style share: tag carries the WeChat app id.
     */
    override fun wxShare(activity: Activity, tag: String, shareBean: com.dz.platform.share.base.bean.ShareBean) {
        // Field-by-field copy from the old bean, with the scene and type remapped below.
        val bean = ShareBean().apply {
            appId = tag
            // Only SHARE_FRIEND_CIRCLE maps to the timeline scene. Every other shareType value,
            // including unknown ones, maps to the friend scene.
            shareScene = if (shareBean.shareType == com.dz.platform.share.base.bean.ShareBean.SHARE_FRIEND_CIRCLE) {
                ShareBean.SCENE_TIMELINE
            } else {
                ShareBean.SCENE_FRIEND
            }
            // Only SHARE_IMG content becomes an image share. Any other contentType is sent as a
            // web link.
            shareType = if (shareBean.contentType == com.dz.platform.share.base.bean.ShareBean.SHARE_IMG) {
                ShareBean.TYPE_IMAGE
            } else {
                ShareBean.TYPE_WEB
            }
            title = shareBean.title
            content = shareBean.description
            link = shareBean.shareUrl
            imgUrl = shareBean.imgUrl
            bitmap = shareBean.shareBitmap
        }
        // Platform and callback are both null, so nothing reports the outcome back to this caller.
        WxShareHelper.share(activity, null, bean, null)
    }

    /**
     * The app carries no QQ SDK, so a QQ share is not sent.
     */
    override fun qqShare(activity: Activity, tag: String, shareBean: com.dz.platform.share.base.bean.ShareBean) {
        // The call is only logged at debug level, and the caller receives no result.
        LogUtil.d("ShareServiceImpl", "QQ share is not offered")
    }
}
