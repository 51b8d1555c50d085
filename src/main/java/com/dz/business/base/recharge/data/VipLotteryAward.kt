package com.dz.business.base.recharge.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 会员抽奖信息
 *
 * @param deM 看点余额
 * @param sel 默认定位的卡片下标
 */
data class VipLotteryAward(
    val title: String? = null,
    val subTitle: String? = null,
    val deM: Int? = null,
    val sel: Int? = null,
    val cardInfos: List<CardInfo>? = null,
) : BaseBean()

/**
 * 抽奖卡片
 *
 * @param cardPos 从 0 开始的天数下标
 * @param status 1 未完成（可点），2 已完成
 */
data class CardInfo(
    val cardPos: Int? = null,
    var status: Int? = null,
) : BaseBean()
