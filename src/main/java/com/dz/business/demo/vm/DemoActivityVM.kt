package com.dz.business.demo.vm

import com.dz.business.base.vm.PageVM
import com.dz.business.base.demo.intent.DemoIntent

/**
 * The demo page's and the debug H5 page's VM: the route's DemoIntent (name, sex, title).
 */
class DemoActivityVM : PageVM<DemoIntent>()
