/*
 * Wraps the chapter DAO so that most database errors become fallback results instead of
 * exceptions: deletes return -1, lookups return null, and writes fail silently. insertOrUpdate
 * first looks up the row by bid and cid, then either inserts it or updates it, stamping times from
 * the server-synced clock.
 */
package com.dz.business.repository.dao.wrapper

import com.dz.business.repository.bean.ChapterIndex
import com.dz.business.repository.bean.ChapterSummary
import com.dz.business.repository.db.RepositoryDataBase
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.utils.TimeUtil

class ChapterDaoWrapper {

    private val chapterDao = RepositoryDataBase.getDatabase().chapterDao()

    /**
     * The SQL comes from the entity's own buildUpdateSql, and any failure is swallowed, so callers
     * cannot tell whether the row changed.
     */
    private suspend fun update(entity: ChapterEntity){
        try {
            val query = entity.buildUpdateSql()
            chapterDao.update(query)
        } catch (e: Exception) {
            // ignored
        }
    }

    /**
     * -1 marks a failure, which keeps it distinct from a successful delete of zero rows.
     */
    suspend fun deleteChapters(bids: Array<String>): Int {
        return try {
            chapterDao.deleteByBids(*bids)
        } catch (e: Exception) {
            -1
        }
    }

    suspend fun deleteAfterChaptersByChapterNum(bid: String, chapterNum: Int): Int {
        return try {
            chapterDao.deleteFromChapterNum(bid, chapterNum)
        } catch (e: Exception) {
            -1
        }
    }

    suspend fun deleteAll(): Int {
        return try {
            chapterDao.deleteAll()
        } catch (e: Exception) {
            -1
        }
    }

    suspend fun queryByCid(bid: String, cid: String): ChapterEntity? {
        return try {
            chapterDao.queryEntityByCid(bid, cid)
        } catch (e: Exception) {
            //ignored
            null
        }
    }

    suspend fun queryChapterSummary(bid: String, cid: String): ChapterSummary? {
        return try {
            chapterDao.queryChapterSummary(bid, cid)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Deletes the row for this bid and cid, and unlike most methods here it lets exceptions reach
     * the caller.
     */
    suspend fun updateByIds(bid: String, cid: String) {
        chapterDao.deleteByBidAndCid(bid, cid)
    }

    suspend fun insertOrUpdate(entity: ChapterEntity) {
        try{
            // 先查询是否存在该记录
            val existing = queryByCid(entity.bid, entity.cid)

            // queryByCid also returns null when the lookup throws, so a failed query leads to an
            // insert attempt.
            if (existing == null) {
                // 不存在则新增
                entity.ctime = TimeUtil.ServerTimeSync.currentTime()
                // A new row starts with equal creation and update times.
                entity.utime = entity.ctime
                chapterDao.insert(arrayOf(entity)) // 直接插入实体
            } else {
                // 已存在则更新
                entity.utime = TimeUtil.ServerTimeSync.currentTime()
                update(entity)
            }
        }catch (e: Exception){
            //ignored
        }
    }

    suspend fun queryChapterList(bid: String, chapterNum: Int, count: Int): List<ChapterIndex> {
        // A null from the DAO becomes an empty list, but exceptions are not caught.
        return chapterDao.queryDownloadedChapters(bid, chapterNum,count) ?: emptyList()
    }

}
