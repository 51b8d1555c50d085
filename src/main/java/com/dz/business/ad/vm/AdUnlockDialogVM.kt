/*
 * Page view model typed by AdUnlockIntent, adding nothing to PageVM.
 */
package com.dz.business.ad.vm

import com.dz.business.base.ad.intent.AdUnlockIntent
import com.dz.business.base.vm.PageVM

class AdUnlockDialogVM : PageVM<AdUnlockIntent>()
