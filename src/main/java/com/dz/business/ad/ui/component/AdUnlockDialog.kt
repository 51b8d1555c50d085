/*
 * Shows a non-cancelable dialog that offers to unlock content by watching a rewarded ad, driven by
 * the OperationBean carried on the view model's routeIntent. On first display it marks the bean
 * used, reports its exposure and loads its image. Tapping the image or the button posts the bean
 * on AdEventBus's operation event and reports the dialog dismissed. The dialog closes itself only
 * from the close icon, after notifying routeIntent, or when AdEventBus emits a close event, so
 * after an action tap it stays open until that event arrives.
 */
package com.dz.business.ad.ui.component

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.ad.databinding.AdUnlockDialogCompBinding
import com.dz.business.ad.vm.AdUnlockDialogVM
import com.dz.business.base.R
import com.dz.business.base.ad.AdEventBus
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.ui.BaseDialogComp
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadObject
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils

class AdUnlockDialog(context: Context) : BaseDialogComp<AdUnlockDialogCompBinding, AdUnlockDialogVM>(context) {

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }
    override fun onExpose(expose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, expose)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, view)
    }

    override fun onCreateRecyclerViewItem(recyclerView: DzRecyclerView, item: View): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, item)
    }

    override fun initData() {
        setTitle("广告解锁弹窗")
    }

    override fun initListener() {
        // Cancelling is turned off in initView, so this icon is the user's way to close the
        // dialog; onClose is called on the route before dismiss.
        registerClickAction(mViewBinding.ivClose) {
            mViewModel.routeIntent?.onClose()
            dismiss()
        }
        registerClickAction(mViewBinding.ivTop) {
            onShowRewardAdActionClick()
        }
        registerClickAction(mViewBinding.tvAction) {
            onShowRewardAdActionClick()
        }
    }

    override fun initView() {
        // Back presses and outside taps no longer close the dialog; it closes through the close
        // icon or the close event observed in subscribeEvent.
        dialogSetting.setCancelable(false)
        mViewBinding.tvAction.text = mViewModel.routeIntent?.operationBean?.buttonText
        // Comparing with false treats a null hasUsed like true, so neither the exposure report nor
        // the image load happens. Setting hasUsed before reporting stops a second show of the same
        // bean from reporting again.
        if (mViewModel.routeIntent?.operationBean?.hasUsed == false) {
            mViewModel.routeIntent?.operationBean?.let {
                it.hasUsed = true
                MarketingDialogManager.reportExposure(it)
                mViewBinding.ivTop.loadObject(it.image, DimenUtils.dp2px(12).toInt(), R.drawable.dz_default_book_shelf, R.drawable.dz_default_book_shelf)
            }
        }
    }

    /**
     * The dialog is not dismissed here; reportDismissed is sent while the dialog is still showing,
     * and the close event handled in subscribeEvent closes it later.
     */
    private fun onShowRewardAdActionClick() {
        toShowRewardAd()
        mViewModel.routeIntent?.operationBean?.let {
            MarketingDialogManager.reportDismissed(it)
        }
    }

    private fun toShowRewardAd() {
        mViewModel.routeIntent?.operationBean?.let {
            AdEventBus.getEvents().operationEvent().postEvent(it)
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
    }

    /**
     * Any close event posted on AdEventBus dismisses this dialog, whichever flow sent it.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        AdEventBus.getEvents().closeEvent().observeForeverWithTag(lifecycleTag) {
            dismiss()
        }
    }
}
