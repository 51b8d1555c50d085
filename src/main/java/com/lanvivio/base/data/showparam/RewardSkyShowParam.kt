package com.lanvivio.base.data.showparam

/**
 * How a reward ad is shown: whether a missed reward is explained by a toast, and the text shown
 * over the third party's page, if any.
 */
class RewardSkyShowParam {
    var showNoRewardReasonToast: Boolean = true
    var incentiveAdToast: String? = null
}
