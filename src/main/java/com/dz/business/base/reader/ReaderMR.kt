/*
 * Declares the reader module's routes, where each method is bound by its @Route annotation to one
 * of the path constants in the companion. No method has a body:
 * Router.getInstance().createModuleRouter builds the implementation from this interface, and
 * callers go through ReaderMR.router to get a typed intent for the chosen page or panel. Several
 * routes share one intent type and differ only in their path, so adding a route needs a new
 * constant, an annotated method and its intent class to stay in step.
 */
package com.dz.business.base.reader

import com.dz.business.base.reader.intent.BatchOrderIntent
import com.dz.business.base.reader.intent.BatchUnlockIntent
import com.dz.business.base.reader.intent.BookCoverDescIntent
import com.dz.business.base.reader.intent.ConfirmPayIntent
import com.dz.business.base.reader.intent.IAATaskPanelIntent
import com.dz.business.base.reader.intent.ReaderCatalogIntent
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.base.reader.intent.SingleOrderIntent
import com.dz.business.base.reader.intent.SpeechRateIntent
import com.dz.business.base.reader.intent.StoryCatalogIntent
import com.dz.business.base.reader.intent.TimbreListIntent
import com.dz.business.base.reader.intent.TimerIntent
import com.dz.business.base.reader.intent.TtsMoreIntent
import com.dz.business.base.reader.intent.VipOrderIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router
import com.dz.foundation.router.annotation.Route

/**
 * 阅读相关路由接口
 *
 */
interface ReaderMR : IModuleRouter {

    /**
     * reader and audio both return ReaderIntent and differ only in their route path.
     */
    @Route(READER)
    fun reader(): ReaderIntent

    @Route(AUDIO)
    fun audio(): ReaderIntent

    /**
     * 搭建界面-故事详情
     */
    @Route(STORY_CATALOG)
    fun storyCatalog(): StoryCatalogIntent

    /**
     * The plain and TTS catalogs share ReaderCatalogIntent, and the path alone tells them apart.
     */
    @Route(READER_CATALOG)
    fun readerCatalog(): ReaderCatalogIntent

    @Route(READER_TTS_CATALOG)
    fun readerTTSCatalog(): ReaderCatalogIntent

    /**
     * 组搭建界面-音色
     */
    @Route(AUDIO_TIMBRE)
    fun audioTimbre(): TimbreListIntent

    /**
     * 组搭建界面-倍速
     */
    @Route(SPEECH_RATE)
    fun speechRate(): SpeechRateIntent

    /**
     * 组搭建界面-TTS更多
     */
    @Route(AUDIO_MORE)
    fun audioMore(): TtsMoreIntent

    /**
     * 组搭建界面-定时
     */
    @Route(AUDIO_TIMER)
    fun audioTimer(): TimerIntent

    /**
     * 内购-定义产品-书籍连续包月
     */
    @Route(VIP_ORDER)
    fun vipOrder(): VipOrderIntent

    /**
     * 内购-定义产品-书籍连续包月 B
     */
    @Route(VIP_ORDER_B)
    fun vipOrderB(): VipOrderIntent

    /**
     * 内购-定义产品-确认支付
     */
    @Route(AUDIO_CONFIRM_PAY)
    fun confirmPay(): ConfirmPayIntent

    /**
     * 搭建界面-单章解锁
     */
    @Route(SINGLE_ORDER)
    fun singleOrder(): SingleOrderIntent

    /**
     * 搭建界面-批次解锁
     */
    @Route(BATCH_UNLOCK)
    fun batchUnlock(): BatchUnlockIntent

    /**
     * 搭建界面-多章解锁
     */
    @Route(BATCH_ORDER)
    fun batchOrder(): BatchOrderIntent

    /**
     * 图文-获取书籍详情页
     */
    @Route(BOOK_COVER_DESC)
    fun bookCoverDesc(): BookCoverDescIntent

    /**
     * 搭建界面-IAA任务领取
     */
    @Route(IAA_TASK_PANEL)
    fun iaaTaskPanel(): IAATaskPanelIntent

    companion object {
        const val READER = "reader"
        const val AUDIO = "audio"
        /**
         * VIP_ORDER and VIP_ORDER_B both back VipOrderIntent through separate paths.
         */
        const val VIP_ORDER = "vip_order"
        const val VIP_ORDER_B = "vip_order_b"

        // 故事详情
        const val STORY_CATALOG = "story_catalog"

        // 搭建界面-目录
        const val READER_CATALOG = "reader_catalog"

        // 搭建界面-TTS目录
        const val READER_TTS_CATALOG = "reader_tts_catalog"

        // 搭建界面-音色
        const val AUDIO_TIMBRE = "audio_timbre"

        // 搭建界面-语速
        const val SPEECH_RATE = "speech_rate"

        // 音色-更多
        const val AUDIO_MORE = "audio_more"

        // 音色-定时
        const val AUDIO_TIMER = "audio_timer"

        // 内购-定义产品-确认支付
        const val AUDIO_CONFIRM_PAY = "audio_confirm_pay"

        // 搭建界面-多章解锁
        const val BATCH_ORDER = "batch_order"

        // 搭建界面-批次解锁
        const val BATCH_UNLOCK = "batch_unlock"

        // 搭建界面-单章解锁
        const val SINGLE_ORDER = "single_order"

        // 图文-获取书籍详情页
        const val BOOK_COVER_DESC = "book_cover_desc"

        // 搭建界面-IAA任务领取
        const val IAA_TASK_PANEL = "iaa_task_panel"

        /**
         * The router is created once, when the companion initialises, and every access to router
         * returns that same instance.
         */
        val router: ReaderMR = Router.getInstance().createModuleRouter(
            ReaderMR::class.java
        )

    }

}
