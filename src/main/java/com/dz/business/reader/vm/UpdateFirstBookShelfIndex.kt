/*
 * Places the current book just before the first shelf book by giving it that book's shelf index
 * minus one. Then it saves a partial entity keyed by the current book's id to the database.
 */
package com.dz.business.reader.vm

import com.dz.business.RepositoryDaoProvider
import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.TimeUtil

internal suspend fun updateFirstBookShelfIndex(
    curBook: BookEntity,
    firstShelBookEntity: BookEntity,
) {
    // Only fields set on this new entity are meant to change; it carries the current book's id.
    val firstBookEntity = BookEntity(curBook.bid)
    firstShelBookEntity.shelf_index?.let {
        // For example, a first shelf index of 5 gives the current book 4; with no index,
        // shelf_index stays unset.
        firstBookEntity.shelf_index = it.toInt().minus(1)
    }
    firstBookEntity.utime = TimeUtil.getCurrentTime()
    // Also flags the row and stamps its update time.
    firstBookEntity.need_upload_record = 1
    RepositoryDaoProvider.getBookDao().updateBooks(firstBookEntity)
    LogUtil.d(
        "updateBookShelfIndex",
        "update firstBook=${firstShelBookEntity.book_name} first index=${firstShelBookEntity.shelf_index}"
    )
}
