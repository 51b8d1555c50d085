/*
 * Page view model for the push guide page, typed to OperationIntent with no members of its own.
 */
package com.dz.business.bcommon.vm

import com.dz.business.base.bcommon.intent.OperationIntent
import com.dz.business.base.vm.PageVM

class PushGuideVM : PageVM<OperationIntent>()
