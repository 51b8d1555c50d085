/*
 * Room FTS4 table row for catalog_info, describing one chapter of a book by bid and cid, with an
 * optional number and name and a download value defaulting to 0.
 */
package com.dz.business.repository.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Fts4

import com.dz.business.base.data.bean.BaseBean

@Entity(tableName = "catalog_info")
@Fts4
class CatalogEntity : BaseBean() {
    @ColumnInfo(name = "bid")
    var bid = ""

    @ColumnInfo(name = "cid")
    var cid = ""

    @ColumnInfo(name = "chapter_num")
    var chapter_num: Int? = null

    @ColumnInfo(name = "chapter_name")
    var chapter_name: String? = null

    @ColumnInfo(name = "download")
    var download: Int = 0
}
