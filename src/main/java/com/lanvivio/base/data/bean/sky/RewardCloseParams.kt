/*
 * Records which of six reward conditions held when a rewarded ad sends its close event, and turns
 * the true ones into a single label string that is logged and returned. The three nullable flags
 * count only when exactly true, so null behaves like false.
 */
package com.lanvivio.base.data.bean.sky

import com.lanvivio.common.util.DzLog

/**
 * @Description: 判断激励广告AdEvent.CLOSE事件是否给予奖励的参数
 */
data class RewardCloseParams(
    val meetsMinimumViewDuration: Boolean = false,
    val rewardCallbackTriggered: Boolean = false,
    val adVideoCompleted: Boolean = false,
    val interstitialClicked: Boolean? = false,
    val rewardClicked: Boolean? = false,
    val expComplete: Boolean? = false
) {

    companion object {
        private const val OUR_REWARD_CONDITION = "我方奖励时长"
        private const val SDK_REWARD_CALLBACK = "三方的reward回调"
        private const val SDK_VIDEO_COMPLETION = "三方的视频播放完成事件"
        private const val AD_CLICKED = "插屏点击"
        private const val REWARD_AD_CLICKED = "点击广告"
        private const val EXP_COMPLETE = "体验任务完成"
        private const val DELIMITER = ","
    }

    /**
     * 根据上面六个参数，生成一个规则string
     */
    fun generateRewardDescription(): String {
        // The order of the checks below fixes the order of the labels in the result.
        val ruleRewardList = mutableListOf<String>()
        if (meetsMinimumViewDuration) {
            ruleRewardList.add(OUR_REWARD_CONDITION)
        }
        if (rewardCallbackTriggered) {
            ruleRewardList.add(SDK_REWARD_CALLBACK)
        }
        if (adVideoCompleted) {
            ruleRewardList.add(SDK_VIDEO_COMPLETION)
        }
        // For the nullable flags, both null and false skip the label.
        if (interstitialClicked == true) {
            ruleRewardList.add(AD_CLICKED)
        }
        if (rewardClicked == true) {
            ruleRewardList.add(REWARD_AD_CLICKED)
        }
        if (expComplete == true) {
            ruleRewardList.add(EXP_COMPLETE)
        }
        // Example: with only meetsMinimumViewDuration and adVideoCompleted true, the result is two
        // labels joined by a comma with no space. With every flag false or null, it is an empty
        // string.
        val ruleRewardInfo = ruleRewardList.joinToString(separator = DELIMITER)
        DzLog.i("SkyLoader", "rewardRule - : $ruleRewardInfo")
        return ruleRewardInfo
    }
}
