/*
 * Carries one ranking tag's name and id, plus its tracking strategy info.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.StrategyInfo

data class RankTagVo( // 榜单标签
    val tagName: String?,
    val tagId: String?,
    val bigDataDotInfoVo: StrategyInfo?
) : BaseBean()
