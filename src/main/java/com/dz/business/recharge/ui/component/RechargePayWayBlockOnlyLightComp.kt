/*
 * Binds a payment-method bean into a row built from the light layout and passes taps to a
 * PayWayListener. bindData sets the name, icon and selection tag, then the money-support flag
 * picks an opaque row with optional stuck text or a row at 0.3 opacity with that text gone. The
 * click action registered in initListener hands the bound bean and its recycler position to
 * mActionListener.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.recharge.databinding.RechargePayWayBlockLightCompBinding
import com.dz.business.recharge.listener.PayWayListener
import com.dz.foundation.imageloader.loadImage
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RechargePayWayBlockOnlyLightComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargePayWayBlockLightCompBinding, RechargePayWayBean?>(
    context, attrs, defStyleAttr
), ActionListenerHolder<PayWayListener> {


    override var mActionListener: PayWayListener? = null

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(this) {
            // let on mData skips the call when nothing is bound; the tap is reported even when the
            // row is faded.
            mData?.let {
                mActionListener?.onPayWayClick(getRecyclerViewItemPosition(), it)
            }
        }
    }

    override fun initView() {
    }

    public override fun bindData(bean: RechargePayWayBean?) {
        super.bindData(bean)
        // With a null bean every view keeps its earlier state, since no branch resets it.
        if (bean != null) {
            mViewBinding.tvPayWayName.text = bean.title
            mViewBinding.imgPaySelectTag.isSelected = bean.isSelected
            mViewBinding.imgIcon.loadImage(bean.icon)
            if (bean.isSupportSelectedMoney == true) {
                mViewBinding.rlRoot.alpha = 1f
                val stuckText = bean.stuckData?.stuckText
                // The visibility is set on both branches so a reused row cannot keep a stuck line
                // from a bean bound earlier.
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
