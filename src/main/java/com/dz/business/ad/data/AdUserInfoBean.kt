/*
 * Serializable holder of user fields used by the ad code: ids, city, gender, avatar, nickname,
 * channel, oaid and three timestamps, all mutable with null or zero defaults.
 */
package com.dz.business.ad.data

import java.io.Serializable

class AdUserInfoBean : Serializable {

    var user_id : String? = null
    var rel_uid : String? = null
    var city : String? = null
    var gender : Int = 0
    var avatar_url : String? = null
    var nickname : String? = null
    var channel : String? = null
    var oaid : String? = null
    var installTime : Long = 0L
    var regTime : Long = 0L
    var chTime : Long = 0L
}
