package com.dz.business.base.bcommon.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 分享列表item
 *
 * @param clientShareType    客户端分享类型  text(普通分享带文字，非结构化) web（结构化分享，带链接） image 图片分享
 * @param shareChannelCode   渠道code
 * @param shareScene    微信分享入参 0 朋友  1 朋友圈
 * @param position 位置
 * @param shareType 分享类型
 */
data class ShareItemBean(
    val clientShareType: String? = null,
    val content: String? = null,
    val id: String? = null,
    val img: String? = null,
    val link: String? = null,
    val position: Int? = null,
    val shareChannelCode: String? = null,
    val shareScene: Int? = null,
    val shareTitle: String? = null,
    val shareType: Int? = null
) : BaseBean() {

    companion object {
        /**
         * Values expected in clientShareType: text carries plain words, web a structured link,
         * image a picture.
         */
        const val SHARE_CONTENT_TEXT = "text" //普通纯文字分享
        const val SHARE_CONTENT_WEB = "web" //结构化网络分享
        const val SHARE_CONTENT_IMAGE = "image"//图片分享


        /**
         * Values for shareScene: 0 sends to a WeChat friend, 1 to the friends circle (朋友圈).
         */
        const val SHARE_SCENE_WX_FRIEND = 0
        const val SHARE_SCENE_WX_FRIEND_CIRCLE = 1
    }

    /**
     * 内部填入
     */
    var appId: String? = null

    /**
     * 分享失败时是否关闭分享弹窗
     */
    var dismissShareDialogOnFail: Boolean = false

    /**
     * 是否需要toast结果
     */
    var needToastResult: Boolean = true
}
