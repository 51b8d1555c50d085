package com.dz.business.reader.vm

import com.dz.business.RepositoryDaoProvider
import com.dz.business.repository.entity.BookEntity

/**
 * 通过 DAO 读取图书实体。
 * @param intentBookId 图书 ID。
 * @return 图书实体或 null。
 */
internal suspend fun loadBookEntity(intentBookId: String?): BookEntity? {
    // A null intentBookId queries the empty id, which matches no book.
    return RepositoryDaoProvider.bookDao().queryByBid(intentBookId.orEmpty())
}
