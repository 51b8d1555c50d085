/*
 * Loads the chapter before the current one. A book already at its end reloads the end page's
 * recorded previous chapter. A blank current chapter id instead reports a LoadResult(0) carrying a
 * message. Otherwise ChapterLoadCallback wraps the load.
 */
package com.dz.business.reader.vm

import com.dz.business.reader.data.BookEndFid
import com.dz.business.reader.load.LoadResult

/**
 * 加载上一章节的协程实现
 */
suspend fun ReaderVM.loadPreChapterCoroutine(onNoMorePage: Boolean, isPreViewPayPage: Boolean) {
    val bookIdValue = curBookId()
    var cidValue = curCid()
    if (BookEndFid.isBookEnd(bookId)) {
        val endImage = BookEndFid.findByBookId(bookId)
        loadChapter(endImage?.preChapterId)
        return
    }
    
    if (cidValue.isNullOrBlank()) {
        val loadResult = LoadResult(0)
        loadResult.message = "找不到当前章节id"
        loadCallback.onResult(loadResult)
        return
    }
    
    val listener = ChapterLoadCallback(this@loadPreChapterCoroutine, onNoMorePage, isPreViewPayPage)
    contentLoader.loadPreChapter(onNoMorePage, bookIdValue, cidValue, listener)
}
