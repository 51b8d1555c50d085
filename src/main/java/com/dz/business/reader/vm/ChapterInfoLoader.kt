/*
 * A suspending wrapper that returns getCurrentChapterFromDb's chapter entity, or null, unchanged.
 */
package com.dz.business.reader.vm

import com.dz.business.repository.entity.ChapterEntity

internal suspend fun ReaderVM.loadChapterInfo(): ChapterEntity? {
    return getCurrentChapterFromDb()
}
