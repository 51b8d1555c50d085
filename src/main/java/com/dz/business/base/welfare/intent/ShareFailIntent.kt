/*
 * Carries the same kind of ShareInfoBean as GuideShareIntent, null until set.
 */
package com.dz.business.base.welfare.intent

import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.platform.common.router.DialogRouteIntent

/**
 * 分享失败/未操作弹窗
 */
class ShareFailIntent : DialogRouteIntent() {
    var shareInfoBean: ShareInfoBean? = null
}
