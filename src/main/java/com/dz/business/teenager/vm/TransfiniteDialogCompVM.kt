package com.dz.business.teenager.vm

import com.dz.business.base.vm.PageVM
import com.dz.platform.common.router.DialogRouteIntent

/**
 * 青少年模式超出时段弹窗的 ViewModel：没有自己的状态，只把弹窗页和 DialogRouteIntent 连起来。
 */
class TransfiniteDialogCompVM : PageVM<DialogRouteIntent>()
