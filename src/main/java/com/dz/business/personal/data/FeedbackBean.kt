package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 提交反馈（1016）的结果：status 1 为成功。
 */
data class FeedbackBean(val status: Int? = null) : BaseBean()
