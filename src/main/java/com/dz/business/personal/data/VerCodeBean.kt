package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 发送短信验证码（1007）的结果：result 1 已发送（seconds 秒后可重发），2 该手机号已绑定其他账号。
 */
data class VerCodeBean(
    val result: Int? = null,
    val seconds: Int? = null,
    val msg: String? = null
) : BaseBean()
