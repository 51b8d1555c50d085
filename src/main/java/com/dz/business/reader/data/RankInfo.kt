/*
 * Holds a rank entry whose fields are all nullable and default to null, so it can be built with no
 * arguments.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

data class RankInfo(
    val rankName: String? = null,
    val tagName: String? = null,
    val index: String? = null,
    val tagId: String? = null,
    val tagSort: Int? = null
) : BaseBean()
