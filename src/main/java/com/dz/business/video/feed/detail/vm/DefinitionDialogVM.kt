package com.dz.business.video.feed.detail.vm

import com.dz.business.base.video_feed.intent.DefinitionDialogIntent
import com.dz.business.base.vm.PageVM

/**
 * @Description 清晰度列表
 *
 */
class DefinitionDialogVM : PageVM<DefinitionDialogIntent>()
