/*
 * Carries the limit-free page's title and channel ID, both empty by default.
 */
package com.dz.business.base.store.intent

import com.dz.foundation.router.RouteIntent

class LimitFreeIntent : RouteIntent() {
    /**
     * 标题
     */
    var title: String = ""

    /**
     * 限免ID
     */
    var channelId: String = ""
}
