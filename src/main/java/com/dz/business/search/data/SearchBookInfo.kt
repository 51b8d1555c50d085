/*
 * Describes one book item in search results, with display data passed at construction and four
 * mutable body fields that start as null and can be set afterwards.
 */
package com.dz.business.search.data

import com.dz.business.base.bcommon.data.RankInfo
import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.repository.bean.CornerTipBean
import com.dz.business.track.trace.SourceNode

/**
 * Title, type, tags, cornerTips and bookMark have no defaults, so every caller must pass them,
 * even as explicit null.
 */
data class SearchBookInfo(
    var title: String,
    var type: Int,
    var heat: String? = null,
    var isFirstAuthorItem: Boolean = false,
    var tags: List<String>?,
    var kocTag: String? = null,
    var kocTips: Int? = null,
    val cornerTips: CornerTipBean?,
    val bookMark: List<String>?,
    val icon: String? = null,
    val bookCoverTag: Int? = null,
    val rankVo: RankInfo? = null,
    val commentScore: String? = null,
    val ttsEnable: Int? = null,
    var onTheShelf: Int? = null,
    val styleType: Int? = null,
    val totalWordSize: String? = null,
    val totalChapterStr: String? = null,
) : BaseBookInfo() {
    /**
     * These are body properties, so data-class equals, hashCode, toString and copy ignore them,
     * and a copy resets them to null.
     */
    var cellType: Int? = null
    var sourceNode: SourceNode? = null
    var keyWord: String? = null //搜索词
    var recommendType: Int? = null

    companion object SearchBookInfoCompanion {
        const val BOOK_TYPE_KOC = 5
        const val BOOK_TYPE_VIDEO = 6
    }

}
