/*
 * Page view model that adds nothing to PageVM.
 */
package com.dz.business.bcommon.vm

import com.dz.business.base.bcommon.intent.OperationIntent
import com.dz.business.base.vm.PageVM

class OperationGearPriceVM : PageVM<OperationIntent>() {

}
