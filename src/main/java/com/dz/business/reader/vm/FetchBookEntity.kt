/*
 * Looks up the reader's current book in the database by its book id.
 */
package com.dz.business.reader.vm

import com.dz.business.RepositoryDaoProvider
import com.dz.business.repository.entity.BookEntity

internal suspend fun ReaderVM.fetchBookEntity(): BookEntity? {
    val bookId = getBookId()
    return RepositoryDaoProvider.getBookDao().queryByBid(bookId)
}
