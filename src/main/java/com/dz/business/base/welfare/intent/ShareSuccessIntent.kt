/*
 * Carries a ShareResultBean instead of a ShareInfoBean, null until set.
 */
package com.dz.business.base.welfare.intent

import com.dz.business.base.bcommon.data.ShareResultBean
import com.dz.platform.common.router.DialogRouteIntent

/**
 * 分享成功弹窗
 */
class ShareSuccessIntent : DialogRouteIntent() {
    var shareResultBean: ShareResultBean? = null
}
