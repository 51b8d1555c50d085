/*
 * Mutable holder for a feed item's index, code and name, all nullable.
 */
package com.dz.business.base.video_feed.data

class FeedItemInfo {
    var index: Int? = null

    var code: String? = null

    var name: String? = null
}
