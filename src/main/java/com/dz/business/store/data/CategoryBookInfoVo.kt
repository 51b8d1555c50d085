/*
 * Adds optional recommendation score, cover badge type, tags, word count and view count to the
 * shared book info.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.track.trace.SourceNode

/**
 * 书城推荐书籍model
 *
 * */
data class CategoryBookInfoVo(
    val comScore: String? = null,//推荐指数
    val bookCoverTag: Int? = null,//书籍角标类型，0-无角标，1-新书角标，2-推荐角标
    val bookMark: List<String>? = null,//书籍标签
    val totalWordSize: String? = null,//书籍字数
    val readUv: String? = null,//浏览量
) : BaseBookInfo(){
    /**
     * Not a constructor parameter, so copy() resets it to null and equality ignores it.
     */
    var sourceNode: SourceNode?=null
}
