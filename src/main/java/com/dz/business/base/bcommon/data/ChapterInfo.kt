/*
 * Holds one chapter's text with its neighbouring chapters' ids and names, so a reader can step to
 * the previous or next chapter.
 */
package com.dz.business.base.bcommon.data

import com.dz.business.base.data.bean.BaseBean

/**
 * Every field defaults to null, so callers must null-check each one; note that wordNum is a
 * String.
 */
data class ChapterInfo(
    val bookId: String? = null,//书籍ID
    val chapterId: String? = null,//章节Id
    val chapterName: String? = null,//章节名称
    val content: String? = null,//章节内容
    val index: Int? = null,
    val watchCge: Int? = null,
    val nextChapterId: String? = null,//下一章节ID
    val nextChapterName: String? = null,//下一章节名称
    val preChapterId: String? = null,//上一章节ID
    val preChapterName: String? = null,//上一章节名称
    val totalSize: Int? = null,
    val ver: String? = null,
    val wordNum: String? = null,//当前章节字数
) : BaseBean()
