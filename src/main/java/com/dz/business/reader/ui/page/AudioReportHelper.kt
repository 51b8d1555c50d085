package com.dz.business.reader.ui.page

import com.dz.business.repository.entity.BookEntity
import reader.xo.base.TextSection

/**
 * 听书回调的默认空实现
 */
object AudioReportHelper {
    @JvmStatic
    fun AudioOpener.AudioPlaybackListener.reportBookInfo(bookInfo: BookEntity) {
    }

    @JvmStatic
    fun AudioOpener.AudioPlaybackListener.reportProgress(bookId: String, progress: Int) {
    }

    @JvmStatic
    fun AudioOpener.AudioPlaybackListener.reportPosition(
        paragraph: Long,
        paragraphChars: Long,
        section: TextSection
    ) {
    }

    @JvmStatic
    fun AudioOpener.AudioPlaybackListener.reportStart(bookId: String) {
    }

    @JvmStatic
    fun AudioOpener.AudioPlaybackListener.reportPause() {
    }

    @JvmStatic
    fun AudioOpener.AudioPlaybackListener.reportBookClose(bookId: String) {
    }

    @JvmStatic
    fun AudioOpener.AudioPlaybackListener.reportChapter(bookId: String, fid: String) {
    }

    @JvmStatic
    fun AudioOpener.AudioPlaybackListener.reportCurrentSection(
        bookId: String,
        currentTextSection: TextSection
    ) {
    }

    @JvmStatic
    fun AudioOpener.AudioPlaybackListener.reportOpen() {
    }
}
