/*
 * Room FTS4 table row for chapter_cache, holding one cached chapter of a book with its content,
 * neighbour chapter ids, times and purchase fields. Defaults of -1, null or empty mark a field as
 * unset. buildUpdateSql turns only the set fields into a partial UPDATE matched on bid and cid.
 * contentAvailable combines non-empty content with the etime expiry check.
 */
package com.dz.business.repository.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Fts4
import androidx.room.PrimaryKey
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

import com.dz.business.base.data.bean.BaseBean
import com.dz.foundation.base.utils.TimeUtil

@Entity(tableName = "chapter_cache")
@Fts4
class ChapterEntity : BaseBean() {
    /**
     * Room requires an FTS entity's primary key to be this rowid column; buildUpdateSql never
     * writes it.
     */
    @PrimaryKey
    @ColumnInfo(name = "rowid")
    var rowid = 0

    @ColumnInfo(name = "bid")
    var bid = ""

    @ColumnInfo(name = "uid")
    var uid: String? = ""

    @ColumnInfo(name = "book_name")
    var book_name: String? = null

    @ColumnInfo(name = "chapter_name")
    var chapter_name: String? = null

    @ColumnInfo(name = "cid")
    var cid = ""

    /**
     * -1 means unset here: buildUpdateSql writes chapter_num and download only when they are 0 or
     * more.
     */
    @ColumnInfo(name = "chapter_num")
    var chapter_num: Int? = -1

    @ColumnInfo(name = "download")
    var download: Int = -1

    @ColumnInfo(name = "next_cid")
    var next_cid: String? = null

    @ColumnInfo(name = "pre_cid")
    var pre_cid: String? = null

    /**
     * Times of -1 are unset; buildUpdateSql writes utime and etime only when above 0, and never
     * writes ctime.
     */
    @ColumnInfo(name = "ctime")
    var ctime: Long = -1

    @ColumnInfo(name = "utime")
    var utime: Long = -1

    @ColumnInfo(name = "etime")
    var etime: Long = -1

    @ColumnInfo(name = "content")
    var content: String? = null

    @ColumnInfo(name = "ver")
    var ver: String? = null

    @ColumnInfo(name = "secret_key")
    var secret_key: String? = null

    @ColumnInfo(name = "buy_way")
    var buy_way: String? = null

    @ColumnInfo(name = "word_num")
    var word_num: Int? = null

    @ColumnInfo(name = "charge")
    var charge: Int? = null

    @ColumnInfo(name = "pre_total_num")
    var pre_total_num: Int? = null

    @ColumnInfo(name = "ext1")
    var ext1: String? = null

    @ColumnInfo(name = "ext2")
    var ext2: String? = null

    @ColumnInfo(name = "ext3")
    var ext3: String? = null

    /**
     * An etime of 0 or less means the content never expires; otherwise it counts as expired once
     * the current time reaches etime, e.g. etime 1000 at current time 1000 is expired.
     */
    private fun isContentExpire(): Boolean {
        val expire = etime
        if (expire <= 0) {
            return false
        }
        return TimeUtil.currentTime() >= etime
    }

    /**
     * Collects each set field into an insertion-ordered map, so the SET placeholders and the bound
     * values line up, then binds bid and cid after them.
     */
    fun buildUpdateSql(): SupportSQLiteQuery {
        val entityToMap = this
        val values = mutableMapOf<String, Any>()
        val argsBuilder = StringBuilder()
        // bid goes into SET as well as the WHERE match; cid is only matched, so it is never
        // changed.
        if (entityToMap.bid.isNotEmpty()) values["bid"] = entityToMap.bid
        if (!entityToMap.uid.isNullOrEmpty()) values["uid"] = entityToMap.uid!!
        entityToMap.book_name?.let { values["book_name"] = it }
        entityToMap.chapter_name?.let { values["chapter_name"] = it }
        entityToMap.chapter_num?.takeIf { it >= 0 }?.let { values["chapter_num"] = it }
        if (!entityToMap.next_cid.isNullOrEmpty()) values["next_cid"] = entityToMap.next_cid!!
        if (!entityToMap.pre_cid.isNullOrEmpty()) values["pre_cid"] = entityToMap.pre_cid!!
        entityToMap.content?.let { values["content"] = it }
        if (entityToMap.utime > 0) values["utime"] = entityToMap.utime
        if (entityToMap.etime > 0) values["etime"] = entityToMap.etime
        if (!entityToMap.ver.isNullOrEmpty()) values["ver"] = entityToMap.ver!!
        if (!entityToMap.secret_key.isNullOrEmpty()) values["secret_key"] = entityToMap.secret_key!!
        if (!entityToMap.buy_way.isNullOrEmpty()) values["buy_way"] = entityToMap.buy_way!!
        entityToMap.word_num?.takeIf { it >= 0 }?.let { values["word_num"] = it }
        entityToMap.charge?.takeIf { it >= 0 }?.let { values["charge"] = it }
        entityToMap.pre_total_num?.takeIf { it >= 0 }?.let { values["pre_total_num"] = it }
        if (entityToMap.download >= 0) values["download"] = entityToMap.download
        entityToMap.ext1?.let { values["ext1"] = it }
        entityToMap.ext2?.let { values["ext2"] = it }
        entityToMap.ext3?.let { values["ext3"] = it }
        // Example: with only bid and content set, this yields "bid = ?,content = ?" and the args
        // bid, content, bid, cid.
        values.forEach { (k, _) ->
            if (argsBuilder.isNotEmpty()) argsBuilder.append(",")
            argsBuilder.append("$k = ?")
        }
        // bid and cid are bound last, for the WHERE clause
        val sql = "UPDATE OR REPLACE `chapter_cache` SET $argsBuilder WHERE bid = ? AND cid = ?"
        return SimpleSQLiteQuery(sql, values.values.toTypedArray<Any>() + entityToMap.bid + entityToMap.cid)
    }

    fun contentAvailable(): Boolean {
        return !content.isNullOrEmpty() && !isContentExpire()
    }
}
