/*
 * Holds one batch chapter-load result: chapter IDs, their index range, status and message.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

data class BatchLoadChapterData(
    val chapterIdList: MutableList<String>?,
    val status: Int?,
    val startIndex: Int?,
    val endIndex: Int?,
    val msg: String?
):BaseBean()
