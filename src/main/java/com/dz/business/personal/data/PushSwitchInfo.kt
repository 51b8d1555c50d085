/*
 * Holds one push switch's title, unique key and on/off status.
 */
package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

data class PushSwitchInfo(
    val content: String?,//标题文字
    val key: String?,//唯一标识
    val status: Int?,//状态。0-关闭；1-开启

) : BaseBean()
