/*
 * Route intent carrying a desktop component size string, empty by default, and appending it to
 * toString.
 */
package com.dz.business.base.welfare.intent

import com.dz.foundation.router.RouteIntent

class AddWidgetIntent : RouteIntent() {
    /**
     * 桌面组件尺寸
     */
    var desktopComponentSize = ""

    override fun toString(): String =
        super.toString() + "::" + "desktopComponentSize=${desktopComponentSize}"
}
