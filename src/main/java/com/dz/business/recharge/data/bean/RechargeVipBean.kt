/*
 * Holds everything the recharge and VIP purchase page needs: payment channels, amount tiers,
 * agreement and stuck-order flags, VIP status, display text, dice-count info and details of an
 * order awaiting payment. Every property has a default, so a partly filled instance can still be
 * built. The page is usable only when isValid reports both lists present.
 */
package com.dz.business.recharge.data.bean

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.recharge.data.EquityInfoBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayWayBean

/**
 * Declared open so it can be extended. Most properties are var, but equityInfo, countDown,
 * evaluateVo and rights are val and stay fixed once constructed. zcNum defaults to -1 where the
 * other counts default to 0.
 */
open class RechargeVipBean(
    //app端支付渠道列表
    var allZcList: ArrayList<RechargePayWayBean>? = null,
    //app端充值档位列表
    var gearList: ArrayList<RechargeMoneyBean>? = null,
    //app端是否同意了会员续费协议(0:未同意，1：同意)
    var checkAgreement:Int = 0,
    // 应用平台是否展示用户协议，0不展示,1展示 ,默认0
    var showAgreement:Int? = 0,
    // 用户是否卡单，0未卡单,1卡单
    var hasStuck:Int? = 0,
    // 应用平台，传1时强制要求卡单用户显示补单弹窗
    var showStuck:Int? = 0,
    // 应用平台，传1时如果有VIP续费档位则强制选中 默认取充值档位列表接口配置是否预选
    var forcGear:Int? = 0,
    // 用户VIP状态:0非订阅用户/1降级用户/2续费中用户/3到期用户/4多订阅用户
    var vipStatus: Int? = 0,

    var avatar: String? = null,
    var nickName: String? = null,
    // banner文字
    var bannerText: String? = null,
    // 会员点数标题
    var subtitle: String? = null,
    // vip购买指引字段
    var pop: Int? = 0,
    // xxx后到期和xxx到期时间说明
    var msg: String? = null,
    // 等级企鹅/当前状态 美区和亚马逊展示
    var title2: String? = null,
    // 苹果+玩币充值展示文案
    var iapText: String? = null,
    //权益文案
    val equityInfo: EquityInfoBean? = null,
    val countDown: Long? = null,
    val evaluateVo: EvaluateVo? = null,
    //权益文案
    val rights: Rights? = null,

    // 兑换摇骰子次数的按钮文案
    var buttonText: String? = null,
    // 可用摇骰子次数
    var zcNum: Int = -1,
    // 可用摇骰子次数描述
    var zcText: String? = null,
    // 入口位置
    var recgPagePopOperate: OperationBean? = null,
    // ≤0,实时倒计时;=0,实时不倒计时;≥1，倒计时时间(s)
    var countdownStartTime: Int? = 0,
    // 1等待支付完成 2：待兑换  0默认不等待
    var status: Int? = 0,
    // 等待订单支付到账倒计时 单位s
    var waitZfOrderCountDownSec: Long? = null,
    // 订单号
    var waitZfId: String? = null,
) : BaseBean() {
    /**
     * Recomputed on each read, so later assignments to either list are reflected. Example: three
     * tiers with a null or empty channel list gives false.
     */
    val isValid: Boolean
        get() = !gearList.isNullOrEmpty() && !allZcList.isNullOrEmpty()
}
