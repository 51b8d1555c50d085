/*
 * Shows a marketing dialog for an OperationBean and can jump to that bean's action automatically
 * after a countdown. initData takes the bean from the route intent and sets up the dialog.
 * initView records an exposure, fills the views and may start the countdown. Each tick rewrites
 * the button text. When the countdown ends, doJump runs with the same steps as a button click. A
 * lifecycle observer pauses the timer on pause and resumes it from the saved remaining time.
 * onDismiss cancels the timer and removes the observer.
 */
package com.dz.business.bcommon.ui

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.main.MainService
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.bcommon.R
import com.dz.business.bcommon.databinding.BcommonOpreationBookDialogBinding
import com.dz.business.bcommon.vm.OperationDialogVM
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadObject
import com.dz.platform.common.router.SchemeRouter

/**
 * 营销弹框
 * 倒计时结束时跳转逻辑与点击跳转逻辑一致
 */
class OperationBookDialog(context: Context) :
    BaseDialogComp<BcommonOpreationBookDialogBinding, OperationDialogVM>(context) {
    /**
     * A new timer replaces this one on each start. It is cancelled on pause, on jump and on
     * dismiss.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Stays null until the first tick. After that it holds the milliseconds left, so a restart
     * continues from there instead of from the full popCountDownSeconds. For example, a 5 s
     * countdown paused at 3200 ms resumes with 3200 ms.
     */
    private var remainTimeMills: Long? = null
    var mOperationBean: OperationBean? = null

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        //是否已从 onResume状态切入过 onPause状态
        var wasPaused: Boolean = false
        // The timer restarts only after a real pause. initView has already started one, so the
        // first resume must not start a second.
        override fun onResume(owner: LifecycleOwner) {
            if (wasPaused) {
                startCountDown()
            }
        }

        override fun onPause(owner: LifecycleOwner) {
            //记录一下已从onResume切入onPause
            wasPaused = true
            //暂停计时
            countDownTimer?.cancel()
        }
    }

    /**
     * Web dialogs only get a transparent background. Other dialogs are set not cancelable but
     * dismiss on an outside touch. Nothing is changed when no bean is present.
     */
    override fun initData() {
        mViewModel.routeIntent?.let {
            mOperationBean = it.operationBean
        }
        mOperationBean?.let {
            if (it.isWebDialog) {
                dialogSetting.backgroundColor = getColor(R.color.common_transparent)
            } else {
                dialogSetting.setCancelable(false)
                dialogSetting.cancelOnTouchOutside = true

            }
        }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            mViewModel.routeIntent?.onClose()
            dismiss()
        }

        // The route intent is notified first. The jump then runs with enabledAutoJump false, so it
        // is tracked as a manual continue.
        registerClickAction(mViewBinding.tvAction) {
            mViewModel.routeIntent?.onJump()
            mOperationBean?.let { doJump(false) }
        }

    }

    /**
     * The exposure is tracked as type 1 and recorded with event 1, with a missing id or activityId
     * sent as an empty string. The observer is registered even when the bean is null.
     */
    override fun initView() {
        mOperationBean?.let {
            track(it, 1)
            MainService.get()?.recordEvent(it.id ?: "", it.activityId ?: "", 1)
            setViewData(it)
        }
        registerLifecycleObserver()
    }

    /**
     * Clearing the timer and detaching the observer means a later resume can neither restart the
     * countdown nor fire an auto jump after dismissal.
     */
    override fun onDismiss() {
        super.onDismiss()
        countDownTimer?.cancel()
        countDownTimer = null
        unRegisterLifecycleObserver()
    }

    /**
     *  type 1：弹窗曝光 2：点击跳转
     */
    private fun track(
        operationBean: OperationBean,
        type: Int,
        enabled: Boolean? = null
    ) {
        // Only type 2 (click jump) carries a label, and it marks the jump as automatic or manual.
        // Exposure events pass null.
        var extraParam: String? = null
        if (type == 2) {
            extraParam = if (enabled == true) {
                "继续阅读-自动"
            } else {
                "继续阅读-主动"
            }
        }
        MarketingDialogManager.trackDialogEvent(operationBean, type, extraParam)
    }

    private fun setViewData(it: OperationBean) {
        mViewBinding.ivImage.loadObject(it.image,
            DimenUtils.dp2px(8),
            R.drawable.dz_default_operation_dialog,
            R.drawable.dz_default_operation_dialog)
        // Text, tags and the countdown are set only when actTypeVo12 exists. Up to three labels
        // are shown and null ones are skipped. When all three are null, the tag view is hidden.
        it.actTypeVo12?.let { act ->
            val labelList: MutableList<String> = mutableListOf<String>()
            act.label1?.let { label -> labelList.add(label) }
            act.label2?.let { label -> labelList.add(label) }
            act.label3?.let { label -> labelList.add(label) }
            if (labelList.isEmpty()) {
                mViewBinding.flTag.visibility = View.GONE
            } else {
                mViewBinding.flTag.visibility = View.VISIBLE
                mViewBinding.flTag.setTagColorResId(R.color.common_FFE55749_FFE55749)
                mViewBinding.flTag.setTagSolidResId(R.color.common_FFFFECDB_FFFFECDB)
                mViewBinding.flTag.bindData(labelList)
            }
            mViewBinding.tvTitle.text = mOperationBean?.text1
            mViewBinding.tvDesc.text = mOperationBean?.actTypeVo12?.recommendReason

            // While a countdown runs, the button text comes from each tick. Otherwise it shows the
            // plain buttonText.
            if (!startCountDown()) {
                mViewBinding.tvAction.text = mOperationBean?.buttonText
            }
        }
    }

    private fun doJump( enabledAutoJump: Boolean) {
        countDownTimer?.cancel()
        mOperationBean?.let {
            // 没有跳转地址时不处理
            val action = it.action ?: return
            if (action.isNotEmpty()) {
                MainService.get()?.recordEvent(it.id ?: "", it.activityId ?: "", 0)
                track(it, 2, enabledAutoJump)
                val sourceNode = mViewModel.routeIntent?.sourceNode
                sourceNode?.let { node -> SourceTrace.record(node) }
                SchemeRouter.routeUrl(action)
            }
            dismiss()
        }
    }

    /**
     * Returns true only when mainPageCountDown is 1 and time remains. For example,
     * popCountDownSeconds 5 gives 5000 ms, while a null value gives 0 and returns false. After the
     * countdown finishes, remainTimeMills is 0, so any later call returns false.
     */
    private fun startCountDown(): Boolean {
        mOperationBean?.let { bean ->
            bean.actTypeVo12?.let {
                if (it.mainPageCountDown == 1) {
                    val popCountDownSeconds: Int = mOperationBean?.actTypeVo12?.popCountDownSeconds ?: 0
                    val currentRemainMills =
                        remainTimeMills ?: (popCountDownSeconds * 1000L)
                    if (currentRemainMills <= 0) {
                        return false
                    }
                    countDownTimer?.cancel()
                    countDownTimer = CountDown(currentRemainMills, this).start()
                    return true
                }
            }
        }
        return false
    }

    private fun registerLifecycleObserver() {
        uiLifecycleOwner?.let {
            it.lifecycle?.addObserver(lifecycleObserver)
        }
    }

    private fun unRegisterLifecycleObserver() {
        uiLifecycleOwner?.let {
            it.lifecycle?.removeObserver(lifecycleObserver)
        }
    }

    /**
     * Ticks every 1000 ms and calls back into the dialog it holds.
     */
    class CountDown(time: Long, val dialog: OperationBookDialog) : CountDownTimer(time, 1000) {
        override fun onFinish() {
            dialog.updateRemainTime(0)
            dialog.doJump( true)
        }

        override fun onTick(time: Long) {
            dialog.updateRemainTime(time)
        }
    }

    private fun updateRemainTime(time: Long) {
        remainTimeMills = time
        // The seconds use integer division, so 4600 ms shows "4" followed by buttonText.
        mViewBinding.tvAction.text="${time / 1000}${mOperationBean?.buttonText}"
    }
}
