/*
 * Holds one ranked book, with nullable book details and strategy info taken from the constructor.
 * Its rankIndex, cover tag, score and word size stay mutable.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.StrategyInfo
import com.dz.business.track.trace.SourceNode

data class TagRankBook(
    val author: String?,
    val bookAlias: String?,
    val bookId: String?,
    val bookMark: List<String>?,
    val bookName: String?,
    val coverWap: String?,
    val desc: String?,
    val introduction: String?,
    val roleName: String?,
    val status: Int?,
    val statusTips: String?,
    val totalChapterNum: Int?,
    val unit: Int?,
    var rankIndex: Int?,
    val bigDataDotInfoVo: StrategyInfo?,
    val shortTag: Int? = null,
    var bookCoverTag: Int? = null,
    var commentScore: String? = null,
    var totalWordSize: String? = null
) : BaseBean() {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and a copy starts
     * with it null.
     */
    var sourceNode : SourceNode? = null
}
