/*
 * Persists reader data through the repository DAOs. It syncs reading progress, converts chapter
 * info into entities and stores them with the current user id, and upserts book records.
 * checkBookAddToShelf runs on a background coroutine. It reads the old shelf flag before saving,
 * and posts shelf refresh events only when that flag was not already set.
 */
package com.dz.business.reader.load

import com.dz.business.base.data.AppDataKv
import com.dz.business.base.data.bean.BaseChapterInfo
import com.dz.business.base.shelf.ShelfEvent
import com.dz.business.RepositoryDaoProvider
import com.dz.business.repository.dao.wrapper.ChapterDaoWrapper
import com.dz.business.repository.entity.BookEntity
import com.dz.business.repository.entity.ChapterEntity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * 处理数据库相关逻辑
 *
 */
internal class DBHelper {

    /**
     * Members are called as static helpers, and the suspend ones must run inside a coroutine.
     */
    companion object {

        /** 同步阅读进度 */
        suspend fun syncBookProgress(bookId: String?, chapterId: String?) {
            // If either id is missing, the call does nothing rather than writing a partial update.
            if (bookId == null || chapterId == null) return
            val dao: ChapterDaoWrapper = RepositoryDaoProvider.getChapterDao()
            dao.updateByIds(bookId, chapterId)
        }

        /**
         * 确保书籍加入书架
         *
         */
        fun checkBookAddToShelf(bookId: String, bookName: String? = null, coverWap: String? = null) {
            // Dispatchers.IO 为协程库中被混淆的调度器
            MainScope().launch(Dispatchers.IO) {
                // Read before saveBookInfo overwrites the row, so the previous shelf state is
                // still visible.
                val oldBook = RepositoryDaoProvider.getBookDao().queryByBid(bookId)
                // A missing book, or any add_to_shelf value other than 1, counts as not yet on the
                // shelf.
                val isAlreadyAddToShelf = oldBook != null && oldBook.add_to_shelf == 1

                //保存书籍数据，标记加入书籍
                saveBookInfo(bookId = bookId, bookName = bookName, coverUrl = coverWap, addToShelf = 1)
                //通知刷新书架
                if (!isAlreadyAddToShelf)
                    // Events fire only when the book newly moves onto the shelf.
                    postBookAddToShelf(bookId)
            }
        }

        /** 通知书架FGT刷新当前内容 */
        private suspend fun postBookAddToShelf(bookId: String) {
            // Re-reads the book just saved so the update event carries the stored entity. If the
            // book is absent, only the clear event is posted.
            val bookEntity = RepositoryDaoProvider.getBookDao().queryByBid(bookId)
            bookEntity?.let {
                ShelfEvent.getEventRouter().getBookUpdateEvent().postEvent(it)
            }
            ShelfEvent.getEventRouter().getClearEvent().postEvent(null)
        }


        /** 将章节原始数据转换为章节实体类 */
        fun toChapterEntity(info: BaseChapterInfo): ChapterEntity {
            return ChapterEntity().apply {
                cid = info.chapterId.toString()
                bid = info.bookId.toString()
                book_name = info.bookName
                chapter_name = info.chapterName
                chapter_num = info.index
                content = info.content
                next_cid = info.nextChapterId
                pre_cid = info.preChapterId
                // A missing expiry date is stored as 0.
                etime = info.expireDate ?: 0
                // Null, empty or whitespace-only content marks the chapter as not downloaded (-1),
                // and any other text marks it as 1; for example, content "  " gives -1.
                download = if (info.content.isNullOrBlank()) -1 else 1
                ver = info.ver
                secret_key = info.secretKey
                word_num = info.wordNum
                buy_way = info.seePlace
                charge = info.watchCge
                pre_total_num = info.totalSize
            }
        }

        /** 将章节数据加入数据库 */
        suspend fun insertOrUpdateChapter(info: BaseChapterInfo): ChapterEntity {
            val entity = toChapterEntity(info).apply {
                // Tags the row with the current user id, which toChapterEntity does not set.
                this.uid = AppDataKv.userId
            }

            RepositoryDaoProvider.getChapterDao().insertOrUpdate(entity)

            return entity
        }

        /**
         * 保存书籍信息，部分状态不更新给null
         */
        suspend fun saveBookInfo(bookId: String?, bookName: String?,
                                 coverUrl: String?, addToShelf: Int?,
                                 status: Int? = null, bookTag: String? = null,
                                 avatarUrl: String? = null, score: String? = null,
                                 readingNum: String? = null, canReadNum: Int? = null) {
            if (bookId == null) return
            BookEntity(bookId).apply {
                this.book_name = bookName
                this.coverurl =   coverUrl
                this.status = status
                this.book_tag = bookTag
                this.avatar_url = avatarUrl
                this.score = score
                this.reading_num = readingNum
                this.can_read_num = canReadNum
                // Only a non-null addToShelf assigns add_to_shelf, while the other fields are
                // assigned even when null.
                if (addToShelf != null)
                    this.add_to_shelf = addToShelf
            }.let { RepositoryDaoProvider.getBookDao().insertOrUpdateBooks(it) }
        }
    }

}
