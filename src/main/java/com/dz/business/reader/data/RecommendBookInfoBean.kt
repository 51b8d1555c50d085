/*
 * Adds a read count, tags, rank info and a cover tag to the base book fields.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBookInfo

data class RecommendBookInfoBean(
    val readUv:String? = null,
    val tags:MutableList<String>? = null,
    val rankInfo:RankInfo? = null,
    val bookCoverTag: Int? = null
) : BaseBookInfo()
