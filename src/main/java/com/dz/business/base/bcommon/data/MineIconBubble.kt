/*
 * Bubble text and its display duration; both nullable but without defaults.
 */
package com.dz.business.base.bcommon.data

import com.dz.business.base.data.bean.BaseBean

data class MineIconBubble(
    val bubbleText: String?,  // 气泡文案
    val showTime: Long?,  // 展示时长
) : BaseBean()
