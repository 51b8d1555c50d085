package com.dz.business.reader.load

import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.utils.LogUtil

// 内部循环拉取后续章节数据，本地已有可用内容的章节直接跳过
internal suspend fun preloadAfterChapters(
    loader: ContentLoader,
    startChapterId: String,
    preloadNum: Int,
    bookId: String,
) {
    var nextChapterId = startChapterId.toString()
    var index = 0
    while (index < preloadNum) {
        // Incremented before the cache check, so chapters skipped as locally available still count
        // toward preloadNum.
        index++
        val localEntity: ChapterEntity? = loader.getChapterEntity(bookId, nextChapterId)
        if (localEntity != null && localEntity.contentAvailable()) {
            nextChapterId = localEntity.next_cid.toString()
            continue
        }
        val xoResult: LoadResult = loader.loadChapterById(bookId, nextChapterId)
        if (xoResult.chapterContext != null && xoResult.chapterContext?.entity != null) {
            // Result code 3 ends the whole preload, even though an entity came back.
            if (xoResult.code == 3) {
                return
            }
            nextChapterId = xoResult.chapterContext?.entity?.next_cid.toString()
            val chapterXoFile: String? = xoResult.chapterContext?.entity?.chapter_name
            LogUtil.d(
                "preloadAfterChapters",
                "got nextChapterXoFile=$chapterXoFile"
            )
        } else {
            // Without an entity there is no next_cid to follow, so preloading stops.
            return
        }
    }
}
