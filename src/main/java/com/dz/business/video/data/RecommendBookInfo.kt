/*
 * Describes one recommended book's display fields, strategy info and optional corner, all
 * nullable.
 */
package com.dz.business.video.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.StrategyInfo
import com.dz.business.base.view.VideoCornerVo
import com.dz.business.track.trace.SourceNode

data class RecommendBookInfo(
    val author : String?,
    val bigDataDotInfoVo: StrategyInfo?,
    val bookId : String?,
    val bookName : String?,
    val coverWap : String?,
    val introduction : String?,
    val readUv : String?,
    val corner: VideoCornerVo? = null,
) : BaseBean() {
    // 阅读器退出推荐（运营位 recommendVo）里的书籍还带这些字段
    val shortTag: Int? = null
    /**
     * Fields declared in the body sit outside the primary constructor, so equals, hashCode, copy
     * and toString ignore them.
     */
    val commentScore: String? = null
    val status: Int? = null
    val statusTips: String? = null
    val totalWordSize: String? = null
    val bookMark: List<String>? = null

    /** 书籍的埋点节点，由展示它的弹窗设置 */
    var sourceNode: SourceNode? = null
}
