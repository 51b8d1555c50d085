package com.dz.business.reader.utils

import android.text.TextUtils
import com.dz.business.reader.data.ChapterOpenBean
import com.dz.business.reader.ui.component.block.ReaderAppendBlockView

object ChapterOpenCache {
    private val entries = mutableListOf<ChapterCacheEntry>()

    class ChapterCacheEntry(val chapterId: String) {
        var openBean: ChapterOpenBean? = null
    }


    /**
     * 是否有章节详情缓存的bean
     */
    fun hasOpenBean(curFid: String?): Boolean {
        if (curFid == null) return false
        return findEntry(curFid)?.openBean != null
    }

    /**
     * 插入缓存的bean
     */
    fun putOpenBean(openBean: ChapterOpenBean) {
        // The bean is stored only if addChapter already registered that chapter. Otherwise, or
        // when the id is null, it is dropped.
        openBean.currentChatperId?.let { findEntry(it)?.openBean = openBean }
    }

    /**
     * 重置
     */
    fun reset() {
        // Also clears the static currentFid and currentTag of ReaderAppendBlockView.
        ReaderAppendBlockView.currentFid = null
        ReaderAppendBlockView.currentTag = null
        entries.clear()
    }

    /**
     * 新的章节加入，列表达到3条时移除最早的一条
     */
    fun addChapter(chapterId: String) {
        val entry = findEntry(chapterId) ?: ChapterCacheEntry(chapterId)
        entries.remove(entry)
        entries.add(entry)
        // Trimming at 3 keeps at most two entries: adding A, B, then C leaves B, C. A chapter
        // already present is moved to the end as the same object, so its cached bean is kept.
        if (entries.size == 3) entries.removeAt(0)
    }

    fun findEntry(chapterId: String): ChapterCacheEntry? {
        entries.forEach { entry ->
            if (TextUtils.equals(chapterId, entry.chapterId)) return entry
        }
        return null
    }
}
