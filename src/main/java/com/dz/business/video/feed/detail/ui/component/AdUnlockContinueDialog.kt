/*
 * Dialog offering to keep unlocking through a reward ad or to follow an operation action, driven
 * by an OperationBean taken from the view model's route intent. initView uses the bean that
 * initData stored, so nothing is shown or reported when it is null. The unlock button posts the
 * bean on the ad event bus and reports it dismissed, and the open button routes to the bean's
 * action. An ad bus close event dismisses the dialog.
 */
package com.dz.business.video.feed.detail.ui.component

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ad.AdEventBus
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.track.trace.SourceTrace
import com.dz.business.video.feed.databinding.VideoFeedAdUnlockContinueDialogCompBinding
import com.dz.business.video.feed.detail.vm.AdUnlockDialogVM
import com.dz.foundation.ui.widget.activity
import com.dz.platform.common.base.ui.PBaseActivity
import com.dz.platform.common.router.SchemeRouter

class AdUnlockContinueDialog(context: Context) : BaseDialogComp<VideoFeedAdUnlockContinueDialogCompBinding, AdUnlockDialogVM>(context) {

    private var mOperationBean: OperationBean? = null

    override fun initData() {
        setTitle("广告继续解锁弹窗")
        mViewModel.routeIntent?.let {
            mOperationBean = it.operationBean
        }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            dismiss()
        }
        registerClickAction(mViewBinding.tvUnlock) {
            goAd()
        }
        registerClickAction(mViewBinding.tvOpenVipBg) {
            openAction()
            dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Back and outside taps can't cancel it; it closes through the close button, the open
        // button or an ad close event.
        dialogSetting.setCancelable(false)
        mOperationBean?.run {
            // The hasUsed flag on the shared bean limits the exposure report and the text fill to
            // once per bean. A bean already marked used leaves the texts unset.
            if (!hasUsed) {
                hasUsed = true
                MarketingDialogManager.reportExposure(this)
                setViewData(this)
            }
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // The observer is registered under lifecycleTag, and any close event it receives dismisses
        // the dialog.
        AdEventBus.getEvents().closeEvent()
            .observeForeverWithTag(lifecycleTag) {
                dismiss()
            }
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    private fun goAd() {
        onShowRewardAdActionClick()
    }

    /**
     * The unlock tap never calls dismiss itself, so the dialog stays open until an ad close event
     * or the close button.
     */
    private fun onShowRewardAdActionClick() {
        toShowRewardAd()
        mOperationBean?.run {
            MarketingDialogManager.reportDismissed(this)
        }
    }

    private fun openAction() {
        // Does nothing when the bean or its action is null; the source node is recorded before
        // routing.
        mOperationBean?.run {
            action?.let {
                mViewModel.routeIntent?.sourceNode?.run {
                    SourceTrace.record(this)
                }
                SchemeRouter.routeUrl(it)
            }
        }
    }


    private fun setViewData(bean: OperationBean) {
        if (bean.tag.isNullOrEmpty()) {
            // A missing tag falls back to the hosting activity's page id, and stays null if that
            // activity is not a PBaseActivity.
            bean.tag = (activity as? PBaseActivity)?.activityPageId
        }

        mViewBinding.tvTitle.text = bean.text1
        mViewBinding.tvDes.text = bean.text2
        mViewBinding.tvUnlock.text = bean.text3
        mViewBinding.tvOpenVip.text = bean.text4
    }

    private fun toShowRewardAd() {
        mOperationBean?.run {
            // Posts the bean itself, so subscribers know which operation asked for the ad.
            AdEventBus.getEvents().operationEvent().postEvent(this)
        }
    }

}
