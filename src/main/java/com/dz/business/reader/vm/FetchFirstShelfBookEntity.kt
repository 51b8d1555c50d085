/*
 * Runs one DAO query with no arguments; which book counts as first is decided by
 * queryFirstOnShelf.
 */
package com.dz.business.reader.vm

import com.dz.business.RepositoryDaoProvider
import com.dz.business.repository.entity.BookEntity

/**
 * 从书架拿到第一本书。
 */
internal suspend fun fetchFirstShelfBookEntity(): BookEntity? {
    return RepositoryDaoProvider.getBookDao().queryFirstOnShelf()
}
