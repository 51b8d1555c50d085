package com.dz.business.bcommon.vm

import com.dz.business.base.bcommon.intent.ShareIntent
import com.dz.business.base.vm.PageVM

/**
 * [com.dz.business.bcommon.ui.ShareDialogComp] 的 VM：持有打开分享弹窗的 [ShareIntent]
 */
class ShareVM : PageVM<ShareIntent>()
