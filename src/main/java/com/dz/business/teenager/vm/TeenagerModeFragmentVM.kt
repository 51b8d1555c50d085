package com.dz.business.teenager.vm

import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent

/**
 * 青少年模式“我的”页（关闭青少年模式）的 ViewModel：没有自己的状态。
 */
class TeenagerModeFragmentVM : PageVM<RouteIntent>()
