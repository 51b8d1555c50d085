package com.lanvivio.base.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.lanvivio.adcommon.utils.DimensionPixelUtil

/**
 * The coins tip shown over or under an interstitial reward ad. In countdown mode its tip shows
 * the seconds left in place of "$X"; when they run out the reward is due (the timer-up action)
 * and the tip turns to the completed text. The countdown stops while the ad's page is away.
 */
class InterstitialCoinsView(context: Context) : FrameLayout(context) {

    private val handler = Handler(Looper.getMainLooper())
    private val textView = TextView(context).apply {
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
        val pad = DimensionPixelUtil.dip2px(context, 10)
        setPadding(pad, pad / 2, pad, pad / 2)
        setBackgroundColor(0xCC000000.toInt())
    }
    private var tip: String = ""
    private var restSec = 0
    private var running = false
    private var done = false
    private var timerUpAction: (() -> Unit)? = null

    private val tick = object : Runnable {
        override fun run() {
            restSec--
            if (restSec <= 0) {
                running = false
                showCompleteText()
                timerUpAction?.invoke()
            } else {
                showRest()
                handler.postDelayed(this, 1000)
            }
        }
    }

    init {
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setCoinsText(text: String) {
        textView.text = text
    }

    /**
     * Counts sec seconds down, tip showing them where it says "$X".
     */
    fun startCoinsTimer(sec: Int, tip: String) {
        this.tip = tip
        restSec = sec
        done = false
        showRest()
        running = true
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, 1000)
    }

    private fun showRest() {
        textView.text = tip.replace("\$X", restSec.toString())
    }

    fun showCompleteText() {
        done = true
        textView.text = COMPLETE_TEXT
    }

    fun setTimerUpCloseAction(action: () -> Unit) {
        timerUpAction = action
    }

    fun pause() {
        handler.removeCallbacks(tick)
    }

    fun resume() {
        if (running && !done) {
            handler.removeCallbacks(tick)
            handler.postDelayed(tick, 1000)
        }
    }

    fun cancelTimer() {
        running = false
        handler.removeCallbacks(tick)
    }

    companion object {
        const val COMPLETE_TEXT = "奖励已到账"

        /**
         * The tip over a full-screen ad: a countdown when it has seconds and "$X" (onTimerUp when
         * they run out), the plain tip otherwise.
         */
        @JvmStatic
        fun getCoinsView(activity: Activity, countDownSec: Int, coinsText: String?, onTimerUp: () -> Unit): InterstitialCoinsView {
            val view = InterstitialCoinsView(activity)
            view.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                topMargin = DimensionPixelUtil.dip2px(activity, 40)
            }
            val text = coinsText ?: ""
            if (countDownSec > 0 && text.contains("\$X")) {
                view.setTimerUpCloseAction(onTimerUp)
                view.startCoinsTimer(countDownSec, text)
            } else {
                view.setCoinsText(text)
            }
            return view
        }
    }
}
