/*
 * Route intent for the teen-mode activity that carries which tab to open, and selectTab defaults
 * to the shelf tab.
 */
package com.dz.business.base.teenager.intent

import com.dz.foundation.router.RouteIntent

class TeenagerIntent : RouteIntent() {
    companion object {
        /**
         * 书架模块
         */
        const val TAB_SHELF = "shelf"

        /**
         * "我的"模块
         */
        const val TAB_PERSONAL = "personal"
    }

    var selectTab: String = TAB_SHELF
}
