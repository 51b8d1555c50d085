/*
 * Requests chapter-open info for an audio chapter, then acts on the response by updating local
 * book and chapter records. loadChapterContent is the entry point. It records the chapter in
 * ChapterOpenCache, flags the book as needing its record uploaded, sends the request, and
 * separately looks up the book to show a share dialog. When a response with data arrives,
 * handleChapterOpen clears that flag, reloads the chapter if the server reports changed content
 * for the page on screen, writes counts back to the chapter row and refreshes the shortcut for
 * shelved books. currentChapterId is shared by both paths so the same chapter is not reloaded
 * twice.
 */
package com.dz.business.reader.presenter

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.main.MainMR
import com.dz.business.base.welfare.WelfareService
import com.dz.business.reader.data.ChapterOpenBean
import com.dz.business.reader.network.ReaderApi2
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.reader.utils.ChapterOpenCache
import com.dz.business.RepositoryDaoProvider
import com.dz.business.repository.entity.BookEntity
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.network.onResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @desc 听书数据请求管理
 */
class AudioChapterOpenPresenter constructor(private val audioOpener: AudioOpener) {

    /**
     * Id of the chapter last handled for a content diff; null means the next diff for the opened
     * chapter may trigger a reload.
     */
    private var currentChapterId: String? = null

    fun loadChapterContent(chapterEntity: ChapterEntity) {
        val bookId = chapterEntity.bid
        val chapterId = chapterEntity.cid
        ChapterOpenCache.addChapter(chapterId)
        val currentChapterNum = chapterEntity.chapter_num ?: 0
        // The id is kept only when the same chapter is opened again, so a repeated diff for it
        // does not cause a second reload.
        if (!TextUtils.equals(currentChapterId, chapterId)) {
            currentChapterId = null
        }
        // The flag is set before the request and cleared only in handleChapterOpen, so it stays 1
        // when the response carries no data.
        markBookBackShelfNeedUpload(bookId, chapterId)
        //请求章节打开信息
        ReaderApi2.get().getChapterOpen()
            .setChapterOpenParams(
                bookId,
                chapterId,
                chapterEntity.ver,
                if (!chapterEntity.contentAvailable()) 1 else 0
            )
            .onResult {
                // A response without data does nothing: no flag clearing, no reload, no count
                // update.
                it.data?.let { bean ->
                    handleChapterOpen(bean)
                }
            }
            .execute()
        // Starts right after the request is sent, without waiting for its result.
        updateWidget(bookId, chapterId, currentChapterNum)
    }

    private fun updateWidget(bookId: String, chapterId: String?, currentIndex: Int) {
        // The book lookup runs on IO. Nothing is shown if the book has no local row or no top
        // activity is tracked.
        audioOpener.readerVM.viewModelScope.launch {
            val bookInfo =
                withContext(Dispatchers.IO) {
                    RepositoryDaoProvider.bookDao()
                        .queryByBid(bookId)
                }
            bookInfo?.let { book ->
                val topActivity = ActivityTracker.getTopActivity()
                topActivity?.let {
                    // Missing book fields are passed as empty strings or 0.
                    WelfareService.instance?.showShareDialog(
                        topActivity, bookId,
                        book.coverurl ?: "", book.book_name ?: "", chapterId ?: "", currentIndex,
                        book.total_chapter_num ?: 0, book.status ?: 0
                    )
                }

            }
        }
    }

    //已加入书架的书籍刷新快捷方式
    private fun checkToRefreshShortcut(chapterOpenBean: ChapterOpenBean) {
        chapterOpenBean.bookId?.let {
            TaskManager.launchTask {
                val queryBook = RepositoryDaoProvider.bookDao().queryByBid(it)
                // The shortcut is refreshed only for books with add_to_shelf == 1, and never while
                // isYoungMode is 1.
                if (queryBook?.add_to_shelf == 1 && AppDataKv.isYoungMode != 1) {
                    MainMR.get().getShortcutData()
                        .apply {
                            currentBookId = chapterOpenBean.bookId
                        }.start()
                }
            }
        }
    }

    private fun reLoadChapter(bookId: String, chapterId: String) {
        audioOpener.readerVM.viewModelScope.launch {
            // All stored chapters of the whole book are deleted first, and only then is
            // loadChapter called with the changed chapter's id.
            withContext(Dispatchers.IO){
                RepositoryDaoProvider.chapterDao()
                    .deleteChapters(arrayOf(bookId))
            }
            audioOpener.readerVM.loadChapter(chapterId)
        }
    }

    /**
     * 更新chapter entity的字数和前置章的总节数
     */
    private fun updateChapterEntity(
        bookId: String,
        cid: String,
        bean: ChapterOpenBean
    ) {
        audioOpener.readerVM.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val chapterEntity =
                    RepositoryDaoProvider.chapterDao()
                        .queryByCid(bookId, cid)
                chapterEntity?.let {
                    // Only non-null values overwrite the stored counts; a missing field keeps the
                    // old value.
                    bean.wordNum?.let { wordNum -> chapterEntity.word_num = wordNum.toInt() }
                    bean.totalSize?.let { totalSize -> chapterEntity.pre_total_num = totalSize.toInt() }
                    RepositoryDaoProvider.chapterDao().insertOrUpdate(chapterEntity)
                }
            }
        }
    }

    /**
     * @desc 清除是否需要回写书籍数据
     */
    private fun clearBookBackShelfNeedUpload(bookId: String, chapterId: String) {
        TaskManager.launchTask {
            RepositoryDaoProvider.bookDao().updateBooks(
                BookEntity(bookId).apply {
                    need_upload_record = 0
                }
            )
        }
    }

    /**
     * @desc 标记需要回写书籍数据
     */
    private fun markBookBackShelfNeedUpload(bookId: String, cid: String) {
        TaskManager.launchTask {
            RepositoryDaoProvider.bookDao().updateBooks(
                BookEntity(bookId).apply {
                    need_upload_record = 1
                }
            )
        }
    }

    private fun handleChapterOpen(bean: ChapterOpenBean) {
        // A missing bookId becomes an empty string.
        val bookId = bean.bookId ?: ""
        clearBookBackShelfNeedUpload(bookId, bean.currentChatperId ?: "")
        bean.diff?.let { diff ->
            //内容更新
            if (diff == 1) {
                bean.currentChatperId?.let {
                    // Example: after opening "c5", currentChapterId is null. A response with diff
                    // 1 for "c5", while the current page's fid is "c5", reloads it and stores
                    // "c5". A later diff for "c5" is then skipped.
                    if (it.isNotEmpty() && !TextUtils.equals(currentChapterId, it)) {
                        if (TextUtils.equals(audioOpener.currentPage?.fid, it)) {
                            //主动刷新
                            reLoadChapter(bean.bookId ?: "", it)
                        }
                        // The id is stored even when the page shown is another chapter, so a later
                        // diff for this id is ignored until a different chapter is opened.
                        currentChapterId = it
                    }
                }
            }
        }
        // The chapter row is looked up by the view model's bookId, not by the bookId in the
        // response.
        updateChapterEntity(audioOpener.readerVM.bookId, bean.currentChatperId ?: "", bean)
        checkToRefreshShortcut(bean)
    }
}
