package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 阅读器章节数据
 *
 * @param chapterId 章节id
 * @param chapterName 章节名
 */
data class Chapter(
    val chapterId: String,
    val chapterName: String,
    val hasLock: Int?,
    val index: Int //章节下标位置
) : BaseBean()
