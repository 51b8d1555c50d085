package com.dz.business.teenager.vm

import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent

/**
 * The enter-teenager-mode page's model: the page holds no state beyond its route intent.
 */
class EnterTeenActivityVM : PageVM<RouteIntent>()
