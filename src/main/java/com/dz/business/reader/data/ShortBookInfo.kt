/*
 * Describes a short book by author, title, score, readers, word counts and tags; comScore and
 * readUv are strings while word counts are Int.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

data class ShortBookInfo(
    val author: String? = null,
    val authorImg: String? = null,
    val bookId: String? = null,
    val bookName: String? = null,
    val comScore: String? = null,
    val readUv: String? = null,
    val readWords: Int? = null,
    val shortTag: Int? = null,
    val tag: String? = null,
    val totalWords: Int? = null,
) : BaseBean()
