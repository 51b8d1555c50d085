/*
 * Route parameters for the book filter page: channel id, sex and title, all nullable.
 */
package com.dz.business.base.store.intent

import com.dz.foundation.router.RouteIntent

/**
 * 书籍筛选页
 */
class BookFilterIntent : RouteIntent() {
    var channelId: String? = null
    var sex: Int? = null
    var title: String? = null
}
