package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 消息通知开关（1531 查询，1532 修改）：开关列表；修改时 code 0 为成功。
 */
data class MessageStatusResp(
    val code: Int? = null,
    val pushSwitchInfoList: List<PushSwitchInfo>? = null
) : BaseBean()
