/*
 * Response body for the ad reward request: a nullable code and message.
 */
package com.dz.business.bcommon.network

import com.dz.business.base.data.bean.BaseBean

class AdRewardBean : BaseBean() {
    var code:Int? = null
    var msg:String? = null
}
