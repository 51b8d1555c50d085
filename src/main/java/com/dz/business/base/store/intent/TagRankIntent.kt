/*
 * Carries title, tagId and rankName for the tag rank page; each starts empty.
 */
package com.dz.business.base.store.intent

import com.dz.foundation.router.RouteIntent

class TagRankIntent : RouteIntent() {
    var title = ""
    var tagId = ""
    var rankName = ""
}
