/*
 * Bottom-sheet dialog for a VIP order that hands nearly all behaviour to a
 * VipOrderRechargeController. initData builds the controller from the view model and a Views
 * adapter over the binding, and later hooks (initView, onShow, onEnterAnimEnd, the close and pay
 * clicks, dismiss, onDismiss, subscribeEvent) forward to it. Any call to dismiss can be vetoed by
 * the controller's exit-retain check, and the close button arms that check first. The recycler
 * hooks delegate to RecyclerItemUtils.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderVipOrderDialogCompBinding
import com.dz.business.reader.vm.VipOrderVM
import com.dz.business.track.applyProperties
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils

class VipOrderDialogComp : BaseDialogComp<ReaderVipOrderDialogCompBinding, VipOrderVM> {

    /**
     * Assigned in initData; every other hook reads it, and reading it before initData has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var helper: VipOrderRechargeController

    companion object {
        /**
         * Returns the controller's companion value uiIdMatched as it is, null included, so callers
         * must handle true, false and null.
         */
        fun isVipOrderEnabled(): Boolean? {
            return VipOrderRechargeController.uiIdMatched
        }
    }

    constructor(context: Context) : super(context) {

    }

    override fun customPV(): Boolean {
        return true
    }

    /**
     * The controller's recharge dialog or pop is started only once the bottom-in enter animation
     * has finished.
     */
    override fun onEnterAnimEnd() {
        helper.showRechargeDialogOrPop()
    }

    override fun dismiss() {
        // When the controller's exit-retain check returns true, the call returns and the dialog
        // stays open.
        if (helper.shouldShowExitRetain()){
            return
        }
        super.dismiss()
    }

    override val enterAnim: Int get() {
        return R.anim.common_bottom_in
    }

    override val exitAnim: Int get() {
        return R.anim.common_bottom_out
    }

    override fun onShow() {
        super.onShow()
        // The dialog's uiId is handed to the controller after the base show handling has run.
        helper.setUiId(uiId)
    }
    override fun onDismiss() {
        // The controller gets uiId before the base dismiss handling runs.
        helper.onUiIdChanged(uiId)
        super.onDismiss()
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getNestRecyclerView(resId: View): DzRecyclerView {
        return RecyclerItemUtils.findNestedRecyclerView(this, resId)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, itemView)
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            // Arms exit retain before calling dismiss, so the shouldShowExitRetain check there can
            // keep the dialog open on a close tap.
            helper.exitRetainEnabled = true
            dismiss()
        }
        registerClickAction(mViewBinding.btnAction) {
            // Tags the clicked view with the button's current label for tracking, then leaves the
            // agreement check and payment to the controller.
            it.applyProperties(elementContent = mViewBinding.btnAction.text.toString())
            helper.checkAgreementAndPay()
        }
    }

    override fun initData() {
        // Outside taps cannot close the dialog, so a touch can only close it through the close
        // button, whose click arms exit retain before dismiss.
        dialogSetting.cancelOnTouchOutside = false
        helper = VipOrderRechargeController(
            mViewModel,
            object : VipOrderRechargeController.Views {
                private val compRecharge = this@VipOrderDialogComp.mViewBinding.compRecharge
                private val compAgreementRoot = this@VipOrderDialogComp.mViewBinding.compAgreementRoot
                private val btnAction = this@VipOrderDialogComp.mViewBinding.btnAction
                private val ivHand = this@VipOrderDialogComp.mViewBinding.ivHand
                private val tvTitle = this@VipOrderDialogComp.mViewBinding.tvTitle
                private val ivClose = this@VipOrderDialogComp.mViewBinding.ivClose
                private val nsRecharge = this@VipOrderDialogComp.mViewBinding.nsRecharge
                private val root = this@VipOrderDialogComp.mViewBinding.root

                override fun getDialog(): VipOrderDialogComp = this@VipOrderDialogComp
                override fun getContentView(): View = root
                override fun getTitleView() = tvTitle
                override fun getRechargeComp() = compRecharge
                override fun getAgreementComp() = compAgreementRoot
                override fun getPayButton() = btnAction
                override fun getHeightContainer() = nsRecharge
                override fun getHandImage() = ivHand

            }
        )
    }

    override fun initView() {
        // Runs after initData has built helper and hands the first display of the views to the
        // controller.
        helper.refresh()
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Event subscriptions are owned by the controller and tied to the given lifecycle owner
        // and tag.
        helper.observeEvents(lifecycleOwner, lifecycleTag)
    }
}
