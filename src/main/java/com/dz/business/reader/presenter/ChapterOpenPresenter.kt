/*
 * Handles the server response for a chapter being opened in the reader. fetchChapter records the
 * chapter, marks the book as needing an upload record and requests chapter-open data; the result
 * goes to handleChapterOpen. handleChapterOpen clears that mark, may append an end-of-chapter
 * block, reloads the chapter when the server reports a diff, writes word and size counts into the
 * stored chapter, and may refresh the shortcut. lastChapterId is shared between fetchChapter and
 * handleChapterOpen so that a diff reloads a given chapter only once.
 */
package com.dz.business.reader.presenter

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.main.MainMR
import com.dz.business.base.welfare.WelfareService
import com.dz.business.reader.data.ChapterOpenBean
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.network.ReaderApi2
import com.dz.business.reader.ui.component.block.ReaderAppendBlockView
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ChapterOpenCache
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.vm.ReaderVM
import com.dz.business.RepositoryDaoProvider
import com.dz.business.repository.entity.BookEntity
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onResult
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import reader.xo.block.Block
import reader.xo.config.AnimType

/**
 * 处理阅读器章节开放及相关逻辑的扩展类。
 */
class ChapterOpenPresenter(
    readerActivity: ReaderActivity,
    viewModel: ReaderVM,
    viewBinding: ReaderActivityBinding
) : BaseReaderPresenter(readerActivity, viewModel, viewBinding) {
    /**
     * Chapter last reloaded because of a diff; fetchChapter resets it to null when a different
     * chapter is fetched.
     */
    var lastChapterId: String? = null

    /**
     * 处理章节开放及刷新
     */
    fun handleChapterOpen(bean: ChapterOpenBean) {
        // This runs as soon as a response arrives, undoing the mark that fetchChapter set before
        // the request.
        clearBookBackShelfNeedUpload(bean.bookId.orEmpty(), bean.currentChatperId.orEmpty())
        //追加章节结束或推荐Block
        addChapterEndBlock(bean)
        //当前章节有diff，刷新章节
        if (bean.diff == 1) {
            val currentChatperId = bean.currentChatperId
            // Skips the reload when the same chapter was already reloaded. For example, with
            // lastChapterId "c7", a second diff for "c7" does nothing.
            if (!currentChatperId.isNullOrEmpty() && !TextUtils.equals(
                    lastChapterId,
                    currentChatperId
                )
            ) {
                val currentPage = viewBinding.readerLayout.currentPage
                // Reloads only when every visible page belongs to this chapter. A scroll view
                // showing pages of both c7 and c8 is left alone, but lastChapterId is still set.
                if (currentPage.all { it.fid == currentChatperId }) {
                    reLoadChapter(bean.bookId.orEmpty(), currentChatperId)
                }
                lastChapterId = currentChatperId
            }
        }
        //更新章节缓存信息
        updateChapterEntity(
            viewModel.bookId,
            bean.currentChatperId.orEmpty(),
            bean
        )
        //检查是否刷新快捷方式，仅对已加入书架的书籍刷新
        checkToRefreshShortcut(bean)
    }

    /**
     * 更新小组件
     */
    fun updateWidget(bookId: String, chapterId: String?, currentIndex: Int) {
        // The book query runs on IO; showShareDialog is only called when the book exists in the
        // local database.
        viewModel.viewModelScope.launch {
            // The query runs on the Dispatchers.IO context; the dialog is shown back in viewModelScope.
            val bookEntity = withContext(Dispatchers.IO) {
                RepositoryDaoProvider.bookDao().queryByBid(bookId)
            }
            if (bookEntity != null) {
                WelfareService.instance?.showShareDialog(
                    readerActivity,
                    bookId,
                    bookEntity.coverurl.orEmpty(),
                    bookEntity.book_name.orEmpty(),
                    chapterId.orEmpty(),
                    currentIndex,
                    bookEntity.total_chapter_num ?: 0,
                    bookEntity.status ?: 0
                )
            }
        }
    }

    fun checkToRefreshShortcut(bean: ChapterOpenBean) {
        // A response without a book id does nothing.
        val bookId = bean.bookId ?: return
        TaskManager.ioTask {
            val queryBean = RepositoryDaoProvider.bookDao().queryByBid(bookId)
            if (queryBean != null) {
                // Only books with add_to_shelf == 1, and only when isYoungMode is not 1.
                if (queryBean.add_to_shelf == 1 && AppDataKv.isYoungMode != 1) {
                    MainMR.get().getShortcutData().apply {
                        currentBookId = bean.bookId
                    }.start()
                }
            }
        }
    }

    /**
     * 将书籍标记为无需上报
     */
    fun clearBookBackShelfNeedUpload(bookId: String, chapterId: String) {
        TaskManager.ioTask {
            // The entity carries only the id and the flag before it is passed to updateBooks.
            val bookEntity = BookEntity(bookId).apply {
                need_upload_record = 0
            }
            RepositoryDaoProvider.bookDao().updateBooks(bookEntity)
        }
    }

    /**
     * 将书籍标记为需要上报
     */
    fun markBookBackShelfNeedUpload(bookId: String, chapterId: String) {
        TaskManager.ioTask {
            val bookEntity = BookEntity(bookId).apply {
                need_upload_record = 1
            }
            RepositoryDaoProvider.bookDao().updateBooks(bookEntity)
        }
    }


    /**
     * 请求章节开放并进行处理
     */
    fun fetchChapter(chapterEntity: ChapterEntity) {
        val bookId = chapterEntity.bid
        val chapterId = chapterEntity.cid
        // The chapter is recorded in ChapterOpenCache before the request is sent.
        ChapterOpenCache.addChapter(chapterId)
        val curIndex = chapterEntity.chapter_num ?: 0
        // Fetching c8 after c7 clears lastChapterId, so a diff for c8 can trigger a reload.
        // Fetching c7 again keeps it, so no second reload happens.
        if (!TextUtils.equals(lastChapterId, chapterId)) {
            lastChapterId = null
        }
        markBookBackShelfNeedUpload(bookId, chapterId)
        ReaderApi2.get().getChapterOpen().setChapterOpenParams(
            bookId = bookId,
            chapterId = chapterId,
            version = chapterEntity.ver,
            isOrderPage = if (chapterEntity.contentAvailable()) 0 else 1
        ).onResult {
            if (it.data != null) {
                // Responses with null data are ignored.
                handleChapterOpen(it.data!!)
            }
        }.execute()
        // Called right after execute, without waiting for the chapter-open response.
        updateWidget(bookId,chapterId,curIndex)
    }

    /**
     * 重新加载章节
     */
    fun reLoadChapter(bookId: String, chapterId: String) {
        viewModel.viewModelScope.launch {
            // withContext suspends until deleteChapters returns, so loadChapter runs only after
            // the delete.
            withContext(Dispatchers.IO) {
                RepositoryDaoProvider.chapterDao().deleteChapters(arrayOf(bookId))
            }
            viewModel.loadChapter(chapterId)
        }
    }

    /**
     * 更新章节信息
     */
    fun updateChapterEntity(
        bookId: String,
        chapterId: String,
        bean: ChapterOpenBean
    ) {
        viewModel.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val entity = RepositoryDaoProvider.chapterDao().queryByCid(bookId, chapterId)
                // Only non-null counts from the response overwrite the stored values. A chapter
                // that is not found locally is not inserted.
                if (entity != null) {
                    bean.wordNum?.let { entity.word_num = it }
                    bean.totalSize?.let { entity.pre_total_num = it }
                    RepositoryDaoProvider.chapterDao().insertOrUpdate(entity)
                }
            }
        }
    }

    /**
     * 章节开放结束，体现章节尾部运营位
     */
    fun addChapterEndBlock(bean: ChapterOpenBean) {
        val chapterId = bean.currentChatperId ?: return
        LogUtil.Logger.log("chapterEnd", "addChapterEndBlock chapterId=${chapterId} currentShowChapterId=${ReaderAppendBlockView.currentFid}chapterEndBookInfo=${bean.chapterEndBookInfo!= null} ")
        // A chapter whose bean is already cached gets no second block.
        if (ChapterOpenCache.hasOpenBean(bean.currentChatperId)) {
            LogUtil.Logger.log("chapterEnd", "addChapterEndBlock has cache return")
            return
        }
        //追加广告位或推荐位
        if (!bean.hasMarketingItem()) {
            LogUtil.Logger.log("chapterEnd", "addChapterEndBlock 无运营位 return")
            return
        }
        val layout = viewBinding.readerLayout
        // Number of content pages of this chapter. Zero means the chapter is not laid out, so
        // there is nowhere to attach the block.
        val count = layout.getContentPageCount(chapterId)
        if (count <= 0) {
            LogUtil.Logger.log("chapterEnd", "addChapterEndBlock chapterId=${chapterId} 当前章节没有内容，无法插入Block")
            return
        }
        // In scroll mode, if the visible pages start in this chapter and end in another (first c3,
        // last c4), its end is on screen. The method then returns before caching the bean, so a
        // later call can still add the block.
        if (ReaderConfigHelper.getCurrentAnimType() == AnimType.SCROLL) {
            val currentPage = layout.currentPage
            if (currentPage.size > 1) {
                val firstFid = currentPage.firstOrNull()?.fid
                val lastFid = currentPage.lastOrNull()?.fid
                if (firstFid != lastFid && firstFid == chapterId) {
                    return
                }
            }
        }
        // The bean is cached here even if nothing is added below, for example when chapterEndBooks
        // is empty.
        ChapterOpenCache.putOpenBean(bean)
        val chapterEndBookInfo = bean.chapterEndBookInfo
        if (chapterEndBookInfo != null) {
            if (!chapterEndBookInfo.chapterEndBooks.isNullOrEmpty()) {
                chapterEndBookInfo.currentBookId = bean.bookId
                chapterEndBookInfo.currentBookName = bean.bookName
                chapterEndBookInfo.currentChapterId = bean.currentChatperId
                // Type 2 uses a fixed id and carries the recommendation info, filled in with the
                // current book and chapter, as its tag.
                val block = Block(
                    id = "chapterEndBooks_id",
                    type = 2
                )
                block.tag = chapterEndBookInfo
                layout.addExtAfterPage(
                    chapterId,
                    count - 1,
                    block
                )
            }
        } else {
            // Type 1 is keyed by the chapter id. Its height is marketingHeight truncated to an
            // Int, and it carries the whole bean as its tag.
            val b = Block(
                id = chapterId,
                height = bean.marketingHeight.toInt(),
                type = 1
            )
            b.tag = bean
            layout.addEndBlock(chapterId, b)
        }
    }
}
