/*
 * Carries the rank ID and sex for the rank detail page, both empty by default.
 */
package com.dz.business.base.store.intent

import com.dz.foundation.router.RouteIntent

class RankIntent : RouteIntent() {
    /**
     * 榜单ID
     */
    var rankId: String = ""

    /**
     * 性别
     */
    var sex: String = ""
}
