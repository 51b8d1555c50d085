/*
 * Carries the title and type for the BOOK_LIST route; both start empty.
 */
package com.dz.business.base.store.intent

import com.dz.foundation.router.RouteIntent

class VipZoneBookListIntent : RouteIntent() {
    var title = ""
    var type = ""

}
