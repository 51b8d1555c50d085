package com.dz.business.personal.vm

import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent

/** 账户与安全页的 VM：页面只读登录状态与手机号，不带参数。 */
class AccountSecurityVM : PageVM<RouteIntent>()
