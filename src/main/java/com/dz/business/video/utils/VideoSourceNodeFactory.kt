/*
 * Builds a tracking SourceNode for a player page. The origin is fixed and the channel fields come
 * from the caller. contentType is derived from the action deep link, and the column id and name
 * come from the page's book, empty when the page has no data.
 */
package com.dz.business.video.utils

import com.dz.business.track.trace.SourceNode
import com.dz.business.video.data.PageItem
import com.dz.platform.common.router.SchemeRouter

object VideoSourceNodeFactory {

    fun buildSourceNode(
        pageItem: PageItem,
        channelId: String,
        channelName: String,
        action: String,
    ): SourceNode {
        return SourceNode().apply {
            origin = "bfq"
            this.channelId = channelId
            this.channelName = channelName
            contentType = SchemeRouter.getActionFromDeepLink(action)
            columnId = pageItem.data?.bookId.orEmpty()
            columnName = pageItem.data?.bookName.orEmpty()
        }
    }
}
