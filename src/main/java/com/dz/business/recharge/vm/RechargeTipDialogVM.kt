package com.dz.business.recharge.vm

import com.dz.business.base.recharge.intent.RechargeTipDialogIntent
import com.dz.business.base.vm.PageVM

/**
 * 充值提示弹窗VM: holds the route intent (content, button text, callback) the dialog reads.
 */
class RechargeTipDialogVM : PageVM<RechargeTipDialogIntent>()
