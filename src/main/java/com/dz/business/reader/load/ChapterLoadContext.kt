/*
 * Holds one chapter's load state: its id and name plus the stored entity, loaded bean and file,
 * each null until filled.
 */
package com.dz.business.reader.load

import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.repository.entity.ChapterEntity
import reader.xo.base.XoFile

/**
 * 章节加载的相关数据
 */
class ChapterLoadContext {
    var chapterId: String = ""
    var chapterName: String = ""
    var entity: ChapterEntity? = null
    var loadBean: LoadOneChapterBean? = null
    var xoFile: XoFile? = null

}
