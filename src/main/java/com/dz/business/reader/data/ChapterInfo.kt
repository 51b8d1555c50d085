/*
 * Carries one chapter's text and metadata, plus the ids and names of the previous and next
 * chapters; every field is nullable and has no default.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

data class ChapterInfo(
    val bookId: String?,
    val chapterId: String?,
    val chapterName: String?,
    val content: String?,
    val expireDate: Long?,
    val index: Int?,
    val isCharge: Int?,
    val nextChapterId: String?,
    val nextChapterName: String?,
    val preChapterId: String?,
    val preChapterName: String?,
    val totalSize: Int?,
    val wordNum: Int?,
) : BaseBean()
