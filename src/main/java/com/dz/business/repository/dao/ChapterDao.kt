/*
 * Declares Room queries on chapter_cache, whose rows are picked by bid and cid. Chapters are
 * inserted with REPLACE and deleted by book, by single chapter, or from a chapter number onward.
 * They are read back as full entities, as summaries, or as downloaded-chapter indexes.
 */
package com.dz.business.repository.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery
import com.dz.business.repository.bean.ChapterIndex
import com.dz.business.repository.bean.ChapterSummary
import com.dz.business.repository.entity.ChapterEntity

@Dao
interface ChapterDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: Array<ChapterEntity>): LongArray


    @Query("delete  from chapter_cache")
    suspend fun deleteAll() : Int

    @Query("delete  from chapter_cache where bid in (:bid)")
    suspend fun deleteByBids(vararg bid: String): Int


    @Query("delete  from chapter_cache where bid = :bid and cid = :cid")
    suspend fun deleteByBidAndCid(bid: String, cid: String): Int

    /**
     * Truncates a book from chapterNum onward: chapterNum 5 removes chapters 5, 6, 7 and later,
     * keeping 1 to 4.
     */
    @Query("delete  from chapter_cache where bid = :bid and chapter_num >= :chapterNum")
    suspend fun deleteFromChapterNum(bid: String, chapterNum: Int): Int

    /**
     * Names each column ChapterSummary holds, rowid included; null when no chapter matches.
     */
    @Query("select chapter_cache.secret_key,chapter_cache.bid,chapter_cache.cid,chapter_cache.book_name,chapter_cache.chapter_name,chapter_cache.chapter_num,chapter_cache.pre_cid,chapter_cache.next_cid,chapter_cache.etime,chapter_cache.rowid  from chapter_cache where bid in (:bid) and cid in (:cid)")
    suspend fun queryChapterSummary(bid: String, cid: String): ChapterSummary?

    @RawQuery
    @Transaction
    suspend fun update(query: SupportSQLiteQuery): Any


    @Query("select *,chapter_cache.rowid  from chapter_cache where bid in (:bid) and cid in (:cid)")
    suspend fun queryEntityByCid(bid: String, cid: String): ChapterEntity


    /**
     * Both bounds are inclusive: startIndex 10 and endIndex 12 give downloaded chapters 10, 11 and
     * 12, with no order by, so order is not fixed.
     */
    @Query("Select chapter_cache.cid,chapter_cache.chapter_num from chapter_cache where bid in(:bid) and chapter_num >= :startIndex and chapter_num<=:endIndex and download==1" )
    suspend fun queryDownloadedChapters(bid: String, startIndex: Int, endIndex: Int): List<ChapterIndex>?
}
