/*
 * Carries one chapter's opening data for the reader, mainly the optional marketing items shown
 * with it: recommend book, chapter-end book, score banner and text action. Each instance gets a
 * random id and a one-way shown flag. Two getters turn the items into a reserved height.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.foundation.base.utils.DimenUtils
import java.util.UUID

data class ChapterOpenBean(
    var currentChatperId: String? = null,
    var bookId: String? = null,
    var bookName: String? = null,
    var diff: Int? = null,
    var ownTts: Int? = null,
    /**推荐书籍数据*/
    var recommendBookInfo: RecommendBookInfo? = null,
    val chapterEndBookInfo: ChapterEndBookInfo? = null,
    var scoreBannerInfo: ScoreBannerInfo? = null,
    var textActionAct: TextActionAct? = null,
    var ttsEnable: Int? = null,
    var totalSize: Int? = null,
    var wordNum: Int? = null,
) : BaseBean() {
    /**
     * A new random UUID is made for each instance, and it sits outside the constructor. So equals
     * and hashCode ignore it, and copy() creates a different id.
     */
    val dataId: String = UUID.randomUUID().toString()
    /**
     * Counts chapterEndBookInfo as a marketing item, but neither height getter looks at it. So
     * this can return true while both heights are 0f.
     */
    fun hasMarketingItem(): Boolean = recommendBookInfo != null
            || scoreBannerInfo != null
            || textActionAct != null
            || chapterEndBookInfo != null

    /**
     * Only setHasShownMarketingItem changes this, and nothing resets it. Like dataId, it is left
     * out of equals.
     */
    private var shownMarketingItem = false

    fun hasShownMarketingItem(): Boolean = shownMarketingItem

    fun setHasShownMarketingItem() {
        shownMarketingItem = true
    }

    val marketingHeight: Float
        get() {
            val paddingTop = DimenUtils.dp(20)
            val paddingBottom = DimenUtils.dp(20)
            // Picks the score banner first, then the recommend book, then the text action.
            val item = scoreBannerInfo ?: recommendBookInfo ?: textActionAct
            return if (item != null) item.viewHeight + paddingTop + paddingBottom else 0f
        }
    val marketingMinHeight: Float
        get() {
            val paddingTop = DimenUtils.dp(20)
            val paddingBottom = DimenUtils.dp(20)
            // Reverses the priority so the text action wins, which means the two heights differ
            // only when more than one item is set.
            val item = textActionAct ?: scoreBannerInfo ?: recommendBookInfo
            return if (item != null) item.viewHeight + paddingTop + paddingBottom else 0f
        }

}
