/*
 * Holds a nullable message and numeric status for the cancelWaitZfOrder result.
 */
package com.dz.business.recharge.data.bean

import com.dz.business.base.data.bean.BaseBean

data class CancelOrderBean(
    val cancelWaitZfOrderMsg: String?,
    val cancelWaitZfOrderStatus: Int?
) : BaseBean()
