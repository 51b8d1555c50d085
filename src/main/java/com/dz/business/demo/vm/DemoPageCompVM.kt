package com.dz.business.demo.vm

import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent

/**
 * The nested page demo's VM: the route intent, whose action the page shows.
 */
class DemoPageCompVM : PageVM<RouteIntent>()
