/*
 * Session settings for story reading; backDetail has no default and must be passed, while the
 * other fields default to null.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.StrategyInfo

data class StoryReadSessionConfig(
    val backDetail: Int?,
    val contents: List<String>? = null,
    val id: String? = null,
    var bigDataDotInfoVo: StrategyInfo? = null
) : BaseBean()
