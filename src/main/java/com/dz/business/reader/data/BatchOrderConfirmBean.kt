package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

/** 1308 answer: status 1 when the chapters were bought, else the message to show. */
data class BatchOrderConfirmBean(
    var status: Int? = null,
    var msg: String? = null,
) : BaseBean()
