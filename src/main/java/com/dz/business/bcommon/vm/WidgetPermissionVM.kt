package com.dz.business.bcommon.vm

import com.dz.business.base.bcommon.intent.WidgetPermissionDialogIntent
import com.dz.business.base.vm.PageVM

/**
 * [com.dz.business.bcommon.ui.WidgetPermissionDialog] 的 VM：持有打开弹窗的 [WidgetPermissionDialogIntent]
 */
class WidgetPermissionVM : PageVM<WidgetPermissionDialogIntent>()
