/*
 * Shows a bottom-sliding, non-cancelable dialog built from an OperationBean that initData copies
 * out of the view model's route intent. initView fills in the texts and reports exposure, and the
 * ad and VIP buttons read that same bean. When the bean is null, no text is filled in and both
 * buttons just dismiss the dialog. A duration event or a recharge event also closes the dialog,
 * whatever it carries. Every recycler-related override hands off to RecyclerItemUtils with this
 * dialog as the argument.
 */
package com.dz.business.bcommon.ui

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.MarketingEvents
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.recharge.RechargeEvent
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.bcommon.R
import com.dz.business.bcommon.databinding.BcommonFreeTimeByAdDialogCompBinding
import com.dz.business.bcommon.vm.OperationDialogVM
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.router.SchemeRouter

class OperationFreeTimeByAdDialog(context: Context) :
    BaseDialogComp<BcommonFreeTimeByAdDialogCompBinding, OperationDialogVM>(context) {

    /**
     * Assigned only in initData; it stays null when the route intent is missing or carries no
     * bean.
     */
    private var mOperationBean: OperationBean? = null

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override val enterAnim = R.anim.common_bottom_in

    override val exitAnim = R.anim.common_bottom_out

    override fun getNestRecyclerView(target: View): DzRecyclerView =
        RecyclerItemUtils.findNestedRecyclerView(this, target)

    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerItemUtils.getItemCell(this)

    override fun getRecyclerView(): DzRecyclerView? = RecyclerItemUtils.getItemRecyclerView(this)

    override fun getRecyclerViewItemPosition(): Int = RecyclerItemUtils.getItemPosition(this)

    override fun initData() {
        mViewModel.routeIntent?.let { mOperationBean = it.operationBean }
        // With both turned off, neither the back key nor an outside touch closes the dialog, so
        // only the three buttons and the subscribed events can dismiss it.
        dialogSetting.setCancelable(false)
        dialogSetting.cancelOnTouchOutside = false
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            // Only the close button calls onClose; the ad and VIP paths skip it.
            mViewModel.routeIntent?.onClose()
            dismiss()
        }
        registerClickAction(mViewBinding.btnAd) {
            // Copied into a local before the bean's run scope, because inside run the bean is the
            // innermost receiver and any member of it with this name would take precedence over
            // the dialog's property.
            val activityPageId = activityPageId
            mOperationBean?.run {
                // The dismissal report (its click record, 1523) comes before opening the next
                // operation. The dialog closes even when there is no bean.
                MarketingDialogManager.reportDismissed(this)
                val page = BCommonService.service?.getPageHelper()
                // Passes null and two zeros as the remaining arguments; nothing happens if the
                // service or its page helper is null.
                page?.showOperation(activityPageId, this, null, 0, 0)
            }
            dismiss()
        }
        registerClickAction(mViewBinding.btnVip) {
            mOperationBean?.run {
                // Without an action, tapping VIP only closes the dialog, with no dismissal report
                // (its click record) or source trace.
                if (!action.isNullOrEmpty()) {
                    MarketingDialogManager.reportDismissed(this)
                    mViewModel.routeIntent?.sourceNode?.let { SourceTrace.record(it) }
                    SchemeRouter.routeUrl(action)
                }
            }
            dismiss()
        }
    }

    override fun initView() {
        mOperationBean?.run {
            // Exposure is reported each time initView runs with a bean, before any view is filled
            // in.
            MarketingDialogManager.reportExposure(this)
            mViewBinding.tvTitle.text = NullSafeUtil.nullToEmpty(text1)
            // Only a style of 1 shows the time block; any other value, null included, hides it.
            // For example, style 1 with maxFreeReadMinutes 30 shows "30" followed by freeReadUnit.
            // tvDesc is set only in this branch.
            if (style == 1) {
                mViewBinding.clTime.visibility = View.VISIBLE
                mViewBinding.ivTag.visibility = View.VISIBLE
                mViewBinding.tvDesc.text = NullSafeUtil.nullToEmpty(text2)
                mViewBinding.tvTime.text = NullSafeUtil.toStringSafe(maxFreeReadMinutes)
                mViewBinding.tvUnit.text = NullSafeUtil.nullToEmpty(freeReadUnit)
            } else {
                mViewBinding.clTime.visibility = View.GONE
                mViewBinding.ivTag.visibility = View.GONE
            }
            // Both button labels are set whatever the style, and null texts become empty strings.
            mViewBinding.btnAd.text = NullSafeUtil.nullToEmpty(text3)
            mViewBinding.btnVip.text = NullSafeUtil.nullToEmpty(text4)
        }
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestRecyclerView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, itemView: View,
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, itemView)
    }

    /**
     * Adds nothing to the base class; this dialog sends its dismissal reports only from the ad and
     * VIP handlers.
     */
    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // The observers are bound to the given lifecycle owner and tag, so they stop with that
        // lifecycle.
        MarketingEvents.get().durationEvent()
            .observeWithTag(lifecycleOwner, lifecycleTag) {
                dismiss()
            }
        RechargeEvent.holder.eventBus.observeWithTag(lifecycleOwner, lifecycleTag) {
            dismiss()
        }
    }
}
