/*
 * Holds one store column entry, built mostly from nullable constructor fields, which may nest
 * further entries through items. Properties in the class body carry parent-column context, cover
 * size, tracking source and tag data, and tagDotInfoVo is derived from the three tag fields.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.CollectionDotInfoVo
import com.dz.business.base.data.bean.StrategyInfo
import com.dz.business.base.data.bean.TagDotInfoVo
import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.business.track.trace.SourceNode

/**
 * Every constructor field is nullable or has a default. Only isHasRedDot and isLastRow can change
 * after construction.
 */
data class ColumnItem(
    // 点击跳转
    val action: String?,
    val author: String?,
    val desc: String?,
    val totalWordSize: String?,
    val readUv: String?,
    val statusTips: String?,
    val status: Int?,
    //  评分
    val commentScore: String?,
    val id: String?,
    val img: String?,
    val items: List<ColumnItem>?,
    val title: String?,
    // 封面标识
    val bookCoverTag: Int?,
    // 红点标识
    var isHasRedDot :Int?,
    val bookMark: List<String>?,
    val rankVo: RankVo?,
    val rankTag: List<RankTagVo>?,
    val userTacticInfo: UserTacticInfoBean?,
    // 埋点相关信息
    val bigDataDotInfoVo: StrategyInfo?,
    val shortTag: Int? = null,
    // 合集招新标识
    val collectionDotInfoVo: CollectionDotInfoVo? = null,
    val dotColumnId: String? = null,
    val subTitle: String? = null,
    val bookType: Int? = null,
    // 模块类型
    val type: Int? = null,
    /**
     * 是否是最后一行
     */
    var isLastRow: Boolean = false,
) : BaseBean() {

    /**
     * This and the other body properties are not constructor parameters, so the data class equals,
     * hashCode, copy and toString ignore them.
     */
    var outItemCount = 0

    /**
     * 父容器控件Id
     */
    var outColumnId: String? = null

    /**
     * 父容器控件名称
     */
    var outColumnName: String? = null

    /**
     * 扩展数据
     */
    var extendAny: BaseBean? = null

    /**
     * item数据Id
     */
    var itemDataId: String? = null

    // rankShow 是否显示排名
    var rankShow: Int? = null

    // 来源节点
    var sourceNode: SourceNode? = null

    //封面宽px
    var bookCoverWidthPx = 0

    //封面高px
    var bookCoverHighPx = 0


    /**
     * 标签Id
     */
    var sTagId: String? = null

    /**
     * 标签名称
     */
    var sTagName: String? = null

    /**
     * 标签位置
     */
    var sTagPos: String? = null

    /**
     * 合集招新标识
     */
    var sCollectionDotInfoVo: CollectionDotInfoVo? = null

    /**
     * 标签Vo
     */
    val tagDotInfoVo: TagDotInfoVo?
        get() = if (sTagId.isNullOrEmpty()) {
            // When sTagId is null or empty, the result is null even if sTagName or sTagPos is set.
            null
        } else {
            // Each read builds a new object from the current tag fields.
            TagDotInfoVo(sTagId, sTagName, sTagPos)
        }
}
