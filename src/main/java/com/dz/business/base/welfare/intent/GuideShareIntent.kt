/*
 * Carries one optional ShareInfoBean, null until the opener sets it.
 */
package com.dz.business.base.welfare.intent

import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.platform.common.router.DialogRouteIntent

/**
 * 引导分享弹窗
 */
class GuideShareIntent : DialogRouteIntent() {
    var shareInfoBean: ShareInfoBean? = null
}
