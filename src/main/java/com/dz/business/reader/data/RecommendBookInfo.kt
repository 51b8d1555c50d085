/*
 * Describes one recommended book shown in a chapter-end block, and reports a fixed height for it
 * when it is laid out.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.business.reader.ui.component.block.ChapterEndRecommendColorBean
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtils

data class RecommendBookInfo(
    var id : String ? =null,
    var tags: MutableList<String>? =null,
    var title: String? =null,
    var userTacticInfo: UserTacticInfoBean ? =null,
    var titlePlaceHolder : String? = null,
    val commentScore:String? = null,
    val totalWordSize:String? = null,
    val readUv:String? = null,
    val rankVo:RankVo? = null,
    var onTheShelf:Int? = null // 是否在书架
) : BaseBookInfo(), ViewHeightProvider {

    /**
     * Converted from 148dp to pixels once, when each instance is built.
     */
    override val viewHeight: Float = DimenUtils.dp2pxF(148)

    /**
     * Body properties are left out of data-class equality and copy, so a copy starts with these
     * defaults.
     */
    var sourceNode: SourceNode? = null

    var currentBookId = ""
    var currentBookName = ""
    var viewColor: ChapterEndRecommendColorBean?=null
}
