/*
 * Marks the current book as read to the end by upserting an entity that has only its id and this
 * flag.
 */
package com.dz.business.reader.vm

import com.dz.business.RepositoryDaoProvider
import com.dz.business.repository.entity.BookEntity

internal suspend fun ReaderVM.updateReadEnd() {
    val bookEntity = BookEntity(getBookId())
    bookEntity.read_to_end = 1
    RepositoryDaoProvider.getBookDao().insertOrUpdateBooks(bookEntity)
}
