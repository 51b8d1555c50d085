package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.personal.data.ExchangeUserInfoVos

/**
 * 登录（1002）与绑定确认（1003）的结果：status 0 失败（msg 为原因），3 需要选择登录的账号
 * （userId、confirmInfo、exchangeUserInfoVos），其它为成功（token 与用户信息）。
 */
data class LoginResponseBean(
    val status: Int? = null,
    val msg: String? = null,
    val token: String? = null,
    val loginUserInfo: UserInfo? = null,
    val userInfoVo: UserInfo? = null,
    val userId: Int? = null,
    val confirmInfo: String? = null,
    val exchangeUserInfoVos: MutableList<ExchangeUserInfoVos>? = null
) : BaseBean()
