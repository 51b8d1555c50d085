/*
 * Shows one equity's title in a cell; null data or a null title shows an empty string.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.recharge.data.Equity
import com.dz.business.recharge.databinding.RechargeVipRightsItemCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 一项会员权益的格子（会员页权益区与会员频道的权益区共用）。
 */
class RechargeVipRightsItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipRightsItemCompBinding, Equity>(context, attrs, defStyleAttr) {

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun bindData(data: Equity?) {
        super.bindData(data)
        // Only the title is bound; this cell shows no other Equity field.
        mViewBinding.tvTitle.text = data?.title ?: ""
    }
}
