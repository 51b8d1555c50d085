/*
 * One coupon in a paged list, with month and showMonth inherited from RefreshLoadMoreChildBean.
 * Every field is nullable, so a missing value reads as null.
 */
package com.dz.business.personal.data

import com.dz.business.personal.base.RefreshLoadMoreChildBean

/**
 * 一张券：type 1 未使用、2 已使用、3 已过期；jumpPosition 0 去充值、1 去开会员；cardType 2 为抽奖卡。
 */
class CouponVo(
    val cId: String? = null,
    val title: String? = null,
    val des: String? = null,
    val expireTime: String? = null,
    val stuckPrice: String? = null,
    val stuckUnit: String? = null,
    val limitPrice: String? = null,
    val type: Int? = null,
    val jumpPosition: Int? = null,
    val cardType: Int? = null
) : RefreshLoadMoreChildBean() {
    /**
     * A null cardType, or any value other than 2, counts as not a lottery card.
     */
    fun isLotteryCardType(): Boolean = cardType == 2
}
