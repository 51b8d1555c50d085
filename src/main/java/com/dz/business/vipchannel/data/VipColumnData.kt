/*
 * Holds the VIP recharge block of a VIP channel page. It combines RechargeVipBean fields with a
 * banner column, channel data and three mutable display flags.
 */
package com.dz.business.vipchannel.data

import com.dz.business.recharge.data.bean.RechargeVipBean
import com.dz.business.store.data.StoreChannel
import com.dz.business.store.data.StoreColumn

data class VipColumnData(
    var bannerData: StoreColumn?,
    var channelData: StoreChannel?
) : RechargeVipBean() {

    // 用于判断是否打开选中用户协议
    var userCheckAgreement: Int? = null

    // 是否展示全部支付方式
    var userShowAllPayWay: Boolean? = null

    // 是否是新数据
    var isNewData: Boolean = false
}
