/*
 * Holds one recharge tier's price, display texts, coupons and accepted payment methods, plus view
 * state the UI sets on it. getUseStuckMon picks the coupon amount based on selection, and
 * isCheckSupportPayWay matches a payment method against zCList.
 */
package com.dz.business.base.recharge.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.foundation.base.utils.DimenUtils

/**
 * 金币充值(模板)
 *
 */
data class RechargeMoneyBean(
    /** 金额id **/
    var id: String = "",
    /**充值档位金额**/
    var mon: Double?,
    /**档位金币文案**/
    var monText: String? = "",
    /**下划线文案**/
    var underLine: String? = "",
    /**金币值**/
    var monUnit: String? = "",
    /** 顶部文案描述**/
    var topDesc: String? = "",
    /**赠送金币文案**/
    var desc: String? = "",
    /**底部文案**/
    var bottomDesc: String? = "",
    /**档位角标**/
    var cornerMark: String? = "",
    /**介绍文案**/
    var introWords: String? = "",
    /** 前台档位展示文案**/
    var gearShowWords: String? =  "",
    /**补单参数**/
    var verifyParam: String? = "",
    /** 档位选中态校验结果**/
    var check: Int? = 0,
    var gearLx: Int? = 0,
    /** 赠送金币数量**/
    var giveAmount: Int? = 0,
    /** 最优券**/
    var optimalStuck: RechargeCouponItemBean? = null,
    /** 当前券**/
    var currentStuck: RechargeCouponItemBean? = null,
    /**档位中部文案**/
    var middleDesc: String? = "",
    /**档位支持的支付方式**/
    var zCList: ArrayList<String>,
    /**档位样式**/
    var gearStyle: Int? = 0,
    /**周期单位**/
    var cycleUnit: Int? = null,
    var stuckDescId: String? = "",
    /** 档位顶部标签 **/
    var gearTopLabel: String? = "",
) : BaseBean() {
    var onSelectUseStuckLimitTime: Long? = null
    var onStuckCountdownStartTime: Int = 0
    var isSelected: Boolean = false //选中的档位
    var onSelectUseStuckMon: Double? = 0.0
    var countdownActive: Boolean = false
    var isSupportSelectedPay: Boolean = false
    //是否执行选中的下划线动画
    var executeAnimatorByUnderLine: Boolean = false
    var executeAnimator: Boolean = false
    var gearAni: Int = 0

    // 正常和选中的宽度
    var normalWidth: Int = DimenUtils.dp2px(105)
    /**
     * Like normalWidth, converted from dp to pixels once, when the bean is constructed.
     */
    var selectWidth: Int = DimenUtils.dp2px(145)
    /**
     * Selected tiers use onSelectUseStuckMon, others use optimalStuck's mon, and a null from
     * either becomes 0.0; for example, an unselected tier whose optimal coupon has mon 3.0 returns
     * 3.0.
     */
    fun getUseStuckMon():Double{
        return if (isSelected){
            this.onSelectUseStuckMon
        }else{
            this.optimalStuck?.mon
        }?:0.0
    }

    /**
     * 选中的支付方式是否被该档位支持
     */
    fun isCheckSupportPayWay(rechargePayWayBean: RechargePayWayBean?): Boolean{
        // A null bean or descId makes this look for a null entry, so it returns false unless
        // zCList holds null.
        if (zCList.contains(rechargePayWayBean?.descId)){
            return true
        }
        return false
    }
}
