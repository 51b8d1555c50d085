/*
 * Holds one book row of a ranking list: display fields come from the constructor, while the
 * tracking fields below are set afterwards and combined by getTagDotInfoVo into tag tracking info.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.StrategyInfo
import com.dz.business.base.data.bean.TagDotInfoVo
import com.dz.business.track.trace.SourceNode

/**
 * 排行榜 - 书籍
 */
data class RankBook(
    val author: String?,
    val bookAlias: String?,
    val bookId: String?,
    val bookMark: List<String?>?,
    val bookName: String?,
    val coverWap: String?,
    val desc: String?,
    val introduction: String?,
    val roleName: String?, // 角色名字
    val status: Int?,// 书籍状态
    val statusTips: String?, // 状态描述
    val bigDataDotInfoVo: StrategyInfo?,// 打点策略信息
    var rankIndex: Int?,// 排行序号
    var shortTag: Int? = null,
    val bookCoverTag: Int? = null,// 封面角标
) : BaseBean() {
    var sourceNode: SourceNode? = null
    var rankType: String? = null
    /**
     * sTagId decides whether tag info exists; sTagName and sTagPos may stay null.
     */
    var sTagId: String? = null
    var sTagName: String? = null
    var sTagPos: String? = null

    /**
     * Returns null when sTagId is null or empty, so tag info is produced only once an id has been
     * set.
     */
    fun getTagDotInfoVo(): TagDotInfoVo? {
        if (!sTagId.isNullOrEmpty()) {
            return TagDotInfoVo(sTagId!!, sTagName, sTagPos)
        }
        return null
    }
}
