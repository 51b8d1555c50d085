/*
 * Empty page view model typed on RouteIntent; it adds no members.
 */
package com.dz.business.splash.vm

import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent

class HotSplashActivityVM : PageVM<RouteIntent>(){


}
