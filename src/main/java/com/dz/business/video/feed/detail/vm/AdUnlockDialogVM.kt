package com.dz.business.video.feed.detail.vm

import com.dz.business.base.bcommon.intent.OperationIntent
import com.dz.business.base.vm.PageVM

/**
 * @Description 短剧解锁信息
 *
 */
class AdUnlockDialogVM : PageVM<OperationIntent>()
