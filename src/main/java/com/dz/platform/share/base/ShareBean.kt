/*
 * Holds what one share sends: the channel, the scene, the form and the content fields.
 * WxShareHelper reads these values to build its WeChat request.
 */
package com.dz.platform.share.base

import android.graphics.Bitmap

/**
 * 三方分享参数
 */
class ShareBean {
    // 分享渠道
    var platform: String? = null

    // 分享场景：4 微信好友，1 朋友圈
    var shareScene: Int = SCENE_FRIEND

    // 分享形式：1 网页，2 图片，3 文字
    var shareType: Int = TYPE_WEB
    var title: String? = null
    var content: String? = null
    var link: String? = null
    var imgUrl: String? = null
    /**
     * Image shares send this bitmap as the image itself; web shares shrink it into a thumbnail.
     */
    var bitmap: Bitmap? = null
    var appId: String? = null

    companion object {
        const val SCENE_FRIEND = 4
        const val SCENE_TIMELINE = 1
        const val TYPE_WEB = 1
        const val TYPE_IMAGE = 2
        const val TYPE_TEXT = 3
    }
}
