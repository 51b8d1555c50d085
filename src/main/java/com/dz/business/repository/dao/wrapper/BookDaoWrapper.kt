/*
 * Wraps the BookDao taken from RepositoryDataBase and adds an insert-or-update path plus
 * whole-table listing and deletion. insertOrUpdateBooks holds a mutex shared by every wrapper
 * through the companion. Its lookup-then-write steps for one batch therefore never interleave with
 * another batch's. Other calls go straight to the DAO without the lock.
 */
package com.dz.business.repository.dao.wrapper

import androidx.sqlite.db.SimpleSQLiteQuery
import com.dz.business.repository.bean.BookRowId
import com.dz.business.repository.dao.BookDao
import com.dz.business.repository.db.RepositoryDataBase
import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.base.utils.TimeUtil
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class BookDaoWrapper {
    private val bookDao: BookDao = RepositoryDataBase.getDatabase().bookDao()
    companion object{
        private val mutex = Mutex()
    }

    suspend fun deleteOnShelfByBids(bookIdList: List<String>): Int {
        return bookDao.deleteOnShelfByBids(bookIdList)
    }


    suspend fun deleteByBids(vararg bid: String): Int {
        return bookDao.deleteByBids(*bid)
    }

    /** Every stored book, on the shelf or not. */
    suspend fun queryAll(): List<BookEntity> =
        RepositoryDataBase.getDatabase().query(SimpleSQLiteQuery("select bid from book_info"), null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }.mapNotNull { queryByBid(it) }

    /** Deletes every stored book; the count deleted. */
    suspend fun deleteAll(): Int = deleteByBids(*queryAll().map { it.bid }.toTypedArray())

    suspend fun queryOnShelf(): List<BookEntity> {
        return bookDao.queryOnShelf()
    }

    /**
     * Drops the DAO's deleted-row count.
     */
    suspend fun deleteByRowId(rowId: Int) {
        bookDao.deleteByRowId(rowId)
    }

    suspend fun queryByBid(bid: String): BookEntity? {
        return bookDao.queryByBid(bid)
    }

    suspend fun queryNeedUploadRecords(): List<BookEntity>? {
        return bookDao.queryNeedUploadRecords()
    }

    suspend fun queryFirstOnShelf(): BookEntity? {
        return bookDao.queryFirstOnShelf()
    }
    suspend fun deleteNotOnShelf(): Int {
        return bookDao.deleteNotOnShelf()
    }
    suspend fun insertOrUpdateBooks(vararg entity: BookEntity) {
        mutex.withLock {
            // Entities are handled in order, so a bid repeated in one call is inserted first and
            // then updated, as the second lookup sees the new row.
            entity.forEach {
                insertOrUpdateBook(it)
            }
        }
    }

    /**
     * 更新数据库
     */
    suspend fun updateBooks( vararg entity: BookEntity) {
        // Unlike insertOrUpdateBook, this runs without the mutex and without checking that the row
        // exists first.
        entity.forEach {
            val updateSql: SimpleSQLiteQuery = it.buildUpdateSql()
            bookDao.runRawUpdate(updateSql)
        }
    }

    /**更新或插入数据库*/
    private suspend fun insertOrUpdateBook( entity: BookEntity){
        // A non-null rowid means the bid is already stored, which selects the update branch.
        val rowId: BookRowId? = bookDao.queryRowIdByBid(entity.bid)
        if (null != rowId) {
            //当前已经入库
            val updateSql = entity.buildUpdateSql()
            bookDao.runRawUpdate(updateSql)
        } else {
            //检测到目前尚未入库该书籍
            entity.ctime=TimeUtil.getCurrentTime()
            entity.utime=TimeUtil.getCurrentTime()
            bookDao.insertBooks(entity)
        }

    }
}
