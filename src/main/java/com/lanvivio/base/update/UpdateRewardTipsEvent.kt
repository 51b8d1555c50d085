package com.lanvivio.base.update

/**
 * Shows or hides the reward tip over the shown feed ads.
 */
class UpdateRewardTipsEvent : UpdateEvent() {

    var isShowRewardTips = false
        private set
    var rewardTips: String? = null
        private set

    fun showRewardTips(text: String?) {
        isShowRewardTips = true
        rewardTips = text
    }

    fun hideRewardTips() {
        isShowRewardTips = false
        rewardTips = null
    }
}
