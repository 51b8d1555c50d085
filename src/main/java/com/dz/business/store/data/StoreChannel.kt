package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 首页tab栏实体类
 */
data class StoreChannel(
    val channelId: String?,
    val channelName: String?,
    val isCheck: Int?,
    val imgChecked:String? = null,
    val imgUnchecked: String? = null,
    val imgWidth:Float? = null,
    val imgHeight: Float? = null,
    var badgeValue: String? = null,
    var badgeKey: String? = null,
    var channelType: Int? = null,
) : BaseBean()
