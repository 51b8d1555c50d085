/*
 * Dialog route intent that carries one nullable OperationBean for the dialog to read.
 */
package com.dz.business.base.video_feed.intent

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.platform.common.router.DialogRouteIntent

/**
 * 广告保留dialog
 */
class AdRetainIntent: DialogRouteIntent() {
    var operationBean: OperationBean? = null
}
