/*
 * Holds nullable rank and tag names, tag id, an index string and a tag sort.
 */
package com.dz.business.base.bcommon.data

import com.dz.business.base.data.bean.BaseBean

data class RankInfo(
    val rankName: String? = null,
    val tagName: String? = null,
    val index: String? = null,
    val tagId: String? = null,
    val tagSort: Int? = null,
) : BaseBean()
