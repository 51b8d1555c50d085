/*
 * Shows one tip line and hides itself when the bound string is null or empty. setVipChannelTipsBg
 * replaces the background colour, and bindData never resets it.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.recharge.databinding.RechargeVipMoneyTipsCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 会员档位下方的提示条（档位的 gearShowWords），为空时隐藏。
 */
class RechargeVipMoneyTipsComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipMoneyTipsCompBinding, String?>(context, attrs, defStyleAttr) {

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    public override fun bindData(data: String?) {
        super.bindData(data)
        // Visibility is recomputed on each bind, so a hidden bar comes back when a non-empty
        // string arrives.
        visibility = if (data.isNullOrEmpty()) GONE else VISIBLE
        mViewBinding.tvTips.text = data ?: ""
    }

    /** The VIP channel's tip bar: a light gold bar under its gears. */
    fun setVipChannelTipsBg() = setBackgroundColor(0xFFFFF3DF.toInt())
}
