/*
 * Maps a row of the FTS4 table book_info, which holds one book with its reading position, shelf
 * state and server fields, and builds a partial UPDATE for that row. buildUpdateSql writes only
 * fields that hold a value. Null references are skipped, and the -1 defaults in the Int fields act
 * as an unset marker. A caller can therefore fill a fresh BookEntity with just the bid and the
 * fields to change. Every column name equals its property name, which lets the update use property
 * names as column names.
 */
package com.dz.business.repository.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Fts4
import androidx.room.PrimaryKey
import androidx.sqlite.db.SimpleSQLiteQuery
import com.dz.business.base.data.bean.BaseBean

@Entity(tableName = "book_info")
@Fts4
class BookEntity(
    @ColumnInfo(name = "bid")
    var bid: String
) : BaseBean() {
    /**
     * As an FTS4 entity, the only primary key is the rowid. bid is an ordinary column, so the
     * schema does not stop two rows from sharing one bid. The version-2 migration does not copy
     * rowid, so rows got new rowids then.
     */
    @PrimaryKey
    @ColumnInfo(name = "rowid")
    var rowid: Int = 0

    @ColumnInfo(name = "book_name")
    var book_name: String? = null

    @ColumnInfo(name = "uid")
    var uid: String? = null

    @ColumnInfo(name = "author")
    var author: String? = null

    @ColumnInfo(name = "introduction")
    var introduction: String? = null

    @ColumnInfo(name = "coverurl")
    var coverurl: String? = null

    @ColumnInfo(name = "ctime")
    var ctime: Long = 0

    @ColumnInfo(name = "utime")
    var utime: Long = 0

    @ColumnInfo(name = "cur_cid")
    var cur_cid: String? = null

    @ColumnInfo(name = "cur_pos")
    var cur_pos: Int = -1

    @ColumnInfo(name = "cur_index")
    var cur_index: Int = -1

    @ColumnInfo(name = "add_to_shelf")
    var add_to_shelf: Int? = -1

    @ColumnInfo(name = "marketing_ext")
    var marketing_ext: String? = null

    @ColumnInfo(name = "log_ext")
    var log_ext: String? = null

    // 0:不需要 1:需要
    @ColumnInfo(name = "need_upload_record")
    var need_upload_record: Int = -1

    @ColumnInfo(name = "shelf_index")
    var shelf_index: Int? = null

    @ColumnInfo(name = "server_cid")
    var server_cid: String? = null

    @ColumnInfo(name = "role_name")
    var role_name: String? = null

    // 是不是完结章 (1:是   0：不是)
    @ColumnInfo(name = "read_to_end")
    var read_to_end: Int = -1

    @ColumnInfo(name = "unit")
    var unit: Int? = null

    // 有多少章节
    @ColumnInfo(name = "total_chapter_num")
    var total_chapter_num: Int? = null

    @ColumnInfo(name = "last_cid")
    var last_cid: String? = null

    @ColumnInfo(name = "status")
    var status: Int? = null

    @ColumnInfo(name = "short_tag")
    var short_tag: Int? = null

    @ColumnInfo(name = "can_read_num")
    var can_read_num: Int? = null

    @ColumnInfo(name = "book_tag")
    var book_tag: String? = null

    @ColumnInfo(name = "read_progress")
    var read_progress: String? = null

    @ColumnInfo(name = "avatar_url")
    var avatar_url: String? = null

    @ColumnInfo(name = "reading_num")
    var reading_num: String? = null

    @ColumnInfo(name = "score")
    var score: String? = null

    @ColumnInfo(name = "source")
    var source: String? = null

    @ColumnInfo(name = "ext1")
    var ext1: String? = null

    @ColumnInfo(name = "ext2")
    var ext2: String? = null

    @ColumnInfo(name = "ext3")
    var ext3: String? = null

    /**
     * Returns an UPDATE OR REPLACE for every row whose bid equals this bid. mutableMapOf keeps
     * insertion order, so the SET placeholders and the bind arguments line up. Example: book_name
     * "A", cur_pos 3 and everything else unset give SET book_name = ?,cur_pos = ? WHERE bid = ?
     * with the arguments A, 3 and the bid.
     */
    fun buildUpdateSql(): SimpleSQLiteQuery {
        val map = mutableMapOf<String, Any?>()
        val values = StringBuilder()

        book_name?.let {
            map[this::book_name.name] = it
        }
        author?.let {
            map[this::author.name] = it
        }
        introduction?.let {
            map[this::introduction.name] = it
        }
        coverurl?.let {
            map[this::coverurl.name] = it
        }
        // utime is written only when it is above 0, so 0 counts as unset, unlike cur_pos and
        // cur_index, where 0 is written.
        if (utime > 0) map[this::utime.name] = utime
        // cur_cid skips blank strings, while book_name and the other plain ?.let fields write even
        // an empty string.
        if (!cur_cid.isNullOrBlank()) map[this::cur_cid.name] = cur_cid
        if (cur_pos >= 0)  map[this::cur_pos.name] = cur_pos
        if (cur_index >= 0)  map[this::cur_index.name] = cur_index

        // A null value becomes -1 and is skipped along with the negatives, so add_to_shelf 0 is
        // written.
        if ((add_to_shelf ?: -1) >= 0) {
            map[this::add_to_shelf.name] = add_to_shelf
        }


        shelf_index?.let {
            map[this::shelf_index.name] = it
        }


        marketing_ext?.let {
            map[this::marketing_ext.name] = it
        }

        log_ext?.let {
            map[this::log_ext.name] = it
        }

        server_cid?.let {
            map[this::server_cid.name] = it
        }

        role_name?.let {
            map[this::role_name.name] = it
        }

        if (need_upload_record >= 0) map[this::need_upload_record.name] = need_upload_record
        if (read_to_end >= 0) map[this::read_to_end.name] = read_to_end

        if ((unit ?: -1) >= 0) {
            map[this::unit.name] = unit
        }

        if ((total_chapter_num ?: -1) >= 0) {
            map[this::total_chapter_num.name] = total_chapter_num
        }
        if ((status ?: -1) >= 0) {
            map[this::status.name] = status
        }

        // short_tag is checked only for null, so a negative value is still written, unlike
        // can_read_num below.
        short_tag?.let {
            map[this::short_tag.name] = it
        }

        if ((can_read_num ?: -1) >= 0) {
            map[this::can_read_num.name] = can_read_num
        }

        book_tag?.let {
            map[this::book_tag.name] = book_tag
        }

        read_progress?.let {
            map[this::read_progress.name] = it
        }

        avatar_url?.let {
            map[this::avatar_url.name] = it
        }

        reading_num?.let {
            map[this::reading_num.name] = it
        }

        score?.let {
            map[this::score.name] = it
        }

        // last_cid and source skip null and empty strings but still write a blank one, such as a
        // single space.
        if (last_cid?.isNotEmpty() == true) {
            val cid = last_cid
            map[this::last_cid.name] = cid
        }

        if (source?.isNotEmpty() == true) {
            val sourceStr = source
            map[this::source.name] = sourceStr
        }

        ext1?.let { map[this::ext1.name] = it }
        ext2?.let { map[this::ext2.name] = it }
        ext3?.let { map[this::ext3.name] = it }

        map.forEach { entry ->
            if (values.isNotEmpty()) {
                values.append(",")
            }
            values.append("${entry.key} = ?")
        }
        // bid is put in the map after the SET text is built. It gets no placeholder there and
        // becomes the last argument, bound to WHERE bid = ?.
        map[this::bid.name] = bid

        val query = "UPDATE OR REPLACE `book_info` SET " + values +
                " WHERE bid = ?"

        return SimpleSQLiteQuery(query, map.values.toTypedArray())
    }

}
