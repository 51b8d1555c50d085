package com.dz.business.video.feed.detail.vm

import com.dz.business.base.video_feed.intent.SpeedDialogIntent
import com.dz.business.base.vm.PageVM

/**
 * @Description 倍速列表
 *
 */
class SpeedDialogVM : PageVM<SpeedDialogIntent>()
