/*
 * Carries a score banner's title and total score, plus the book, chapter and user score state that
 * are set after construction.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.foundation.base.utils.DimenUtils

data class ScoreBannerInfo(
    var title: String? = null,
    var totalScore: Int? = null
) :
    BaseBean(), ViewHeightProvider {
    /**
     * These body properties are outside the constructor, so equals, hashCode, toString and copy
     * ignore them.
     */
    var bookId: String? = null
    var bookName: String? = null
    var chapterId: String? = null

    var score: Int = 0
    var hasScored: Boolean = false//是否已经评分了

    /**
     * Fixed 88 dp, converted to pixels once when the object is created.
     */
    override val viewHeight: Float = DimenUtils.dp2pxF(88)


}
