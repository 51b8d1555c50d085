package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.UserTacticInfoBean

/**
 * 活动中心（1521）的活动列表。
 */
data class ActivityBean(val activitys: List<Activity>? = null) : BaseBean()

/**
 * 一个活动：status 0 为进行中；action 为点击打开的链接。
 */
data class Activity(
    val activityId: String? = null,
    val otypeId: String? = null,
    val title: String? = null,
    val img: String? = null,
    val endDate: String? = null,
    val status: Int? = null,
    val action: String? = null,
    var columnPosition: Int? = null,
    val userTacticVo: UserTacticInfoBean? = null
) : BaseBean()
