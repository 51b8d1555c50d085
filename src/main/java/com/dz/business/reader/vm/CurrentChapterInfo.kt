package com.dz.business.reader.vm

import com.dz.business.repository.entity.ChapterEntity
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal suspend fun ReaderVM.getCurrentChapterInfoFromDb(block: (ChapterEntity) -> Unit) {
    // Loads under Dispatchers.IO; block then runs in the caller's coroutine context.
    val chapterEntity = withContext(Dispatchers.IO) {
        loadChapterInfo()
    }
    chapterEntity?.let(block)
}
