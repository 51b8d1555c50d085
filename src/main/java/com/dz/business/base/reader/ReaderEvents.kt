/*
 * Declares the reader's event channels, where each observe method returns an EventSource typed by
 * the value it carries. Callers reach them through the companion's events property, which returns
 * the single proxy that EventManager built from this interface when the companion was initialised.
 */
package com.dz.business.base.reader

import com.dz.business.base.reader.data.ExitReaderAnimationInfo
import com.dz.business.base.reader.data.VoiceInfo
import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.event.Event2
import com.dz.foundation.event.EventManager
import com.dz.foundation.event.EventSource

interface ReaderEvents : Event2 {

    /**
     * Refresh and close are star-projected, so subscribers get no typed value from them.
     */
    fun observeRefresh(): EventSource<*>

    fun observeClose(): EventSource<*>

    fun observeBookId(): EventSource<String>

    fun observeChapterIndex(): EventSource<Int>

    fun observeSpeed(): EventSource<Float>

    fun observeBook(): EventSource<BookEntity>

    fun observeVoice(): EventSource<VoiceInfo>

    /**
     * 自动购买状态
     */
    fun observeAutoBuy(): EventSource<Boolean>

    fun observeFontSize(): EventSource<Int>

    fun observeProgress(): EventSource<Int>

    fun observeExitAnimation(): EventSource<ExitReaderAnimationInfo>

    companion object ReaderEventsHolder {
        private val SERVICE: ReaderEvents = EventManager.createProxy(ReaderEvents::class.java)

        val events get() = SERVICE
    }
}
