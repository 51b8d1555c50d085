/*
 * Declares the bookshelf events. Each getter returns an EventSource whose type argument is the
 * payload: a String, a BookEntity, a list of ids or an EditBookMode. Senders and listeners reach
 * them through the proxy from getEventRouter.
 */
package com.dz.business.base.shelf

import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.event.Event2
import com.dz.foundation.event.EventManager
import com.dz.foundation.event.EventSource
import java.util.Objects

/**
 * 书架相关事件
 */
interface ShelfEvent: Event2 {

    fun getRefreshEvent(): EventSource<String?>

    fun getSelectEvent(): EventSource<String?>

    fun getBookUpdateEvent(): EventSource<BookEntity?>

    fun getClearEvent(): EventSource<Objects?>

    fun getSelectedIdsEvent(): EventSource<List<String>?>

    /**
     * The edit-mode source and the exit-edit source both carry EditBookMode but are separate
     * streams.
     */
    fun getEditModeEvent(): EventSource<EditBookMode?>

    fun getExitEditEvent(): EventSource<EditBookMode?>

    companion object {
        // Calls createProxy on every call and keeps no instance here.
        fun getEventRouter(): ShelfEvent = EventManager.createProxy(ShelfEvent::class.java)
    }
}
