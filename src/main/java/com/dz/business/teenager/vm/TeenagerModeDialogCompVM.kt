/*
 * Page view model for a dialog, typed to DialogRouteIntent, adding nothing further.
 */
package com.dz.business.teenager.vm

import com.dz.business.base.vm.PageVM
import com.dz.platform.common.router.DialogRouteIntent

class TeenagerModeDialogCompVM : PageVM<DialogRouteIntent>()
