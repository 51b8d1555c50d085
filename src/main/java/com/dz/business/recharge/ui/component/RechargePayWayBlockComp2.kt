/*
 * Renders a payment-method row with its own layout binding and turns taps into listener calls.
 * bindData writes the title, icon and select-tag state, then the money-support flag decides
 * whether the row is opaque and may show stuck text, or is faded with that text hidden.
 * initListener registers one click action that passes the current bean and its recycler position
 * to mActionListener, which must be assigned for taps to go anywhere.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.recharge.databinding.RechargePayWayBlockComp2Binding
import com.dz.business.recharge.listener.PayWayListener
import com.dz.foundation.imageloader.loadImage
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * @Description 支付方式
 */
class RechargePayWayBlockComp2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargePayWayBlockComp2Binding, RechargePayWayBean?>(
    context, attrs, defStyleAttr
), ActionListenerHolder<PayWayListener> {

    override var mActionListener: PayWayListener? = null

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(this) {
            val data = mData
            if (data != null) {
                // The null check covers a row that was never bound or was last bound with null;
                // the listener is also optional, so a tap can end silently.
                mActionListener?.onPayWayClick(getRecyclerViewItemPosition(), data)
            }
        }
    }

    override fun initView() {
    }

    public override fun bindData(bean: RechargePayWayBean?) {
        super.bindData(bean)
        bean?.let {
            mViewBinding.tvPayWayName.text = it.title
            mViewBinding.imgPaySelectTag.isSelected = it.isSelected
            mViewBinding.imgIcon.loadImage(it.icon)
            // Only an explicit true keeps full opacity; false and null both take the faded branch
            // below.
            if (it.isSupportSelectedMoney == true) {
                mViewBinding.rlRoot.alpha = 1f
                val stuckText = it.stuckData?.stuckText
                // Empty and null stuck text are treated alike and hide the line, so a recycled row
                // never shows text left over from another bean.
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
