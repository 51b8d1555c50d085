/*
 * Declares the feed's event channels, each method returning an EventSource for one payload type.
 * getEvents asks EventManager.createProxy for an implementation and casts it to this interface.
 */
package com.dz.business.video.feed

import com.dz.business.video.data.PageItem
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.feed.detail.data.UnlockInfo
import com.dz.business.video.feed.detail.ui.component.DefinitionOption
import com.dz.foundation.event.Event2
import com.dz.foundation.event.EventManager
import com.dz.foundation.event.EventSource

interface FeedEvents : Event2 {

    fun pageStateEvent(): EventSource<FeedState>

    /**
     * This return type is nullable, as is definitionEvent's, so callers must handle a null source.
     */
    fun chapterLoadEvent(): EventSource<VideoLoadInfo>?

    fun pageItemEvent(): EventSource<PageItem>

    fun definitionEvent(): EventSource<DefinitionOption>?

    fun progressEvent(): EventSource<Float>

    fun unlockEvent(): EventSource<UnlockInfo>

    fun loadInfoEvent(): EventSource<VideoLoadInfo>

    /**
     * Mutable payload for pageStateEvent. page starts at 0 and loadInfo at null until a caller
     * sets them.
     */
    class FeedState {
        var page: Int = 0
        var loadInfo: VideoLoadInfo? = null
    }

    companion object {
        fun getEvents(): FeedEvents {
            val events: Event2 = EventManager.createProxy(FeedEvents::class.java)
            // The as-cast throws ClassCastException if the returned proxy does not implement
            // FeedEvents.
            return events as FeedEvents
        }
    }


}
