package com.dz.business.base.personal.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.ConfigInfo
import com.dz.business.base.data.bean.UserInfo

/**
 * 退出登录（1018）的结果：退出后的游客用户和配置。
 */
data class ExitLoginBean(
    val configVo: ConfigInfo? = null,
    val userInfoVo: UserInfo? = null
) : BaseBean()
