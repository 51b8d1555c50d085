/*
 * Shows a coupon dialog with the bean's discount price, which closes on the close view, the back
 * key or an outside touch. Exposure is reported in initView. The dismissal report is sent from
 * onDismiss, so every way of closing sends exactly one. After every dismissal a refresh event is
 * posted with a null payload, whether or not a bean exists. The recycler overrides hand off to
 * RecyclerItemUtils.
 */
package com.dz.business.bcommon.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.MarketingEvents
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.bcommon.R
import com.dz.business.bcommon.databinding.BcommonCompGearPriceBinding
import com.dz.business.bcommon.vm.OperationGearPriceVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils

class OperationGearPriceDialog(context: Context) :
    BaseDialogComp<BcommonCompGearPriceBinding, OperationGearPriceVM>(context) {

    private var mOperationBean: OperationBean? = null

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    /**
     * Zero is not an animation resource; only the exit uses the scale animation.
     */
    override val enterAnim = 0

    override val exitAnim = R.anim.bcommon_anim_scale_operation_coupon

    override fun getNestRecyclerView(target: View): DzRecyclerView {
        return RecyclerItemUtils.findNestedRecyclerView(this, target)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun initData() {
        mViewModel.routeIntent?.let { mOperationBean = it.operationBean }
        // Both cancel paths are allowed because the dismissal report in onDismiss covers them as
        // well as the close view.
        dialogSetting.setCancelable(true)
        dialogSetting.cancelOnTouchOutside = true
    }

    override fun initListener() {
        registerClickAction(mViewBinding.vClose) {
            mViewModel.routeIntent?.onClose()
            dismiss()
        }
    }

    override fun initView() {
        mOperationBean?.run {
            MarketingDialogManager.reportExposure(this)
            // Assigned as-is, without the null-to-empty conversion the other dialogs use.
            mViewBinding.tvCouponAmt.text = discountPrice
        }
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestRecyclerView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, itemView)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Placed in onDismiss rather than in the click handler, so a back press or an outside tap
        // is reported the same way as the close view.
        mOperationBean?.run {
            MarketingDialogManager.reportDismissed(this)
        }
        // Posted after the report and even when the bean is null.
        MarketingEvents.get().refreshEvent().postEvent(null)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

}
