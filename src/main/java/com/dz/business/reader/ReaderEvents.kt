/*
 * Declares the reader module's event channels as an interface whose shared implementation is a
 * proxy that EventManager builds on first access. instance and get() both return that same object.
 * Each property is an EventSource typed by its payload, while playbackEvent and refreshEvent use
 * star-projected types.
 */
package com.dz.business.reader

import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.reader.data.BookOpenBean
import com.dz.business.reader.data.BookOrderPageVo
import com.dz.business.reader.data.ReloadChapterEventInfo
import com.dz.foundation.event.Event2
import com.dz.foundation.event.EventManager
import com.dz.foundation.event.EventSource
import reader.xo.base.XoFile
import reader.xo.config.AnimType

interface ReaderEvents : Event2 {

    companion object {
        /**
         * 阅读事件
         */
        val instance: ReaderEvents by lazy {
            // Kotlin's default lazy is synchronized, so the proxy is created once even if first
            // accessed from several threads.
            EventManager.createProxy(ReaderEvents::class.java)
        }

        fun get(): ReaderEvents {
            return instance
        }
    }

    val xoFileEvent: EventSource<XoFile>

    val playbackEvent: EventSource<*>

    val refreshEvent: EventSource<*>

    val animTypeEvent: EventSource<AnimType>

    val bookOrderEvent: EventSource<BookOrderPageVo>

    val reloadChapterEvent: EventSource<ReloadChapterEventInfo>

    val bookOpenEvent: EventSource<BookOpenBean>
    
    val shareEvent: EventSource<ShareInfoBean>

    /**
     * 监听某个字符串广播
     */
    val stringEvent: EventSource<String>

}
