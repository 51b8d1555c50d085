package com.dz.business.main.vm

import com.dz.business.base.main.intent.OCPCBookIntent
import com.dz.business.base.vm.PageVM

/**
 * OCPC 书籍弹窗 ViewModel：书籍信息与跳转回调都在路由意图里
 */
class OCPCBookDialogVM : PageVM<OCPCBookIntent>()
