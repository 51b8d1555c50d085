/*
 * Sends a ShareBean to WeChat through its open SDK. share asks buildMessage for a message that
 * fits shareType, then registers the app id and checks that WeChat is installed. It then sends a
 * request whose scene follows shareScene. buildMessage adds a thumbnail from thumbOf to web shares
 * only.
 */
package com.dz.platform.share.impl.wx

import android.app.Activity
import android.graphics.Bitmap
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.share.base.ShareBean
import com.dz.platform.share.base.ShareCallback
import com.dz.platform.share.base.ShareErrorData
import com.dz.platform.share.base.ShareMsgAction
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 通过微信开放 SDK 分享；只在无法发出时回调 callback
 */
object WxShareHelper {
    private const val TAG = "WxShareHelper"

    // 未安装微信
    const val CODE_NOT_INSTALLED = -1

    // SDK 拒绝发送
    const val CODE_SEND_FAILED = -2

    fun share(activity: Activity, platform: String?, bean: ShareBean, callback: ShareCallback?) {
        val appId = bean.appId
        val message = buildMessage(bean)
        // A missing app id and missing content both end as SHARE_DATA_NULL, and the SDK is never
        // created for them.
        if (appId.isNullOrEmpty() || message == null) {
            callback?.onResult(ShareErrorData(ShareMsgAction.SHARE_DATA_NULL))
            return
        }
        val api = WXAPIFactory.createWXAPI(activity, appId, true)
        api.registerApp(appId)
        if (!api.isWXAppInstalled) {
            callback?.onResult(ShareErrorData(CODE_NOT_INSTALLED))
            return
        }
        val req = SendMessageToWX.Req().apply {
            // The transaction is "share" plus the current epoch milliseconds, so two calls in the
            // same millisecond get the same id.
            transaction = "share${System.currentTimeMillis()}"
            this.message = message
            // Only SCENE_FRIEND (4) goes to a chat; 1 and any other value go to the timeline.
            scene = if (bean.shareScene == ShareBean.SCENE_FRIEND) {
                SendMessageToWX.Req.WXSceneSession
            } else {
                SendMessageToWX.Req.WXSceneTimeline
            }
        }
        val sent = api.sendReq(req)
        LogUtil.d(TAG, "share platform=$platform scene=${req.scene} sent=$sent")
        if (!sent) {
            callback?.onResult(ShareErrorData(CODE_SEND_FAILED))
        }
    }

    /**
     * Returns null when the chosen form lacks its content: web needs a link and image needs a
     * bitmap. Text, like any unknown type, needs content or title.
     */
    private fun buildMessage(bean: ShareBean): WXMediaMessage? {
        val bitmap = bean.bitmap
        val message = when (bean.shareType) {
            ShareBean.TYPE_WEB -> {
                if (bean.link.isNullOrEmpty()) return null
                WXMediaMessage(WXWebpageObject(bean.link))
            }

            ShareBean.TYPE_IMAGE -> {
                if (bitmap == null) return null
                WXMediaMessage(WXImageObject(bitmap))
            }

            else -> {
                // Content wins over title: with content null and title "Hi", the text is "Hi".
                val text = bean.content ?: bean.title
                if (text.isNullOrEmpty()) return null
                WXMediaMessage(WXTextObject(text)).apply { description = text }
            }
        }
        message.title = bean.title
        // Text keeps the description set above; web and image take content, which may be null.
        if (bean.shareType != ShareBean.TYPE_TEXT) message.description = bean.content
        if (bitmap != null && bean.shareType == ShareBean.TYPE_WEB) {
            message.thumbData = thumbOf(bitmap)
        }
        return message
    }

    // 缩略图须小于 32KB
    private fun thumbOf(bitmap: Bitmap): ByteArray {
        // Scales to exactly 120×120 whatever the source's aspect ratio, then writes JPEG at
        // quality 80.
        val thumb = Bitmap.createScaledBitmap(bitmap, 120, 120, true)
        val out = java.io.ByteArrayOutputStream()
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, out)
        return out.toByteArray()
    }
}
