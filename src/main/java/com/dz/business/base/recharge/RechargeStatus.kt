package com.dz.business.base.recharge

/**
 * <p>充值会话状态</p>
 *
 * @property code 方式/阶段: 枚举code
 * @param flag Boolean 是否可领奖， null/false: 表示不可领取奖励  true: 表示可领取奖励
 */
class RechargeStatus(val code : Int, val flag: Boolean? = null)
