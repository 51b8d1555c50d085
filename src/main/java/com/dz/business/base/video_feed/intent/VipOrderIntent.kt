/*
 * Same shape as SingleOrderIntent: autoPop defaults to 0, and data is untyped.
 */
package com.dz.business.base.video_feed.intent

import com.dz.platform.common.router.DialogRouteIntent

class VipOrderIntent: DialogRouteIntent() {
    var autoPop:Int = 0

    var data:Any? = null
}
