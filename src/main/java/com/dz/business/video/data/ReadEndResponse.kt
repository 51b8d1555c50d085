/*
 * Holds a default cover and one recommended book; the origin book id and name are mutable extras.
 */
package com.dz.business.video.data

import com.dz.business.base.data.bean.BaseBean

data class ReadEndResponse(
    // 默认封面
    val defaultPng : String?,
    // 推荐书籍
    val recommendBookInfo : RecommendBookInfo?,
) : BaseBean() {
    var originBookId : String?  = null
    var originBookName: String? = null
}
