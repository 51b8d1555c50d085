package com.dz.business.reader.vm

import com.dz.business.repository.entity.ChapterEntity
import kotlinx.coroutines.withContext
import kotlinx.coroutines.xdt

internal suspend fun ReaderVM.getCurrentChapterInfoFromDb(block: (ChapterEntity) -> Unit) {
    // Loads under xdt.J(); block then runs in the caller's coroutine context.
    val chapterEntity = withContext(xdt.J()) {
        loadChapterInfo()
    }
    block(chapterEntity)
}
