package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 注销账号（1008）的结果：status 1 为成功。
 */
data class LogoutStatus(val status: Int? = null) : BaseBean()
