/*
 * Shows a coupon offer built from the route's OperationBean, with a title, the coupon fields from
 * stuckInfo and, when the ad info has a positive countdown, an ad row whose timer calls goAd when
 * it ends. The coupon request goes through OperationDialogVM.loadCoupon: at init when
 * stuckInfo.directRec is 1, or when the save button is tapped. Its LiveData result shows a toast
 * or sets isBindingCoupon, then dismisses. onDismiss stops the timer and, when binding, posts the
 * coupon result on the marketing coupon event. An ad close event on AdEventBus also dismisses the
 * dialog.
 */
package com.dz.business.bcommon.ui

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ad.AdCountdownTimer
import com.dz.business.base.ad.AdEventBus
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.MarketingEvents
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.intOrZero
import com.dz.business.base.utils.nullToEmpty
import com.dz.business.bcommon.R
import com.dz.business.bcommon.databinding.BcommonCompOperationCouponBinding
import com.dz.business.bcommon.vm.OperationDialogVM
import com.dz.platform.common.toast.ToastUtil

class OperationCouponDialog(context: Context) :
    BaseDialogComp<BcommonCompOperationCouponBinding, OperationDialogVM>(context) {

    private var mOperationBean: OperationBean? = null
    private var adCountdownUtil: AdCountdownTimer? = null
    /**
     * Set only when the bean has a fromPosition and the coupon result has gear entries; read in
     * onDismiss to decide whether to forward the result.
     */
    private var isBindingCoupon = false
    /**
     * True only when stuckInfo.directRec equals 1; it changes how the close button behaves.
     */
    private var directRec = false
    override fun initData() {
        mOperationBean = mViewModel.routeIntent?.operationBean
        // Neither outside touches nor the back key close the dialog, so it ends only through its
        // buttons or the observed events.
        dialogSetting.setCancelable(false)
        dialogSetting.cancelOnBack = false
        directRec = mOperationBean?.stuckInfo?.directRec == 1
        if (directRec) {
            mOperationBean?.let {
                // Requested once during init with the second argument true; the save button uses
                // false.
                mViewModel.loadCoupon(it, true)
            }
        }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvSave) {
            mOperationBean?.let {
                MarketingDialogManager.reportDismissed(it)
                mViewModel.loadCoupon(it, false)
            }
        }

        registerClickAction(mViewBinding.llGoAd) {
            // Stopping the timer first keeps its finish callback from calling goAd a second time
            // after a manual tap.
            adCountdownUtil?.stop()
            goAd()
        }
        registerClickAction(mViewBinding.ivClose) {
            if (directRec) {
                // In directRec mode the close button does not dismiss here; it only asks the view
                // model to post its cached coupon.
                mViewModel.postCachedCoupon()
            } else {
                mViewModel.routeIntent?.onClose()
                dismiss()
            }
        }
    }

    override fun initView() {
        mOperationBean?.let { bean ->
            MarketingDialogManager.reportExposure(bean)
            mViewBinding.tvTitle.text = bean.title.nullToEmpty()
            // This returns only from the let block, so the ad section below still runs when
            // stuckInfo is null.
            val stuckInfo = bean.stuckInfo ?: return@let
            mViewBinding.tvCouponAmt.text = stuckInfo.mon.intOrZero().toString()
            mViewBinding.tvCouponDesc.text = stuckInfo.limitDesc.nullToEmpty()
            mViewBinding.tvCouponTitle.text = stuckInfo.name.nullToEmpty()
            mViewBinding.tvCouponDate.text = stuckInfo.expireDaysDesc.nullToEmpty()
            mViewBinding.tvCouponUseScene.text = stuckInfo.useScene.nullToEmpty()
        }

        // Example: a countdown of 5 shows "5秒后解锁" and starts the timer with 5000 ms. A zero,
        // negative or missing value leaves the ad row as the layout defines it, and no timer is
        // created.
        mOperationBean?.advertInfoVo?.countDownSeconds?.toInt()?.takeIf { it > 0 }
            ?.let { countDownSeconds ->
                mViewBinding.llGoAd.visibility = View.VISIBLE
                mViewBinding.tvAdDesc.text = mOperationBean?.buttonText.nullToEmpty()
                mViewBinding.tvAdCountdown.text = "${countDownSeconds}秒后解锁"
                adCountdownUtil =
                    AdCountdownTimer({
                        mViewBinding.tvAdCountdown.text = "${it}秒后解锁"
                    }, {
                        goAd()
                    }).apply {
                        start(countDownSeconds * 1000L)
                    }
            }
    }

    private fun goAd() {
        // goAd does not dismiss the dialog; it posts the bean on the ad operation event and
        // reports the dismissal.
        mViewBinding.tvAdCountdown.text = "立即解锁"
        mOperationBean?.let {
            AdEventBus.getEvents().operationEvent().postEvent(it)
            MarketingDialogManager.reportDismissed(it)
        }
    }

    /**
     * No enter animation; only the exit uses the scale animation.
     */
    override val enterAnim = 0
    override val exitAnim = R.anim.bcommon_anim_scale_operation_coupon

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Observed forever under lifecycleTag, so any ad close event dismisses this dialog.
        AdEventBus.getEvents().closeEvent().observeForeverWithTag(lifecycleTag) {
            dismiss()
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        mViewModel.getCouponLiveData().observe(lifecycleOwner) {
            // Without a fromPosition the result only drives a success or failure toast, where
            // success means code 1. With a fromPosition, a non-empty gear list marks the coupon
            // for forwarding. Every result ends in dismiss.
            if (mOperationBean?.fromPosition.isNullOrEmpty()) {
                if (it != null && it.code == 1) {
                    ToastUtil.showIfNotEmpty("领取成功，请去我的-优惠券查看")
                } else {
                    ToastUtil.showIfNotEmpty("领取失败")
                }
            } else {
                if (it != null && !it.rcgGearVoList.isNullOrEmpty()) {
                    isBindingCoupon = true
                } else {
                    ToastUtil.showIfNotEmpty("暂不可领取优惠券")
                }
            }
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        adCountdownUtil?.stop()
        if (isBindingCoupon) {
            // The LiveData still holds the result that triggered the dismiss; it is tagged with
            // fromPosition before being posted.
            mViewModel.getCouponLiveData().value?.let {
                it.setLocalFormPosition(mOperationBean?.fromPosition)
                MarketingEvents.get().couponEvent().postEvent(it)
            }
        }
    }
}
