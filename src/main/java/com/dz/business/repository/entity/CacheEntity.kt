/*
 * Maps a row of the FTS4 table data_cache: the string columns did, uid and content plus the Long
 * columns utime and etime, none nullable and all defaulting to empty or 0.
 */
package com.dz.business.repository.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Fts4
import com.dz.business.base.data.bean.BaseBean

@Entity(tableName = "data_cache")
@Fts4
class CacheEntity : BaseBean() {
    @ColumnInfo(name = "did")
    var did: String = ""

    @ColumnInfo(name = "uid")
    var uid: String = ""

    @ColumnInfo(name = "content")
    var content: String = ""

    @ColumnInfo(name = "utime")
    var utime: Long = 0

    @ColumnInfo(name = "etime")
    var etime: Long = 0
}
