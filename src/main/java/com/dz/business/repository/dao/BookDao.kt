/*
 * Declares Room queries on book_info for deleting, inserting, raw updating and looking up books by
 * bid, rowid or shelf state. A book is on the shelf when add_to_shelf = 1, and shelf order is
 * shelf_index ascending.
 */
package com.dz.business.repository.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery
import com.dz.business.repository.bean.BookRowId
import com.dz.business.repository.entity.BookEntity

@Dao
interface BookDao {
    /**
     * Returns the count deleted; rows whose add_to_shelf is NULL stay, since NULL != 1 is not true
     * in SQL.
     */
    @Query("delete  from book_info where add_to_shelf != 1 ")
    suspend fun deleteNotOnShelf()  :Int


    /**
     * REPLACE removes any row with a clashing key before inserting; returns one row id per entity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBooks(vararg entity: BookEntity): LongArray

    @RawQuery
    @Transaction
    suspend fun runRawUpdate(query: SupportSQLiteQuery): Any

    @Query("delete  from book_info where bid in (:bid)")
    suspend fun deleteByBids(vararg bid: String): Int

    @Query("delete  from book_info where add_to_shelf = 1 and bid in (:bookIdList)")
    suspend fun deleteOnShelfByBids(bookIdList: List<String>): Int

    @Query("delete  from book_info where rowid in (:rowid)")
    suspend fun deleteByRowId(rowid: Int): Int

    /**
     * Selects rowid explicitly because select * leaves out SQLite's hidden rowid column.
     */
    @Query("select *,book_info.rowid  from book_info where add_to_shelf = 1 order by shelf_index asc")
    suspend fun queryOnShelf(): List<BookEntity>

    /**
     * Null when no row matches; with several matches Room keeps the first.
     */
    @Query("select *,book_info.rowid  from book_info where bid in (:bid)")
    suspend fun queryByBid(bid: String): BookEntity?

    @Query("select *,book_info.rowid  from book_info where add_to_shelf = 1 and need_upload_record=1 order by utime desc")
    suspend fun queryNeedUploadRecords(): List<BookEntity>

    @Query("select book_info.rowid  from book_info where bid in (:bid)")
    suspend fun queryRowIdByBid(bid: String): BookRowId?


    @Query("select *,book_info.rowid  from book_info where add_to_shelf = 1  order by shelf_index asc limit 1")
    suspend fun queryFirstOnShelf(): BookEntity?
}
