package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 开关一本书的自动购买（1113）的结果：status 1 为成功。
 */
data class OperateAutoOrderBean(val status: Int? = null) : BaseBean()
