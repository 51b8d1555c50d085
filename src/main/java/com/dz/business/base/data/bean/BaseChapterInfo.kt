/*
 * Carries one chapter's identity, text, counts and the ids and names of its previous and next
 * chapters.
 */
package com.dz.business.base.data.bean

/**
 * Each property defaults to null, so an instance can be built with no arguments. The class is open
 * for subclasses to extend, and it gets toJson from BaseBean.
 */
open class BaseChapterInfo (
        var bookId: String? = null,
        var chapterId: String? = null,
        var bookName: String? = null,
        var chapterName: String? = null,
        var content: String? = null,
        var expireDate: Long? = null,
        var index: Int? = null,
        var watchCge: Int? = null,
        var nextChapterId: String? = null,
        var nextChapterName: String? = null,
        var preChapterId: String? = null,
        var preChapterName: String? = null,
        var ver: String? = null,
        var chapterWordNumber: Int? = null,
        var seePlace: String? = null,
        var totalSize: Int? = null,
        var wordNum: Int? = null,
        var readWords: Int? = null,
        var secretKey: String? = null,
): BaseBean()
