/*
 * Shows a share prompt dialog whose tip panel slides in from the right edge, then reveals the
 * close button, reward text and a pulsing share button. The reward shown and the data shared both
 * come from the share info on the view model's route intent; when it is null, no reward is set and
 * tapping share does nothing. Tapping share tags that info with a source, records tracking
 * properties on the button and hands it to the common share service, whose callbacks close this
 * dialog and open a success or failure page.
 */
package com.dz.business.welfare.ui.page

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import com.dz.business.base.R
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.bcommon.ShareListener2
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.bcommon.data.ShareItemBean
import com.dz.business.base.bcommon.data.ShareResultBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ScaleAnimUtils
import com.dz.business.base.welfare.WelfareMR
import com.dz.business.track.applyProperties
import com.dz.business.welfare.databinding.WelfareDialogGuideShareBinding
import com.dz.business.welfare.vm.WelfareGuideShareVM
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.base.utils.LogUtil

/**
 * @Description: 引导分享弹窗
 */
class WelfareGuideShareDialog(
    context: Context
): BaseDialogComp<WelfareDialogGuideShareBinding, WelfareGuideShareVM>(context) {
    override fun initData() {
        // Outside taps do not close the dialog, so the user leaves through the close button or the
        // share flow.
        dialogSetting.cancelOnTouchOutside = false
        dialogSetting.backgroundColor = getColor(R.color.common_75_000000_60_000000)
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            LogUtil.d(uiTag, "close click")
            dismiss()
        }
        registerClickAction(mViewBinding.tvShare) {
            toShare(mViewModel.routeIntent?.shareInfoBean, it)
        }
    }

    override fun initView() {
        mViewModel.routeIntent?.shareInfoBean?.let {
            setViewData(it)
        }
        // Slides the tip panel from one screen width to the right back to its laid-out spot over
        // 500 ms; on a 1080 px wide screen, translationX goes from 1080 to 0.
        ObjectAnimator.ofFloat(mViewBinding.clTips, "translationX", DisplayUtils.screenWidth.toFloat(), 0f).apply {
            duration = 500L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                // The controls are made visible only once the slide completes; the share button
                // then gets a scale animation between 0.95 and 1.0, with 1400 as its duration
                // argument.
                override fun onAnimationEnd(animation: Animator) {
                    mViewBinding.ivClose.visibility = View.VISIBLE
                    mViewBinding.tvTips1.visibility = View.VISIBLE
                    mViewBinding.tvAward.visibility = View.VISIBLE
                    mViewBinding.tvKd.visibility = View.VISIBLE
                    mViewBinding.ivAddGold.visibility = View.VISIBLE
                    mViewBinding.tvShare.visibility = View.VISIBLE
                    ScaleAnimUtils.scaleWithReset(mViewBinding.tvShare, 1400, 0.95f, 1.0f)
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            start()
        }
    }

    private fun setViewData(shareInfo: ShareInfoBean) {
        // Shows the award value as plain text, with no unit or formatting added.
        mViewBinding.tvAward.text = shareInfo.award.toString()
    }

    private fun toShare(shareInfoBean: ShareInfoBean?, view: View) {
        // Without share info there is nothing to share, so the tap is ignored and no tracking is
        // recorded.
        val shareBean = shareInfoBean ?: return
        // Set before sourceLabel so the tracking source is derived from "welfare_sign".
        shareBean.from = "welfare_sign"
        view.applyProperties(
            positionName = ShareInfoBean.sourceLabel(shareBean.from),
            elementContent = "分享"
        )
        // Each channel config is told not to toast its own result and to close the share sheet on
        // failure, since the callbacks below route to dedicated result pages.
        shareBean.shareConfInfoVos?.forEach {
            it?.needToastResult = false
            it?.dismissShareDialogOnFail = true
        }
        // If the share service is absent, the call is skipped and the dialog stays open.
        BCommonService.service?.share(shareBean, object : ShareListener2 {
            // onItemShared is handled as failure or no action, whatever its result bean holds,
            // while onItemShareResult is handled as success.
            override fun onItemShared(shareItemBean: ShareItemBean, shareResultBean: ShareResultBean?) {
                onShareFail()
            }

            override fun onItemShareResult(shareItemBean: ShareItemBean, shareResultBean: ShareResultBean) {
                onShareSuccess(shareResultBean)
            }

            // A failed share-info result leaves this dialog open.
            override fun onShareInfoResult(shareItemBean: ShareInfoBean, success: Boolean) {
                if (success) {
                    dismiss()
                }
            }

            override fun onItemClicked(shareItemBean: ShareItemBean) {
            }

        })
    }

    /**
     * 分享成功
     */
    private fun onShareSuccess(shareResultBean: ShareResultBean) {
        // The result bean must be set on the intent before start() so the success page receives
        // it.
        dismiss()
        val intent = WelfareMR.get().shareSuccess()
        intent.shareResultBean = shareResultBean
        intent.start()
    }

    /**
     * 分享失败/未操作
     */
    private fun onShareFail() {
        dismiss()
        WelfareMR.get().shareFail().apply {
            shareInfoBean = mViewModel.routeIntent?.shareInfoBean
            start()
        }
    }

}
