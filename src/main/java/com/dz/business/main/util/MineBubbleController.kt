/*
 * Shows a text bubble over one bottom-bar tab and hides it again after a countdown. updateBubble
 * is the entry point, and it goes through hideBubble and startHideCountDown. At most one
 * CountDownTimer is stored at a time, and setBubbleEnabled(false) stops later bubbles from
 * showing. A null tab index makes updateBubble and hideBubble do nothing.
 */
package com.dz.business.main.util

import android.os.CountDownTimer
import com.dz.business.base.bcommon.data.Opera1030Bean
import com.dz.business.main.databinding.MainActivityBinding

/**
 * 「我的」Tab 气泡文案管理器。
 *
 * 负责根据 Opera1030Bean.mineIconBubble 驱动底部导航气泡的显示与倒计时隐藏。
 */
class MineBubbleController(
    private val bubbleTabIndex: Int?,
    val mViewBinding: MainActivityBinding,
) {


    /**
     * Each new countdown cancels the previous timer before replacing it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * When false, non-empty text is ignored, but empty text still hides the bubble.
     */
    private var bubbleEnabled: Boolean = true

    /**
     * 根据最新的 Opera1030Bean 刷新气泡。
     * 若文案为空则移除气泡；否则显示并在倒计时结束后自动隐藏。
     */
    fun updateBubble(bean: Opera1030Bean) {
        val mineIndex = bubbleTabIndex ?: return
        val bubble = bean.mineIconBubble
        val bubbleText = bubble?.bubbleText
        // This runs before the enabled check, so missing text hides the bubble even while bubbles
        // are disabled.
        if (bubbleText.isNullOrEmpty()) {
            hideBubble()
            return
        }
        if (!bubbleEnabled) {
            return
        }
        mViewBinding.bottomBar.showBubble(mineIndex, bean.mineIconBubble?.bubbleText)
        // A missing or non-positive showTime cancels any old timer and starts none, so the bubble
        // stays until it is hidden some other way.
        val showTime = bean.mineIconBubble?.showTime ?: 0L
        startHideCountDown(showTime)
    }

    /**
     * 立即隐藏气泡并取消倒计时。
     */
    fun hideBubble() {
        val index = bubbleTabIndex ?: return
        mViewBinding.bottomBar.hideBubble(index)
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * 启动隐藏倒计时：CountDownTimer.onFinish 中移除气泡。
     * 若 durationSeconds <= 0 则只取消已有定时器，不再启动。
     */
    fun startHideCountDown(durationSeconds: Long) {
        if (durationSeconds <= 0L) {
            countDownTimer?.cancel()
            countDownTimer = null
            return
        }
        countDownTimer?.cancel()
        // Converts seconds to milliseconds: a showTime of 5 gives a 5000 ms timer that ticks every
        // second.
        countDownTimer = object : CountDownTimer(durationSeconds * 1000, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // 每秒回调，无需处理
            }

            // Only hides the bubble; the finished timer stays in countDownTimer until the next
            // cancel.
            override fun onFinish() {
                bubbleTabIndex?.let { mViewBinding.bottomBar.hideBubble(it) }
            }
        }.start()
    }
    
    /**
     * Disabling hides the bubble at once; enabling shows nothing until the next updateBubble.
     */
    fun setBubbleEnabled(enabled: Boolean) {
        bubbleEnabled = enabled
        if (!enabled) hideBubble()
    }
}
