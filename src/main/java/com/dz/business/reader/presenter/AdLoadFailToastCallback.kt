/*
 * Tells the user a reward ad failed to load with one fixed toast, ignoring the load parameters,
 * error code and message.
 */
package com.dz.business.reader.presenter

import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.base.ad.reward.RewardLoadListener
import com.dz.platform.common.toast.ToastUtil

class AdLoadFailToastCallback : RewardLoadListener {

    override fun onAdLoadFailed(adLoadParam: AdLoadParam, code: Int, msg: String) {
        ToastUtil.show("广告请求失败，请稍后重试")
    }
}
