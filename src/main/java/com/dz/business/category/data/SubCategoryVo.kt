/*
 * Describes one sub-category item: an optional CornerVo, id, title and img, plus mutable outId,
 * channel and column fields; only channelName, channelPos and columnPos are non-null.
 */
package com.dz.business.category.data

import com.dz.business.base.data.bean.BaseBean

data class SubCategoryVo(
    val corner: CornerVo?,
    val id: String?,
    val title: String?,
    val img: String?,
    var outId: String?,
    var channelId: String?,
    var channelName: String,
    var channelPos: String,
    var columnPos: String,
    var scColumnName: String?,
    var scColumnId: String?
) : BaseBean()
