/*
 * Hosts a full-screen background behind an interstitial ad, optionally black, with an optional
 * coin popup centered near the top. Callers call show() after onCreate has set up the binding;
 * show() stores the tip and countdown and builds the coin view, which showCompleteText and
 * setTimerUpCloseAction then act on, doing nothing if no view exists. Lifecycle callbacks resume
 * the view's timer on start, pause it on stop and cancel it on destroy, and tapping the background
 * finishes the activity.
 */
package com.lanvivio.base.util.activity

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.lanvivio.adcommon.utils.DimensionPixelUtil
import com.lanvivio.base.R
import com.lanvivio.base.databinding.InterstitialBgActivityBinding
import com.lanvivio.base.ui.widget.InterstitialCoinsView
import com.lanvivio.common.util.DzLog
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class InterstitialBgActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate; until then it is null and show() does nothing.
     */
    private var binding: InterstitialBgActivityBinding? = null
    private var coinsView: InterstitialCoinsView? = null
    /**
     * Countdown mode needs a value above zero here; null or non-positive means static coin text.
     */
    private var countDownSec: Int? = null
    private var coinsTip: String? = null

    /**
     * Builds a new view on each call, replacing coinsView; in countdown mode the stored coinsTip
     * is used and s is ignored, though show() passes the same string.
     */
    private fun getCoinsView(s: String): View {
        coinsView = InterstitialCoinsView(this)
        coinsView!!.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            topMargin = DimensionPixelUtil.dip2px(this@InterstitialBgActivity, 40)
        }

        // The non-null assertions below are backed by isCountDownMode having checked both fields.
        if(isCountDownMode()) {
            // 倒计时模式
            coinsView?.startCoinsTimer(countDownSec!!, coinsTip!!)
        } else {
            coinsView!!.setCoinsText(s)
        }
        return coinsView!!
    }

    // 倒计时模式：倒计时秒数大于 0 且提示文案含有 "$X"
    private fun isCountDownMode() = countDownSec != null && countDownSec!! > 0 && coinsTip != null && coinsTip!!.contains("\$X")

    // black 为 true 时使用黑色背景
    fun show(black: Boolean, coinsTip: String?, countDownSec: Int?) {
        // Stored before getCoinsView runs, because isCountDownMode reads these fields rather than
        // the arguments.
        this.countDownSec = countDownSec
        this.coinsTip = coinsTip
        binding?.bg?.apply {
            if (black) {
                // Nothing resets the color when black is false, so a black background stays black
                // on later calls.
                setBackgroundColor(Color.BLACK)
            }

            // Clears any earlier coin view, so repeated calls show at most one.
            removeAllViews()

            // 爆金币弹窗
            if (!coinsTip.isNullOrEmpty()) {
                val view = getCoinsView(coinsTip)
                addView(view)
            }
        }
    }

    fun showCompleteText() {
        coinsView?.showCompleteText()
    }

    fun setTimerUpCloseAction(action: () -> Unit) {
        if(coinsView == null) return
        coinsView!!.setTimerUpCloseAction(action)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DzLog.i("AMSHookHelper", "InterceptDialogActivity onCreate: $this")

        binding = DataBindingUtil.setContentView(this, R.layout.interstitial_bg_activity)
        // Fades this activity in with no exit animation for the one below.
        overridePendingTransition(android.R.anim.fade_in, 0)
        binding?.bg?.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the coin timer so it does not outlive the activity.
        coinsView?.cancelTimer()
    }

    override fun onStart() {
        super.onStart()
        coinsView?.resume()
        DzLog.d("SkyLoader","onStart")
    }

    override fun onStop() {
        super.onStop()
        DzLog.d("SkyLoader","onStop")
        coinsView?.pause()
    }
}
