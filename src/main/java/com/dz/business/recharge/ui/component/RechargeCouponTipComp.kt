/*
 * Shows the closing tip line under a coupon tab's list, and picks its text from the bound Int.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.recharge.databinding.RechargeCouponTipCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 优惠券页签末尾的提示行。type: -1 可用券为空, -2 不可用券为空, 否则为本页签券的张数。
 */
class RechargeCouponTipComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeCouponTipCompBinding, Int?>(context, attrs, defStyleAttr) {

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    public override fun bindData(type: Int?) {
        super.bindData(type)
        // Only -1 and -2 select an empty-list message; any other value, including null or a count
        // such as 3, shows the no-more text.
        mViewBinding.tvTip.text = when (type) {
            -1 -> "暂无可用优惠券"
            -2 -> "暂无不可用优惠券"
            else -> "没有更多了"
        }
    }
}
