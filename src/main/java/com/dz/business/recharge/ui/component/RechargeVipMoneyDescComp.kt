/*
 * Shows one line of text and hides itself when the bound string is null or empty.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.recharge.databinding.RechargeVipMoneyDescCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 会员页所选档位的说明文字（档位的 introWords），为空时隐藏。
 */
class RechargeVipMoneyDescComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipMoneyDescCompBinding, String?>(context, attrs, defStyleAttr) {

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    public override fun bindData(data: String?) {
        super.bindData(data)
        // Visibility is set again on every bind, so a later non-empty string shows the view after
        // an empty one has hidden it.
        visibility = if (data.isNullOrEmpty()) GONE else VISIBLE
        mViewBinding.tvDesc.text = data ?: ""
    }
}
