/*
 * Defines the reader service contract: queries for the current book, chapter, title and speech
 * rate, plus controls for audio playback, catalog, panel and refresh. The implementation is looked
 * up through DzServiceManager rather than constructed here.
 */
package com.dz.business.base.reader

import com.dz.business.base.reader.intent.ResultCallback
import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.common.service.ServiceTag

interface ReaderService : ServiceTag {
    /**
     * 阅读器当前的 bookId
     */
    fun getCurrentBookId(): String?

    /**
     * 阅读器当前的 chapterId
     */
    fun getChapterId(): String

    /**
     * 停止阅读
     */
    fun releaseAudio()

    /**
     * 暂停朗读
     */
    fun pauseAudio()

    /**
     * 恢复朗读
     */
    fun resumeAudio()

    /**
     * 获取音频播放状态
     */
    fun getAudioStatus(): String

    /**
     * 是否正在播放
     */
    fun isAudioPlaying(): Boolean

    /**
     * 开始阅读
     */
    fun startReading(bookId: String, callback: ResultCallback)

    /**
     * 打开目录面板并定位到正在阅读的那章
     */
    fun openCatalog()


    /**
     * 关闭面板
     */
    fun dismissPanel()

    /**
     * 当前语速
     */
    fun getSpeechRate(): String?

    fun getBookTitle(): String?

    fun getChapterName(): String

    fun refreshReader()

    companion object ReaderServiceHolder {
        // This lookup runs once, when the companion initialises. The declared type is nullable, so
        // every caller of service must handle null with safe calls.
        private val SERVICE: ReaderService? = DzServiceManager.getService(ReaderService::class.java)

        val service
            get() = SERVICE

    }

}
