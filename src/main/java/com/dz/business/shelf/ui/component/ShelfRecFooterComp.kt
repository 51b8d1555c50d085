/*
 * Footer link for the recommendation section that shows the bound OperationBean's jumpText. A tap
 * on the title tracks a click, routes to the bean's action and, while ShelfMainVM.loading is set,
 * schedules leaving edit mode. When the row becomes exposed, it reports exposure of the bound bean
 * through MarketingDialogManager.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.shelf.R
import com.dz.business.shelf.databinding.ShelfItemRecFooterCompBinding
import com.dz.business.shelf.utils.ShelfHelper
import com.dz.business.shelf.vm.ShelfMainVM
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

class ShelfRecFooterComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ShelfItemRecFooterCompBinding, OperationBean>(
    context, attrs, defStyleAttr
) {

    companion object {
        private var lastClickShelfBookTime: Long = -1
    }

    override fun initData() {
    }

    override fun initView() {
        setBackgroundColor(getColor(R.color.common_FFFFFFFF_FF242424))
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvTitle) {
            // With no bound bean, the tap still runs the loading check below but sends no event
            // and routes nowhere.
            mData?.let {
                // Passes 2 to trackDialogEvent, the same value ShelfPendantComp sends for its
                // clicks.
                MarketingDialogManager.trackDialogEvent(it, 2)
                SchemeRouter.routeUrl(it.action)
            }
            if (ShelfMainVM.loading) {
                ShelfHelper.exitEditModeDelayed()
            }
        }
    }

    override fun bindData(data: OperationBean?) {
        super.bindData(data)
        data?.let {
            mViewBinding.tvTitle.text = it.jumpText
        }
    }

    override fun onExpose(expose: Boolean) {
        // Only the transition to exposed is reported; becoming hidden sends nothing, and nothing
        // is reported before a bean is bound.
        if (expose) {
            mData?.let {
                MarketingDialogManager.reportExposure(it)
            }
        }
    }
}
