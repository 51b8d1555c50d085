package com.dz.business.personal.vm

import com.dz.business.base.personal.intent.CommonConfirmIntent
import com.dz.business.base.vm.PageVM

/** 通用确认弹窗的 VM：持有打开弹窗的 [CommonConfirmIntent]。 */
class CommonConfirmVM : PageVM<CommonConfirmIntent>()
