/*
 * Does the same lookup as ReaderVM.fetchBookEntity, but takes the view model as a parameter; the
 * result may be null.
 */
package com.dz.business.reader.vm

import com.dz.business.RepositoryDaoProvider
import com.dz.business.repository.entity.BookEntity

/**
 * 从数据库加载当前书籍实体。
 */
internal suspend fun fetchCurrentBookEntity(vm: ReaderVM): BookEntity? {
    val bookId = vm.getBookId()
    return RepositoryDaoProvider.getBookDao().queryByBid(bookId)
}
