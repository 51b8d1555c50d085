/*
 * Holds a user's profile, VIP, subscription and ad-registration fields as mutable properties, plus
 * two flags marking account or id changes.
 */
package com.dz.business.base.data.bean

/**
 * Every property is a constructor var, so all take part in equals and copy; isYoungMode, subscribe
 * and subPlace default to 0 rather than null.
 */
data class UserInfo(
    var amount: Int? = null,
    var avatar: String? = null,
    var award: Int? = null,
    var isYoungMode: Int? = 0,
    var name: String? = null,
    var personalize: String? = null,
    var sex: Int? = null,
    var svipEndDate: String? = null,
    var phone: String? = null,
    var userId: Int? = null,
    var vipStatus: Int? = null,
    var subscribe: Int? = 0,
    var auWatchDesc: String? = "",
    var subPlace: Int? = 0,
    // 是否用户信息改变
    var isUserAccountChanged: Boolean = false,
    // 是否用户id改变
    var isUserIdChanged: Boolean = false,
    // 广告注册时间
    var adRegTime: Long? = null,
    // 广告回传注册时间
    var adBackDate: Long? = null
) : BaseBean()
