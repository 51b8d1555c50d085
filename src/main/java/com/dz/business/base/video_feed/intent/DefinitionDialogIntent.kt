/*
 * Open dialog intent from VideoFeedMR.definitionDialog that carries the current definition and a
 * VideoUrlVo.
 */
package com.dz.business.base.video_feed.intent

import com.dz.business.base.video.data.VideoUrlVo
import com.dz.platform.common.router.DialogRouteIntent

/**
 * 清晰度切换弹窗
 */
open class DefinitionDialogIntent: DialogRouteIntent() {

    var currentDefinition: String? = null

    var videoUrlVo: VideoUrlVo? = null
}
