/*
 * Shows a pendant that starts the free-read timer when tapped, and hides itself when closed or
 * when a recharge event arrives.
 */
package com.dz.business.bcommon.ui

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.recharge.RechargeEvent
import com.dz.business.bcommon.databinding.BcommonAdTimePendantBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 领取看会员免广告挂件
 */
class OperationAdTimePendantComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : UIConstraintComponent<BcommonAdTimePendantBinding, Any>(
    context, attrs
) {

    /**
     * Clears the page helper's visible flag as well as hiding this view, so both agree the pendant
     * is gone.
     */
    private fun hidePendant() {
        BCommonService.service?.getPageHelper()?.setVisible(false)
        visibility = GONE
    }

    override fun initView() {
        registerClickAction(mViewBinding.ivClose) { hidePendant() }
    }

    override fun initData() {}

    override fun initListener() {
        registerClickAction(mViewBinding.ivPendant) {
            PersonalMR.getInstance().freeReadTimer().start()
        }
    }

    override fun bindData(data: Any?) {
        super.bindData(data)

    }

    /**
     * A recharge event on the tagged bus hides the pendant through the same path as the close
     * button.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        RechargeEvent.holder.eventBus.observeWithTag(lifecycleOwner, lifecycleTag) {
            hidePendant()
        }
    }
}
