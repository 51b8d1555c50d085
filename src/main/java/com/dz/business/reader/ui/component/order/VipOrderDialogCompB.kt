/*
 * Bottom-sheet VIP order dialog on the ReaderVipOrderDialogCompBBinding layout, with all order and
 * payment logic held in a VipOrderRechargeController. initData creates that controller from the
 * view model and a Views adapter over the binding's views; initView, onShow, onEnterAnimEnd, the
 * close and pay buttons, dismiss, onDismiss and subscribeEvent then call into it. The controller's
 * exit-retain check can block dismiss, and the close button enables it first. It has no companion
 * query of its own, and the recycler hooks forward to RecyclerItemUtils.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderVipOrderDialogCompBBinding
import com.dz.business.reader.vm.VipOrderVM
import com.dz.business.track.applyProperties
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils

class VipOrderDialogCompB : BaseDialogComp<ReaderVipOrderDialogCompBBinding, VipOrderVM> {

    /**
     * Built in initData; all other hooks use it, and touching it before initData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var helper: VipOrderRechargeController

    constructor(context: Context) : super(context) {

    }

    override fun customPV(): Boolean {
        return true
    }

    /**
     * Showing the controller's recharge dialog or pop waits until the bottom-in enter animation
     * ends.
     */
    override fun onEnterAnimEnd() {
        helper.showRechargeDialogOrPop()
    }

    override fun dismiss() {
        // A true result from the exit-retain check makes dismiss return early, so the dialog
        // remains visible.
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
        // Passes uiId to the controller only after super.onShow has finished.
        helper.setUiId(uiId)
    }
    override fun onDismiss() {
        // The controller sees uiId before super.onDismiss runs.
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
            // Enables exit retain first, so the dismiss call that follows can be held back by
            // shouldShowExitRetain.
            helper.exitRetainEnabled = true
            dismiss()
        }
        registerClickAction(mViewBinding.btnAction) {
            // Records the button's current text on the click for tracking before the controller
            // checks the agreement and starts payment.
            it.applyProperties(elementContent = mViewBinding.btnAction.text.toString())
            helper.checkAgreementAndPay()
        }
    }

    override fun initData() {
        // Touches outside do not dismiss, so the close button, which enables exit retain, is the
        // touch path to closing.
        dialogSetting.cancelOnTouchOutside = false
        helper = VipOrderRechargeController(
            mViewModel,
            object : VipOrderRechargeController.Views {
                private val compRecharge = this@VipOrderDialogCompB.mViewBinding.compRecharge
                private val compAgreementRoot = this@VipOrderDialogCompB.mViewBinding.compAgreementRoot
                private val btnAction = this@VipOrderDialogCompB.mViewBinding.btnAction
                private val ivHand = this@VipOrderDialogCompB.mViewBinding.ivHand
                private val tvTitle = this@VipOrderDialogCompB.mViewBinding.tvTitle
                private val ivClose = this@VipOrderDialogCompB.mViewBinding.ivClose
                private val nsRecharge = this@VipOrderDialogCompB.mViewBinding.nsRecharge
                private val root = this@VipOrderDialogCompB.mViewBinding.root

                override fun getDialog(): VipOrderDialogCompB = this@VipOrderDialogCompB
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
        // Depends on helper from initData and leaves the first display of the views to the
        // controller.
        helper.refresh()
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // The controller subscribes to events under the given lifecycle owner and tag.
        helper.observeEvents(lifecycleOwner, lifecycleTag)
    }
}
