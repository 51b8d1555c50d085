/*
 * Flags for why a reward was granted, plus a text label for the reason.
 */
package com.lanvivio.base.data.bean

/**
 * Why an interstitial-style reward ad grants its reward.
 */
data class InterstitialRewardReason(
    val isCallback: Boolean = false,
    val isTimerComplete: Boolean = false,
    val isClickAdReward: Boolean = false,
    val isVideoTriggerReward: Boolean = false
) {
    /**
     * isClickAd and isVideoComplete only mirror their flags.
     */
    val isClickAd: Boolean
        get() = isClickAdReward

    val isVideoComplete: Boolean
        get() = isVideoTriggerReward

    /**
     * Checked in declared order, so the first set flag wins: callback and timer both true give the
     * callback label, and no flag set gives the fallback.
     */
    val reasonStr: String
        get() = when {
            isCallback -> "三方回调"
            isTimerComplete -> "倒计时结束"
            isClickAdReward -> "点击广告"
            isVideoTriggerReward -> "视频播放完成"
            else -> "未知原因"
        }
}
