/*
 * Shows a pending-payment card built from an OperationBean: bindData fills the cover image and two
 * texts and starts a countdown from the bean's seconds, and a tap on the card routes to the bean's
 * action. The countdown's end is kept as an elapsed-realtime timestamp. Detaching therefore only
 * cancels the timer, and attaching rebuilds it from the time left. The card hides itself when the
 * countdown is zero or runs out, and when the marketing visibility event reports true. The
 * recycler-item methods pass straight through to RecyclerItemUtils.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.MarketingEvents
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.main.MainEventBus
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalContinuePayCompBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadObject
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import java.util.Locale
import java.util.concurrent.TimeUnit

class ContinueToPayComp@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalContinuePayCompBinding, OperationBean>(
    context, attrs, defStyleAttr
) {
    /**
     * Kept from the last non-null bind so the click handler can read its action later.
     */
    private var mOperationBean: OperationBean? = null
    private var countdownTimer: CountDownTimer? = null
    /**
     * Elapsed-realtime millisecond at which the current countdown ends. Because elapsedRealtime
     * counts through sleep and ignores wall-clock changes, the time left can be recomputed after
     * the view was off-window.
     */
    private var countdownEndAt = 0L
    /**
     * Takes whole seconds. Zero or less stops any running timer and hides the card. Otherwise the
     * old timer is cancelled first so two never write the same text view, and a new one ticks
     * every 1000 ms.
     */
    private fun setCountdown(time:Long) {
        if(time<=0){
            countdownTimer?.cancel()
            countdownTimer = null
            visibility = GONE
            return
        }
        countdownTimer?.cancel()
        countdownEndAt = SystemClock.elapsedRealtime() + time * 1000
        countdownTimer = object : CountDownTimer(time*1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Each field is taken modulo its unit: 3 725 000 ms left gives 1 h, 62 % 60 = 2
                // min and 3725 % 60 = 5 s, shown as 01:02:05.
                val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                mViewBinding.tvCountDown.text = String.format(
                    Locale.CHINA,
                    "剩余时间%02d:%02d:%02d",
                    hours,
                    minutes,
                    seconds
                )
            }

            // Shows the zero text, posts false on the login-status event and hides the card. It is
            // also called directly from onAttachedToWindow when the time ran out while the view
            // was detached.
            override fun onFinish() {
                mViewBinding.tvCountDown.text = "剩余时间00:00:00"
                MainEventBus.service.getLoginStatus().postEvent(false)
                visibility = GONE
            }
        }
        countdownTimer?.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Back in a window, the countdown goes on from what is left; one that ran out while away
        // ends as it would have.
        countdownTimer?.let {
            // toSeconds truncates, so less than one second left counts as finished.
            val left = TimeUnit.MILLISECONDS.toSeconds(countdownEndAt - SystemClock.elapsedRealtime())
            if (left > 0) {
                setCountdown(left)
            } else {
                countdownTimer = null
                it.onFinish()
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Only cancels. countdownTimer stays non-null so onAttachedToWindow knows there is a
        // countdown to resume.
        countdownTimer?.cancel()
        super.onDetachedFromWindow()
    }

    override fun initView() {
    }

    override fun initData() {
    }

    /**
     * A null bean leaves the earlier content and timer as they were.
     */
    override fun bindData(data: OperationBean?) {
        super.bindData(data)
        data?.let {
            mOperationBean = it
            MarketingDialogManager.reportExposure(data)
            mViewBinding.ivBookCover.loadObject(
                data.image,
                DimenUtils.dp(2),
                R.drawable.dz_default_operation_dialog,
                R.drawable.dz_default_operation_dialog
            )
            mViewBinding.tvStatus.text = data.text1
            mViewBinding.tvPay.text = data.text2
            // A missing countdown value becomes 0, which hides the card.
            setCountdown(data.waitZfOrderCountDownSec?:0)
        }
    }

    override fun initListener() {
        // The whole card is the click target. A tap does nothing until a bean with a non-empty
        // action has been bound.
        registerClickAction(this) {
            //操作区位按钮去支付
            mOperationBean?.let {
                if (!it.action.isNullOrEmpty()) {
                    MarketingDialogManager.reportDismissed(it, "去支付")
                    SchemeRouter.route(it.action)
                }
            }
        }
    }

    override fun onExpose(expose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, expose)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(nestedRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestedRecyclerView)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getNestRecyclerView(nestedRecyclerView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, nestedRecyclerView)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun onCreateRecyclerViewItem(
        dzRecyclerView: DzRecyclerView,
        cell: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, dzRecyclerView, cell)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // Only a true value hides the card; false or null leaves it as it is.
        MarketingEvents.get().visibilityEvent().observeWithTag(lifecycleOwner, lifecycleTag) {
            if (it == true) {
                visibility = GONE
            }
        }
    }
}
