/*
 * Holds a record of nullable fields that all default to null, so a partly filled record still
 * builds, and decides from two of those fields whether the record can be shown.
 */
package com.dz.business.base.bcommon.data

import com.dz.business.base.data.bean.BaseBean

/**
 * comScore is the only var, so it alone can be reassigned after construction; every other field
 * stays fixed once built.
 */
data class BookDetail(
    val alias: String? = null,
    val author: String? = null,
    val bookAlias: String? = null,
    val bookId: String? = null,
    val bookName: String? = null,
    val bookScoreVo: BookScoreVo? = null,
    val bookType: Int? = null,
    val clickNum: Int? = null,
    val comCount: Int? = null,
    var comScore: String? = null,
    val coverWap: String? = null,
    val hexColor: String? = null,
    val introduction: String? = null,
    val isAddBookShelf: Int? = null,
    val isSvip: Int? = null,
    val isTts: Int? = null,
    val lastChapterId: Int? = null,
    val lastChapterName: String? = null,
    val lastChapterUtime: String? = null,
    val limitCountTime: Long? = null,
    val marketStatus: Int? = null,
    val newest: String? = null,
    val readButtonTips: String? = null, //readButtonTips 阅读按钮提示
    val readNumTips: String? = null,//readNumTips 阅读数提示
    val readNumUnit: String? = null,//readNumUnit 阅读单位
    val roleName: String? = null,
    val status: Int? = null,
    val statusTips: String? = null,
    val tags: List<String>? = null,
    val totalChapterNum: Int? = null,
    val totalWordSize: String? = null,
    val bookCoverTag: Int? = null,
    val showFullChapter: Int? = null,
    val shortTag: String? = null,
    val totalWordSizeTips: String? = null,//totalWordSizeTips 总共字数的提示
    val totalWordSizeUnit: String? = null,//totalWordSizeUnit 总共字数的单位
    ) : BaseBean() {
    fun canShow(): Boolean {
        // Because && binds tighter than ||, this reads marketStatus == 1 or (marketStatus == 8 and
        // isAddBookShelf == 1), and a null never equals 1 or 8. For example, marketStatus 8 with
        // isAddBookShelf 0 gives false, while marketStatus 1 gives true whatever isAddBookShelf
        // holds.
        return marketStatus == 1 || marketStatus == 8 && isAddBookShelf == 1
    }
}
