/*
 * Shows a non-cancelable rewarded-ad unlock dialog that can count down and then trigger the ad
 * without a tap. initData caches the routeIntent's OperationBean, and initView reads that cache to
 * fill the text, report the first exposure, start an optional AdCountdownTimer and run the
 * entrance animations. The timer, a tap on the red background or a tap on the unlock label each
 * lead to goAd, which posts the bean on AdEventBus and reports the dialog dismissed. The dialog
 * closes on the close icon or an AdEventBus close event, and dismissal stops the timer.
 */
package com.dz.business.ad.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.ad.R
import com.dz.business.ad.databinding.AdUnlockTimeDialogCompBinding
import com.dz.business.ad.vm.AdUnlockDialogVM
import com.dz.business.base.ad.AdCountdownTimer
import com.dz.business.base.ad.AdEventBus
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils

class AdUnlockTimeDialog (context: Context) : BaseDialogComp<AdUnlockTimeDialogCompBinding, AdUnlockDialogVM>(context) {
    /**
     * Cached in initData; initView and the ad actions read this copy, so initData must run before
     * initView.
     */
    private var mOperationBean:OperationBean?=null
    /**
     * Stays null unless initView takes the countdown branch, so every stop call is skipped
     * otherwise.
     */
    private var adCountdownUtil:AdCountdownTimer?=null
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
        mViewModel.routeIntent?.let {
            mOperationBean = mViewModel.routeIntent?.operationBean
        }

    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            mViewModel.routeIntent?.onClose()
            dismiss()
        }
        // Both unlock taps stop the countdown before goAd, so a manual unlock does not leave the
        // timer running.
        registerClickAction(mViewBinding.ivRedBg) {
            adCountdownUtil?.stop()
            goAd()
        }
        registerClickAction(mViewBinding.tvUnlock) {
            adCountdownUtil?.stop()
            goAd()
        }
    }

    /**
     * 前往播放广告
     */
    private fun goAd() {
        // The label is reset from the countdown text to the immediate-unlock text whether goAd
        // came from a tap or from the timer. The dialog stays open after this.
        mViewBinding.tvUnlock.text="立即解锁"
        onShowRewardAdActionClick()

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        dialogSetting.setCancelable(false)
        // Concatenating nullable strings renders a missing bean or missing part as the text null
        // on either line.
        mViewBinding.tvDesc.text=mOperationBean?.buttonTextFirst+"\n"+mOperationBean?.buttonTextLast
        mOperationBean?.let {

            // A bean already marked used, or one whose hasUsed is null, makes initView return
            // here, skipping the countdown and the animations. A null bean skips this block and
            // carries on.
            if (it.hasUsed == false) {
                it.hasUsed = true
                MarketingDialogManager.reportExposure(it)
            } else {
                return
            }
        }
        mOperationBean?.advertInfoVo?.let { advertInfoVo ->
            val countDownSeconds=advertInfoVo.countDownSeconds?:0
            // Elvis binds tighter than ==, so this reads (popWindowCountDown ?: 0) == 1. Example:
            // popWindowCountDown 1 with countDownSeconds 5 shows 5 on the label and starts the
            // timer with 5000 ms. A missing flag, or 0 seconds, shows the immediate-unlock text
            // instead.
            if(advertInfoVo.popWindowCountDown?:0==1&&countDownSeconds>0){
                mViewBinding.tvUnlock.text="${countDownSeconds}秒后解锁"
                // The first callback rewrites the label with the seconds it is given; the second
                // calls goAd, which unlocks without a tap.
                adCountdownUtil = AdCountdownTimer({ secondsLeft: Long ->
                    mViewBinding.tvUnlock.text = "${secondsLeft}秒后解锁"
                }, {
                    goAd()
                })
                adCountdownUtil?.start((countDownSeconds * 1000L))
            }else{
                mViewBinding.tvUnlock.text="立即解锁"
            }
        }
        animateContent()

    }


    private fun onShowRewardAdActionClick() {
        toShowRewardAd()
        mOperationBean?.let {
            MarketingDialogManager.reportDismissed(it)
        }
    }

    private fun toShowRewardAd() {
        mOperationBean?.let {
            AdEventBus.getEvents().operationEvent().postEvent(it)
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        AdEventBus.getEvents().closeEvent().observeForeverWithTag(lifecycleTag) {
            dismiss()
        }
    }

    /**
     * Runs three animations in sequence: clContent zooms in, the end of that zoom starts clRed's
     * bounce, and the end of the bounce starts ivHand's heartbeat.
     */
    private fun animateContent() {
        val heartBeat = AnimationUtils.loadAnimation(context, R.anim.ad_heart_beat)
        val jump = AnimationUtils.loadAnimation(context, R.anim.ad_bounce_in)
        jump.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                mViewBinding.ivHand.startAnimation(heartBeat)
            }
        })
        val in1 = AnimationUtils.loadAnimation(context, R.anim.ad_zoom_in)
        in1.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                mViewBinding.clRed.startAnimation(jump)
            }
        })
        mViewBinding.clContent.startAnimation(in1)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Stops any countdown still running once the dialog is dismissed; when no countdown was
        // set up, this does nothing.
        adCountdownUtil?.stop()
    }
}
