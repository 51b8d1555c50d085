/*
 * Declares the reader module's internal event channels as an EventService interface. Each accessor
 * returns an EventObservable typed to its payload, such as the xo file, animation type, reload
 * info, order page, book id, share info and book-open data. Refresh and close have no fixed
 * payload type. Callers reach one shared instance that EventFactory builds on first use.
 */
package com.dz.business.reader

import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.reader.data.BookOpenBean
import com.dz.business.reader.data.OrderPageVo
import com.dz.business.reader.data.ReloadChapterEventInfo
import com.dz.foundation.event.EventFactory
import com.dz.foundation.event.EventObservable
import com.dz.foundation.event.EventService
import reader.xo.base.XoFile
import reader.xo.config.AnimType

interface ReaderInsideEvents : EventService {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so the EventFactory implementation is built once
         * on the first getInstance call and reused after that, even when the first calls happen at
         * the same time.
         */
        private val instance: Lazy<ReaderInsideEvents> = lazy { EventFactory.of(ReaderInsideEvents::class.java) }

        fun getInstance(): ReaderInsideEvents {
            return instance.value
        }

        /**
         * This returns the same singleton as getInstance; no separate proxy object is created
         * here.
         */
        fun getInstanceProxy(): ReaderInsideEvents {
            return getInstance()
        }
    }

    /**读取/解析xo*/
    fun getXoFileEvent(): EventObservable<XoFile>

    /**动画*/
    fun getAnimTypeEvent(): EventObservable<AnimType>

    /**重新加载之前*/
    fun getReloadChapterEvent(): EventObservable<ReloadChapterEventInfo>

    /**订阅信息*/
    fun getOrderPageEvent(): EventObservable<OrderPageVo>

    /**bookId*/
    fun getBookIdEvent(): EventObservable<String>

    /**刷新*/
    fun getRefreshEvent(): EventObservable<*>

    /**关闭*/
    fun getCloseEvent(): EventObservable<*>

    /**分享*/
    fun getShareEvent(): EventObservable<ShareInfoBean>

    /**开书*/
    fun getBookOpenEvent(): EventObservable<BookOpenBean>

}
