/*
 * Open dialog intent from VideoFeedMR.speedDialog that carries the current speed and an optional
 * callback taking a Float.
 */
package com.dz.business.base.video_feed.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 倍速切换弹窗
 */
open class SpeedDialogIntent: DialogRouteIntent() {

    var currentSpeed: Float? = null

    var changeSpeedBlock: ((Float) -> Unit)? = null
}
