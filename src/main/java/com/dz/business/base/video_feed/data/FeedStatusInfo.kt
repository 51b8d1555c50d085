/*
 * Payload type for observeFeedState: nullable rank, count and label, plus an untyped payload.
 */
package com.dz.business.base.video_feed.data

class FeedStatusInfo {
    var rank: Int? = null

    var count: Int? = null

    var label: String? = null

    var payload: Any? = null
}
