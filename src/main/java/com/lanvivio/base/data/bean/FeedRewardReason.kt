/*
 * Holds four boolean flags, and reasonStr maps them to a single Chinese label.
 */
package com.lanvivio.base.data.bean

data class FeedRewardReason(
    val isExpComplete: Boolean = false,
    val isTimerComplete: Boolean = false,
    val isClickAd: Boolean = false,
    val isVideoComplete: Boolean = false
) {

    val reasonStr: String
        get() {
            // The earliest true check wins. For example, isTimerComplete and isClickAd both true
            // give the countdown label, and all flags false give the unknown label.
            return if (isExpComplete) {
                return "体验完成"
            } else if (isTimerComplete) {
                return "倒计时结束"
            } else if (isClickAd) {
                return "点击广告"
            } else if (isVideoComplete) {
                return "视频播放完成"
            } else {
                return "未知原因"
            }
        }
}
