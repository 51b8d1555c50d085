/*
 * Carries the columns queryChapterSummary selects from chapter_cache, with chapter_num and etime
 * defaulting to -1 until a row fills them.
 */
package com.dz.business.repository.bean

import com.dz.business.base.data.bean.BaseBean

/**
 * 章节摘要
 **/
class ChapterSummary : BaseBean() {
    var bid: String = ""
    var cid: String = ""
    var book_name: String? = null
    var chapter_name: String? = null
    var chapter_num: Int? = -1
    var pre_cid: String? = null
    var next_cid: String? = null
    var etime: Long = -1
    var secret_key: String? = null
    var rowid = 0
}
