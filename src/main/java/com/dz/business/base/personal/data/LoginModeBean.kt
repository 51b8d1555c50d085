package com.dz.business.base.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 一种登录方式：loginMode 1 微信，4 一键登录，5 手机验证码；appId 为该方式的应用 id。
 */
data class LoginModeBean(
    val loginMode: Int? = null,
    val appId: String? = null
) : BaseBean()
