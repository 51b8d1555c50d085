/*
 * Has the same fields as RankInfo but no defaults, so every argument must be passed.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

data class RankVo(
    val index: String?,
    val rankName: String?,
    val tagId: String?,
    val tagName: String?,
    val tagSort: Int?
) : BaseBean()
