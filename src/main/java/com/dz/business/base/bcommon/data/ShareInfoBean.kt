package com.dz.business.base.bcommon.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 分享入参
 * appId 分享使用的 appId
 * award 奖励数
 * shareConfInfoVos 分享列表 可以同时分享多个
 */
data class ShareInfoBean(
    val appId: String? = null,
    val award: Int? = null,
    val shareConfInfoVos: List<ShareItemBean>? = null
) : BaseBean() {

    /**
     * 分享来源标识，取值为 FROM_* 常量，不参与 equals/hashCode
     */
    var from: String = ""

    /**
     * These values are what the from property holds. sourceLabel matches them exactly, so a
     * changed string loses its label.
     */
    companion object {
        // 小说详情页
        const val FROM_BOOK_DETAIL = "book_detail"

        // tts听书
        const val FROM_AUDIO = "audio"

        // 阅读器
        const val FROM_READER = "reader"

        // 签到
        const val FROM_WELFARE_SIGN = "welfare_sign"

        // 任务奖励
        const val FROM_WELFARE_TASK = "welfare_task"

        /**
         * 获取 from 对应的中文标签
         *
         * @param from 分享来源标识（FROM_BOOK_DETAIL / FROM_AUDIO 等）
         * @return 中文标签字符串，如 "书籍详情页分享"，未知来源返回 "分享"
         */
        fun sourceLabel(from: String?): String {
            // Null or any value outside the FROM_* constants falls to the generic label, so
            // labelWithCancel then yields "分享-取消".
            return when (from) {
                FROM_READER -> "阅读器菜单分享"
                FROM_BOOK_DETAIL -> "书籍详情页分享"
                FROM_AUDIO -> "TTS分享"
                FROM_WELFARE_SIGN -> "签到后分享"
                FROM_WELFARE_TASK -> "日常任务分享"
                else -> "分享"
            }
        }

        /** 取消分享时使用的标签，= [sourceLabel] + "-取消" */
        fun labelWithCancel(from: String?): String = sourceLabel(from) + "-取消"
    }
}
