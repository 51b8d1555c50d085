/*
 * Route parameters for book lists; unlike BookFilterIntent, sex here is a nullable String.
 */
package com.dz.business.base.store.intent

import com.dz.foundation.router.RouteIntent

/**
 * 书单（书单组、书单详情）
 */
class BookListIntent : RouteIntent() {
    var columnId: String? = null
    var sex: String? = null
    var collectionId: String? = null
}
