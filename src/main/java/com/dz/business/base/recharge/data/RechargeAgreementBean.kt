package com.dz.business.base.recharge.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 充值协议组件的数据：checkAgreement 为 1 时协议默认勾选；gearLx 为所选档位类型（2 会员，3 会员连续包月，其他为充值）
 */
data class RechargeAgreementBean(
    var checkAgreement: Int? = null,
    val gearLx: Int? = null,
) : BaseBean()
