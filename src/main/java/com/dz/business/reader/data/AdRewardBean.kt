package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

/** 1518 answer: code 0 when the reward was granted, and the message to show. */
data class AdRewardBean(
    var code: String? = null,
    var msg: String? = null,
) : BaseBean()
