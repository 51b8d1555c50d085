/*
 * Holds a list of recommended books shown at a chapter's end, with its id, title and tactic info,
 * plus mutable fields naming the current book and chapter.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.UserTacticInfoBean
import java.util.UUID

data class ChapterEndBookInfo(
    val chapterEndBooks: List<RecommendBookInfo>? = null,
    val id: String? = null,
    val title: String? = null,
    val userTacticInfo: UserTacticInfoBean? = null
) : BaseBean() {
    /**
     * These three fields are outside the constructor, so equals, hashCode and copy ignore them.
     */
    var currentBookId: String? = ""
    var currentChapterId: String? = ""
    var currentBookName: String? = ""
    /**
     * Each instance gets a new random UUID, so copies differ here.
     */
    val dataId: String = UUID.randomUUID().toString()
}
