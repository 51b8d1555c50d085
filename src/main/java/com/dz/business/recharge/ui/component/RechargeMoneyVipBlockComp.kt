/*
 * Shows one VIP gear on the recharge page and reports taps on it. It uses the same layout binding
 * as RechargeMoneyBlockComp, and only the class differs. bindData passes the root, amount,
 * description, corner and bottom-description views, together with the bean, to
 * RechargeMoneyItemBinder.bindItem, and a click sends the list position and the bean to
 * mActionListener.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.recharge.databinding.RechargeMoneyBlockCompBinding
import com.dz.business.recharge.listener.MoneyListener
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 充值页会员金额档位 (a VIP gear on the recharge page, gearLx other than 1).
 */
class RechargeMoneyVipBlockComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeMoneyBlockCompBinding, RechargeMoneyBean?>(
    context, attrs, defStyleAttr
), ActionListenerHolder<MoneyListener>, RechargeItemHolder {

    /**
     * Set by whoever builds the cell; while it is null, taps do nothing.
     */
    override var mActionListener: MoneyListener? = null

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        registerClickAction(this) {
            // Read into a local so that the check and the call use the same bean; with no bean
            // bound, the tap is ignored.
            val data = mData
            if (data != null) {
                mActionListener?.onMoneyClick(getRecyclerViewItemPosition(), data)
            }
        }
    }

    public override fun bindData(bean: RechargeMoneyBean?) {
        super.bindData(bean)
        // Passes the bean through unchecked, even when it is null.
        RechargeMoneyItemBinder.bindItem(
            this,
            RechargeItemHolder.ItemViews(
                mViewBinding.clRoot,
                mViewBinding.tvMoney,
                mViewBinding.tvMoneyDesc,
                mViewBinding.tvCorner,
                mViewBinding.tvBottomDesc
            ),
            bean
        )
    }
}
