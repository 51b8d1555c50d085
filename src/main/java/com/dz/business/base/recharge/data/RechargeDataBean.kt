/*
 * Carries a recharge page's payload, including pay ways, amount gears, agreement and stuck-order
 * flags, retain popups and a payment countdown, on top of BaseBean. Two helpers flatten the gears
 * and pay ways into slash-joined strings for tracking, and isValid requires both lists to be
 * non-empty.
 */
package com.dz.business.base.recharge.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean

data class RechargeDataBean(
    var allZcList: ArrayList<RechargePayWayBean>? = null, // 支付列表
    var gearList: ArrayList<RechargeMoneyBean>? = null, // 金额档位
    var checkAgreement: Int = 0, // 是否勾选了协议
    var showAgreement: Int? = 0, // 是否显示协议
    var hasStuck: Int? = 0,// 是否拥有上次卡单充值记录
    var showStuck: Int? = 0,// 是否显示卡单页面
    var forcGear: Int? = 0,// 是否选中默认档位
    var title: String?=null,
    var subtitle: String? = null,
    var title2: String? = null,
    var tip: RechargeTipBean?=null,
    var pop: Int? = 0,
    var exitRetainOperate: RechargeExitRetainBean? = null, // 挽留弹窗内容
    var exitRetainOperate2: OperationBean? = null, // 挽留弹窗内容
    var recgPagePopOperate: RechargeExitRetainBean? = null, // 再充一笔挽留弹窗
    var msg: String?=null,
    var zcNum: Int = -1,
    var countdownStartTime: Int? = 0,// 支付倒计时 秒
    var zcText: String? = null,
) : BaseBean() {
    var equityInfo: EquityInfoBean? = null // 订阅会员信息
    var iapText: String? = null     //iap icon描述
    var halfScreenPayStyleHit: Int? = 0

    /**
     * Each gear adds mon, monUnit and desc, with nulls as empty, so gears ("6","元",null) and
     * ("30","元","送5") give "6元/30元送5"; a leading gear with all-empty text suppresses the next
     * separator.
     */
    fun getTrackGearInfo(): String {
        val sb = StringBuilder()
        gearList?.forEach {
            if (sb.isNotEmpty()) {
                sb.append("/")
            }
            sb.append(it.mon ?: "")
            sb.append(it.monUnit ?: "")
            sb.append(it.desc ?: "")
        }
        return sb.toString()
    }
    
    /**
     * Joins pay-way titles in list order with "/"; a null list gives "".
     */
    fun getTrackPayWayInfo(): String {
        val sb = StringBuilder()
        allZcList?.forEach {
            if (sb.isNotEmpty()) {
                sb.append("/")
            }
            sb.append(it.title)
        }
        return sb.toString()
    }

    /**
     * A null or empty list in either field makes the data invalid.
     */
    fun isValid(): Boolean {
        return !gearList.isNullOrEmpty() && !allZcList.isNullOrEmpty()
    }
}
