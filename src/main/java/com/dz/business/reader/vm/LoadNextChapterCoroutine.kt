/*
 * Loads the chapter after the current one, reporting to loadCallback; does nothing without a
 * current chapter id.
 */
package com.dz.business.reader.vm

/**
 * 加载下一章节的协程实现
 */
suspend fun ReaderVM.loadNextChapterCoroutine() {
    val bookIdValue = curBookId()
    val cidValue = curCid()
    if (cidValue != null) {
        contentLoader.loadNextChapter(bookIdValue, cidValue, loadCallback)
    }
}
