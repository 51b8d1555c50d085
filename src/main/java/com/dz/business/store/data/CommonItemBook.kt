/*
 * Describes one book entry in a store list, with nullable display fields and optional strategy
 * info.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.StrategyInfo
import com.dz.business.track.trace.SourceNode

data class CommonItemBook(
    val author: String?,
    val bookAlias: String?,
    val bookId: String?,
    val bookName: String?,
    val coverWap: String?, //封面
    val introduction: String?,//介绍
    val roleName: String?, //主角
    val status: Int?,
    val statusTips: String?,
    val totalWordSize: String?,
    val bigDataDotInfoVo: StrategyInfo?,
    var shortTag: Int? = null,
    val bookCoverTag: Int? = null,  //封面角标
) : BaseBean() {

    /**
     * Declared in the body, so data class equals, hashCode and copy ignore it.
     */
    var sourceNode: SourceNode? = null
}
