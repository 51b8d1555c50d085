/*
 * Shows one payment method as a list row and reports taps on it. bindData copies the bean's title,
 * icon and selection state into the views, then uses its money-support flag to choose between a
 * fully opaque row with an optional stuck-info line and a dimmed row with that line hidden. The
 * click action set up in initListener sends the bound bean and the row's recycler position to
 * mActionListener.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.recharge.databinding.RechargePayWayBlockCompBinding
import com.dz.business.recharge.listener.PayWayListener
import com.dz.foundation.imageloader.loadImage
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * @Description 支付方式
 */
class RechargePayWayBlockComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargePayWayBlockCompBinding, RechargePayWayBean?>(
    context, attrs, defStyleAttr
), ActionListenerHolder<PayWayListener> {

    override var mActionListener: PayWayListener? = null

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(this) {
            val data = mData
            if (data != null) {
                // mData is read when the tap happens, not when the action is registered, so a tap
                // before any non-null bind reports nothing; the support flag is not checked here,
                // so dimmed rows still reach the listener.
                mActionListener?.onPayWayClick(getRecyclerViewItemPosition(), data)
            }
        }
    }

    override fun initView() {
    }

    public override fun bindData(bean: RechargePayWayBean?) {
        super.bindData(bean)
        // A null bean changes no view, so the row keeps whatever the previous bind showed.
        bean?.let {
            mViewBinding.tvPayWayName.text = it.title
            mViewBinding.imgPaySelectTag.isSelected = it.isSelected
            mViewBinding.imgIcon.loadImage(it.icon)
            // The flag is a nullable Boolean compared to true, so null counts as unsupported and
            // the row drops to 0.3 opacity.
            if (it.isSupportSelectedMoney == true) {
                mViewBinding.rlRoot.alpha = 1f
                val stuckText = it.stuckData?.stuckText
                if (!stuckText.isNullOrEmpty()) {
                    mViewBinding.tvStuckInfo.text = stuckText
                    mViewBinding.tvStuckInfo.visibility = VISIBLE
                } else {
                    mViewBinding.tvStuckInfo.visibility = GONE
                }
            } else {
                mViewBinding.rlRoot.alpha = 0.3f
                mViewBinding.tvStuckInfo.visibility = GONE
            }
        }
    }
}
