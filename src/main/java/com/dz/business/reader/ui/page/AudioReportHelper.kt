/*
 * Supplies no-op extension functions on AudioOpener.AudioListener for each listening event: book
 * info, progress, text position, start, pause, book close, chapter, current section and open.
 * Every body is empty, so a call has no effect. Because of @JvmStatic, Java code can call each one
 * as a static method of AudioReportHelper, passing the listener as the first argument.
 */
package com.dz.business.reader.ui.page

import com.dz.business.repository.entity.BookEntity
import reader.xo.base.TextSection

/**
 * 听书回调的默认空实现
 */
object AudioReportHelper {
    @JvmStatic
    fun AudioOpener.AudioListener.reportBookInfo(bookInfo: BookEntity) {
    }

    @JvmStatic
    fun AudioOpener.AudioListener.reportProgress(bookId: String, progress: Int) {
    }

    @JvmStatic
    fun AudioOpener.AudioListener.reportPosition(
        paragraph: Long,
        paragraphChars: Long,
        section: TextSection
    ) {
    }

    @JvmStatic
    fun AudioOpener.AudioListener.reportStart(bookId: String) {
    }

    @JvmStatic
    fun AudioOpener.AudioListener.reportPause() {
    }

    @JvmStatic
    fun AudioOpener.AudioListener.reportBookClose(bookId: String) {
    }

    @JvmStatic
    fun AudioOpener.AudioListener.reportChapter(bookId: String, fid: String) {
    }

    @JvmStatic
    fun AudioOpener.AudioListener.reportCurrentSection(
        bookId: String,
        currentTextSection: TextSection
    ) {
    }

    @JvmStatic
    fun AudioOpener.AudioListener.reportOpen() {
    }
}
