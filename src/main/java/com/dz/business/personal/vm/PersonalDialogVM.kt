package com.dz.business.personal.vm

import com.dz.business.base.personal.intent.PersonalDialogIntent
import com.dz.business.base.vm.PageVM

/** 提示、客服电话、权限引导弹窗的 VM：持有打开弹窗的 [PersonalDialogIntent]。 */
class PersonalDialogVM : PageVM<PersonalDialogIntent>()
