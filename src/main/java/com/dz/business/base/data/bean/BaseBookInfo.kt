/*
 * Carries a book's summary fields as mutable nullable properties.
 */
package com.dz.business.base.data.bean

/**
 * Each property defaults to null, so an instance can be built with no arguments and filled later.
 * The class is open so other book beans can extend it, and it gets toJson from BaseBean.
 */
open class BaseBookInfo (
        var author : String? = null,
        var bookId: String? = null,
        var bookName: String? = null,
        var coverWap: String? = null,
        var introduction: String? = null,
        var roleName: String? = null,

        var bookAlias: String? = null,
        var add_to_shelf: Int? = null,
        var status: Int? = null, // 书籍状态,2是完结 3是下架,
        var statusTips: String? = null,
        var totalChapterNum: Int? = null,
        var unit: Int? = null,
        var wordSizeText: String? = null,
        var chapterId: String? = null,
        var bigDataDotInfoVo: StrategyInfo? = null,
        var source:String? = null,
        var shortTag:Int? = null,
        var readPercent:String? = null,
        var readWords: Int? = null,
): BaseBean()
