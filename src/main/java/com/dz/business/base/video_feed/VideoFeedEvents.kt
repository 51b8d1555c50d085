/*
 * Declares the video feed's event channels: each observe method hands out an EventSource for one
 * payload type, ranging from feed status and feed items to catalog chapters, favourite state and
 * book id.
 */
package com.dz.business.base.video_feed

import com.dz.business.base.video_feed.data.CatalogChapterInfo
import com.dz.business.base.video_feed.data.FeedItemInfo
import com.dz.business.base.video_feed.data.FeedStatusInfo
import com.dz.foundation.event.Event2
import com.dz.foundation.event.EventManager
import com.dz.foundation.event.EventSource

interface VideoFeedEvents : Event2 {
    fun observeFeedState(): EventSource<FeedStatusInfo>

    fun observeIndex(): EventSource<Int>

    fun observeText(): EventSource<String>

    fun observeFlag(): EventSource<Boolean>

    fun observeFeedItem(): EventSource<FeedItemInfo>

    fun observeCatalogChapter(): EventSource<CatalogChapterInfo>

    fun observeFavourite(): EventSource<Boolean>

    fun observeBookId(): EventSource<String>

    companion object {
        // Calls createProxy on every read, because this companion keeps no proxy instance.
        val events: VideoFeedEvents
            get() = EventManager.createProxy(VideoFeedEvents::class.java)
    }
}
