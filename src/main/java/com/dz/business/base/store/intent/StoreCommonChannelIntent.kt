/*
 * Carries the title and channel ID for the second-level channel page, both empty by default.
 */
package com.dz.business.base.store.intent

import com.dz.foundation.router.RouteIntent

class StoreCommonChannelIntent : RouteIntent() {
    /**
     * 标题
     */
    var title: String = ""

    /**
     * 频道ID
     */
    var channelId: String = ""

}
