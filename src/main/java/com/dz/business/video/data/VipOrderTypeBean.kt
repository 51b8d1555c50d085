package com.dz.business.video.data

import com.dz.business.base.data.bean.BaseBean

/**
 * vip详情
 */
data class VipOrderTypeBean(
    val res1303: VideoOrderPageVo? = null,
) : BaseBean()
