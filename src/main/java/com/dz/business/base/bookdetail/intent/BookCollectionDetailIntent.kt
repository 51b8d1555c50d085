/*
 * Route parameters for the collection detail page. The SCENE_ constants are the string codes
 * defined for scene.
 */
package com.dz.business.base.bookdetail.intent

import com.dz.foundation.router.RouteIntent

class BookCollectionDetailIntent: RouteIntent() {
    var id: String? = null
    var shortTagPush: String? = null
    var currentBookId: String? = null
    var scene: String? = null

    companion object {
        const val SCENE_CATALOG = "1"
        const val SCENE_READER_BACK = "2"
    }
}
