package com.dz.business.base.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 登录结果里需要换绑的账号，绑定账号页每个账号显示一项。
 */
class ExchangeUserInfoVos(
    val userId: String? = null,
    val name: String? = null,
    val phone: String? = null
) : BaseBean()
