package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 更新阅读偏好与个性化开关（1004）的结果：status 1 为成功。
 */
data class UpdatePreferBean(val status: Int? = null) : BaseBean()
