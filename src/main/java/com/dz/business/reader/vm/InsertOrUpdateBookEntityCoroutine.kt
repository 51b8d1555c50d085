/*
 * Merges book info into the stored BookEntity, or into a new one when none exists. It saves the
 * entity with insertOrUpdateBooks and posts it to bookLiveData. It does no thread switching
 * itself; insertOrUpdateBookCoroutine calls it on the IO dispatcher.
 */
package com.dz.business.reader.vm

import com.dz.business.RepositoryDaoProvider
import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.repository.entity.BookEntity

/**
 * 更新或插入书籍的协程实现（在 IO 线程）
 */
suspend fun ReaderVM.insertOrUpdateBookEntityCoroutine(bookInfo: BaseBookInfo) {
    val bookDao = RepositoryDaoProvider.bookDao
    val bookEntity = bookDao.queryByBid(bookInfo.bookId ?: "")
        ?: BookEntity(bookInfo.bookId ?: "")
    bookEntity.apply {
        book_name = bookInfo.bookName
        coverurl = bookInfo.coverWap
        introduction = bookInfo.introduction
        unit = bookInfo.unit
        // A null or empty source leaves the stored source untouched.
        if (!bookInfo.source.isNullOrEmpty() && bookInfo.source!!.length > 0) {
            source = bookInfo.source
        }
        total_chapter_num = bookInfo.totalChapterNum
        status = bookInfo.status
        role_name = bookInfo.roleName
        if (bookInfo.add_to_shelf != null) {
            add_to_shelf = bookInfo.add_to_shelf!!.toInt()
        }
        if (bookInfo.readWords != null) {
            bookInfo.readWords!!.toInt().apply {
                // Only a positive readWords overwrites can_read_num; zero or a negative value
                // keeps the old value.
                if (this > 0) {
                    can_read_num = this
                }
            }
        }
        short_tag = if (isShortStory()) 1 else 0
    }
    bookDao.insertOrUpdateBooks(bookEntity)
    // postValue is used because the shown caller runs this on the IO dispatcher.
    bookLiveData().postValue(bookEntity)
}
