/*
 * Describes one book collection: its own metadata plus, in contents, a list of
 * CollectionCatalogItemData entries that carry per-book info.
 */
package com.dz.business.bookdetail.data

import com.dz.business.base.bcommon.data.BookScoreVo
import com.dz.business.base.data.bean.BaseBean

/**
 * Every property is nullable and contents may hold null elements, so each value needs a check;
 * hexAlpha, hexColor, msg and tags are typed Any, leaving their shape to callers.
 */
data class BookCollectionDetailData(
    val author: String?,
    val bookScoreVo: BookScoreVo?,
    val clickNum: Int?,
    val code: Int?,
    val comScore: String?,
    val contents: List<CollectionCatalogItemData?>?,
    val coverWap: String?,
    val tag: String?,
    val hexAlpha: Any?,
    val hexColor: Any?,
    val id: String?,
    val introduction: String?,
    val lastChapterId: Long?,
    val lastChapterName: String?,
    val lastChapterUtime: String?,
    val msg: Any?,
    val name: String?,
    val newest: String?,
    val contentTips: String?,
    val readNumTips: String?,
    val readNumUnit: String?,
    val readUv: Int?,
    val statusTips: String?,
    val tags: Any?,
    val totalChapterNum: Int?,
    val totalWordSize: String?,
) : BaseBean()
