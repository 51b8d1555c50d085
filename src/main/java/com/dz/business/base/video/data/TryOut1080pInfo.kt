/*
 * Holds the server's 1080p trial chapter range and texts, plus local fields that track trial
 * status and whether the user picked a definition by hand.
 */
package com.dz.business.base.video.data

import com.dz.business.base.data.bean.BaseBean

// 1080P 试看信息
data class TryOut1080pInfo(
    var startChapterIndex: Int? = null, // 开始章节下标
    var endChapterIndex: Int? = null, // 结束章节下标
    var startToast: String? = null, // 开始提示语
    var endToast: String? = null, // 结束提示语
    var reminderText: String? = null, // 提示文案
    var tryReminderText: String? = null, // 试看提示文案
    var key: String? = null
) : BaseBean() {
    companion object {
        const val STATUS_NOT_START = 0 // 初始态
        const val STATUS_IN_PROGRESS = 1 // 试看中
        const val STATUS_ENDED = 2 // 试看结束
    }
    /**
     * Declared outside the constructor, so equals, hashCode and copy of the data class ignore it.
     */
    var localStatus = STATUS_NOT_START // 当前状态
    var localUserHasSwitchedDefinition = false // 用户是否手动选择清晰度

}
