/*
 * A RechargeCouponComp subclass that adds no behaviour, only its own listener name.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet

/**
 * 半屏会员面板（样式 B）的优惠券行：与充值页的优惠券行相同，监听器以本类的名字给出。
 */
class RechargeCouponCompB @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RechargeCouponComp(context, attrs, defStyle) {

    /**
     * Adds no methods; it only extends CouponSelectListener.
     */
    interface SelectCouponListener : CouponSelectListener
}
