package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.personal.data.LoginModeBean

/**
 * 登录配置（1005）：是否需先勾选隐私协议、是否弹出登录引导，和可用的登录方式。
 */
data class LoginConfigBean(
    val checkPrivacy: Int? = null,
    val pop: Int? = null,
    val loginModeList: List<LoginModeBean>? = null
) : BaseBean()
