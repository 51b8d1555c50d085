/*
 * Holds an ad-reward result: a code, a message and an optional operation bean, all nullable.
 */
package com.dz.business.video.feed.detail.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean

/**
 * 领取广告奖励结果信息
 */
class AdRewardBean : BaseBean() {
    var code: Int? = null
    var msg: String? = null
    var iaaMoreOpera: OperationBean? = null
}
