/*
 * Extends base book info with a nullable author image, score, readership, tag and word count.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBookInfo

data class NextRecommendBookInfo(
    val authorImg: String?,
    val comScore: String?,
    val readUv: String?,
    val tag: String?,
    val totalWords: Int?
) : BaseBookInfo()
