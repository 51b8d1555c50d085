/*
 * Decides which chapter and position a book opens at, then requests that chapter's load. The
 * stored book is read on the IO dispatcher and published. It supplies its saved chapter, its saved
 * position and a fallback source, while a non-empty intent source is written back instead.
 * contentLoader receives the source before requestLoad starts.
 */
package com.dz.business.reader.vm

import android.text.TextUtils
import com.dz.business.RepositoryDaoProvider
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.reader.network.LoadOneChapterParamBean
import com.dz.business.repository.entity.BookEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 初始化章节内容的协程实现
 */
suspend fun ReaderVM.initChapterContentCoroutine(intent: ReaderIntent, isFirstOpenChapter: Boolean) {
    // 从 intent 中读取打开参数
    var source = intent.routeSource
    val bookIdValue = intent.bookId
    val chapterIdValue = intent.chapterId
    val currentPosValue = intent.currentPos
    
    // 在 IO 线程查询书籍
    val bookEntity = withContext(Dispatchers.IO) {
        RepositoryDaoProvider.bookDao.queryByBid(bookIdValue)
    }
    
    var cid: String? = null
    var pos: Int? = null
    
    if (bookEntity != null) {
        bookLiveData().setValue(bookEntity)
        cid = bookEntity.cur_cid
        pos = bookEntity.cur_pos
        
        // 更新数据库中的 source
        if (source.isNullOrEmpty()) {
            source = bookEntity.source
        } else {
            // Stores only the intent's source for this bookId, and does so on the caller's context
            // rather than the IO dispatcher.
            RepositoryDaoProvider.bookDao.updateBooks(
                BookEntity(bookIdValue).apply {
                    this.source = source
                }
            )
        }
    }
    
    // 设置 contentLoader 的 source
    contentLoader.setSource(source)
    
    var chapterId: String? = null
    var p: Int? = null
    
    if (!TextUtils.isEmpty(chapterIdValue)) {
        chapterId = chapterIdValue!!
        p = currentPosValue
        // The saved position is reused only for the saved chapter: an intent chapter equal to
        // cur_cid with no currentPos gives p = cur_pos.
        if (currentPosValue == null && TextUtils.equals(chapterIdValue, cid)) {
            p = pos
        }
    } else if (!cid.isNullOrEmpty()) {
        chapterId = cid!!
        p = pos
    }
    
    val loadListener = InitChapterLoadListener(this@initChapterContentCoroutine, chapterId, isFirstOpenChapter, p)
    val param = LoadOneChapterParamBean(bookIdValue, chapterId)
    requestLoad(param, loadListener)
}
