/*
 * Bundles a list of Equity entries, a VipLotteryAward, stuck-order info and a title, each nullable
 * and without defaults.
 */
package com.dz.business.recharge.data.bean

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.recharge.data.Equity
import com.dz.business.base.recharge.data.VipLotteryAward

data class Response1527(
    val equityVos: List<Equity>?,
    val setDeDra: VipLotteryAward?,
    val stuckInfo: StuckInfo?,
    val title: String?
) : BaseBean()
