/*
 * Binds PageVM to GuideShareIntent with no state or behavior of its own.
 */
package com.dz.business.welfare.vm

import com.dz.business.base.vm.PageVM
import com.dz.business.base.welfare.intent.GuideShareIntent

class WelfareGuideShareVM : PageVM<GuideShareIntent>()
