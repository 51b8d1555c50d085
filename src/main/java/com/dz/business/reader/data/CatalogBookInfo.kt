/*
 * Holds one book's catalog details as a data class extending BaseBean; every property is nullable,
 * so each read, including the protagonist and tags lists, needs a null check.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

/**
 * Flag-like values such as isAddBookShelf, isSvip and isTts are Int? rather than Boolean, while
 * lastChapterUtime and totalWordSize are String?, so comparisons or arithmetic must convert them
 * first.
 */
data class CatalogBookInfo(
    val alias: String?,
    val author: String?,
    val bookId: String?,
    val bookName: String?,
    val bookType: Int?,
    val clickNum: Int?,
    val comCount: Int?,
    val comScore: String?,
    val coverWap: String?,
    val introduction: String?,
    val isAddBookShelf: Int?,
    val isPreTts: Int?,
    val isSvip: Int?,
    val isTts: Int?,
    val lastChapterId: Int?,
    val lastChapterName: String?,
    val lastChapterUtime: String?,
    val limitCountTime: Int?,
    val marketStatus: Int?,
    val protagonist: List<String>?,
    val status: Int?,
    val statusTips: String?,
    val offset: Int?,
    val tags: List<Any>?,
    val totalChapterNum: Int?,
    val totalWordSize: String?,
    val unit: Int?
) : BaseBean()
