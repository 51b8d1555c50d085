/*
 * Holds the options for a policy-tips dialog: the shanYanPolicy string, an animation flag, a
 * confirm action, and policyType, whose named Int codes are the TYPE_ constants below.
 */
package com.dz.business.base.bcommon.intent

import com.dz.platform.common.router.DialogRouteIntent

class PolicyTipsDialogIntent : DialogRouteIntent() {
    var shanYanPolicy: String? = null
    /**
     * Nullable but starts as true, so callers that never set it get true, not null.
     */
    var needAnimation: Boolean? = true
    var sureListener: (() -> Unit)? = null
    var policyType: Int?=null

    //用户选择充值提示的具体档位
    var gearLx: Int? =null
    var pType: String? =null
    companion object {
        const val TYPE_LOGIN_MAIN = 1//登录弹窗
        const val TYPE_LOGIN_ONE_KEY = 2//一键登录弹窗
        const val TYPE_RECHARGE = 3
        const val TYPE_RECHARGE_VIP = 4//会员开通充值页
        const val TYPE_RECHARGE_BATCH_ORDER = 5
        const val TYPE_RECHARGE_BATCH_UNLOCK = 6//批量解锁
        const val TYPE_RECHARGE_SINGLE_ORDER=7//单笔
    }

}
