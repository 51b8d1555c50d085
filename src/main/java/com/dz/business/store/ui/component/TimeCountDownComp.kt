/*
 * Shows a live day, hour, minute and second countdown inside a recycler item, with the bound Long
 * as the target time. Attaching to a window starts a CountDownTicker for the time left, and
 * detaching cancels it, so the four text views are only written while the view is attached. The
 * ticker fires once a second and recomputes all four fields from the remaining milliseconds. List
 * placement and exposure are delegated to RecyclerItemUtils.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.utils.longOrZero
import com.dz.business.store.databinding.StoreCompTimeCountdownBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import java.util.concurrent.TimeUnit

/**
 * 倒计时组件
 */
class TimeCountDownComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<StoreCompTimeCountdownBinding, Long>(context, attrs, defStyleAttr) {

    private var countDownTimer: CountDownTimer? = null

    override fun initListener() {

    }

    override fun initData() {}

    override fun initView() {}

    class CountDownTicker(
        duration: Long,
        private val comp: TimeCountDownComp
    ) :
        CountDownTimer(duration, 1000) {
        /**
         * Each field is the total in its own unit minus what the larger units already cover. For
         * example, 90,061,000 ms gives day 1, hour 25-24=1, minute 1501-1500=1 and second
         * 90061-90060=1. Days are not capped, so %02d prints three digits once the count passes
         * 99.
         */
        override fun onTick(millisUntilFinished: Long) {
            val day = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
            val hour = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) -
                    TimeUnit.DAYS.toHours(day)
            val minute = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))
            val second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))

            comp.mViewBinding.tvDayTime.text = String.format("%02d", day)
            comp.mViewBinding.tvHourTime.text = String.format("%02d", hour)
            comp.mViewBinding.tvMinuteTime.text = String.format("%02d", minute)
            comp.mViewBinding.tvSecTime.text = String.format("%02d", second)
        }

        override fun onFinish() {
            comp.mViewBinding.tvDayTime.text = "00"
            comp.mViewBinding.tvHourTime.text = "00"
            comp.mViewBinding.tvMinuteTime.text = "00"
            comp.mViewBinding.tvSecTime.text = "00"
        }

    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        child: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, parent, child)
    }

    override fun onExpose(exposed: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, exposed)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(targetView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, targetView)
    }

    override fun nestExpose(rv: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, rv)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Any ticker from an earlier attach is cancelled before a new one starts, and a re-attach
        // recomputes from the current clock instead of resuming.
        countDownTimer?.cancel()
        // mData holds the end time in milliseconds
        val duration = mData.longOrZero() - System.currentTimeMillis()
        // A null target reads as 0 through longOrZero, so it takes the zero branch just like an
        // expired time.
        if (duration > 0) {
            // The extra 900 ms makes up for truncation. CountDownTimer ticks at once with slightly
            // less than the duration, so 5000 ms left would show 04, while about 5898 shows 05. As
            // a result, onFinish arrives up to 900 ms after the target.
            countDownTimer = CountDownTicker(duration + 900, this).also {
                it.start()
            }
        } else {
            mViewBinding.tvDayTime.text = "00"
            mViewBinding.tvHourTime.text = "00"
            mViewBinding.tvMinuteTime.text = "00"
            mViewBinding.tvSecTime.text = "00"
        }
    }

    /**
     * Stops further ticks once the view leaves the window, and the next attach replaces the
     * cancelled ticker.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
    }
}
